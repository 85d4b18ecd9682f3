/*
 * Payload of the article request; both fields are plain HTML strings kept as sent, with getters
 * only.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * The two agreement texts (HTML).
 */
public class ArticleVo {
    public String userProtocol;
    public String secrecyProtocol;

    public String getUserProtocol() {
        return userProtocol;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }
}
