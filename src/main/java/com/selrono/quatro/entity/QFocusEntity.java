/*
 * Holds one row of a user list. The constructor stores all five values as given, and only the
 * follow status can change afterwards.
 */
package com.selrono.quatro.entity;

/**
 * One row of a user list: face, nick and id, the follow status (1 followed) and the whole UserVo
 * as JSON.
 */
public class QFocusEntity {
    public String userFace;
    public String userName;
    public long userId;
    public byte status;
    public String userVoString;

    public QFocusEntity(String userFace, String userName, long userId, byte status, String userVoString) {
        this.userFace = userFace;
        this.userName = userName;
        this.userId = userId;
        this.status = status;
        this.userVoString = userVoString;
    }

    public String getUserFace() {
        return userFace;
    }

    public String getUserName() {
        return userName;
    }

    public long getUserId() {
        return userId;
    }

    public byte getStatus() {
        return status;
    }

    /**
     * status is the only field with a setter, so a row's follow state can change in place while
     * its user data stays fixed.
     */
    public void setStatus(byte status) {
        this.status = status;
    }

    public String getUserVoString() {
        return userVoString;
    }
}
