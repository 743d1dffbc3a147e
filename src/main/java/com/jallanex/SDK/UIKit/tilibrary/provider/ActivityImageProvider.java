/*
 * Adapts GlideLoading to the PreviewImageLoader interface, so the preview can load every page
 * through one object that holds a single context, made by with(...).
 */
package com.jallanex.SDK.UIKit.tilibrary.provider;

import android.content.Context;
import android.widget.ImageView;

import com.jallanex.SDK.UIKit.tilibrary.loader.GlideLoading;
import com.jallanex.SDK.UIKit.tilibrary.loader.PreviewImageLoader;

/**
 * Provides the preview's images with Glide bound to the given context: for an activity the
 * loads pause and stop with it. Serves as the preview's loader when none is set.
 */
public class ActivityImageProvider implements PreviewImageLoader {

    /**
     * Passed unchanged to GlideLoading on every load; the provider keeps the same context for its
     * whole life.
     */
    private final Context context;

    private ActivityImageProvider(Context context) {
        this.context = context;
    }

    /**
     * The only way to build one, since the constructor is private; each call makes a new provider.
     */
    public static ActivityImageProvider with(Context context) {
        return new ActivityImageProvider(context);
    }

    @Override
    public void loadImage(String source, ImageView target, int placeholder, int error, Callback callback) {
        // Forwards every argument unchanged, so placeholder, error and callback behave exactly as
        // GlideLoading handles them.
        GlideLoading.load(context, source, target, placeholder, error, callback);
    }
}
