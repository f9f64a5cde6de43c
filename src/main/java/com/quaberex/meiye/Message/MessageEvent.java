/*
 * Carries one title string, stored as given in a public, mutable field.
 */
package com.quaberex.meiye.Message;

public class MessageEvent {
    public String title;

    public MessageEvent(String title) {
        this.title = title;
    }
}
