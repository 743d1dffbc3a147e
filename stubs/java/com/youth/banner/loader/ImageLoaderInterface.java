/*
 * Stand-in for com.youth.banner.loader.ImageLoaderInterface (youth banner 1.4.10), which no
 * registry serves: makes a Banner's page views and shows an image in them.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
