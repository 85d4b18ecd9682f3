/*
 * Holds one chat-list row. MessageFragment.loadConversations fills it from each stored
 * message-list row, and its click handler reads it back. When the row is tapped, id is passed on
 * as the "id" extra and toUserId, toUserName and faceStr go into a UserVo.
 */
package com.selrono.quatro.entity;

/**
 * One row of the local chat list: the message-list row id, the other user and the last message
 * with its time in milliseconds.
 */
public class QConversationListEntity {
    public Long id;
    public Long toUserId;
    public String faceStr;
    public String toUserName;
    public String lastMessage;
    /**
     * This is a boxed Long, so a null time from the stored row passes through unchanged.
     */
    public Long time;

    public QConversationListEntity(Long id, Long toUserId, String faceStr, String toUserName, String lastMessage, Long time) {
        this.id = id;
        this.toUserId = toUserId;
        this.faceStr = faceStr;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public String getFaceStr() {
        return faceStr;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public Long getTime() {
        return time;
    }
}
