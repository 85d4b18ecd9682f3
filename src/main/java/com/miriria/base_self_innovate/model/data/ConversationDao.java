/*
 * Holds one conversation entry as a mutable record linking a userId and a toUserId with content
 * text and a type byte. Fields are public, and the getters and setters copy values in and out
 * without checks.
 */
package com.miriria.base_self_innovate.model.data;

public class ConversationDao {
    public Long id;
    public Long userId;
    public Long toUserId;
    public String contentStr;
    /**
     * Stored as a raw byte; no value range is enforced here, and the no-argument constructor
     * leaves it 0.
     */
    public byte type;

    public ConversationDao(Long id, Long userId, Long toUserId, String contentStr, byte type) {
        this.id = id;
        this.userId = userId;
        this.toUserId = toUserId;
        this.contentStr = contentStr;
        this.type = type;
    }

    public String getContentStr() {
        return contentStr;
    }

    public Long getId() {
        return id;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public byte getType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public ConversationDao() {
    }
}
