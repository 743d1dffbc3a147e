/*
 * Presents the user's collected products and shops as two tabs, a ScrollIndicatorView over a
 * ViewPager, each backed by a CollectionListFragment. The activity owns one shared edit bar (edit
 * icon, complete, select-all, delete). Each action goes only to the fragment whose tab is the
 * indicator's current item. setUpViews creates both fragments, setUpListeners builds the pager
 * adapter that hands them out, and loadData picks the starting tab from the "index" extra.
 * updateEditVisibility lets the empty or non-empty state of one tab's list set the edit icon only
 * while that tab is shown. No presenter is used.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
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
import com.jallanex.MengTai.UI.MyPage.Fragment.CollectionListFragment;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;

public class CollectionActivity extends BaseActivity {
    /**
     * These values are both pager positions and the cases in getFragmentForPage, so product is
     * page 0 and shop is page 1.
     */
    public static final int TAB_PRODUCT = 0;
    public static final int TAB_SHOP = 1;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.siv_collection)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.vp_collection)
    ViewPager viewPager;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.tv_collection_complete)
    TextView tv_collection_complete;
    @BindView(R.id.iv_collection_edit)
    ImageView iv_collection_edit;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.cb_collection_all)
    CheckBox cb_collection_all;
    @BindView(R.id.tv_collection_delete)
    TextView tv_collection_delete;

    private IndicatorViewPager indicatorViewPager;
    private CollectionPagerAdapter tabAdapter;
    private boolean editing = false;
    private boolean loaded = false;

    @Override
    public void setUpViews() {
        // Both fragments are created once, and the pager adapter returns these same instances by
        // tab.
        goodsFragment = CollectionListFragment.newInstance(TAB_PRODUCT);
        shopFragment = CollectionListFragment.newInstance(TAB_SHOP);
    }

    @Override
    public void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra's values differ from the tab constants: 1 opens TAB_SHOP (1) and 2 opens
            // TAB_PRODUCT (0). Any other value, including the default 0, leaves the pager on its
            // current page.
            int tab = intent.getIntExtra("index", 0);

            if (tab == 1/* 网店 */) {
                viewPager.setCurrentItem(TAB_SHOP);
            } else if (tab == 2/* 商品 */) {
                viewPager.setCurrentItem(TAB_PRODUCT);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int currentTab = scrollIndicatorView.getCurrentItem();

            //窗口显示时，点返回先隐藏
            if (currentTab == TAB_PRODUCT && goodsFragment.getAlertView() != null && goodsFragment.getAlertView().isShowing()) {
                goodsFragment.getAlertView().dismiss();
                return true;
            } else if (currentTab == TAB_SHOP && shopFragment.getAlertView() != null && shopFragment.getAlertView().isShowing()) {
                shopFragment.getAlertView().dismiss();
                return true;
            } else {
                // A visible bottom bar means edit mode, so back leaves edit mode for the current
                // tab instead of closing the screen.
                if (ll_bottom.getVisibility() == View.VISIBLE) {
                    setEditMode(View.VISIBLE);

                    if (currentTab == TAB_PRODUCT) {
                        goodsFragment.setLoading(false);
                        goodsFragment.setEditMode(true);
                    } else if (currentTab == TAB_SHOP) {
                        shopFragment.setLoading(false);
                        shopFragment.setEditMode(true);
                    }
                } else {
                    finish();
                }
            }
            // Back is reported as handled in every branch.
            return true;
        }

        // Back is always reported as handled; other keys go to default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setUpListeners() {
        // The bar width is given as 50dp converted to pixels, while the height 5 is passed without
        // conversion.
        com.shizhefei.view.indicator.slidebar.ColorBar scrollBar = new com.shizhefei.view.indicator.slidebar.ColorBar(this, getResources().getColor(R.color.scroll_color_bar), 10);
        int width = dpToPx(50, this);
        scrollBar.setWidth(width);
        scrollBar.setHeight(5);

        scrollIndicatorView.setScrollBar(scrollBar);

        // Selected and unselected tab text get different colours but the same 18 size, so only the
        // colour changes on a switch.
        scrollIndicatorView.setOnTransitionListener(new com.shizhefei.view.indicator.transition.OnTransitionTextListener().setColorId(this, R.color.red_color, R.color.default_gray_6).setSize(18.0F, 18.0F));

        // With only two pages, either offscreen limit keeps both fragments alive when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(1);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(2);
        tabAdapter = new CollectionPagerAdapter(getSupportFragmentManager(), this);
        indicatorViewPager.setAdapter(tabAdapter);
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int previewPosition, int currentPosition) {
                // Every tab switch leaves edit mode. The edit icon then appears only if the newly
                // shown fragment reports a non-zero total.
                setEditMode(View.VISIBLE);

                cb_collection_all.setChecked(false);
                cb_collection_all.setSelected(false);

                if (currentPosition == TAB_PRODUCT) {
                    goodsFragment.setLoading(false);

                    if (goodsFragment.getTotalNum() == 0) {
                        iv_collection_edit.setVisibility(View.GONE);
                    } else {
                        iv_collection_edit.setVisibility(View.VISIBLE);
                    }
                } else if (currentPosition == TAB_SHOP) {
                    shopFragment.setLoading(false);

                    if (shopFragment.getTotalNum() == 0) {
                        iv_collection_edit.setVisibility(View.GONE);
                    } else {
                        iv_collection_edit.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        iv_collection_edit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the fragment on screen enters edit mode: it gets setLoading(true) and
                // setEditMode(false), and the other tab is left untouched.
                setEditMode(View.GONE);

                int currentPosition = scrollIndicatorView.getCurrentItem();
                if (currentPosition == TAB_PRODUCT) {
                    goodsFragment.setLoading(true);
                    goodsFragment.setEditMode(false);
                } else if (currentPosition == TAB_SHOP) {
                    shopFragment.setLoading(true);
                    shopFragment.setEditMode(false);
                }
            }
        });

        tv_collection_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode sends the current fragment the opposite pair:
                // setLoading(false) and setEditMode(true).
                setEditMode(View.VISIBLE);

                int currentPosition = scrollIndicatorView.getCurrentItem();
                if (currentPosition == TAB_PRODUCT) {
                    goodsFragment.setLoading(false);
                    goodsFragment.setEditMode(true);
                } else if (currentPosition == TAB_SHOP) {
                    shopFragment.setLoading(false);
                    shopFragment.setEditMode(true);
                }
            }
        });

        cb_collection_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as BrowsingHistoryActivity. A newly selected box calls clearAdapter
                // on the current fragment, and a deselected one calls setLoading(true).
                boolean selected = cb_collection_all.isSelected();

                cb_collection_all.setSelected(!selected);

                int currentPosition = scrollIndicatorView.getCurrentItem();
                if (currentPosition == TAB_PRODUCT) {
                    if (cb_collection_all.isSelected()) {
                        goodsFragment.clearAdapter();
                    } else {
                        goodsFragment.setLoading(true);
                    }
                } else if (currentPosition == TAB_SHOP) {
                    if (cb_collection_all.isSelected()) {
                        shopFragment.clearAdapter();
                    } else {
                        shopFragment.setLoading(true);
                    }
                }
            }
        });

        tv_collection_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int currentPosition = scrollIndicatorView.getCurrentItem();
                if (currentPosition == TAB_PRODUCT) {
                    // Deletion is left to the current tab's fragment through its
                    // confirmUnfollowSelected call.
                    goodsFragment.confirmUnfollowSelected();
                } else if (currentPosition == TAB_SHOP) {
                    shopFragment.confirmUnfollowSelected();
                }
            }
        });

        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupwindowCustomized.showPopupWindow(CollectionActivity.this, iv_more);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow injects a real back key so onKeyDown handles it exactly like the
                // hardware key (dismiss alert, leave edit mode, or finish). It runs on a new
                // thread because Instrumentation's synchronous send methods cannot be called from
                // the main thread.
                new Thread(){
                    @Override
                    public void run(){
                        try{
                            Instrumentation instrumentation=new Instrumentation();
                            //方法的参数是键盘的键值
                            instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * Same visibility swap as BrowsingHistoryActivity: the given value goes to the edit and more
     * icons, the opposite goes to the bottom bar and complete button, and select-all is cleared.
     */
    private void setEditMode(int iv_visibility) {
        int bottom_bar_visibility = View.GONE;
        if (iv_visibility == View.VISIBLE) {
            bottom_bar_visibility = View.GONE;
        } else {
            bottom_bar_visibility = View.VISIBLE;
        }

        iv_collection_edit.setVisibility(iv_visibility);

        iv_more.setVisibility(iv_visibility);

        ll_bottom.setVisibility(bottom_bar_visibility);
        tv_collection_complete.setVisibility(bottom_bar_visibility);

        setAllChecked(false);
    }

    public int dpToPx(int dp, Context ctx) {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to nearest. For example, density 2.75 and 50dp
        // gives 137.5 + 0.5 = 138px, while 8dp gives 22 + 0.5, which truncates to 22px.
        int px = (int) (displayMetrics.density * dp + 0.5f);
        return px;
    }

    /**
     * current is the tab the report is about. The edit icon changes only when that tab is the one
     * shown, so an empty background tab cannot hide the visible tab's icon.
     */
    public void updateEditVisibility(boolean noResults, int current) {
        int currentPosition = scrollIndicatorView.getCurrentItem();

        if (noResults) {
            if (currentPosition == TAB_PRODUCT) {
                if (current == TAB_PRODUCT) {
                    iv_collection_edit.setVisibility(View.GONE);
                }
            } else if (currentPosition == TAB_SHOP) {
                if (current == TAB_SHOP) {
                    iv_collection_edit.setVisibility(View.GONE);
                }
            }

            // An empty list always shows more and hides the bottom bar, whichever tab reported it.
            iv_more.setVisibility(View.VISIBLE);

            ll_bottom.setVisibility(View.GONE);
            tv_collection_complete.setVisibility(View.GONE);
        } else {
            // The icon is not restored while the bottom bar is up, because edit mode keeps the
            // edit icon hidden.
            if (ll_bottom.getVisibility() != View.VISIBLE) {
                if (currentPosition == TAB_PRODUCT) {
                    if (current == TAB_PRODUCT) {
                        iv_collection_edit.setVisibility(View.VISIBLE);
                    }
                } else if (currentPosition == TAB_SHOP) {
                    if (current == TAB_SHOP) {
                        iv_collection_edit.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, because this activity forwards all work to its fragments.
        return null;
    }


    /**
     * Declared after use but set in setUpViews, before the pager adapter can ask for them.
     */
    private CollectionListFragment goodsFragment;
    private CollectionListFragment shopFragment;

    private class CollectionPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * titles[0] is the product tab and titles[1] the shop tab, matching the TAB_ constants.
         * The array's length sets the page count.
         */
        private String[] titles = {
                "商品", "网店"
        };

        public CollectionPagerAdapter(FragmentManager p_fm, Context p_ctx) {
            super(p_fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Views are reused when offered. The cast below needs tab_top's root view to be a
                // TextView.
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);

            int textWidth = measureTextWidth(textView);
            // Each tab is as wide as its measured text plus 8dp of padding; the 1.0f factor leaves
            // the width unchanged.
            textView.setWidth((int) (1.0f * textWidth) + dpToPx(8, CollectionActivity.this));

            return convertView;
        }

        private int measureTextWidth(TextView ex_tv_title) {
            if (ex_tv_title != null) {
                Rect rect = new Rect();
                String exTitle = ex_tv_title.getText().toString();
                ex_tv_title.getPaint().getTextBounds(exTitle, 0, exTitle.length(), rect);
                // left plus width is the right edge of the glyph bounds, so any left offset of the
                // first glyph counts toward the width. A null view measures 0.
                return rect.left + rect.width();
            }

            return 0;
        }

        @Override
        public Fragment getFragmentForPage(int p_nPos) {
            switch (p_nPos) {
                case TAB_PRODUCT:
                    return goodsFragment;
                case TAB_SHOP:
                    return shopFragment;
            }
            // Positions other than 0 and 1 yield no fragment.
            return null;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
            // notified, so pages are rebuilt instead of reused.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Both flags are set because the select-all click handler toggles on isSelected while
     * setChecked sets the box's checked state.
     */
    public void setAllChecked(boolean all) {
        cb_collection_all.setSelected(all);
        cb_collection_all.setChecked(all);
    }
}
