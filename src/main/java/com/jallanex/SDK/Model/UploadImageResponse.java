/*
 * Extends the common envelope, so callers check its return code before they read pics.
 */
package com.jallanex.SDK.Model;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

/**
 * Reply of an image upload: one entry per uploaded picture, with its file key (imgName) and the
 * address it is served at (imgPath).
 */
public class UploadImageResponse extends BaseResponseObject {

    /**
     * Null when the reply has no pics key; getPics returns the array itself, so changes to it show
     * through.
     */
    private UpLoadImageModel[] pics;

    public UpLoadImageModel[] getPics() {
        return pics;
    }

    /**
     * Static so Gson can create it without an outer instance.
     */
    public static class UpLoadImageModel implements Serializable {

        private String imgName;
        private String imgPath;

        public String getImgName() {
            return imgName;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
