/*
 * Shows the user's points history as two swipeable tabs, each page a PointsListFragment built for
 * one list type. setUpViews only sets the title. loadData attaches the pager adapter, and the
 * TabLayout then takes its labels from that adapter.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.MyPage.Fragment.PointsListFragment;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

/**
 * 我的积分: two tabs, each a PointsListFragment; type 4050 lists the points exchange records and
 * 4051 the points consumption records (the fragment loads the history itself).
 */
public class PointsActivity extends BaseActivity {

    @BindView(R.id.tb_points)
    TitleBar tb_points;
    @BindView(R.id.tab_points)
    TabLayout tab_points;
    @BindView(R.id.vp_points)
    ViewPager vp_points;

    /**
     * List types understood by PointsListFragment, in tab order.
     */
    public static final int TYPE_EXCHANGE = 4050;
    public static final int TYPE_CONSUME = 4051;

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter because the activity sends no request of its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_points;
    }

    @Override
    public void setUpViews() {
        tb_points.setTitle("我的积分");
    }

    @Override
    public void loadData() {
        vp_points.setAdapter(new PointsPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates one tab per adapter page and labels it from getPageTitle.
        tab_points.setupWithViewPager(vp_points);
    }

    private class PointsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles and types are indexed by the same position.
         */
        private String[] titles = new String[]{"兑换积分纪录", "积分消费纪录"};
        private int[] types = new int[]{TYPE_EXCHANGE, TYPE_CONSUME};

        PointsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position. Position 0 gives type 4050 and position 1 gives type 4051.
            return PointsListFragment.newInstance(types[position]);
        }

        @Override
        public int getCount() {
            // The page count comes from titles, so types must have an entry for every title.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
