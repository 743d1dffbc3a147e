/*
 * Draws one dot per page of the attached ViewPager's adapter, plus a filled dot at the current
 * page. The pager listener stores the page index and the swipe fraction, and every draw places the
 * filled dot from them. Attaching a pager subscribes to it, syncs the index and re-measures,
 * because the dot count sets the view's width.
 */
package com.jallanex.MengTai.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a ViewPager, one per page; the current page's dot is filled, and the
 * highlight follows the pager while it is swiped.
 */
public class CustomPageIndicator extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The dot radius, 4 dp in pixels.
     */
    private final float radius;
    /**
     * The space between dots, 10 dp in pixels.
     */
    private final float gap;
    private ViewPager viewPager;
    private int position;
    /**
     * Swipe fraction from position toward the next page, 0 to 1.
     */
    private float offset;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
            // While swiping, the filled dot slides between two dots instead of jumping.
            position = pos;
            offset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int pos) {
            position = pos;
            // Once a page is selected the fraction is dropped, so the filled dot sits on that
            // page's dot.
            offset = 0;
            invalidate();
        }
    };

    public CustomPageIndicator(Context context) {
        this(context, null);
    }

    public CustomPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 10 * density;
        normalPaint.setColor(0x66FFFFFF);
        selectedPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            // Removing the old listener keeps a replaced pager from still driving this view.
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            // Starts from the pager's current page so the first draw is correct before any scroll.
            position = pager.getCurrentItem();
            offset = 0;
        }
        // The dot count may have changed, and with it the width.
        requestLayout();
        invalidate();
    }

    private int count() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // No pager or no adapter gives 0 dots.
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        // Example: 3 dots of radius 8 px with a 20 px gap give 48 + 40 = 88 px, plus horizontal
        // padding.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        float total = count * radius * 2 + (count - 1) * gap;
        // Centres the row on the full width, ignoring padding, and moves to the first dot's
        // centre.
        float startX = (getWidth() - total) / 2 + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * (radius * 2 + gap), cy, radius, normalPaint);
        }
        // Example: position 1 with offset 0.5 puts the filled dot halfway between the second and
        // third dots.
        float selectedX = startX + (position + offset) * (radius * 2 + gap);
        canvas.drawCircle(selectedX, cy, radius, selectedPaint);
    }
}
