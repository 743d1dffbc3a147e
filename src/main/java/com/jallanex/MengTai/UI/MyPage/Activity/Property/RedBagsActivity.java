/*
 * Shows the red packet and gift balances on top and two record tabs below them. setUpViews
 * attaches the pager adapter right away, so both record tabs exist before any data arrives.
 * loadData asks RedBagsPresenter3 only for the summary, which comes back through showRedBagsList.
 * The other list callbacks of RedBagsListView are left empty.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.UI.MyPage.Fragment.MakeMoneyRecordFragment;
import com.jallanex.MengTai.mine.view.redbag.RedBagsListView;
import com.jallanex.MengTai.presenter.mine.RedBagsPresenter3;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 我的红包: the red packet summary (RedBagsPresenter3.loadRedBagsSummary) above two record tabs,
 * each a MakeMoneyRecordFragment that pages its own list: the red packet log (TYPE_DEFAULT) and
 * the money records (TYPE_ALTERNATE).
 */
public class RedBagsActivity extends BaseActivity implements RedBagsListView {

    @BindView(R.id.tb_red_bags)
    TitleBar tb_red_bags;
    @BindView(R.id.tv_red_bags_amount)
    TextView tv_red_bags_amount;
    @BindView(R.id.tv_red_bags_weal_amount)
    TextView tv_red_bags_weal_amount;
    @BindView(R.id.tab_red_bags)
    TabLayout tab_red_bags;
    @BindView(R.id.vp_red_bags)
    ViewPager vp_red_bags;

    @Override
    protected BasePresenter createPresenter() {
        // This presenter serves only the summary; the record fragments have presenters of their
        // own.
        return new RedBagsPresenter3();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bags;
    }

    @Override
    public void setUpViews() {
        tb_red_bags.setTitle("我的红包");
        vp_red_bags.setAdapter(new RecordPagerAdapter(getSupportFragmentManager()));
        // Tabs are built from RecordPagerAdapter's count and page titles.
        tab_red_bags.setupWithViewPager(vp_red_bags);
    }

    @Override
    public void loadData() {
        ((RedBagsPresenter3) getPresenter()).loadRedBagsSummary();
    }

    @Override
    public void showRedBagsList(RedBagsResponse redBagsResponse) {
        // The red packet balance is the top-level accountRedBlance; the gift balance sits in
        // data. A missing value shows as 0.00.
        tv_red_bags_amount.setText("¥" + formatAmount(redBagsResponse.getAccountRedBlance()));
        // Without data, the gift balance shows ¥0.00, while the red packet balance is still read
        // from the top-level field.
        if (redBagsResponse.getData() != null) {
            tv_red_bags_weal_amount.setText("¥" + formatAmount(redBagsResponse.getData().getAccountWealBalance()));
        } else {
            tv_red_bags_weal_amount.setText("¥0.00");
        }
    }

    /**
     * The record lists belong to the two fragments, which have their own presenter; this screen
     * only asks for the summary, so the list callbacks have nothing to do here.
     */
    @Override
    public void showRedBagsDetailList(RedBagsDetailResponse redBagsDetailResponse) {

    }

    @Override
    public void appendRedBagsList(RedBagsResponse redBagsResponse) {

    }

    @Override
    public void appendRedBagsDetailList(RedBagsDetailResponse redBagsDetailResponse) {

    }

    /**
     * Same rule as in MakeMoneyActivity: null or empty text gives 0.00, and anything else goes
     * through DensityUtils.formatMoney.
     */
    private String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0.00";
        }
        return DensityUtils.formatMoney(amount);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String info) {
        ToastUtils.show(this, info);
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    private class RecordPagerAdapter extends FragmentPagerAdapter {

        /**
         * Titles and types share an index: 0 pairs 红包明细 with TYPE_DEFAULT, and 1 pairs 零钱明细 with
         * TYPE_ALTERNATE.
         */
        private String[] titles = new String[]{"红包明细", "零钱明细"};
        private int[] types = new int[]{MakeMoneyRecordFragment.TYPE_DEFAULT, MakeMoneyRecordFragment.TYPE_ALTERNATE};

        RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called only for a position whose fragment does not exist yet; the type decides which
            // record list that fragment shows.
            return MakeMoneyRecordFragment.newInstance(types[position]);
        }

        @Override
        public int getCount() {
            // Two pages, one for each title.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
