/*
 * Builds and runs a full-screen preview dialog from an ImagePreviewBuilder. getInstance returns a
 * new manager on every call; apply stores the builder, and show lays out a ViewPager of PhotoView
 * pages with an optional position label, picks the loader and grows the pager out of the current
 * thumbnail. Pages load as the pager creates them, or only once selected when loadCurrentOnly is
 * set, and a loaded set keeps each live page from loading twice. A tap on a photo or the back key
 * shrinks the pager into the current page's thumbnail and then dismisses, and the state listener
 * hears onShow and onDismiss.
 */
package com.jallanex.SDK.UIKit.tilibrary.preview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallanex.SDK.TakePhoto.Photoview.PhotoView;
import com.jallanex.SDK.UIKit.tilibrary.glideloader.GlideImageLoader2;
import com.jallanex.SDK.UIKit.tilibrary.loader.PreviewImageLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * Full-screen image preview: the images of an ImagePreviewBuilder in a pager, each zoomable,
 * opening from the tapped thumbnail and closing back to it on a tap or the back key.
 * <p>
 * Use: getInstance(context).apply(builder).show(listener).
 */
public class ImagePreviewManager {

    /**
     * Told when the image of a page has loaded.
     */
    public abstract static class ImageLoadListener {
        /**
         * Empty by default; called only for successful loads, with the page's PhotoView.
         */
        public void onImageLoad(ImageView imageView, int position) {
        }
    }

    /**
     * Told when the preview opens and when it closes.
     */
    public abstract static class OnPreviewStateListener {
        /**
         * Called right after the dialog is shown, before the opening animation starts.
         */
        public void onShow() {
        }

        /**
         * Called from the dialog's dismiss listener, so on every way the dialog closes.
         */
        public void onDismiss() {
        }
    }

    private static final int ANIMATION_DURATION = 250;

    private final Context context;
    private ImagePreviewBuilder config;
    /**
     * Set by show(listener); a plain show() keeps whatever was set before.
     */
    private OnPreviewStateListener stateListener;
    /**
     * Replaced on each show; isShowing and dismiss act on the latest one.
     */
    private Dialog dialog;

    private ImagePreviewManager(Context context) {
        this.context = context;
    }

    public static ImagePreviewManager getInstance(Context context) {
        return new ImagePreviewManager(context);
    }

    /** Takes what to show; show() then opens it. */
    public ImagePreviewManager apply(ImagePreviewBuilder builder) {
        this.config = builder;
        return this;
    }

    /** Opens the preview and tells the listener when it opens and closes. */
    public void show(OnPreviewStateListener listener) {
        this.stateListener = listener;
        show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }

    /** Opens the preview of the last applied builder. */
    public void show() {
        // Opens nothing without a builder or images, and never stacks a second dialog on a showing
        // one.
        if (config == null || config.imageUrls.isEmpty() || isShowing()) {
            return;
        }
        final ImagePreviewBuilder cfg = config;
        final int count = cfg.imageUrls.size();
        // Clamped start page, e.g. currentIndex 9 with 5 images gives 4, and -2 gives 0.
        final int start = Math.max(0, Math.min(count - 1, cfg.currentIndex));
        // An explicit loader wins over the provider; with neither, Glide loads through the
        // application context of this manager's context.
        final PreviewImageLoader loader = cfg.imageLoader != null ? cfg.imageLoader
                : cfg.imageProvider != null ? cfg.imageProvider : GlideImageLoader2.create(context);

        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        final TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        indicator.setGravity(Gravity.CENTER);
        int padding = dp(12);
        indicator.setPadding(padding, padding, padding, padding);
        // The bottom bar wins over the top label; with neither set, the label is built and given
        // text but never added to the layout.
        if (cfg.showBottomBar) {
            indicator.setBackgroundColor(0x80000000);
            root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        } else if (cfg.showIndicator) {
            root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        indicator.setText((start + 1) + "/" + count);

        // One listener for all pages; it closes toward the thumbnail of the page showing at the
        // time of the tap.
        final View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTo(pager, cfg, pager.getCurrentItem());
            }
        };
        // Positions whose load has started; destroyItem removes a position so a page rebuilt later
        // loads again.
        final Set<Integer> loaded = new HashSet<>();
        // The live PhotoView per position, null while the pager holds no page there.
        final PhotoView[] pages = new PhotoView[count];
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(context);
                PhotoView photo = new PhotoView(context);
                photo.setZoomable(cfg.zoomEnabled);
                photo.setOnClickListener(close);
                page.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                pages[position] = photo;
                container.addView(page);
                // With loadCurrentOnly, neighbours the pager builds in advance stay empty until
                // onPageSelected loads them.
                if (!cfg.loadCurrentOnly || position == pager.getCurrentItem()) {
                    load(loader, cfg, page, photo, position, loaded);
                }
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                // Clearing both entries keeps onPageSelected from loading into a removed view.
                pages[position] = null;
                loaded.remove(position);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + count);
                PhotoView photo = pages[position];
                // A selected page not built yet is skipped here and loaded by instantiateItem
                // instead; the loaded check stops a second request for a page already loading.
                if (photo != null && !loaded.contains(position)) {
                    load(loader, cfg, (FrameLayout) photo.getParent(), photo, position, loaded);
                }
            }
        });
        // Without smooth scrolling, so the pager starts directly on the clamped page.
        pager.setCurrentItem(start, false);

        dialog.setContentView(root);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Back acts on key up, and back key down also returns true, so the dialog's own
                // back handling never dismisses it without the closing animation.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    closeTo(pager, cfg, pager.getCurrentItem());
                    return true;
                }
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (stateListener != null) {
                    stateListener.onDismiss();
                }
            }
        });
        dialog.show();
        if (stateListener != null) {
            stateListener.onShow();
        }
        // Runs after show so the dialog is on screen.
        animateFrom(pager, cfg, start);
    }

    private void load(PreviewImageLoader loader, ImagePreviewBuilder cfg, final FrameLayout page,
                      final PhotoView photo, final int position, Set<Integer> loaded) {
        // Marked before the request so a page selected again while loading does not start another.
        loaded.add(position);
        if (cfg.progressIndicator != null && page != null) {
            // The spinner is keyed by position and hidden on finish whether or not the load
            // succeeded.
            cfg.progressIndicator.attach(position, page);
        }
        loader.loadImage(cfg.imageUrls.get(position), photo, cfg.placeholder, cfg.errorPlaceholder,
                new PreviewImageLoader.Callback() {
                    @Override
                    public void onFinish(boolean success) {
                        if (cfg.progressIndicator != null) {
                            cfg.progressIndicator.hide(position);
                        }
                        if (success && cfg.imageLoadListener != null) {
                            cfg.imageLoadListener.onImageLoad(photo, position);
                        }
                    }
                });
    }

    /** Grows the pager out of the thumbnail of the given page, when it is on screen. */
    private void animateFrom(View pager, ImagePreviewBuilder cfg, int position) {
        final Rect from = originRect(cfg, position);
        if (from == null) {
            return;
        }
        // The display size gives the full-screen pager's size, which is not yet measured right
        // after show.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // With the pivot at the top-left corner, translating by the thumbnail's left and top and
        // scaling by its size over the display size lays the pager over the thumbnail. Example: a
        // 270x270 thumbnail at (100, 400) on a 1080x1920 display gives scales 0.25 and 0.140625,
        // which the animation grows back to 1.
        pager.setPivotX(0);
        pager.setPivotY(0);
        pager.setScaleX(from.width() / (float) width);
        pager.setScaleY(from.height() / (float) height);
        pager.setTranslationX(from.left);
        pager.setTranslationY(from.top);
        pager.animate().scaleX(1).scaleY(1).translationX(0).translationY(0)
                .setDuration(ANIMATION_DURATION).start();
    }

    /** Shrinks the pager into the thumbnail of the given page, then closes. */
    private void closeTo(View pager, ImagePreviewBuilder cfg, int position) {
        Rect to = originRect(cfg, position);
        // Without a visible thumbnail, or before the pager has a size, the dialog closes without
        // animation.
        if (to == null || pager.getWidth() == 0 || pager.getHeight() == 0) {
            dismiss();
            return;
        }
        pager.setPivotX(0);
        pager.setPivotY(0);
        // Reverses the opening animation using the pager's measured size.
        pager.animate().scaleX(to.width() / (float) pager.getWidth())
                .scaleY(to.height() / (float) pager.getHeight())
                .translationX(to.left).translationY(to.top)
                .setDuration(ANIMATION_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }).start();
    }

    private static Rect originRect(ImagePreviewBuilder cfg, int position) {
        // Null, meaning no animation, when the position has no thumbnail entry or its view is
        // null, not shown, zero-sized or fully clipped.
        if (position < 0 || position >= cfg.originViews.size()) {
            return null;
        }
        ImageView origin = cfg.originViews.get(position);
        if (origin == null || !origin.isShown() || origin.getWidth() == 0 || origin.getHeight() == 0) {
            return null;
        }
        Rect rect = new Rect();
        // For a partly clipped thumbnail only its visible part is returned, in the coordinates of
        // the window's root view.
        if (!origin.getGlobalVisibleRect(rect)) {
            return null;
        }
        return rect;
    }

    private int dp(float value) {
        // Rounds to the nearest pixel, e.g. 12dp at density 2.625 gives (int) (31.5 + 0.5) = 32.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
