/*
 * Shows a two-page collection screen, with one list fragment per tab, and switches it between a
 * normal mode and an edit mode that has a bottom bar for select-all and delete. setUpViews()
 * creates both fragments, initView() wires the tab indicator, pager and adapter to them and
 * installs the click listeners, and loadData() picks the starting page from the launching intent.
 * Mode changes go through setBottomBarVisible(), which swaps the edit and more icons against the
 * bottom bar and complete button and resets the select-all box. The back key and the back icon
 * both end in onKeyDown(), which closes an open alert, leaves edit mode or finishes.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.MyPage.Fragment.ServiceCollectionListFragment;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;

/**
 * @Description:服务收藏页
 */
public class ServiceCollectionActivity extends BaseActivity {
    /**
     * Pager positions of the two pages. They are also the type codes passed to the fragments and
     * the tab codes compared in updateEditIcon().
     */
    public static final int TAB_SERVICE = 0; //服务标签
    public static final int TAB_STORE = 1;   //门店标签
    @BindView(R.id.tv_collection_complete)
    TextView tv_collection_complete;
    @BindView(R.id.iv_collection_edit)
    ImageView iv_collection_edit;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.siv_collection)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.vp_collection)
    ViewPager viewPager;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.cb_collection_all)
    CheckBox cb_collection_all;
    @BindView(R.id.tv_collection_delete)
    TextView tv_collection_delete;
    private IndicatorViewPager indicatorPresenter;
    private boolean isEditMode = false;   //是否是编辑模式
    private boolean isAllSelected = false;   //是否是全选状态
    private ServiceCollectionPagerAdapter pagerAdapter;
    /**
     * Both fragments are created once in setUpViews() and handed out by the adapter for their
     * positions. The listeners and onKeyDown() use them without null checks, so they must exist
     * before pages or keys are handled.
     */
    private ServiceCollectionListFragment serviceFragment;
    private ServiceCollectionListFragment storeFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied; the screen drives its fragments directly.
        return null;
    }

    @Override
    public void setUpViews() {
        serviceFragment = ServiceCollectionListFragment.newInstance(TAB_SERVICE);
        storeFragment = ServiceCollectionListFragment.newInstance(TAB_STORE);
    }

    @Override
    public void loadData() {
        Intent intent = getIntent();
        if (null != intent) {
            // An extra of 1 opens the store page and 2 the service page. A missing extra reads as
            // 0 and, like any other value, leaves the pager where it is.
            int index = intent.getIntExtra("index", 0);
            if (index == 1) {
                viewPager.setCurrentItem(TAB_STORE);
            } else if (index == 2) {
                viewPager.setCurrentItem(TAB_SERVICE);
            }
        }
    }

    @Override
    public void setUpListeners() {
    }

    /**
     * 拦截返回键位，编辑状态按返回键退出编辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed here, and the checks run in order. First the current page's
        // open alert is dismissed. Otherwise a visible bottom bar means edit mode, which is left
        // by restoring the normal controls. Only in normal mode with no alert does the activity
        // finish. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int currentItem = scrollIndicatorView.getCurrentItem();
            if (currentItem == TAB_SERVICE && null != serviceFragment.getAlertView() && serviceFragment.getAlertView().isShowing()) {
                serviceFragment.getAlertView().dismiss();
                return true;
            }
            if (currentItem == TAB_STORE && null != storeFragment.getAlertView() && storeFragment.getAlertView().isShowing()) {
                storeFragment.getAlertView().dismiss();
                return true;
            }
            if (ll_bottom.getVisibility() == View.VISIBLE) {
                // Passing VISIBLE restores the edit and more icons and hides the bottom bar, which
                // returns to normal mode. The current page's fragment then gets the same refresh
                // and load-more settings as in the complete-button handler.
                setBottomBarVisible(View.VISIBLE);
                if (currentItem == TAB_SERVICE) {
                    serviceFragment.setRefreshEnabled(false);
                    serviceFragment.setLoadMoreEnabled(true);
                } else if (currentItem == TAB_STORE) {
                    storeFragment.setRefreshEnabled(false);
                    storeFragment.setLoadMoreEnabled(true);
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        com.shizhefei.view.indicator.slidebar.ColorBar slideBar = new com.shizhefei.view.indicator.slidebar.ColorBar(this, getResources().getColor(R.color.scroll_color_bar), 10);
        // The slide bar width is given as 50dp and converted with dp2px, so it scales with screen
        // density.
        slideBar.setWidth(dp2px(50, this));
        slideBar.setHeight(5);
        scrollIndicatorView.setScrollBar(slideBar);
        scrollIndicatorView.setOnTransitionListener(//设置两个颜色
                new com.shizhefei.view.indicator.transition.OnTransitionTextListener()
                        .setColorId(this, R.color.red_color, R.color.default_gray_6)
                        .setSize(18f, 18f));
        // 滑动视图控件
        viewPager.setOffscreenPageLimit(1);
        // Ties the scroll indicator to the pager, so tab taps and swipes move together; the
        // adapter supplies both the tab views and the page fragments.
        indicatorPresenter = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorPresenter.setPageOffscreenLimit(2);
        pagerAdapter = new ServiceCollectionPagerAdapter(getSupportFragmentManager(), this);
        indicatorPresenter.setAdapter(pagerAdapter);
        indicatorPresenter.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int previousItem, int currentItem) {
                // Any page change drops out of edit mode and clears the select-all box. The edit
                // icon is then shown only when the newly current page's fragment reports a
                // non-zero total.
                setBottomBarVisible(View.VISIBLE);
                cb_collection_all.setChecked(false);
                cb_collection_all.setSelected(false);
                if(currentItem==TAB_SERVICE){
                    serviceFragment.setRefreshEnabled(false);
                    storeFragment.setLoadMoreEnabled(true);
                    if(serviceFragment.getTotalNum()==0){
                        iv_collection_edit.setVisibility(View.GONE);
                    }else{
                        iv_collection_edit.setVisibility(View.VISIBLE);
                    }
                }else if(currentItem==TAB_STORE){
                    storeFragment.setRefreshEnabled(false);
                    serviceFragment.setLoadMoreEnabled(true);
                    if(storeFragment.getTotalNum()==0){
                        iv_collection_edit.setVisibility(View.GONE);
                    }else{
                        iv_collection_edit.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        iv_collection_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enters edit mode: GONE hides the edit and more icons and shows the bottom bar
                // and complete button. The current fragment gets the opposite refresh and
                // load-more settings to normal mode.
                setBottomBarVisible(View.GONE);
                int currentItem = scrollIndicatorView.getCurrentItem();
                if (currentItem == TAB_SERVICE) {
                    serviceFragment.setRefreshEnabled(true);
                    serviceFragment.setLoadMoreEnabled(false);
                } else if (currentItem == TAB_STORE) {
                    storeFragment.setRefreshEnabled(true);
                    storeFragment.setLoadMoreEnabled(false);
                }
            }
        });
        tv_collection_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves edit mode with the same steps the back key takes in edit mode.
                setBottomBarVisible(View.VISIBLE);
                int currentItem = scrollIndicatorView.getCurrentItem();
                if (currentItem == TAB_SERVICE) {
                    serviceFragment.setRefreshEnabled(false);
                    serviceFragment.setLoadMoreEnabled(true);
                } else if (currentItem == TAB_STORE) {
                    storeFragment.setRefreshEnabled(false);
                    storeFragment.setLoadMoreEnabled(true);
                }
            }
        });
        cb_collection_all.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The box's selected flag, not its checked flag, holds the select-all state. It is
                // toggled first so the branches below see the new value: selected calls
                // clearData() on the current fragment, and unselected calls
                // setRefreshEnabled(true) on it.
                boolean isSelect = cb_collection_all.isSelected();
                cb_collection_all.setSelected(!isSelect);
                int currentItem = scrollIndicatorView.getCurrentItem();
                if (currentItem == TAB_SERVICE) {
                    if (cb_collection_all.isSelected()) {
                        serviceFragment.clearData();
                    } else {
                        serviceFragment.setRefreshEnabled(true);
                    }
                } else if (currentItem == TAB_STORE) {
                    if (cb_collection_all.isSelected()) {
                        storeFragment.clearData();
                    } else {
                        storeFragment.setRefreshEnabled(true);
                    }
                }
            }
        });
        tv_collection_delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //获取当前位置
                int currentItem = scrollIndicatorView.getCurrentItem();
                // Deletion is passed to the current page's fragment only.
                if (currentItem == TAB_SERVICE) {
                    serviceFragment.deleteSelected();
                } else if (currentItem == TAB_STORE) {
                    storeFragment.deleteSelected();
                }
            }
        });
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupwindowCustomized.showPopupWindow(ServiceCollectionActivity.this, iv_more);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Simulates a hardware back press so the tap takes the same path through
                // onKeyDown() as the key. Instrumentation's synchronous key injection cannot run
                // on the main thread, which is why it runs on a worker thread; any failure is only
                // printed.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * 设置编辑按钮和完成按钮的显示
     */
    private void setBottomBarVisible(int visibility) {
        // VISIBLE gives normal mode: edit and more icons shown, bottom bar and complete button
        // gone. Any other value, as used with GONE, gives edit mode with the two groups swapped.
        // The select-all box is reset in both cases.
        int other = visibility == View.VISIBLE ? View.GONE : View.VISIBLE;
        iv_collection_edit.setVisibility(visibility);
        iv_more.setVisibility(visibility);
        ll_bottom.setVisibility(other);
        tv_collection_complete.setVisibility(other);
        setCheckAllState(false);
    }

    /**
     * Supplies both the tab views and the page fragments for the indicator. Positions run from 0
     * to 1 and match the TAB_ constants.
     */
    private class ServiceCollectionPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * The order of these titles must match the positions returned by getFragmentForPage()
         * and the TAB_ constants.
         */
        private String[] titles = new String[]{"服务", "门店"};

        public ServiceCollectionPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A given convertView is reused, so inflation happens once per tab view. The tab_top
            // layout's root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView view = (TextView) convertView;
            view.setText(titles[position]);
            // The tab width is the measured text width plus 8dp. For example, 72px of text at
            // density 2.0 gives 72 + 16 = 88px. The 1.0f factor leaves the measured value
            // unchanged.
            int padding = (int) (measureTextWidth(view) * 1.0f);
            view.setWidth(padding + dp2px(8, ServiceCollectionActivity.this));
            return convertView;
        }

        /**
         * 测量文字宽度
         */
        private int measureTextWidth(TextView txv) {
            if (txv == null) {
                return 0;
            }
            // Measures the text's bounds with the view's own paint, so text size and typeface
            // match. Left plus width is the right edge measured from the text origin; a null view
            // measures as 0.
            Rect bounds = new Rect();
            String text = txv.getText().toString();
            Paint paint = txv.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            return bounds.left + bounds.width();
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            switch (position) {
                case TAB_SERVICE:
                    return serviceFragment;
                case TAB_STORE:
                    return storeFragment;
            }
            // Positions other than 0 and 1 give no fragment; getCount() limits the count to two, so
            // those positions should not be requested.
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat its pages as changed and rebuild them when
            // notified.
            return PagerAdapter.POSITION_NONE;
        }
    }

    public int dp2px(int dp, Context context) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 50dp at density 1.5 gives 75 + 0.5 = 75.5, cast to 75; at density 2.75 it gives
        // 137.5 + 0.5 = 138.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (density * dp + 0.5f);
    }

    /**
     * Changes the edit icon only when tabCode names the page currently shown, so calls for the
     * hidden page leave it alone. isEdit true hides that icon, shows the more icon, and hides the
     * bottom bar and complete button. isEdit false shows the icon again only while the bottom bar
     * is not visible, that is, outside edit mode. Both paths clear the select-all box.
     */
    public void updateEditIcon(boolean isEdit, int tabCode) {
        int currentItem = scrollIndicatorView.getCurrentItem();
        if (isEdit) {
            if (currentItem == TAB_SERVICE) {
                if (tabCode == TAB_SERVICE) {
                    iv_collection_edit.setVisibility(View.GONE);
                }
            } else if (currentItem == TAB_STORE) {
                if (tabCode == TAB_STORE) {
                    iv_collection_edit.setVisibility(View.GONE);
                }
            }
            iv_more.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
            tv_collection_complete.setVisibility(View.GONE);
        } else {
            if (ll_bottom.getVisibility() != View.VISIBLE) {
                if (currentItem == TAB_SERVICE) {
                    if (tabCode == TAB_SERVICE) {
                        iv_collection_edit.setVisibility(View.VISIBLE);
                    }
                } else if (currentItem == TAB_STORE) {
                    if (tabCode == TAB_STORE) {
                        iv_collection_edit.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        setCheckAllState(false);
    }

    /**
     * Sets checked and selected together because the select-all click handler reads isSelected();
     * updating only checked would leave that handler toggling from a stale value.
     */
    public void setCheckAllState(boolean checkAllState) {
        cb_collection_all.setChecked(checkAllState);
        cb_collection_all.setSelected(checkAllState);
    }
}
