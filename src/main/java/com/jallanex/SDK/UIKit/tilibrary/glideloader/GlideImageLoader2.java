/*
 * Implements PreviewImageLoader by passing every request, with the stored context, to
 * GlideLoading.load.
 */
package com.jallanex.SDK.UIKit.tilibrary.glideloader;

import android.content.Context;
import android.widget.ImageView;

import com.jallanex.SDK.UIKit.tilibrary.loader.GlideLoading;
import com.jallanex.SDK.UIKit.tilibrary.loader.PreviewImageLoader;

/**
 * Loads the preview's images with Glide, through the application context when one is given
 * (so a load outlives the screen that started it), else through the view's context.
 */
public class GlideImageLoader2 implements PreviewImageLoader {

    private final Context context;

    public GlideImageLoader2() {
        this(null);
    }

    private GlideImageLoader2(Context context) {
        // Null means GlideLoading uses each target view's own context.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static GlideImageLoader2 create(Context context) {
        // create(null) gives the same loader as the no-argument constructor.
        return new GlideImageLoader2(context);
    }

    @Override
    public void loadImage(String source, ImageView target, int placeholder, int error, Callback callback) {
        GlideLoading.load(context, source, target, placeholder, error, callback);
    }
}
