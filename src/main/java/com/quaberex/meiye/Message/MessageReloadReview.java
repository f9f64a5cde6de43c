/*
 * Carries no data, so a receiver reacts only to receiving this type.
 */
package com.quaberex.meiye.Message;

public class MessageReloadReview {
    public MessageReloadReview() {

    }
}
