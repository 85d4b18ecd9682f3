/*
 * Holds one comment as a plain mutable record: its content text, the circle id it belongs to, and
 * a time. Each value is readable directly or through getters and setters that do no checks.
 */
package com.miriria.base_self_innovate.model.data;

public class CommentDao {
    public Long id;
    public Long circleId;
    public String contentStr;
    /**
     * Primitive, so the no-argument constructor leaves it 0 while the Long ids stay null.
     */
    public long time;

    public CommentDao(Long id, Long circleId, String contentStr, long time) {
        this.id = id;
        this.circleId = circleId;
        this.contentStr = contentStr;
        this.time = time;
    }

    public Long getCircleId() {
        return circleId;
    }

    public String getContentStr() {
        return contentStr;
    }

    public Long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public CommentDao() {
    }
}
