/*
 * Carries one boolean payed flag in a public field set by the constructor.
 */
package com.quaberex.meiye.Message;

public class MessagePay {
    public boolean payed;

    public MessagePay(boolean payed) {
        this.payed = payed;
    }
}
