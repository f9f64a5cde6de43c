package com.tencent.imsdk.v2;

// Stand-in for the Tencent IM SDK (V2TIM), whose native library the host JVM cannot load: an
// in-process IM where groups live in memory and joined members receive the group's messages.

/**
 * Outcome of an IM call that yields a value.
 */
public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
