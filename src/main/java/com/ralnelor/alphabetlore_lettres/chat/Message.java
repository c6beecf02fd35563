/*
 * Holds a chat text and its type code, both set in the constructor and only read afterwards
 * through the two getters.
 */
package com.ralnelor.alphabetlore_lettres.chat;

/**
 * One entry of the chat history: its text and its type, 0 for sent and 1 for received.
 */
public class Message {
    private String message;
    private int type;

    public Message(String message, int type) {
        this.message = message;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }
}
