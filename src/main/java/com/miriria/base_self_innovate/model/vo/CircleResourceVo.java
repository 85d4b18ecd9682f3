/*
 * Holds only the image address; it is Serializable so it can travel inside CircleListRespone.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;

/**
 * One image of a circle post.
 */
public class CircleResourceVo implements Serializable {
    public String url;

    public String getUrl() {
        return url;
    }
}
