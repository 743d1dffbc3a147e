/*
 * Wraps the list of TImage objects handed to takeSuccess or takeFail; a null list is replaced by
 * an empty one, so getImages never returns null.
 */
package com.jallanex.SDK.TakePhoto.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The pictures one pick or one shot produced, in the order they were chosen.
 */
public class TResult implements Serializable {

    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images == null ? new ArrayList<TImage>() : images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /** The first picture, or null when there is none. */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
