/*
 * Wraps a single image key string.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ImgKeysModel implements Serializable {

    private String imgkey;

    public String getImgkey() {
        return imgkey;
    }

    public void setImgkey(String imgkey) {
        this.imgkey = imgkey;
    }

    /**
     * Returns the key inside double quotes, so List.toString on several of these gives ["a.png",
     * "b.png"]; a null key yields "null" with the quotes.
     */
    @Override
    public String toString() {
        return "\"" + imgkey + "\"";
    }
}
