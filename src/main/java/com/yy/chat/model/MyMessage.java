/*
 * Carries a sender, a recipient, a content-type code and the content string. Gson fills the public
 * fields directly, and the getters only read them.
 */
package com.yy.chat.model;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * One chat message as it travels in an instant-messaging custom element, as JSON.
 */
public class MyMessage {
    public UserVo chatUser;
    public UserVo toUser;
    /**
     * 0 and 5 text, 2 image, 3 voice, 6 a TextTipChat as JSON.
     */
    public int contentType;
    /**
     * For type 6 this string is itself JSON for a TextTipChat, so it is parsed twice.
     */
    public String content;

    public MyMessage(UserVo chatUser, UserVo toUser, int contentType, String content) {
        this.chatUser = chatUser;
        this.toUser = toUser;
        this.contentType = contentType;
        this.content = content;
    }

    public UserVo getChatUser() {
        return chatUser;
    }

    public UserVo getToUser() {
        return toUser;
    }

    public int getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
