/*
 * Carries one input string, stored as given in a public field.
 */
package com.quaberex.meiye.Message;

public class MessageShareInput {
    public String input;

    public MessageShareInput(String input) {
        this.input = input;
    }
}
