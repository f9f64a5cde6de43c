package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK (V2TIM), whose native library the host JVM cannot load: an
// in-process IM where groups live in memory and joined members receive the group's messages.

import java.util.HashMap;
import java.util.Map;

/**
 * A group member with the custom fields the group keeps for it.
 */
public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    private final Map<String, byte[]> customInfo = new HashMap<>();

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo.clear();
        if (customInfo != null) {
            this.customInfo.putAll(customInfo);
        }
    }
}
