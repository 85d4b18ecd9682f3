/*
 * Serializable post record with primitive numeric fields, so missing numbers read as 0. timeStr is
 * kept as text and is not parsed anywhere in this type.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * One circle post: its text, time and counts.
 */
public class CircleVo implements Serializable {
    public long id;
    public String content;
    public String timeStr;
    public int comments;
    public int likes;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getComments() {
        return comments;
    }

    public int getLikes() {
        return likes;
    }
}
