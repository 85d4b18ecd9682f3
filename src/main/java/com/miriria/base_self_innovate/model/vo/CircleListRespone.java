/*
 * Serializable so a row can travel in an Intent. Every type it holds also implements Serializable,
 * which Java serialization needs in order to write the whole object graph.
 */
package com.miriria.base_self_innovate.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the circle list: the author, the post and its images.
 */
public class CircleListRespone implements Serializable {
    public UserVo userVo;
    public CircleVo circleVo;
    public List<CircleResourceVo> circleResourceVos;

    public UserVo getUserVo() {
        return userVo;
    }

    public CircleVo getCircleVo() {
        return circleVo;
    }

    public List<CircleResourceVo> getCircleResourceVos() {
        return circleResourceVos;
    }

    /** The first image's URL, or null for a post without images (it then loads no image). */
    public String getFirstImageUrl() {
        // An empty list gives null; with two images, the first one's URL comes back and the second
        // is ignored.
        return circleResourceVos.isEmpty() ? null : circleResourceVos.get(0).getUrl();
    }
}
