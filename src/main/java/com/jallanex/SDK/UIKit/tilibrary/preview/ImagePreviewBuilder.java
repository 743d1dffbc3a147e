package com.jallanex.SDK.UIKit.tilibrary.preview;

import android.widget.ImageView;

import com.jallanex.SDK.UIKit.tilibrary.loader.PreviewImageLoader;
import com.jallanex.SDK.UIKit.tilibrary.style.progress.ProgressIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * What an image preview shows: the images (URLs or local paths), the thumbnails they open from,
 * the first image, the loader and the look. Handed to ImagePreviewManager.apply.
 * <p>
 * Callers use several names for most setters; each extra name passes to the first one.
 */
public class ImagePreviewBuilder {

    List<String> imageUrls = new ArrayList<>();
    List<ImageView> originViews = new ArrayList<>();
    int currentIndex;
    PreviewImageLoader imageLoader;
    PreviewImageLoader imageProvider;
    ImagePreviewManager.ImageLoadListener imageLoadListener;
    ProgressIndicator progressIndicator;
    int placeholder;
    int errorPlaceholder;
    boolean showBottomBar;
    boolean showIndicator;
    boolean loadCurrentOnly;
    boolean zoomEnabled = true;

    public static ImagePreviewBuilder newBuilder() {
        return new ImagePreviewBuilder();
    }

    public static ImagePreviewBuilder builder() {
        return newBuilder();
    }

    public static ImagePreviewBuilder create() {
        return newBuilder();
    }

    /** Finishes the description; returns this builder for ImagePreviewManager.apply. */
    public ImagePreviewBuilder build() {
        return this;
    }

    public ImagePreviewBuilder setImageUrls(List<String> urls) {
        imageUrls = urls == null ? new ArrayList<String>() : new ArrayList<>(urls);
        return this;
    }

    public ImagePreviewBuilder setImageList(List<String> urls) {
        return setImageUrls(urls);
    }

    public ImagePreviewBuilder setSourceImageList(List<String> urls) {
        return setImageUrls(urls);
    }

    public ImagePreviewBuilder setSourceImages(List<String> urls) {
        return setImageUrls(urls);
    }

    /**
     * The thumbnails on screen, by the same index as the images; the preview opens from and
     * closes to the current one. Entries may be null.
     */
    public ImagePreviewBuilder setImageViews(List<ImageView> views) {
        originViews = views == null ? new ArrayList<ImageView>() : new ArrayList<>(views);
        return this;
    }

    public ImagePreviewBuilder setOriginViews(List<ImageView> views) {
        return setImageViews(views);
    }

    public ImagePreviewBuilder setOriginImageViews(List<ImageView> views) {
        return setImageViews(views);
    }

    public ImagePreviewBuilder setOriginImages(List<ImageView> views) {
        return setImageViews(views);
    }

    public ImagePreviewBuilder setOriginImageList(List<ImageView> views) {
        return setImageViews(views);
    }

    public ImagePreviewBuilder setSourceViews(List<ImageView> views) {
        return setImageViews(views);
    }

    public ImagePreviewBuilder setCurrentIndex(int index) {
        currentIndex = index;
        return this;
    }

    public ImagePreviewBuilder setPosition(int index) {
        return setCurrentIndex(index);
    }

    public ImagePreviewBuilder setNowIndex(int index) {
        return setCurrentIndex(index);
    }

    public ImagePreviewBuilder setStartPosition(int index) {
        return setCurrentIndex(index);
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

    public ImagePreviewBuilder setErrorImage(int resId) {
        return setErrorPlaceholder(resId);
    }

    /** Image shown while loading. */
    public ImagePreviewBuilder setPlaceholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImagePreviewBuilder setPlaceholderRes(int resId) {
        return setPlaceholder(resId);
    }

    public ImagePreviewBuilder setDefaultImage(int resId) {
        return setPlaceholder(resId);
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
    public ImagePreviewBuilder setLoadCurrentOnly(boolean currentOnly) {
        loadCurrentOnly = currentOnly;
        return this;
    }

    public ImagePreviewBuilder setJustLoadHitImage(boolean currentOnly) {
        return setLoadCurrentOnly(currentOnly);
    }

    /** Load the neighbouring pages in advance too (the opposite of setLoadCurrentOnly). */
    public ImagePreviewBuilder setAutoLoad(boolean autoLoad) {
        return setLoadCurrentOnly(!autoLoad);
    }

    /** Whether the images can be zoomed by pinching and double tapping. */
    public ImagePreviewBuilder setEnabled(boolean enabled) {
        zoomEnabled = enabled;
        return this;
    }

    public ImagePreviewBuilder setDragZoomEnabled(boolean enabled) {
        return setEnabled(enabled);
    }

    /** Spinner over each page while its image loads. */
    public ImagePreviewBuilder setProgressIndicator(ProgressIndicator indicator) {
        progressIndicator = indicator;
        return this;
    }
}
