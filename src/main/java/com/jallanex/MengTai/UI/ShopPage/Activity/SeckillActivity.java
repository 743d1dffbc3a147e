/*
 * Shows a timed-sale screen with a row of up to five tappable header tabs above a ViewPager of
 * list pages, one page per promotion in the loaded response. setUpViews records the pager's
 * current page, empties the page list and asks the SeckillListPresenter to load. The result
 * arrives through the SeckillListView callback showSeckillList. That method fills the tab labels
 * through setupIndicators, builds one SeckillListFragment per promotion with a state code and a
 * time span, and installs a fresh adapter. Tabs and pager stay in step both ways: tapping a tab
 * highlights it and moves the pager, and swiping re-highlights the matching tab.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.SecKillPromotiomModel;
import com.jallanex.MengTai.Model.ShopPage.SeckillListResponse;
import com.jallanex.MengTai.UI.ShopPage.Fragment.SeckillListFragment;
import com.jallanex.MengTai.View.ShopPage.SeckillListView;
import com.jallanex.MengTai.presenter.shop.SeckillListPresenter;
import com.jallanex.SDK.Utils.DateUtils;

import java.util.ArrayList;

/**
 * 秒杀
 */
public class SeckillActivity extends BaseActivity implements SeckillListView {
    /**
     * Five tab groups, numbered 1 to 5, matching pager indexes 0 to 4. In each group the
     * LinearLayout is the clickable tab, the time TextView shows the promotion's begin
     * hour:minute, and the state TextView shows its state label.
     */
    @BindView(R.id.ll_indicator_top_1)
    LinearLayout ll_indicator_top_1;
    @BindView(R.id.tv_indicator_top_time_1)
    TextView tv_indicator_top_time_1;
    @BindView(R.id.tv_indicator_top_state_1)
    TextView tv_indicator_top_state_1;
    @BindView(R.id.ll_indicator_top_2)
    LinearLayout ll_indicator_top_2;
    @BindView(R.id.tv_indicator_top_time_2)
    TextView tv_indicator_top_time_2;
    @BindView(R.id.tv_indicator_top_state_2)
    TextView tv_indicator_top_state_2;
    @BindView(R.id.ll_indicator_top_3)
    LinearLayout ll_indicator_top_3;
    @BindView(R.id.tv_indicator_top_time_3)
    TextView tv_indicator_top_time_3;
    @BindView(R.id.tv_indicator_top_state_3)
    TextView tv_indicator_top_state_3;
    @BindView(R.id.ll_indicator_top_4)
    LinearLayout ll_indicator_top_4;
    @BindView(R.id.tv_indicator_top_time_4)
    TextView tv_indicator_top_time_4;
    @BindView(R.id.tv_indicator_top_state_4)
    TextView tv_indicator_top_state_4;
    @BindView(R.id.ll_indicator_top_5)
    LinearLayout ll_indicator_top_5;
    @BindView(R.id.tv_indicator_top_time_5)
    TextView tv_indicator_top_time_5;
    @BindView(R.id.tv_indicator_top_state_5)
    TextView tv_indicator_top_state_5;
    /**
     * Holds one SeckillListFragment page per shown promotion, in the same order as the tabs.
     */
    @BindView(R.id.vp_seckill)
    ViewPager vp_seckill;
    /**
     * Empty-state view, made visible by showSeckillList only when no page was built.
     */
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * Set by setupIndicators to the number of models when there are 0 to 4, and to 5 when there
     * are more.
     */
    private int indicatorCount;//标题头的数量
    /**
     * Pager page captured in setUpViews before a reload and restored in showSeckillList; reset to
     * 0 when it is past the last page.
     */
    private int currentIndex;
    /**
     * Pages in promotion order, so fragments.get(i) belongs to tab i+1. Cleared in setUpViews,
     * appended in showSeckillList, and walked in onDestroy to stop every countdown.
     */
    private ArrayList<SeckillListFragment> fragments = new ArrayList<>();


    /**
     * Delegates to the overridable newPresenter; setUpViews casts getPresenter() to
     * SeckillListPresenter, so an override must return that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Builds an Intent with no extras and calls startActivity from a newly created thread instead
     * of the caller's; context must be non-null.
     */
    public static void startActivity(Context context) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                Intent intent = new Intent(context, SeckillActivity.class);
                context.startActivity(intent);
            }
        }.start();
    }

    protected SeckillListPresenter newPresenter() {
        return new SeckillListPresenter();
    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getViewContext() {
        // Returns null, so no Context is handed out through this view interface.
        return null;
    }

    /**
     * Order matters here: the current page is read before the reload so showSeckillList can
     * restore it. Before any adapter is set, the ViewPager reports page 0.
     */
    @Override
    public void setUpViews() {
        currentIndex = vp_seckill.getCurrentItem();
        // Without this clear, showSeckillList would append the new pages after the pages from an
        // earlier load.
        fragments.clear();
        ((SeckillListPresenter) getPresenter()).loadSeckillList();
    }

    @Override
    public void loadData() {

    }

    /**
     * Paints all ten tab labels grey_color1 first, then paints the time and state pair at index i
     * with pub_color, so exactly one tab stands out. Index 0 maps to tab 1 and index 4 to tab 5;
     * any other value, such as 5 or -1, leaves every tab grey.
     */
    private void highlightIndicator(int i) {
        tv_indicator_top_state_1.setTextColor(getResources().getColor(R.color.grey_color1));
        tv_indicator_top_time_1.setTextColor(getResources().getColor(R.color.grey_color1));

        tv_indicator_top_state_2.setTextColor(getResources().getColor(R.color.grey_color1));
        tv_indicator_top_time_2.setTextColor(getResources().getColor(R.color.grey_color1));

        tv_indicator_top_state_3.setTextColor(getResources().getColor(R.color.grey_color1));
        tv_indicator_top_time_3.setTextColor(getResources().getColor(R.color.grey_color1));

        tv_indicator_top_state_4.setTextColor(getResources().getColor(R.color.grey_color1));
        tv_indicator_top_time_4.setTextColor(getResources().getColor(R.color.grey_color1));

        tv_indicator_top_state_5.setTextColor(getResources().getColor(R.color.grey_color1));
        tv_indicator_top_time_5.setTextColor(getResources().getColor(R.color.grey_color1));

        switch (i) {
            case 0:
                tv_indicator_top_state_1.setTextColor(getResources().getColor(R.color.pub_color));
                tv_indicator_top_time_1.setTextColor(getResources().getColor(R.color.pub_color));
                break;
            case 1:
                tv_indicator_top_state_2.setTextColor(getResources().getColor(R.color.pub_color));
                tv_indicator_top_time_2.setTextColor(getResources().getColor(R.color.pub_color));
                break;
            case 2:
                tv_indicator_top_state_3.setTextColor(getResources().getColor(R.color.pub_color));
                tv_indicator_top_time_3.setTextColor(getResources().getColor(R.color.pub_color));
                break;
            case 3:
                tv_indicator_top_state_4.setTextColor(getResources().getColor(R.color.pub_color));
                tv_indicator_top_time_4.setTextColor(getResources().getColor(R.color.pub_color));
                break;
            case 4:
                tv_indicator_top_state_5.setTextColor(getResources().getColor(R.color.pub_color));
                tv_indicator_top_time_5.setTextColor(getResources().getColor(R.color.pub_color));
                break;
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seckill;
    }

    /**
     * Each tab highlights itself and then moves the pager to its index (tab 3 goes to page 2).
     * When the page actually changes, the pager's onPageSelected runs highlightIndicator again
     * with the same index.
     */
    @Override
    public void setUpListeners() {
        ll_indicator_top_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the first tab its highlight and pager move.
                highlightIndicator(0);
                vp_seckill.setCurrentItem(0);
            }
        });
        ll_indicator_top_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightIndicator(1);
                vp_seckill.setCurrentItem(1);
            }
        });
        ll_indicator_top_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightIndicator(2);
                vp_seckill.setCurrentItem(2);
            }
        });
        ll_indicator_top_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightIndicator(3);
                vp_seckill.setCurrentItem(3);
            }
        });
        ll_indicator_top_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightIndicator(4);
                vp_seckill.setCurrentItem(4);
            }
        });
    }

    @Override
    public void showSeckillList(SeckillListResponse response) {
        SecKillPromotiomModel[] models = response.getSecKillPromotiomList();
        if (models != null) {
            setupIndicators(models);

            // Page count is capped at five, matching the five tabs. With 7 promotions only indexes
            // 0 to 4 get pages; with 3, the else loop builds 3.
            if (models.length > 5) {
                for (int i = 0; i < 5; i++) {
                    // State code "1" (running) is chosen when now is after begin and end is after
                    // now; the span passed is DateUtils.millisBetween(end, now). Example: begin
                    // 10:00, end 12:00, now 11:00 gives "1" with the end-to-now span.
                    if (DateUtils.isAfter(models[i].getNowTime(), models[i].getBeginTime()) && DateUtils.isAfter(models[i].getEndTime(), models[i].getNowTime())) {
                        SeckillListFragment fragment = SeckillListFragment.newInstance("1", models[i].getUuid(), DateUtils.millisBetween(models[i].getEndTime(), models[i].getNowTime()));
                        fragments.add(fragment);
                    } else if (DateUtils.isAfter(models[i].getBeginTime(), models[i].getNowTime())) {
                        SeckillListFragment fragment = SeckillListFragment.newInstance("2", models[i].getUuid(), DateUtils.millisBetween(models[i].getBeginTime(), models[i].getNowTime()));
                        fragments.add(fragment);
                    } else {
                        SeckillListFragment fragment = SeckillListFragment.newInstance("0", models[i].getUuid(), DateUtils.millisBetween(models[i].getNowTime(), models[i].getNowTime()));
                        fragments.add(fragment);
                    }
                }
            } else {
                // Same classification as above, run over every promotion when there are five or
                // fewer.
                for (int i = 0; i < models.length;  i++) {
                    if (DateUtils.isAfter(models[i].getNowTime(), models[i].getBeginTime()) && DateUtils.isAfter(models[i].getEndTime(), models[i].getNowTime())) {
                        SeckillListFragment fragment = SeckillListFragment.newInstance("1", models[i].getUuid(), DateUtils.millisBetween(models[i].getEndTime(), models[i].getNowTime()));
                        fragments.add(fragment);
                    } else if (DateUtils.isAfter(models[i].getBeginTime(), models[i].getNowTime())) {
                        SeckillListFragment fragment = SeckillListFragment.newInstance("2", models[i].getUuid(), DateUtils.millisBetween(models[i].getBeginTime(), models[i].getNowTime()));
                        fragments.add(fragment);
                    } else {
                        SeckillListFragment fragment = SeckillListFragment.newInstance("0", models[i].getUuid(), DateUtils.millisBetween(models[i].getNowTime(), models[i].getNowTime()));
                        fragments.add(fragment);
                    }
                }
            }

        }

        // A new adapter is built on every load. It copies the element references into its own
        // list, so later changes to the fragments list do not reach the pager.
        SeckillPagerAdapter adapter = new SeckillPagerAdapter(getSupportFragmentManager(), fragments);
        vp_seckill.setAdapter(adapter);
        // Keeps all built pages attached at once: with 5 pages the limit is 4, so no page is
        // destroyed when scrolling between the furthest ones.
        vp_seckill.setOffscreenPageLimit(fragments.size() - 1);

        // Keeps the tab highlight in step with swipes; only onPageSelected does anything.
        vp_seckill.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                highlightIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Clamps the restored page into range. Example: currentIndex 3 with 2 new pages becomes 0.
        if (currentIndex > fragments.size() - 1) {
            currentIndex = 0;
        }
        vp_seckill.setCurrentItem(currentIndex);
        highlightIndicator(currentIndex);

        // With no pages, the pager and all five tabs are hidden and ll_null is shown. Otherwise
        // tab visibility stays as setupIndicators set it.
        if (fragments.size() == 0) {
            ll_null.setVisibility(View.VISIBLE);
            vp_seckill.setVisibility(View.GONE);
            ll_indicator_top_1.setVisibility(View.GONE);
            ll_indicator_top_2.setVisibility(View.GONE);
            ll_indicator_top_3.setVisibility(View.GONE);
            ll_indicator_top_4.setVisibility(View.GONE);
            ll_indicator_top_5.setVisibility(View.GONE);
        } else {
            ll_null.setVisibility(View.GONE);
            vp_seckill.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works in two passes. The first pass labels the state of the first five models through
     * getPromotionState; indexes past 4 match no case and are skipped. The second pass decides tab
     * visibility and writes begin times as hour:minute through formatTime.
     */
    private void setupIndicators(SecKillPromotiomModel[] models) {
        String promotionState;
        for (int i = 0; i < models.length; i++) {
            switch (i) {
                case 0:
                    promotionState = getPromotionState(models[i]);
                    // "0" is shown as ended, "1" as rushing and "2" as about to start. Any other
                    // code, such as "4", hits default and leaves the label's earlier text.
                    switch (promotionState) {
                        case "0":
                            tv_indicator_top_state_1.setText("已结束");
                            break;
                        case "1":
                            tv_indicator_top_state_1.setText("抢购中");
                            break;
                        case "2":
                            tv_indicator_top_state_1.setText("即将开始");
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    promotionState = getPromotionState(models[i]);
                    switch (promotionState) {
                        case "0":
                            tv_indicator_top_state_2.setText("已结束");
                            break;
                        case "1":
                            tv_indicator_top_state_2.setText("抢购中");
                            break;
                        case "2":
                            tv_indicator_top_state_2.setText("即将开始");
                            break;
                        default:
                            break;
                    }
                    break;
                case 2:
                    promotionState = getPromotionState(models[i]);
                    switch (promotionState) {
                        case "0":
                            tv_indicator_top_state_3.setText("已结束");
                            break;
                        case "1":
                            tv_indicator_top_state_3.setText("抢购中");
                            break;
                        case "2":
                            tv_indicator_top_state_3.setText("即将开始");
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    promotionState = getPromotionState(models[i]);
                    switch (promotionState) {
                        case "0":
                            tv_indicator_top_state_4.setText("已结束");
                            break;
                        case "1":
                            tv_indicator_top_state_4.setText("抢购中");
                            break;
                        case "2":
                            tv_indicator_top_state_4.setText("即将开始");
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                    promotionState = getPromotionState(models[i]);
                    switch (promotionState) {
                        case "0":
                            tv_indicator_top_state_5.setText("已结束");
                            break;
                        case "1":
                            tv_indicator_top_state_5.setText("抢购中");
                            break;
                        case "2":
                            tv_indicator_top_state_5.setText("即将开始");
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }

        // More than four models shows all five tabs, filled from models 0 to 4. With 8 models,
        // models 5 to 7 have no tab.
        if (models.length > 4) {
            ll_indicator_top_1.setVisibility(View.VISIBLE);
            ll_indicator_top_2.setVisibility(View.VISIBLE);
            ll_indicator_top_3.setVisibility(View.VISIBLE);
            ll_indicator_top_4.setVisibility(View.VISIBLE);
            ll_indicator_top_5.setVisibility(View.VISIBLE);
            tv_indicator_top_time_1.setText(formatTime(models[0].getBeginTime()));
            tv_indicator_top_time_2.setText(formatTime(models[1].getBeginTime()));
            tv_indicator_top_time_3.setText(formatTime(models[2].getBeginTime()));
            tv_indicator_top_time_4.setText(formatTime(models[3].getBeginTime()));
            tv_indicator_top_time_5.setText(formatTime(models[4].getBeginTime()));
            indicatorCount = 5;
        } else {
            // For 0 to 4 models, exactly that many leading tabs are shown and the rest hidden; 0
            // hides every tab.
            switch (models.length) {
                case 1:
                    indicatorCount = 1;
                    ll_indicator_top_1.setVisibility(View.VISIBLE);
                    ll_indicator_top_2.setVisibility(View.GONE);
                    ll_indicator_top_3.setVisibility(View.GONE);
                    ll_indicator_top_4.setVisibility(View.GONE);
                    ll_indicator_top_5.setVisibility(View.GONE);
                    tv_indicator_top_time_1.setText(formatTime(models[0].getBeginTime()));
                    break;
                case 2:
                    indicatorCount = 2;
                    ll_indicator_top_1.setVisibility(View.VISIBLE);
                    ll_indicator_top_2.setVisibility(View.VISIBLE);
                    ll_indicator_top_3.setVisibility(View.GONE);
                    ll_indicator_top_4.setVisibility(View.GONE);
                    ll_indicator_top_5.setVisibility(View.GONE);
                    tv_indicator_top_time_1.setText(formatTime(models[0].getBeginTime()));
                    tv_indicator_top_time_2.setText(formatTime(models[1].getBeginTime()));
                    break;
                case 3:
                    indicatorCount = 3;
                    ll_indicator_top_1.setVisibility(View.VISIBLE);
                    ll_indicator_top_2.setVisibility(View.VISIBLE);
                    ll_indicator_top_3.setVisibility(View.VISIBLE);
                    ll_indicator_top_4.setVisibility(View.GONE);
                    ll_indicator_top_5.setVisibility(View.GONE);
                    tv_indicator_top_time_1.setText(formatTime(models[0].getBeginTime()));
                    tv_indicator_top_time_2.setText(formatTime(models[1].getBeginTime()));
                    tv_indicator_top_time_3.setText(formatTime(models[2].getBeginTime()));
                    break;
                case 4:
                    indicatorCount = 4;
                    ll_indicator_top_1.setVisibility(View.VISIBLE);
                    ll_indicator_top_2.setVisibility(View.VISIBLE);
                    ll_indicator_top_3.setVisibility(View.VISIBLE);
                    ll_indicator_top_4.setVisibility(View.VISIBLE);
                    ll_indicator_top_5.setVisibility(View.GONE);
                    tv_indicator_top_time_1.setText(formatTime(models[0].getBeginTime()));
                    tv_indicator_top_time_2.setText(formatTime(models[1].getBeginTime()));
                    tv_indicator_top_time_3.setText(formatTime(models[2].getBeginTime()));
                    tv_indicator_top_time_4.setText(formatTime(models[3].getBeginTime()));
                    break;
                case 0:
                    indicatorCount = 0;
                    ll_indicator_top_1.setVisibility(View.GONE);
                    ll_indicator_top_2.setVisibility(View.GONE);
                    ll_indicator_top_3.setVisibility(View.GONE);
                    ll_indicator_top_4.setVisibility(View.GONE);
                    ll_indicator_top_5.setVisibility(View.GONE);
                    break;
            }
        }

    }

    /**
     * Classifies a promotion from its now, begin and end times through DateUtils.isAfter. It
     * returns "1" when now is after begin and end is after now, "2" when begin is after now, "0"
     * when now is after end, and "4" when none of these holds.
     */
    private String getPromotionState(SecKillPromotiomModel model) {
        if (DateUtils.isAfter(model.getNowTime(), model.getBeginTime()) && DateUtils.isAfter(model.getEndTime(), model.getNowTime())) {
            return "1";
        } else if (DateUtils.isAfter(model.getBeginTime(), model.getNowTime())) {
            return "2";
        } else if (DateUtils.isAfter(model.getNowTime(), model.getEndTime())) {
            return "0";
        } else {
            return "4";
        }
    }

    /**
     * Expects a date, a space, then a time with colons, and keeps the hour and minute: "<date>
     * 10:30:00" becomes "10:30". Input with no space, or with no colon after the space, throws
     * ArrayIndexOutOfBoundsException; null throws NullPointerException.
     */
    private String formatTime(String time) {
        return time.split(" ")[1].split(":")[0] + ":" + time.split(" ")[1].split(":")[1];
    }

    /**
     * State-keeping pager adapter over a fixed list of already created pages.
     */
    private class SeckillPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The adapter's own list, separate from the activity field of the same name.
         */
        private ArrayList<SeckillListFragment> fragments = new ArrayList<>();
        private FragmentManager fragmentManager;

        /**
         * Copies each element of the given list so the adapter's contents only change through
         * replaceFragments.
         */
        public SeckillPagerAdapter(FragmentManager fm, ArrayList<SeckillListFragment> fragments) {
            super(fm);
            this.fragmentManager = fm;

            this.fragments.clear();
            for (int i = 0; i < fragments.size(); i++) {
                this.fragments.add(fragments.get(i));
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating one; position must be in 0 to
            // getCount()-1.
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }


        /**
         * Swaps in a new page list, then notifyDataSetChanged. Together with getItemPosition, this
         * makes the pager drop and re-fetch every page.
         */
        private void replaceFragments(ArrayList<SeckillListFragment> list) {
            this.fragments.clear();
            for (int i = 0; i < list.size(); i++) {
                this.fragments.add(list.get(i));
            }

            notifyDataSetChanged();
        }

        /**
         * POSITION_NONE tells the pager that every existing page is gone after a data change, so
         * pages are rebuilt from the current list instead of reused by position.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Stops the countdown on each page. The activity's list holds the same instances the adapter
     * copied, so walking it reaches every shown page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).stopCountDown();
        }
    }
}
