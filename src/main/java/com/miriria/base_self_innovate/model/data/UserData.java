/*
 * Holds a user's profile as a mutable record: a record id and a separate userId, nick, face, sex,
 * song name, listen count and sign text. Fields are public and also reachable through getters and
 * setters that store values unchanged.
 */
package com.miriria.base_self_innovate.model.data;

public class UserData {
    /**
     * Distinct from userId; the two Longs are set independently and nothing here keeps them in
     * step.
     */
    public Long id;
    public Long userId;
    public String nick;
    public String face;
    /**
     * Kept as a raw byte with no range check; defaults to 0 from the no-argument constructor.
     */
    public byte sex;
    public String userSongName;
    /**
     * Primitive int, so it defaults to 0 and cannot be null.
     */
    public int userListenNum;
    public String sign;

    public UserData(Long id, Long userId, String nick, String face, byte sex, String userSongName, int userListenNum, String sign) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.face = face;
        this.sex = sex;
        this.userSongName = userSongName;
        this.userListenNum = userListenNum;
        this.sign = sign;
    }

    public String getFace() {
        return face;
    }

    public Long getId() {
        return id;
    }

    public String getNick() {
        return nick;
    }

    public byte getSex() {
        return sex;
    }

    public String getSign() {
        return sign;
    }

    public Long getUserId() {
        return userId;
    }

    public int getUserListenNum() {
        return userListenNum;
    }

    public String getUserSongName() {
        return userSongName;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserListenNum(int userListenNum) {
        this.userListenNum = userListenNum;
    }

    public void setUserSongName(String userSongName) {
        this.userSongName = userSongName;
    }

    public UserData() {
    }
}
