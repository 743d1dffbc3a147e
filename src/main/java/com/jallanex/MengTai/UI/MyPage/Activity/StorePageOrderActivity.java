/*
 * Shows a store's orders in five tabs (all, unpaid, unused, to review, refund), each a
 * StorePageOrderListFragment in a ViewPager driven by a scroll indicator. start() opens the screen
 * at a chosen tab through an intent extra. loadData builds the fragments, reads that index, styles
 * the indicator, attaches the adapter and selects the page. Once registered in setUpViews, the
 * activity receives EventBus order-change events and reloads only the tabs the current tab's
 * change can affect. A separate icon opens ServiceOrderPreferentialListActivity.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.MyPage.Fragment.StorePageOrderListFragment;
import com.jallanex.SDK.event.StringPair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 门店订单主页
 */
public class StorePageOrderActivity extends BaseActivity {
    // 全部
    public static final int TAB_ALL = 0;
    // 待付款
    public static final int TAB_UNPAID = 1;
    // 未使用
    public static final int TAB_UNUSED = 2;
    // 待评价
    public static final int TAB_TO_REVIEW = 3;
    // 退款
    public static final int TAB_REFUND = 4;

    @BindView(R.id.siv_store_page_order)
    ScrollIndicatorView siv_store_page_order;
    @BindView(R.id.vp_store_page_order)
    ViewPager vp_store_page_order;
    @BindView(R.id.iv_store_page_order_perferential)
    ImageView iv_store_page_order_perferential;

    private StorePageOrderListFragment allFragment;
    private StorePageOrderListFragment unpaidFragment;
    private StorePageOrderListFragment unusedFragment;
    private StorePageOrderListFragment reviewFragment;
    private StorePageOrderListFragment refundFragment;
    private IndicatorViewPager viewPagerHelper;
    private TabPagerAdapter pagerAdapter;

    /**
     * Defaults to TAB_ALL and is replaced by the intent extra in loadData.
     */
    private int pageIndex = 0;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance in the task, so callers
     * return to a single order screen.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, StorePageOrderActivity.class);
        // The extra key is spelled "page_oreder_index" and must match the read in loadData exactly.
        intent.putExtra("page_oreder_index", index);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * No presenter: the fragments do their own loading and use this activity only for the loading
     * dialog.
     */
    @Override protected BasePresenter createPresenter() {
        return null;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_store_page_order;
    }

    @Override public void setUpViews() {
        // The guard avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * All five fragments are built before the adapter below, because the adapter's
     * getFragmentForPage() returns these fields and would hand out null otherwise.
     */
    @Override public void loadData() {
        allFragment = new StorePageOrderListFragment(this, TAB_ALL);
        unpaidFragment = new StorePageOrderListFragment(this, TAB_UNPAID);
        unusedFragment = new StorePageOrderListFragment(this, TAB_UNUSED);
        reviewFragment = new StorePageOrderListFragment(this, TAB_TO_REVIEW);
        refundFragment = new StorePageOrderListFragment(this, TAB_REFUND);

        // A missing extra falls back to TAB_ALL.
        pageIndex = getIntent().getIntExtra("page_oreder_index", TAB_ALL);

        com.shizhefei.view.indicator.slidebar.ColorBar scrollBar =
            new com.shizhefei.view.indicator.slidebar.ColorBar(this, getResources().getColor(R.color.scroll_color_bar),
                4);
        // The bar is 60dp wide in pixels; at density 3.0 that is 180px.
        scrollBar.setWidth(dpToPx(60, this));
        scrollBar.setHeight(10);
        siv_store_page_order.setScrollBar(scrollBar);
        siv_store_page_order.setOnTransitionListener(
            new com.shizhefei.view.indicator.transition.OnTransitionTextListener().setColorId(this, R.color.default_gray_3, R.color.default_gray_9)
                .setSize(14.0F, 14.0F));
        vp_store_page_order.setOffscreenPageLimit(1);

        viewPagerHelper = new IndicatorViewPager(siv_store_page_order, vp_store_page_order);
        viewPagerHelper.setPageOffscreenLimit(5);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        viewPagerHelper.setAdapter(pagerAdapter);
        // Runs last, because viewPagerHelper and its adapter must exist before a page can be
        // selected.
        selectPage(pageIndex);
    }

    @Override public void setUpListeners() {
        iv_store_page_order_perferential.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent intent = new Intent(StorePageOrderActivity.this, ServiceOrderPreferentialListActivity.class);
                StorePageOrderActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Smooth-scrolls to the tab; calling it before loadData would hit a null viewPagerHelper.
     */
    public void selectPage(int index) {
        viewPagerHelper.setCurrentItem(index, true);
    }

    /** The list tabs show their loading state on this host screen. */
    public void showLoading() {
        getDialog();
    }

    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel: 3dp at density 1.5 gives 4.5 +
     * 0.5 = 5.0, so 5px.
     */
    public int dpToPx(int dp, Context context) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Tab order follows the titles array and must stay aligned with the TAB_ constants used in
     * getFragmentForPage().
     */
    public class TabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The array length sets getCount to 5 tabs.
         */
        private String[] titles = new String[] { "全部", "待付款", "未使用", "待评价", "退款" };

        public TabPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
        }

        @Override public int getCount() {
            return titles.length;
        }

        /**
         * Reuses convertView when given, so the tab_top layout's root has to be a TextView for the
         * cast below to work.
         */
        @Override public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);
            // Tab width is the text width plus 8dp; e.g. 84px of text at density 2.0 gives 84 + 16
            // = 100px.
            textView.setWidth((int) ((measureTextWidth(textView) * 1.0f) + dpToPx(8, StorePageOrderActivity.this)));
            return convertView;
        }

        /**
         * 测量字体长度
         */
        private int measureTextWidth(TextView view) {
            // A null view measures as 0 width.
            if (view == null) {
                return 0;
            }
            Rect bounds = new Rect();
            String textContent = view.getText().toString();
            TextPaint paint = view.getPaint();
            paint.getTextBounds(textContent, 0, textContent.length(), bounds);
            // left plus width is the right edge of the glyphs measured from the drawing origin,
            // which includes any leading offset.
            return bounds.left + bounds.width();
        }

        /**
         * Positions outside 0 to 4 return null.
         */
        @Override public Fragment getFragmentForPage(int position) {
            switch (position) {
            case TAB_ALL:
                return allFragment;
            case TAB_UNPAID:
                return unpaidFragment;
            case TAB_UNUSED:
                return unusedFragment;
            case TAB_TO_REVIEW:
                return reviewFragment;
            case TAB_REFUND:
                return refundFragment;
            default:
                return null;
            }
        }

        @Override public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed and rebuild it on
            // notifyDataSetChanged.
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Subscribe
    public void onEvent(StringPair stringPair) {
        if ("o2oorderlistchange".equals(stringPair.first)) {
            switch (viewPagerHelper.getCurrentItem()) {
            case TAB_ALL:
                allFragment.reloadOrderList();
                unpaidFragment.reloadOrderList();
                unusedFragment.reloadOrderList();
                reviewFragment.reloadOrderList();
                refundFragment.reloadOrderList();
                break;
            case TAB_UNPAID:
                allFragment.reloadOrderList();
                unpaidFragment.reloadOrderList();
                unusedFragment.reloadOrderList();
                break;
            case TAB_UNUSED:
                allFragment.reloadOrderList();
                unusedFragment.reloadOrderList();
                reviewFragment.reloadOrderList();
                break;
            case TAB_TO_REVIEW:
                allFragment.reloadOrderList();
                reviewFragment.reloadOrderList();
                refundFragment.reloadOrderList();
                break;
            case TAB_REFUND:
                allFragment.reloadOrderList();
                refundFragment.reloadOrderList();
                break;
            default:
                break;
            }
        }
    }
}
