/*
 * Carries one title string in a public field, set on construction.
 */
package com.quaberex.meiye.Tools;

public class MessageEvent {
    public String title;

    public MessageEvent(String title){
        this.title = title;
    }
}
