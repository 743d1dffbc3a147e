/*
 * Runs one Glide load of a source string into an ImageView and maps the outcome to a
 * PreviewImageLoader.Callback: true when the resource is ready, false on an exception or when the
 * context is a finishing or destroyed activity. The placeholder and error drawables go straight to
 * Glide, and a null callback is simply skipped.
 */
package com.jallanex.SDK.UIKit.tilibrary.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The Glide request shared by the preview's loaders.
 */
public final class GlideLoading {

    private GlideLoading() {
    }

    /**
     * Loads source into target through Glide with the given context, or the view's own context
     * when it is null. A destroyed activity loads nothing and reports a failure.
     */
    public static void load(Context context, String source, ImageView target, int placeholder, int error,
                            final PreviewImageLoader.Callback callback) {
        Context ctx = context != null ? context : target.getContext();
        // Skips Glide.with for an activity that is going away and reports failure at once.
        if (ctx instanceof Activity && (((Activity) ctx).isFinishing() || ((Activity) ctx).isDestroyed())) {
            if (callback != null) {
                callback.onFinish(false);
            }
            return;
        }
        RequestManager manager = Glide.with(ctx);
        manager.load(source)
                .placeholder(placeholder)
                .error(error)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> t, boolean first) {
                        if (callback != null) {
                            callback.onFinish(false);
                        }
                        // Returning false lets Glide still put the error drawable into the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> t,
                                                   boolean fromMemoryCache, boolean first) {
                        if (callback != null) {
                            callback.onFinish(true);
                        }
                        // Returning false lets Glide set the loaded drawable on the target as
                        // usual.
                        return false;
                    }
                })
                .into(target);
    }
}
