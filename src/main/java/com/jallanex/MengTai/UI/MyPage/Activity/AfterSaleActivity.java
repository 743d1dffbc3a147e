/*
 * Shows after-sale records in four tabs (return, refund, exchange and complaint), each an
 * AfterSaleListFragment built with its type code. setUpViews creates the fragments, and
 * setUpListeners sets up the title bar, the tab indicator with its color bar, and the TabAdapter
 * that serves those fragments by position. The starting tab comes from the intent: a true
 * complaint flag selects the fourth tab, and an index extra of "1" to "3" then selects one of the
 * first three. The back key closes the page.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.UI.MyPage.Fragment.AfterSaleListFragment;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

/**
 * 售后页面
 */
public class AfterSaleActivity extends BaseActivity {

    @BindView(R.id.siv_after_sale)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.vp_after_sale)
    ViewPager viewPager;
    @BindView(R.id.titlebar)
    TitleBar titlebar;

    /**
     * Type codes passed to AfterSaleListFragment.newInstance, one per tab.
     */
    public static final int TYPE_RETURN = 0x01;     //退货
    public static final int TYPE_REFUND = 0x02;     //退款
    public static final int TYPE_EXCHANGE = 0x03;   //换货
    public static final int TYPE_COMPLAINT = 0x0FC1;   //投诉

    private AfterSaleListFragment returnFragment;
    private AfterSaleListFragment refundFragment;
    private AfterSaleListFragment exchangeFragment;
    private AfterSaleListFragment complaintFragment;

    private IndicatorViewPager indicatorViewPager;
    private TabAdapter tabAdapter;

    @Override
    public void setUpViews() {
        // Fragments are made in setUpViews, before setUpListeners wires them into the tab adapter
        // through getFragmentForPage().
        returnFragment = AfterSaleListFragment.newInstance(TYPE_RETURN);
        refundFragment = AfterSaleListFragment.newInstance(TYPE_REFUND);
        exchangeFragment = AfterSaleListFragment.newInstance(TYPE_EXCHANGE);
        complaintFragment = AfterSaleListFragment.newInstance(TYPE_COMPLAINT);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {
        titlebar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.addAction(new TitleBar.TitleBarAction(R.mipmap.icon_more_grey) {
            @Override
            public void performAction(View view) {
                PopupwindowCustomized.showPopupWindow(AfterSaleActivity.this,titlebar.getActionView(this));
            }
        });
        // Selection bar drawn in the scroll_color_bar color, 5 pixels high, with a width of 60dp
        // converted to pixels by dpToPx.
        com.shizhefei.view.indicator.slidebar.ColorBar slideBar = new com.shizhefei.view.indicator.slidebar.ColorBar(this, getResources().getColor(R.color.scroll_color_bar), 5);
        slideBar.setWidth(dpToPx(60,this));
        slideBar.setHeight(5);

        scrollIndicatorView.setScrollBar(slideBar);
        // Selected tab text uses title_red_color and the others use default_gray_6, both at size
        // 15, so the text size does not change on selection.
        scrollIndicatorView.setOnTransitionListener(new com.shizhefei.view.indicator.transition.OnTransitionTextListener()
                .setColorId(this, R.color.title_red_color, R.color.default_gray_6).setSize(15.0F, 15.0F));
        // The ViewPager is set to keep 1 page on each side, and the indicator is then given a
        // limit of 4.
        viewPager.setOffscreenPageLimit(1);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(4);
        tabAdapter = new AfterSaleActivity.TabAdapter(getSupportFragmentManager(), this);
        indicatorViewPager.setAdapter(tabAdapter);
        // Runs before the index check, so an index of "1" to "3" overrides the complaint tab when
        // both extras are set.
        getCategoryId();
        String index = getIntent().getStringExtra("index");
        if (TextUtils.equals(index, "1")) {
            viewPager.setCurrentItem(0);
        } else if (TextUtils.equals(index, "2")) {
            viewPager.setCurrentItem(1);
        }else if (TextUtils.equals(index, "3")){
            viewPager.setCurrentItem(2);
        }

    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 60dp at density
     * 1.5 gives 90.5 and then 90, and 8dp at density 2.75 gives 22.5 and then 22.
     */
    public int dpToPx(int dp,Context context){
        float density = context.getResources().getDisplayMetrics().density;
        return (int)(dp*density + 0.5f);
    }

    private void getCategoryId() {
        Intent intent = getIntent();
        // A missing intent or a false flag leaves the pager where it is.
        if (intent != null && intent.getBooleanExtra("complaint", false)) {
            // Page 3 is the complaint tab, scrolled to with animation.
            viewPager.setCurrentItem(3, true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        // No presenter, because this page only hosts the list fragments.
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the page directly. Other keys return false without calling super, so the
        // activity's default key handling does not run for them.
        if(keyCode== KeyEvent.KEYCODE_BACK)
        {
            finish();
            return true;
        }
        return false;
    }

    private class TabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The title order must match the page order in getFragmentForPage; getCount uses this
         * array's length, which gives four pages.
         */
        private String[] tabTitles = new String[]{"退货", "退款", "换货", "投诉"};

        public TabAdapter(FragmentManager fm, Context context) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles[position]);
            // Tab width is the measured text width plus 8dp, so each tab fits its title closely.
            textView.setWidth(1 * measureTextWidth(textView) + dpToPx(8,AfterSaleActivity.this) );
            return convertView;
        }

        private int measureTextWidth(TextView textView) {
            if (textView == null) {
                return 0;
            }
            Rect r = new Rect();
            String text = textView.getText().toString();
            Paint p = textView.getPaint();
            p.getTextBounds(text, 0, text.length(), r);
            // Left plus width is the right edge of the text bounds, which includes any leading
            // offset of the first glyph.
            return r.left + r.width();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            switch (position) {
                case 0:
                    return returnFragment;
                case 1:
                    return refundFragment;
                case 2:
                    return exchangeFragment;
                case 3:
                    return complaintFragment;
            }
            // Positions outside 0 to 3 get null; getCount keeps the pager within that range.
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the data set is
            // reported as changed.
            return PagerAdapter.POSITION_NONE;
        }

    }
}
