/*
 * Paints up to four filled rectangles inside the shape's bounds, one for each edge with a positive
 * width, so a ShapeDrawable can show only some of its borders.
 */
package com.jallanex.SDK.Utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;

/**
 * Draws borders along the edges of the shape with the paint's colour; the RectF gives each edge's
 * width (left, top, right, bottom), 0 for no border on that side.
 */
public class BorderShape extends Shape {

    /**
     * Each side of this RectF is read as a thickness in pixels, not as a rectangle's coordinate.
     */
    private final RectF borderWidths;

    public BorderShape(RectF borderWidths) {
        this.borderWidths = borderWidths;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The size is set on the shape by resize, so the borders follow the drawable's bounds.
        float width = getWidth();
        float height = getHeight();
        if (borderWidths.top > 0) {
            canvas.drawRect(0, 0, width, borderWidths.top, paint);
        }
        if (borderWidths.bottom > 0) {
            canvas.drawRect(0, height - borderWidths.bottom, width, height, paint);
        }
        if (borderWidths.left > 0) {
            // The left and right bars span the full height and overlap the top and bottom bars at
            // the corners.
            canvas.drawRect(0, 0, borderWidths.left, height, paint);
        }
        if (borderWidths.right > 0) {
            // A width larger than the shape makes the bar cover the whole shape from that edge.
            canvas.drawRect(width - borderWidths.right, 0, width, height, paint);
        }
    }
}
