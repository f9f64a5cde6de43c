package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK (V2TIM), whose native library the host JVM cannot load: an
// in-process IM where groups live in memory and joined members receive the group's messages.

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Group operations of a client (V2TIMManager.getGroupManager()).
 */
public class V2TIMGroupManager {
    private final V2TIMManager mManager;

    V2TIMGroupManager(V2TIMManager manager) {
        mManager = manager;
    }

    /**
     * Stores the member's custom fields in the group; the caller must be a member of the group.
     */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, final V2TIMCallback callback) {
        if (mManager.othersInGroup(groupID) == null || info == null || info.getUserID() == null) {
            mManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_NOT_MEMBER, "not a member of group " + groupID);
            return;
        }
        synchronized (V2TIMManager.GROUPS) {
            Map<String, Map<String, byte[]>> members = V2TIMManager.MEMBER_INFO.get(groupID);
            if (members == null) {
                members = new LinkedHashMap<>();
                V2TIMManager.MEMBER_INFO.put(groupID, members);
            }
            Map<String, byte[]> fields = members.get(info.getUserID());
            if (fields == null) {
                fields = new LinkedHashMap<>();
                members.put(info.getUserID(), fields);
            }
            fields.putAll(info.getCustomInfo());
        }
        mManager.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onSuccess();
            }
        });
    }
}
