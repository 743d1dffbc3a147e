/*
 * Shows the share lists as two tabs, products at position 0 and stores at position 1, each a
 * ShareListFragment made for its type. With no presenter, the activity only sets the title in
 * setUpViews. In loadData it attaches the pager adapter and links the TabLayout to it, so the tab
 * labels come from getPageTitle.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.MyPage.Fragment.ShareListFragment;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

/**
 * 分享商品/网店: one ShareListFragment per tab, products first, then stores; each fragment loads
 * its own list.
 */
public class ShareListActivity extends BaseActivity {

    @BindView(R.id.tb_share_list)
    TitleBar tb_share_list;
    @BindView(R.id.tab_share_list)
    TabLayout tab_share_list;
    @BindView(R.id.vp_share_list)
    ViewPager vp_share_list;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_list;
    }

    @Override
    public void setUpViews() {
        tb_share_list.setTitle("分享商品/网店");
    }

    @Override
    public void loadData() {
        vp_share_list.setAdapter(new SharePagerAdapter(getSupportFragmentManager()));
        tab_share_list.setupWithViewPager(vp_share_list);
    }

    private class SharePagerAdapter extends FragmentPagerAdapter {

        private String[] titles = new String[]{"分享商品", "分享网店"};
        /**
         * Must stay in the same order as titles, so each tab label matches the list it opens.
         */
        private int[] types = new int[]{ShareListFragment.TYPE_PRODUCT, ShareListFragment.TYPE_STORE};

        SharePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
            return ShareListFragment.newInstance(types[position]);
        }

        @Override
        public int getCount() {
            // The page count is taken from titles, so types needs an entry for each title.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
