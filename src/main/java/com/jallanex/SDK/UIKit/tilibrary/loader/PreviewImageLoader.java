/*
 * Contract between the image preview and whatever fetches its images: loadImage fills one
 * ImageView and reports through Callback.onFinish whether it succeeded.
 */
package com.jallanex.SDK.UIKit.tilibrary.loader;

import android.widget.ImageView;

/**
 * Loads one image of the image preview into its view.
 */
public interface PreviewImageLoader {

    interface Callback {
        void onFinish(boolean success);
    }

    /**
     * Loads the image at source (an URL or a local path) into target, showing placeholder while
     * it loads and error when it fails (0 for none), then calls back.
     */
    void loadImage(String source, ImageView target, int placeholder, int error, Callback callback);
}
