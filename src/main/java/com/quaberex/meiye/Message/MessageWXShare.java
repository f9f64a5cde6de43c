/*
 * Carries one boolean isShared flag in a public field set by the constructor.
 */
package com.quaberex.meiye.Message;

public class MessageWXShare {
    public boolean isShared;

    public MessageWXShare(boolean isShared) {
        this.isShared = isShared;
    }
}
