package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK (V2TIM), whose native library the host JVM cannot load: an
// in-process IM where groups live in memory and joined members receive the group's messages.

/**
 * A member of a group, as seen in messages and group events.
 */
public class V2TIMGroupMemberInfo {
    String userID;

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return userID;
    }

    @Override
    public String toString() {
        return "V2TIMGroupMemberInfo{userID=" + userID + "}";
    }
}
