/*
 * Shows the order lists as five swipeable tabs, driven by an indicator bar over a ViewPager.
 * setUpViews registers with EventBus, reads the starting tab from the "index" extra and builds one
 * OrderListFragment per tab. setUpListeners then styles the indicator, attaches OrderPagerAdapter
 * and selects that tab, so it needs the fragments and initialIndex to exist first. An
 * "orderlistchange" event makes a subset of the fragments reload, and an activity result switches
 * the selected tab. createPresenter returns null.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.MyPage.Fragment.OrderListFragment;
import com.jallanex.SDK.event.StringPair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderActivity extends BaseActivity {

    /**
     * 全部订单
     */
    public static final int TAB_ALL = 0;
    /**
     * 待付款
     */
    public static final int TAB_WAIT_PAY = 1;

    /**
     * The TAB_ values are passed to OrderListFragment.newInstance and are not tab positions;
     * positions run from 0 to 4 in the order of OrderPagerAdapter's titles.
     */
    public static final int TAB_WAIT_COMMENT = 4;

    public static final int TAB_REFUND = 5;

    public static final int TAB_AFTER_SALE = 6;

    public static final int TAB_OTHER = 7;

    @BindView(R.id.siv_order)
    ScrollIndicatorView scrollIndicatorView;

    @BindView(R.id.vp_order)
    ViewPager viewPager;

    private OrderPagerAdapter pagerAdapter;

    private IndicatorViewPager indicator;

    /**
     * One fragment per tab position from 0 to 4, created once in setUpViews and reused by
     * getFragmentForPage and onEvent.
     */
    private OrderListFragment allFragment;

    private OrderListFragment payFragment;

    private OrderListFragment deliverFragment;

    private OrderListFragment receiveFragment;

    private OrderListFragment commentFragment;

    private int initialIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void setUpViews() {
        // Checked first because EventBus register throws when the same subscriber is already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initialIndex = getIntent().getIntExtra("index", 0);

        allFragment = OrderListFragment.newInstance(TAB_ALL);
        payFragment = OrderListFragment.newInstance(TAB_WAIT_PAY);
        // Field names and filter codes differ: deliverFragment gets 4, receiveFragment gets 6 and
        // commentFragment gets 7.
        deliverFragment = OrderListFragment.newInstance(TAB_WAIT_COMMENT);
        receiveFragment = OrderListFragment.newInstance(TAB_AFTER_SALE);
        commentFragment = OrderListFragment.newInstance(TAB_OTHER);

    }

    /**
     * 初始化参数
     */
    @Override
    public void loadData() {

    }

    /**
     * 初始化控件
     */
    @Override
    public void setUpListeners() {
        com.shizhefei.view.indicator.slidebar.ColorBar ColorBar = new com.shizhefei.view.indicator.slidebar.ColorBar(this,
                getResources().getColor(R.color.scroll_color_bar), 5);
        // Width is converted from 60 dp through dpToPx, giving 180 px at density 3.0, while the
        // height of 5 is passed without conversion.
        ColorBar.setWidth(dpToPx(60, this));
        ColorBar.setHeight(5);
        scrollIndicatorView.setScrollBar(ColorBar);

        scrollIndicatorView.setOnTransitionListener(new com.shizhefei.view.indicator.transition.OnTransitionTextListener().setColorId(this, R.color.title_red_color, R.color.default_gray_6).setSize(13, 13));

        viewPager.setOffscreenPageLimit(1);
        indicator = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicator.setPageOffscreenLimit(5);
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), this);
        indicator.setAdapter(pagerAdapter);
        // selectTab uses indicator, which is created a few lines above; calling it any earlier
        // would throw NullPointerException.
        selectTab(initialIndex);
    }

    /**
     * 创建P层
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * The five titles set the tab count, so getFragmentForPage must return a fragment for every
     * position up to titles.length - 1.
     */
    private class OrderPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价"};

        public OrderPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);
            // Each tab is as wide as its text plus 8 dp. For example, text measuring 52 px at
            // density 2.0 gives 52 + 16 = 68 px.
            textView.setWidth(measureTextWidth(textView) * 1 + dpToPx(8, OrderActivity.this));
            return convertView;
        }

        private int measureTextWidth(TextView textView) {
            if (textView == null) {
                return 0;
            }
            Rect bounds = new Rect();
            String text = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // left + width is the right edge of the glyph bounds, so any space before the first
            // glyph is counted in the width.
            return bounds.left + bounds.width();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            switch (position) {
                case 0:
                    return allFragment;
                case 1:
                    return payFragment;
                case 2:
                    return deliverFragment;
                case 3:
                    return receiveFragment;
                case 4:
                    return commentFragment;
                default:
                    return null;
            }
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
         * rebuilds all of them.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * 选择某个tab
     *
     * @param index tab位置
     */
    public void selectTab(int index) {
        indicator.setCurrentItem(index, true);
    }

    /**
     * Rounds to the nearest pixel: 60 dp at density 2.625 is 157.5 + 0.5, which truncates to 158
     * px.
     */
    public int dpToPx(int dps, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dps * scale + 0.5f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored. Result code 2 selects position 4, the 待评价 tab, and every
        // other result, including a cancel (0), selects position 3.
        if (resultCode == 2) {
            selectTab(TAB_WAIT_COMMENT);
        } else {
            selectTab(3);
        }
    }

    /**
     * 更新订单列表
     *
     * @param event 事件
     */
    @Subscribe
    public void onEvent(StringPair event) {
        // Only the "orderlistchange" key is handled. The all-orders list always reloads, together
        // with the current tab and the one after it; from position 0 all five reload.
        if ("orderlistchange".equals(event.first)) {
            switch (indicator.getCurrentItem()) {
                case 0: //全部
                    allFragment.reloadOrderList();
                    payFragment.reloadOrderList();
                    deliverFragment.reloadOrderList();
                    receiveFragment.reloadOrderList();
                    commentFragment.reloadOrderList();
                    break;
                case 1: //待付款
                    allFragment.reloadOrderList();
                    payFragment.reloadOrderList();
                    deliverFragment.reloadOrderList();
                    break;
                case 2: //待发货
                    allFragment.reloadOrderList();
                    deliverFragment.reloadOrderList();
                    receiveFragment.reloadOrderList();
                    break;
                case 3: //待收货
                    allFragment.reloadOrderList();
                    commentFragment.reloadOrderList();
                    receiveFragment.reloadOrderList();
                    break;
                case 4: //待评价
                    allFragment.reloadOrderList();
                    commentFragment.reloadOrderList();
                    break;
                default:
                    break;
            }
        }
    }

}
