/*
 * Shows search results in three pages (goods, shop, store), whose order matches SearchActivity's
 * tab numbers. initData reads the "type", "searchKey" and "categoryUuid" extras into one
 * SearchCondition and sets the same Bundle on all three fragments. setUpViews then links the tab
 * strip to the pager through IndicatorViewPager and opens the requested tab. The two mask views
 * close the open page's popup when tapped, and tapping the search box goes back to SearchActivity
 * on the tab in view.
 */
package com.jallanex.MengTai.UI.SearchPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.UI.SearchPage.Fragment.SearchGoodFragment;
import com.jallanex.MengTai.UI.SearchPage.Fragment.SearchShopFragment;
import com.jallanex.MengTai.UI.SearchPage.Fragment.SearchStoreFragment;
import com.jallanex.MengTai.Utils.NoScrollViewPager;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;

/**
 * 商品、网店、门店搜索列表
 */
public class SearchListActivity extends BaseActivity {
    /**
     * Page numbers in fragments order. They match the "type" extra and SearchActivity's sortType.
     */
    public static final int TAB_GOOD = 0;
    public static final int TAB_SHOP = 1;
    public static final int TAB_STORE = 2;
    public static final int PAGE_LIMIT = 10;

    @BindView(R.id.iv_search_list_back)
    ImageView ivBack;
    @BindView(R.id.tv_search_list_search_box)
    TextView tvSearchBox;
    @BindView(R.id.siv_search_list)
    ScrollIndicatorView mScrollIndicatorView;
    @BindView(R.id.vp_search_list)
    NoScrollViewPager mViewPager;
    @BindView(R.id.mask_search_list)
    View mask;
    @BindView(R.id.mask_search_top)
    View topMask;

    /**
     * Filled once in initData in the order goods, shop, store. The mask listeners and
     * getFragmentForPage index it by that order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private SearchCondition searchCondition = new SearchCondition();

    private int currentTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        // "type" defaults to the goods tab. "categoryUuid" may be absent, giving a null category.
        currentTab = getIntent().getIntExtra("type", TAB_GOOD);
        // searchKey is shown in the box and placed in the condition. When it is absent, both get
        // null.
        String searchKey = getIntent().getStringExtra("searchKey");
        String category = getIntent().getStringExtra("categoryUuid");
        tvSearchBox.setText(searchKey);
        searchCondition.setCategoryUuid(category);
        searchCondition.setSearchKey(searchKey);
        searchCondition.setPromotion("0");
        searchCondition.setStock("0");

        // One Bundle holding the condition is set as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchCondition", searchCondition);
        SearchGoodFragment goodFragment = new SearchGoodFragment();
        goodFragment.setArguments(bundle);
        fragments.add(goodFragment);

        SearchShopFragment shopFragment = new SearchShopFragment();
        shopFragment.setArguments(bundle);
        fragments.add(shopFragment);

        SearchStoreFragment storeFragment = new SearchStoreFragment();
        storeFragment.setArguments(bundle);
        fragments.add(storeFragment);
    }

    // Runs after initData (BaseActivity calls setUpViews after initData), which builds the fragments.
    @Override
    public void setUpViews() {
        // A 2 dp red bar a third of the screen wide minus 20 dp. For example, a 1080 px screen at
        // 3x density gives 360 − 60 = 300 px.
        ColorBar slideBar = new ColorBar(this, getResources().getColor(R.color.red_color)
                , DensityUtils.dp2px(2f, this));
        slideBar.setWidth(DensityUtils.getScreenWidth((Context) this) / 3 - DensityUtils.dp2px(20, this));
        mScrollIndicatorView.setScrollBar(slideBar);
        mScrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColorId(this, R.color.red_color, R.color.default_gray_6).setSize(14, 14));
        // A limit of 3 keeps all three pages alive once they are created, so switching tabs does
        // not rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mViewPager);
        indicatorViewPager.setPageOffscreenLimit(3);
        indicatorViewPager.setAdapter(new SearchTabAdapter(getSupportFragmentManager()));
        // Both the strip and the pager are moved to the tab read in initData, so the two show the
        // same page.
        mScrollIndicatorView.setCurrentItem(currentTab);
        mViewPager.setCurrentItem(currentTab);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSearchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchListActivity.this, SearchActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing SearchActivity lower in the stack is
                // brought back, the screens above it are finished, and the "type" extra reaches
                // its onNewIntent, which reselects that tab.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                currentTab = mScrollIndicatorView.getCurrentItem();
                intent.putExtra("type", currentTab);
                startActivity(intent);
            }
        });
        // On the goods or shop tab, a tap closes that page's popup. On the store tab it does
        // nothing. The casts rely on the order of fragments.
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScrollIndicatorView.getCurrentItem() == TAB_GOOD) {
                    ((SearchGoodFragment) fragments.get(0)).dismissPopup();
                } else if (mScrollIndicatorView.getCurrentItem() == TAB_SHOP) {
                    ((SearchShopFragment) fragments.get(1)).dismissPopup();
                }
            }
        });
        // Like the mask listener, but it handles the goods and store pages and does nothing on the
        // shop tab.
        topMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScrollIndicatorView.getCurrentItem() == TAB_GOOD) {
                    ((SearchGoodFragment) fragments.get(0)).dismissPopup();
                } else if (mScrollIndicatorView.getCurrentItem() == TAB_STORE) {
                    ((SearchStoreFragment) fragments.get(2)).dismissPopup();
                }
            }
        });
    }

    /**
     * GONE takes the view out of the layout, so it stops catching taps until it is shown again.
     */
    public void setMaskVisible(boolean visible) {
        mask.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void showLoadingDialog() {
        showProgressBar();
    }

    public void hideLoadingDialog() {
        dismissDialog();
    }

    public void setTopMaskVisible(boolean visible) {
        topMask.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Three titles give three pages, and position n shows fragments.get(n).
     */
    private class SearchTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabTitles = {"商品", "网店", "门店"};

        SearchTabAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * Reuses a recycled tab view when there is one. The cast needs R.layout.tab_top to inflate
         * to a TextView.
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles[position]);
            float width = measureTextWidth(textView);
            // Width is the measured text plus 8 dp. For example, 84 px of text at 3x density gives
            // 84 + 24 = 108 px.
            textView.setWidth((int) (1.0f * width) + DensityUtils.dp2px(8, SearchListActivity.this));
            return convertView;
        }

        /**
         * Takes the text's bounds from the view's own Paint and returns left + width, which is the
         * right edge. A null view gives 0.
         */
        private int measureTextWidth(TextView v) {
            if (v == null) {
                return 0;
            }
            Rect bounds = new Rect();
            String text = v.getText().toString();
            Paint paint = v.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            return bounds.left + bounds.width();
        }

        /**
         * Returns the prebuilt instance from initData rather than a new fragment on each call.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }

        /**
         * Returning POSITION_NONE makes the pager treat each page as changed whenever the
         * adapter is notified.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

}
