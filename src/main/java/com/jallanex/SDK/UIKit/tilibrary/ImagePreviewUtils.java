/*
 * Two helpers for the image preview. handleImage adds a long-press action that writes the view's
 * current picture to the device's image store and toasts the outcome. collectImageViews gathers,
 * per list position, the ImageView the preview animates from and back to. toBitmap turns whatever
 * drawable the view holds into a Bitmap, and findImageView searches a row's view tree depth-first.
 */
package com.jallanex.SDK.UIKit.tilibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the image preview.
 */
public final class ImagePreviewUtils {

    private ImagePreviewUtils() {
    }

    /**
     * Sets up a loaded preview image: a long press saves the picture shown to the gallery.
     */
    public static void handleImage(final ImageView imageView, Context context) {
        // The insert and the toast both go through the application context.
        final Context appContext = context.getApplicationContext();
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bitmap bitmap = toBitmap(imageView.getDrawable());
                if (bitmap == null) {
                    // Returning false leaves the long press unconsumed when no picture can be
                    // taken from the view.
                    return false;
                }
                String uri = null;
                try {
                    // insertImage gives null when the insert fails; a thrown exception leaves uri
                    // null too, so both end in the failure toast.
                    uri = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                            "IMG_" + System.currentTimeMillis(), null);
                } catch (RuntimeException e) {
                    // No storage or no permission: reported below.
                }
                Toast.makeText(appContext, uri != null ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
    }

    /**
     * The image views of the first count rows of the list (the first ImageView in each row), as
     * the thumbnails the preview opens from. Rows not on screen give null.
     */
    public static List<ImageView> collectImageViews(int count, RecyclerView recyclerView) {
        List<ImageView> views = new ArrayList<>();
        // The list always has count entries, so entry i matches image i even where it is null; a
        // null recyclerView gives only nulls.
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = recyclerView == null ? null
                    : recyclerView.findViewHolderForAdapterPosition(i);
            views.add(holder == null ? null : findImageView(holder.itemView));
        }
        return views;
    }

    private static ImageView findImageView(View view) {
        // Depth-first in child order: the row itself if it is an ImageView, else the first one
        // found among its descendants.
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        if (drawable instanceof GlideBitmapDrawable) {
            return ((GlideBitmapDrawable) drawable).getBitmap();
        }
        // Any other drawable is drawn into a new ARGB_8888 bitmap at its intrinsic size; drawables
        // without one, such as plain colours, give null.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        // Puts back the bounds the view had set, so the on-screen drawing is unchanged.
        drawable.setBounds(bounds);
        return bitmap;
    }
}
