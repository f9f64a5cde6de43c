package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK (V2TIM), whose native library the host JVM cannot load: an
// in-process IM where groups live in memory and joined members receive the group's messages.

/**
 * Messages of the joined groups sent by other members; override what is needed.
 */
public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
