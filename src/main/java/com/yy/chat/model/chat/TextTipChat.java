/*
 * Plain holder that Gson fills from the content of a type-6 message.
 */
package com.yy.chat.model.chat;

/**
 * A tip line shown in a chat (content type 6).
 */
public class TextTipChat {
    public String content;

    public String getContent() {
        return content;
    }
}
