/*
 * Carries an index and a title; the constructor takes the index first.
 */
package com.quaberex.meiye.Tools;

public class MessageOrder {
    public String title;
    public int index;

    public MessageOrder(int index, String title){
        this.title = title;
        this.index = index;
    }
}
