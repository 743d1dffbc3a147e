/*
 * Holds two absolute file paths set once by the constructor; being Serializable, it can be stored
 * in a Bundle along with TResult.
 */
package com.jallanex.SDK.TakePhoto.model;

import java.io.Serializable;

/**
 * One picked or taken picture: the full image copied into the app's cache, and a smaller JPEG
 * of it for upload (the same path when it could not be made smaller).
 */
public class TImage implements Serializable {

    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
