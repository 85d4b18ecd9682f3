/*
 * Pairs a message body with its kind. The constructor stores both values as given. Because type is
 * a plain byte, values other than 1 and 2 are not rejected.
 */
package com.selrono.quatro.entity;

/**
 * One chat message: type 1 text (content is the text), type 2 image (content is the image URI).
 */
public class QConversationEntity {
    public String content;
    public byte type;

    public QConversationEntity(String content, byte type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public byte getType() {
        return type;
    }
}
