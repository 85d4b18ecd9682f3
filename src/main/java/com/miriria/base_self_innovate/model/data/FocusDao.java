/*
 * Pairs an id with a userVoStr text in a mutable record; nothing here parses or validates that
 * string, and the no-argument constructor leaves both fields null.
 */
package com.miriria.base_self_innovate.model.data;

public class FocusDao {
    public Long id;
    public String userVoStr;

    public FocusDao(Long id, String userVoStr) {
        this.id = id;
        this.userVoStr = userVoStr;
    }

    public Long getId() {
        return id;
    }

    public String getUserVoStr() {
        return userVoStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserVoStr(String userVoStr) {
        this.userVoStr = userVoStr;
    }

    public FocusDao() {
    }
}
