/*
 * Carries one public payed flag, set on construction.
 */
package com.quaberex.meiye.Tools;

public class MessagePay {
    public boolean payed;

    public MessagePay(boolean payed){
        this.payed = payed;
    }
}
