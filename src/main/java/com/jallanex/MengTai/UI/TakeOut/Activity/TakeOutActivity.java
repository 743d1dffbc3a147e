/*
 * Shows a shop as three ViewPager tabs (order, comments, shop details) linked to a TabLayout, with
 * a check-stand bar that appears only on the first tab. The cart badge listens for EventBus
 * TextHolder events: on "numberChange" it adds up goodsNum across the order fragment's selected
 * attributes and shows the total, or hides the badge at zero. The pager adapter updates
 * orderFragment to the instance the FragmentManager actually uses, so the badge reads the fragment
 * that is on screen. The pay button opens TakeOutOrderActivity.
 */
package com.jallanex.MengTai.UI.TakeOut.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.UI.TakeOut.Fragment.TakeOutCommentFragment;
import com.jallanex.MengTai.UI.TakeOut.Fragment.TakeOutOrderFragment;
import com.jallanex.MengTai.UI.TakeOut.Fragment.TakeOutShopDetailFragment;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外卖页面
 */

public class TakeOutActivity extends AppCompatActivity {

    @BindView(R.id.ab_take_out) AppBarLayout mAppBarLayout;
    @BindView(R.id.tab_take_out) TabLayout mTabLayout;
    @BindView(R.id.vp_take_out) ViewPager mViewPager;
    @BindView(R.id.ll_check_stand) LinearLayout llCheckStand;
    @BindView(R.id.title_take_out) View vTitle;
    @BindView(R.id.tv_take_out_cart_scroll) TextView tvCartScroll;
    @BindView(R.id.header_take_out_shop) View vShopMessage;
    @BindView(R.id.rl_check_stand_cart) RelativeLayout rlCart;
    @BindView(R.id.tv_check_stand_badge) TextView tvCartBadge;
    @BindView(R.id.tv_check_stand_minimum) TextView tvMinimum;
    @BindView(R.id.tv_check_stand_pay) TextView tvPay;
    private ArrayList<Fragment> fragments;
    private TakeOutOrderFragment orderFragment;
    private TakeOutCommentFragment commentFragment;
    private TakeOutShopDetailFragment shopDetailFragment;
    /**
     * Not read by any method shown here.
     */
    private int tabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out);
        // Registration lasts until onDestroy, where it is removed. Events arrive on the main
        // thread.
        EventBus.getDefault().register(this);
        // Must come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        initFragments();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        orderFragment = new TakeOutOrderFragment();
        fragments.add(orderFragment);
        commentFragment = new TakeOutCommentFragment();
        fragments.add(commentFragment);
        shopDetailFragment = new TakeOutShopDetailFragment();
        fragments.add(shopDetailFragment);
    }

    private void initViews() {
        TakeOutPagerAdapter adapter = new TakeOutPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every tab's fragment alive instead of destroying
        // off-screen ones.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The check-stand bar belongs only to the first tab; every other tab hides it with
                // GONE, so it takes no space.
                llCheckStand.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rlCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderFragment.getSelectedAttrs();
            }
        });

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TakeOutActivity.this, TakeOutOrderActivity.class));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventChange(TextHolder event) {
        if ("numberChange".equals(event.getText())) {
            int num = 0;
            //根据已经选中的列表条目更新加入购物车的数量
            for (Map.Entry<String, SelectAttrsModel> entry : orderFragment.getSelectedAttrs().entrySet()) {
                num += entry.getValue().getGoodsNum();
            }
            // A total of zero or less hides the badge instead of showing "0".
            if (num > 0) {
                tvCartBadge.setText(num + "");
                tvCartBadge.setVisibility(View.VISIBLE);
            } else {
                tvCartBadge.setVisibility(View.GONE);
            }
        }
    }

    public AppBarLayout getAppBarLayout() {
        return mAppBarLayout;
    }

    private class TakeOutPagerAdapter extends FragmentPagerAdapter {
        /**
         * Indexes match the order of the fragments list, so tab 0 is the order tab.
         */
        private String[] titles = new String[]{"点单", "评价", "商家"};

        TakeOutPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment already held by the FragmentManager, such
            // as one restored after recreation, instead of the instance from initFragments.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                // Keeps orderFragment pointing at the fragment actually attached, which the badge
                // and cart code read.
                orderFragment = (TakeOutOrderFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
