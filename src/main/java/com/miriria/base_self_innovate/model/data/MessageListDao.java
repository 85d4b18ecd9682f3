/*
 * Holds one row of a message list as a mutable record: the other party's id, face and name, the
 * last message text and a time. Values pass through public fields or plain getters and setters
 * with no checks.
 */
package com.miriria.base_self_innovate.model.data;

public class MessageListDao {
    public Long id;

    public Long toUserId;
    public String toUserFace;
    public String toUserName;
    public String lastMessage;
    /**
     * Boxed Long, unlike the primitive time in CommentDao, so it can be null; unboxing a null from
     * getTime into a long throws NullPointerException.
     */
    public Long time;

    public MessageListDao(Long id, Long toUserId, String toUserFace, String toUserName, String lastMessage, Long time) {
        this.id = id;
        this.toUserId = toUserId;
        this.toUserFace = toUserFace;
        this.toUserName = toUserName;
        this.lastMessage = lastMessage;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public Long getTime() {
        return time;
    }

    public String getToUserFace() {
        return toUserFace;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setToUserFace(String toUserFace) {
        this.toUserFace = toUserFace;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    /**
     * Leaves every field null.
     */
    public MessageListDao() {
    }
}
