package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK (V2TIM), whose native library the host JVM cannot load: an
// in-process IM where groups live in memory and joined members receive the group's messages.

/**
 * Outcome of an IM call without a value.
 */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
