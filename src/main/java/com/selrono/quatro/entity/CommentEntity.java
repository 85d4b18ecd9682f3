/*
 * A plain holder for one comment. Its fields are public and are also read through getters. Nothing
 * is computed or checked, so any of the three fields may be null.
 */
package com.selrono.quatro.entity;

import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * A comment of a circle as the server sends it.
 */
public class CommentEntity {
    public UserVo userVo;
    public String content;
    public String createTimeStr;

    public UserVo getUserVo() {
        return userVo;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }
}
