/*
 * LoginActivity reads only userVo from this, to fill the user's local database row; frozen is
 * available through isFrozen.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * A user's detail and whether the account is frozen.
 */
public class UserDetailResponse {
    public UserVo userVo;
    public boolean frozen;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFrozen() {
        return frozen;
    }
}
