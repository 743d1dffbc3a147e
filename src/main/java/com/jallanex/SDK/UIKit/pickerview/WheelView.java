/*
 * Draws a scrolling column of text rows and turns drags, flings and taps into a selected index.
 * The single offset field drives everything: onDraw works out each row's position from it, touches
 * and the Scroller move it, and onScrollEnded rounds it to a row and commits that row through
 * setSelectedIndex, which tells the listener only when the index changes. Every animation aims at
 * a whole multiple of the row height, and computeScroll snaps any offset left between rows. In
 * cyclic mode rows wrap modulo the item count, so offset is not bounded.
 */
package com.jallanex.SDK.UIKit.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of the pickers: a vertical list of texts, the selected one in the middle between two
 * divider lines. Drag or fling to turn it; it always stops on an item.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        /**
         * Called with the new index after a drag, fling or tap settles on a different row; never
         * from setItems, setLineSpacingMultiplier or the public setSelectedIndex.
         */
        void onItemSelected(WheelView wheel, int index);
    }

    /**
     * Rows the measured height holds: the middle row plus three above and three below.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnItemSelectedListener listener;

    /**
     * The default row height is twice the text size; for 17sp text at scaledDensity 2 that is 34px
     * * 2 = 68px.
     */
    private float lineSpacingMultiplier = 2.0f;
    private boolean cyclic;
    /** Scroll offset in pixels; item i is centred when offset == i * itemHeight. */
    private int offset;
    private int selectedIndex;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 17 * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setTextSize(textSize * 0.9f);
        outPaint.setTextAlign(Paint.Align.CENTER);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public void setItems(List<String> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        scroller.forceFinished(true);
        // Keeps the previous selection when it still fits, else clamps it to the last item, and
        // resets offset to that row without notifying. Stopping the scroller first keeps a running
        // fling from moving offset afterwards.
        setSelectedIndex(Math.min(selectedIndex, Math.max(0, items.size() - 1)), false);
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Puts the item at the given index in the middle, without telling the listener.
     */
    public void setSelectedIndex(int index) {
        setSelectedIndex(index, false);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setOutTextColor(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    /**
     * Row height as a multiple of the text size, clamped to 1.0 .. 4.0.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, multiplier));
            // Re-applies the selection so offset becomes selectedIndex times the new row height,
            // keeping the same row in the middle. Values of zero or below are ignored.
            setSelectedIndex(selectedIndex, false);
            requestLayout();
        }
    }

    private int itemHeight() {
        // Truncated to whole pixels so that multiples of it line up exactly with rows.
        return (int) (centerPaint.getTextSize() * lineSpacingMultiplier);
    }

    private void setSelectedIndex(int index, boolean notify) {
        int count = items.size();
        if (count == 0) {
            selectedIndex = 0;
            offset = 0;
            invalidate();
            return;
        }
        // Cyclic wraps negative and large indexes, e.g. -1 with 5 items gives ((-1 % 5) + 5) % 5 =
        // 4; otherwise the index is clamped to 0 .. count - 1.
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
        boolean changed = index != selectedIndex;
        selectedIndex = index;
        // In cyclic mode this also folds a far-scrolled offset back into 0 .. (count - 1) *
        // itemHeight, which draws the same rows because drawing wraps modulo count.
        offset = index * itemHeight();
        invalidate();
        if (notify && changed && listener != null) {
            listener.onItemSelected(this, index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * VISIBLE_ITEMS;
        int width = 0;
        for (String item : items) {
            width = Math.max(width, (int) centerPaint.measureText(item));
        }
        // Widest text plus padding plus one row height of extra room; resolveSize lets the
        // parent's spec override both sizes.
        width += getPaddingLeft() + getPaddingRight() + itemHeight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        int count = items.size();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, dividerPaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, dividerPaint);
        if (count == 0 || h == 0) {
            return;
        }
        // The row range reaches one row past each edge. Example: row height 68, view height 476
        // (centerY 238), offset 136 give first = floor(-1.5) - 1 = -3 and last = ceil(5.5) + 1 =
        // 7.
        int first = (int) Math.floor((offset - centerY) / h) - 1;
        int last = (int) Math.ceil((offset + centerY) / h) + 1;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            // Row i sits i rows below the middle, shifted up by offset.
            float y = centerY + i * h - offset;
            float distance = Math.abs(y - centerY);
            Paint paint = distance < h / 2f ? centerPaint : outPaint;
            // Fades with distance from the middle down to a floor of 25%, and never above the
            // paint's own alpha, so a colour set with transparency stays at least that
            // transparent.
            int alpha = (int) (255 * Math.max(0.25f, 1f - distance / (centerY + h)));
            int oldAlpha = paint.getAlpha();
            paint.setAlpha(Math.min(oldAlpha, alpha));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent + descent centres the glyphs vertically on y.
            canvas.drawText(items.get(index), centerX, y - (fm.ascent + fm.descent) / 2, paint);
            paint.setAlpha(oldAlpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the wheel takes no touches, so events go on to the views behind it.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up, which raises offset and brings later items to
                // the middle.
                float dy = lastY - event.getY();
                // Movement within the touch slop still counts as a tap; lastY stays put until
                // dragging starts, so the first applied move includes the slop distance.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offset = clampOffset(offset + (int) dy);
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Pixels per second, capped at the system's maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // Negated because a downward finger speed must lower offset.
                    fling((int) -velocity);
                } else if (!dragging) {
                    // A tap above or below the middle turns the wheel to the tapped row.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    // Example: with rows of 68px, a tap 70px below the middle gives rows =
                    // round(1.03) = 1, turning the wheel one row on; taps above give negative
                    // rows.
                    settleTo(offset + rows * itemHeight());
                } else {
                    settleTo(offset);
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still ends on a whole row.
                settleTo(offset);
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        // Also clears dragging, so computeScroll may snap again.
        dragging = false;
    }

    private int clampOffset(int value) {
        if (cyclic) {
            // Unbounded in cyclic mode; otherwise limited to 0 .. the last row's offset.
            return value;
        }
        return Math.max(0, Math.min((items.size() - 1) * itemHeight(), value));
    }

    private void fling(int velocityY) {
        int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int max = cyclic ? Integer.MAX_VALUE / 2 : (items.size() - 1) * itemHeight();
        scroller.fling(0, offset, 0, velocityY, 0, 0, min, max);
        // Let the fling end on a row.
        int end = Math.round(scroller.getFinalY() / (float) itemHeight()) * itemHeight();
        scroller.setFinalY(clampOffset(end));
        postInvalidateOnAnimation();
    }

    private void settleTo(int target) {
        int end = clampOffset(Math.round(target / (float) itemHeight()) * itemHeight());
        // A 250 ms scroll from the current offset to the row nearest target.
        scroller.startScroll(0, offset, 0, end - offset, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called while drawing; each frame copies the Scroller position into offset, and the frame
        // that finishes the scroll commits the row.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                onScrollEnded();
            }
        } else if (!dragging && !items.isEmpty() && offset != selectedIndex * itemHeight()) {
            onScrollEnded();
        }
    }

    private void onScrollEnded() {
        // Nearest row to offset; setSelectedIndex wraps or clamps it and notifies only on a
        // change.
        int index = Math.round(offset / (float) itemHeight());
        setSelectedIndex(index, true);
    }
}
