/*
 * Glide bitmap transformation that paints the source through a clamped shader into a rounded
 * rectangle of the same size, then squares the bottom corners again for TOP. getId encodes both
 * radius and corner type, so Glide's cache keeps results with different rounding apart.
 */
package com.jallanex.SDK.UIKit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds the corners of the image: all four, or only the two of one
 * side.
 */
public class RoundCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL,
        TOP
    }

    private final int radius;
    private final CornerType cornerType;

    public RoundCornersTransformation(Context context, int radius, CornerType cornerType) {
        super(context);
        this.radius = radius;
        // A null corner type falls back to rounding all four corners.
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        // When the source reports no config, ARGB_8888 is used so the cut-off corners can be
        // transparent.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        // A free pooled bitmap of this size and config is reused when there is one. outWidth and
        // outHeight are ignored, so the result keeps the source size.
        Bitmap result = pool.get(width, height, config);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }
        // Marked as having alpha so the areas outside the rounded rectangle stay transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Example: height 200 and radius 16 repaint the band from y 184 to 200 with the image,
        // covering the bottom rounding; the max keeps the band's top at 0 when the radius exceeds
        // the height.
        if (cornerType == CornerType.TOP) {
            // Square off the bottom corners again.
            canvas.drawRect(new RectF(0, Math.max(0, height - radius), width, height), paint);
        }
        return result;
    }

    @Override
    public String getId() {
        return "RoundCornersTransformation(radius=" + radius + ", cornerType=" + cornerType.name() + ")";
    }
}
