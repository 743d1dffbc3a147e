/*
 * Loads images with Glide for two callers: a banner through displayImage, and an image preview
 * through loadImage. Only create sets the context that loadImage needs.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jallanex.SDK.UIKit.tilibrary.loader.GlideLoading;
import com.jallanex.SDK.UIKit.tilibrary.loader.PreviewImageLoader;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads images with Glide: the banners' pictures (handed to Banner.setImageLoader) and the
 * image preview's (through create).
 */
public class GlideImageLoader extends ImageLoader implements PreviewImageLoader {

    /**
     * Null on an instance made with the no-argument constructor.
     */
    private transient Context context;

    public GlideImageLoader() {
    }

    public static GlideImageLoader create(Context context) {
        GlideImageLoader loader = new GlideImageLoader();
        // The application context keeps the loader from holding an activity.
        loader.context = context == null ? null : context.getApplicationContext();
        return loader;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any path object is loaded by its string form; null stays null for Glide.
        Glide.with(context).load(path == null ? null : String.valueOf(path)).into(imageView);
    }

    @Override
    public void loadImage(String source, ImageView target, int placeholder, int error, Callback callback) {
        GlideLoading.load(context, source, target, placeholder, error, callback);
    }
}
