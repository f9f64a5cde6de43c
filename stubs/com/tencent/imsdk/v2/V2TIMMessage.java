package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK (V2TIM), whose native library the host JVM cannot load: an
// in-process IM where groups live in memory and joined members receive the group's messages.

/**
 * A sent group text message.
 */
public class V2TIMMessage {
    final String msgID;
    final String sender;
    final String groupID;
    final String text;

    V2TIMMessage(String msgID, String sender, String groupID, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.groupID = groupID;
        this.text = text;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", groupID=" + groupID + ", text=" + text + "}";
    }
}
