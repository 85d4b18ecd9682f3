/*
 * Holds an id, content text and an image path string as a mutable record; the path is stored as
 * given and nothing here opens or checks it.
 */
package com.miriria.base_self_innovate.model.data;

public class DynamicDao {
    public Long id;
    public String contentStr;
    public String imgPath;

    public DynamicDao(Long id, String contentStr, String imgPath) {
        this.id = id;
        this.contentStr = contentStr;
        this.imgPath = imgPath;
    }

    public String getContentStr() {
        return contentStr;
    }

    public Long getId() {
        return id;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Leaves every field null, so callers must set values before reading them as non-null.
     */
    public DynamicDao() {
    }
}
