package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK (V2TIM), whose native library the host JVM cannot load: an
// in-process IM where groups live in memory and joined members receive the group's messages.

/**
 * The logged-in user's profile.
 */
public class V2TIMUserFullInfo {
    String userID;

    public String getUserID() {
        return userID;
    }

    @Override
    public String toString() {
        return "V2TIMUserFullInfo{userID=" + userID + "}";
    }
}
