/*
 * Shows the user's coupons on three swipeable pages, one each for the unused, used and expired
 * states, with a scrolling tab strip above them. initView builds one CouponListFragment per state
 * constant. initListener styles the tab strip, links it to the ViewPager through
 * IndicatorViewPager and installs CouponPagerAdapter, which hands out those same three fragments
 * by position. The fragment fields must therefore be filled before the pager first asks for a
 * page. dp2px converts density-independent sizes for both the indicator bar and the tab widths.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.UI.MyPage.Fragment.CouponListFragment;

public class CouponActivity extends BaseActivity {


    private IndicatorViewPager indicatorHelper;
    private CouponPagerAdapter pagerAdapter;

    private CouponListFragment unusedFragment;
    private CouponListFragment usedFragment;
    private CouponListFragment expiredFragment;

    /**
     * State codes passed to CouponListFragment.newInstance; pages 0, 1 and 2 get codes 1, 2 and 3
     * in that order.
     */
    public static final int STATE_UNUSED = 1;
    public static final int STATE_USED = 2;
    public static final int STATE_EXPIRED = 3;

    @BindView(R.id.siv_coupon)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.vp_coupon)
    ViewPager viewPager;

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Each fragment is created once here, and getFragmentForPage returns these same instances
        // instead of building new ones per request.
        unusedFragment=CouponListFragment.newInstance(STATE_UNUSED);
        usedFragment=CouponListFragment.newInstance(STATE_USED);
        expiredFragment=CouponListFragment.newInstance(STATE_EXPIRED);
    }

    @Override
    public void initListener() {
        // The bar under the selected tab is 60dp wide and 10 pixels tall; only the width is
        // converted from dp.
        ColorBar scrollBar = new ColorBar(this, getResources().getColor(R.color.scroll_color_bar), 10);

        scrollBar.setWidth(dp2px(60,this));
        scrollBar.setHeight(10);
        scrollIndicatorView.setScrollBar(scrollBar);
        // Selected and unselected tab text use two different grays at the same size 14, so only
        // colour marks the current tab.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColorId(this, R.color.default_gray_3 ,R.color.default_gray_9).setSize(14, 14));
        viewPager.setOffscreenPageLimit(1);
        indicatorHelper = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorHelper.setPageOffscreenLimit(3);
        pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), this);
        indicatorHelper.setAdapter(pagerAdapter);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the cast truncates: with density 1.5, 8dp
     * gives 12.0 + 0.5 = 12.5, which becomes 12; with density 3.0, 60dp gives 180.5, which becomes
     * 180.
     */
    public int dp2px(int dp, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }



    /**
     * Supplies the tab labels and the three prebuilt fragments; the page count comes from the
     * titles array, so the titles and the fragment cases must stay in step.
     */
    private class CouponPagerAdapter extends  IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private String[] titles = new String[]{"未使用", "已使用", "已过期"};

        public CouponPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given, otherwise inflates the tab layout,
            // whose root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);
            // Width is the measured label width plus 8dp of padding, so each tab is sized to its
            // own label rather than spread evenly.
            textView.setWidth((int) (1.0f * measureTextWidth(textView)) + dp2px(8,CouponActivity.this));
            return convertView;
        }

        private int measureTextWidth(TextView textView) {
            if (textView == null) {
                return 0;
            }
            Rect rect = new Rect();
            String text = textView.getText().toString();
            textView.getPaint().getTextBounds(text, 0, text.length(), rect);
            // Left plus width is the right edge of the text bounds, so any left offset of the
            // glyphs counts toward the width.
            int maxLineWidth = rect.left + rect.width();
            return maxLineWidth;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment = null;
            switch (position){
                case 0:
                    fragment=unusedFragment;
                    break;
                case 1:
                    fragment=usedFragment;
                    break;
                case 2:
                    fragment=expiredFragment;
                    break;
                // Positions other than 0, 1 and 2 fall through and return null.
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the ViewPager that no existing page keeps its place, so on a
            // data-set change every page is removed and requested again.
            return PagerAdapter.POSITION_NONE;
        }
    }

}
