/*
 * Draws one full grey stroked circle that fits inside the view's content area, which is the view
 * minus its padding.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart: a grey ring as wide as the view's shorter side.
 */
public class CircleChartView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleChartView(Context context) {
        this(context, null);
    }

    public CircleChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // An 8 dp stroke, converted to pixels for the screen density.
        ringPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(0xFFEEEEEE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so removing one stroke width keeps its outer
        // half inside the content. Example: content 100×80 with stroke 8 gives size 72 and an
        // outer diameter of 80.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // When the content is too small for the stroke, nothing is drawn.
        if (size <= 0) {
            return;
        }
        // The centre of the content area, so uneven padding shifts the ring.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        // A 360° arc with useCenter false draws a ring, not a filled disc.
        canvas.drawArc(oval, 0, 360, false, ringPaint);
    }
}
