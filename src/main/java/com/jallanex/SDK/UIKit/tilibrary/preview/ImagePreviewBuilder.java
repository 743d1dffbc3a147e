/*
 * Collects the preview's settings in package-private fields that ImagePreviewManager reads
 * directly when show runs. Each setter stores one value and returns the builder for chaining. The
 * list setters copy their argument and turn null into an empty list, so later changes to the
 * caller's list do not reach the preview. build returns the same object, so setters called after
 * it still take effect.
 */
package com.jallanex.SDK.UIKit.tilibrary.preview;

import android.widget.ImageView;

import com.jallanex.SDK.UIKit.tilibrary.loader.PreviewImageLoader;
import com.jallanex.SDK.UIKit.tilibrary.style.progress.ProgressIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * What an image preview shows: the images (URLs or local paths), the thumbnails they open from,
 * the first image, the loader and the look. Handed to ImagePreviewManager.apply.
 */
public class ImagePreviewBuilder {

    List<String> imageUrls = new ArrayList<>();
    List<ImageView> originViews = new ArrayList<>();
    /**
     * Not checked here; show clamps it to 0 .. image count - 1.
     */
    int currentIndex;
    PreviewImageLoader imageLoader;
    /**
     * Consulted only when imageLoader is null; with both null the preview loads through Glide.
     */
    PreviewImageLoader imageProvider;
    ImagePreviewManager.ImageLoadListener imageLoadListener;
    ProgressIndicator progressIndicator;
    int placeholder;
    int errorPlaceholder;
    boolean showBottomBar;
    boolean showIndicator;
    /**
     * False by default, so pages load as the pager creates them, neighbours included.
     */
    boolean loadCurrentOnly;
    /**
     * Passed to each page's PhotoView.setZoomable.
     */
    boolean zoomEnabled = true;

    public static ImagePreviewBuilder builder() {
        return new ImagePreviewBuilder();
    }

    /** Finishes the description; returns this builder for ImagePreviewManager.apply. */
    public ImagePreviewBuilder build() {
        return this;
    }

    public ImagePreviewBuilder setImageUrls(List<String> urls) {
        // e.g. setImageUrls(null) leaves an empty list, and show then opens nothing.
        imageUrls = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        return this;
    }

    /**
     * The thumbnails on screen, by the same index as the images; the preview opens from and
     * closes to the current one. Entries may be null.
     */
    public ImagePreviewBuilder setImageViews(List<ImageView> views) {
        originViews = views == null ? new ArrayList<ImageView>() : new ArrayList<>(views);
        return this;
    }

    public ImagePreviewBuilder setCurrentIndex(int index) {
        currentIndex = index;
        return this;
    }

    public ImagePreviewBuilder setImageLoader(PreviewImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    /** Loader used when no setImageLoader was given. */
    public ImagePreviewBuilder setImageProvider(PreviewImageLoader provider) {
        imageProvider = provider;
        return this;
    }

    public ImagePreviewBuilder setImageLoadListener(ImagePreviewManager.ImageLoadListener listener) {
        imageLoadListener = listener;
        return this;
    }

    /** Image shown when loading fails. */
    public ImagePreviewBuilder setErrorPlaceholder(int resId) {
        errorPlaceholder = resId;
        return this;
    }

    /** Image shown while loading. */
    public ImagePreviewBuilder setPlaceholder(int resId) {
        placeholder = resId;
        return this;
    }

    /** A bar at the bottom with "current / count". */
    public ImagePreviewBuilder setShowBottomBar(boolean show) {
        showBottomBar = show;
        return this;
    }

    /** "current / count" at the top. */
    public ImagePreviewBuilder setShowIndicator(boolean show) {
        showIndicator = show;
        return this;
    }

    /** Load an image only when its page is shown, not its neighbours in advance. */
    public ImagePreviewBuilder setJustLoadHitImage(boolean currentOnly) {
        loadCurrentOnly = currentOnly;
        return this;
    }

    /** Load the neighbouring pages in advance too (the opposite of setJustLoadHitImage). */
    public ImagePreviewBuilder setAutoLoad(boolean autoLoad) {
        return setJustLoadHitImage(!autoLoad);
    }

    /** Whether the images can be zoomed by pinching and double tapping. */
    public ImagePreviewBuilder setEnabled(boolean enabled) {
        zoomEnabled = enabled;
        return this;
    }

    /** Spinner over each page while its image loads. */
    public ImagePreviewBuilder setProgressIndicator(ProgressIndicator indicator) {
        progressIndicator = indicator;
        return this;
    }
}
