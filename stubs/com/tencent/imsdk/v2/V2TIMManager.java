package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK (V2TIM), whose native library the host JVM cannot load: an
// in-process IM where groups live in memory and joined members receive the group's messages.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An IM client. initSDK connects (onConnecting, then onConnectSuccess), login takes any user id
 * and signature, joinGroup enters a group (a group id not seen before is created, as the backend
 * would have done), and a group text message reaches the simple message listeners of every other
 * member of the group. Groups are shared by all clients of the process: getInstance() is the
 * app's client, createInstance() makes another one (another member). Callbacks arrive on the main
 * thread.
 */
public class V2TIMManager {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_SVR_GROUP_NOT_MEMBER = 10007;

    /** groupID -> joined members, in joining order */
    static final Map<String, Map<String, V2TIMManager>> GROUPS = new LinkedHashMap<>();
    /** groupID -> userID -> custom member fields */
    static final Map<String, Map<String, Map<String, byte[]>>> MEMBER_INFO = new LinkedHashMap<>();
    private static final AtomicLong MESSAGE_SEQ = new AtomicLong();
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSimpleMsgListener> mSimpleMsgListeners = new CopyOnWriteArrayList<>();
    private final V2TIMGroupManager mGroupManager = new V2TIMGroupManager(this);
    private V2TIMGroupListener mGroupListener;
    private boolean mInitialized;
    private String mLoginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Another client in this process, e.g. a second member of a group.
     */
    public static V2TIMManager createInstance() {
        return new V2TIMManager();
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        mInitialized = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConnecting();
                    listener.onConnectSuccess();
                }
            }
        });
        return true;
    }

    public void login(String userID, String userSig, final V2TIMCallback callback) {
        if (!mInitialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            return;
        }
        if (userID == null || userID.isEmpty()) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "empty user id");
            return;
        }
        mLoginUser = userID;
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    public String getLoginUser() {
        return mLoginUser;
    }

    /**
     * Group operations of the app's client (getInstance()).
     */
    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.mGroupManager;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !mSimpleMsgListeners.contains(listener)) {
            mSimpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        mSimpleMsgListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        mGroupListener = listener;
    }

    /**
     * Enters the group; every member, the new one included, hears onMemberEnter. Joining a group
     * already joined succeeds again without a new event.
     */
    public void joinGroup(final String groupID, String message, final V2TIMCallback callback) {
        if (mLoginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        final List<V2TIMManager> members;
        boolean joined;
        synchronized (GROUPS) {
            Map<String, V2TIMManager> group = GROUPS.get(groupID);
            if (group == null) {
                group = new LinkedHashMap<>();
                GROUPS.put(groupID, group);
            }
            joined = group.put(mLoginUser, this) == null;
            members = new ArrayList<>(group.values());
        }
        final V2TIMGroupMemberInfo me = memberInfo(mLoginUser);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess();
            }
        });
        if (joined) {
            for (final V2TIMManager member : members) {
                member.post(new Runnable() {
                    @Override
                    public void run() {
                        if (member.mGroupListener != null) {
                            member.mGroupListener.onMemberEnter(groupID, Collections.singletonList(me));
                        }
                    }
                });
            }
        }
    }

    /**
     * Sends text to the group; the other members' simple message listeners receive it. Returns
     * the message id, or null when the sender is not a member.
     */
    public String sendGroupTextMessage(final String text, final String groupID, int priority,
                                       final V2TIMValueCallback<V2TIMMessage> callback) {
        if (mLoginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        List<V2TIMManager> others = othersInGroup(groupID);
        if (others == null) {
            fail(callback, ERR_SVR_GROUP_NOT_MEMBER, "not a member of group " + groupID);
            return null;
        }
        final V2TIMMessage msg = new V2TIMMessage("msg-" + MESSAGE_SEQ.incrementAndGet(), mLoginUser, groupID, text);
        final V2TIMGroupMemberInfo sender = memberInfo(mLoginUser);
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess(msg);
            }
        });
        for (final V2TIMManager member : others) {
            member.post(new Runnable() {
                @Override
                public void run() {
                    for (V2TIMSimpleMsgListener listener : member.mSimpleMsgListeners) {
                        listener.onRecvGroupTextMessage(msg.msgID, groupID, sender, text);
                    }
                }
            });
        }
        return msg.msgID;
    }

    /**
     * The other members of a group this client has joined, or null when it is not a member.
     */
    List<V2TIMManager> othersInGroup(String groupID) {
        synchronized (GROUPS) {
            Map<String, V2TIMManager> group = GROUPS.get(groupID);
            if (group == null || mLoginUser == null || group.get(mLoginUser) != this) {
                return null;
            }
            List<V2TIMManager> others = new ArrayList<>(group.values());
            others.remove(this);
            return others;
        }
    }

    private static V2TIMGroupMemberInfo memberInfo(String userID) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.userID = userID;
        return info;
    }

    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    void fail(final V2TIMCallback callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    private void fail(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }
}
