/*
 * Stand-in for com.cins.gesturelock.widget.GestureLockIndicator (the GestureLock library), which
 * no registry serves: a small 3x3 grid that shows which cells a pattern uses.
 */
package com.cins.gesturelock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class GestureLockIndicator extends View {

    private static final int SIZE = 3;
    private static final int COLOR_NORMAL = 0xffcccccc;
    private static final int COLOR_SELECTED = 0xff3f9fff;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] mSelected = new boolean[SIZE * SIZE];

    public GestureLockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the cells of the pattern; null or an empty list clears the marks. */
    public void setIndicator(List<GestureLockView.Cell> cells) {
        for (int i = 0; i < mSelected.length; i++) {
            mSelected[i] = false;
        }
        if (cells != null) {
            for (GestureLockView.Cell cell : cells) {
                mSelected[cell.getIndex()] = true;
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
        float radius = Math.min(cellWidth, cellHeight) / 4f;
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                mPaint.setColor(mSelected[row * SIZE + column] ? COLOR_SELECTED : COLOR_NORMAL);
                canvas.drawCircle(getPaddingLeft() + cellWidth * (column + 0.5f),
                        getPaddingTop() + cellHeight * (row + 0.5f), radius, mPaint);
            }
        }
    }
}
