/*
 * Plain user record with public fields and getters. sex is a boxed Integer and may be null, while
 * vip, userId and vipEndTime are primitives that default to 0. LoginActivity copies userId, nick,
 * face, sex and sign into the local UserData row, narrowing sex to a byte, so 1 and 2 keep their
 * value.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * A user as the server sends it; passed between screens as a Serializable extra.
 */
public class UserVo implements Serializable {
    public long userId;
    /** 1 male, 2 female. */
    public Integer sex;
    /** 0 not a member. */
    public int vip;
    public long vipEndTime;
    public String face;
    public String nick;
    public String sign;
    public String imId;

    public long getUserId() {
        return userId;
    }

    public Integer getSex() {
        return sex;
    }

    public int getVip() {
        return vip;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }

    public String getSign() {
        return sign;
    }

    public String getImId() {
        return imId;
    }
}
