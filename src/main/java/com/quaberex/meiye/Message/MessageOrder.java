/*
 * Carries an int index and a title; the constructor takes the index first and the title second.
 */
package com.quaberex.meiye.Message;

public class MessageOrder {
    public String title;
    public int index;

    public MessageOrder(int index, String title) {
        this.title = title;
        this.index = index;
    }
}
