/*
 * Stand-in for com.shizhefei.view.indicator.Indicator (LuckyJayce ViewPagerIndicator), which no
 * registry serves: a row of tabs that an IndicatorViewPager keeps in step with a ViewPager.
 */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    int getCurrentItem();

    void setCurrentItem(int item);

    void setCurrentItem(int item, boolean anim);

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener listener);

    /** The pager moved: position is the page on the left, positionOffset how far towards the next. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Makes the tab views. */
    interface IndicatorAdapter {

        int getCount();

        View getView(int position, View convertView, ViewGroup parent);
    }

    /** A tab was chosen, by a tap or by setCurrentItem. */
    interface OnItemSelectedListener {

        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Styles a tab by how selected it is, from 0 (not) to 1 (fully), while the pager moves. */
    interface OnTransitionListener {

        void onTransition(View view, int position, float selectPercent);
    }
}
