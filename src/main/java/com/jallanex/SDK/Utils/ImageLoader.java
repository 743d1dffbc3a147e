/*
 * Guards a Glide request so that a missing view, request manager or url never reaches Glide.
 */
package com.jallanex.SDK.Utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

public class ImageLoader {

    /**
     * Loads the picture at url into the view with Glide, showing placeholderRes while it loads and
     * when it fails or there is no url.
     */
    public static void loadImage(RequestManager glide, ImageView imageView, String url, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        if (glide == null || TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        // Glide ties the request to the view, so a later load into the same view replaces this
        // one.
        glide.load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }
}
