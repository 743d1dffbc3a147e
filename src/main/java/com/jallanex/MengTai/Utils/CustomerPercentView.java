/*
 * Draws a rounded light track across the content width, with a red part filled from the left to
 * the given share. setPercent clamps the value and redraws it. The height defaults to 8 dp plus
 * padding.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal bar filled to a share of its width, e.g. how much of a sale's stock is gone.
 */
public class CustomerPercentView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Always within 0 to 1 after setPercent.
     */
    private float percent;

    public CustomerPercentView(Context context) {
        this(context, null);
    }

    public CustomerPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFFFFD8D6);
        fillPaint.setColor(0xFFE5322D);
    }

    /** The share filled, 0 to 1; values outside are clamped. */
    public void setPercent(float percent) {
        // NaN is checked first because Math.max and Math.min return NaN for it. Example: 1.4
        // becomes 1 and -0.2 becomes 0.
        this.percent = Float.isNaN(percent) ? 0 : Math.max(0, Math.min(1, percent));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 8 dp in pixels plus vertical padding.
        int height = (int) (8 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        // The width takes whatever size the parent spec offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // A radius of half the height gives fully round ends.
        float radius = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // With nothing filled, no fill is drawn, which avoids a sliver from the rounded corners.
        if (percent > 0) {
            // Example: a 200 px content width at 0.25 fills 50 px from the left.
            rect.set(left, top, left + (right - left) * percent, bottom);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }
}
