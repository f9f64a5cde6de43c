/*
 * Carries no data, so a receiver can act only on the event's type.
 */
package com.quaberex.meiye.Message;

public class MessageEmpty {
    public MessageEmpty() {

    }
}
