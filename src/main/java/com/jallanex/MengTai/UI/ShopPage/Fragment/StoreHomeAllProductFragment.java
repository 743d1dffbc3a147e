/*
 * Shows one store's products in a paged list or a two-column grid, with sort tabs, a sort dropdown
 * and a right-side filter panel, and lets logged-in users add a product to the cart. Each query
 * calls StoreSearchPresenter.searchStores with the shared searchCondition, storeId, current page
 * and page size. showStoreSearch receives the result, replacing the list for page 1 and appending
 * after that. The first load waits until the view exists, the fragment is visible and a store id
 * is set; whichever of initEvents, setUserVisibleHint or setStoreId sees all three first runs it,
 * and needLoad stops repeats. One PopupWindow field holds whichever panel opened last.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.ConditionAdapter;
import com.jallanex.MengTai.Adapter.ShopPage.ProductGridAdapter;
import com.jallanex.MengTai.Adapter.ShopPage.SearchConditionAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.AttrValueModel;
import com.jallanex.MengTai.Model.SearchPage.BrandModel;
import com.jallanex.MengTai.Model.SearchPage.ProductsModel;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.Model.ShopPage.StoreSearchResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.View.ShopPage.StoreSearchView;
import com.jallanex.MengTai.presenter.shop.StoreSearchPresenter;
import com.jallanex.SDK.UIKit.HeaderViewPager.OnScrollListener;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.event.ValueHolder;

import org.greenrobot.eventbus.EventBus;

public class StoreHomeAllProductFragment extends BaseFragment implements View.OnClickListener, StoreSearchView, OnScrollListener.ScrollableContainer {
    @BindView(R.id.iv_store_all_search_sort)
    ImageView ivSort;

    @BindView(R.id.tv_store_all_search_all)
    TextView tvSortAll;
    @BindView(R.id.iv_store_all_search_all)
    ImageView ivSortAll;
    @BindView(R.id.tv_store_all_search_sale)
    TextView tvSortSale;
    @BindView(R.id.tv_store_all_search_price)
    TextView tvSortPrice;
    @BindView(R.id.iv_store_all_search_price)
    ImageView ivSortPrice;
    @BindView(R.id.tv_store_all_search_condition)
    TextView tvSortCondition;
    @BindView(R.id.iv_store_all_search_condition)
    ImageView ivSortCondition;
    @BindView(R.id.iv_store_all_search_sale)
    ImageView ivStoreAllSearchSale;


    @BindView(R.id.rv_store_home_all)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_store_all)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    /**
     * Shared by the sort dropdown and the filter panel; the filter branch of onClick looks for the
     * filter list inside its content view to tell which one it currently holds.
     */
    private PopupWindow sortPopup;

    private ProductGridAdapter productAdapter;

    /**
     * This wrapper, not productAdapter, is the adapter set on the RecyclerView, and the grid span
     * lookup reads its item count.
     */
    private com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF wrapperAdapter;

    private SearchCondition searchCondition = new SearchCondition();
    /**
     * True until the first search is sent; whichever lazy-load path fires first clears it, so
     * later visibility changes do not reload.
     */
    private boolean needLoad = true;
    /**
     * Set at the end of initViews; until then setUserVisibleHint only records visibility and never
     * searches.
     */
    private boolean viewCreated = false;
    /**
     * Last value passed to setUserVisibleHint; initEvents loads only while it is true.
     */
    private boolean userVisible = false;
    /**
     * Kept as a string because searchStores takes both page and size as strings.
     */
    private final String pageSize = "20";

    /**
     * 1-based page of the latest request; every change to the query resets it to 1 so the response
     * replaces the list instead of appending.
     */
    private int page = 1;
    /**
     * Replaced by the pager total of each response and compared against page when loading more.
     */
    private int totalPages = 2;

    private DividerItemDecoration itemDecoration;
    /**
     * Both managers are built once in initViews and swapped by the grid toggle.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;

    /**
     * One flag per dropdown entry, with entry 0 selected at start; the array is handed to the
     * dropdown adapter each time the dropdown is rebuilt.
     */
    private boolean[] sortSelected = new boolean[]{true, false, false};//排序选项状态

    //储存商铺ID
    private String storeId;
    /**
     * Pending value, "1" or "0", copied into searchCondition on Confirm; null until a panel toggle
     * or Reset sets it.
     */
    private String promotionFlag;//促销标记
    /**
     * Pending value handled the same way as promotionFlag, by the stock toggle, Reset and Confirm.
     */
    private String stockFlag;//货源标记


    @Override
    protected BasePresenter createPresenter() {
        // newPresenter is protected, so a subclass may override it; every cast of presenter in
        // this class assumes a StoreSearchPresenter.
        return newPresenter();
    }

    /**
     * Both loading calls cast the host to BaseActivity, so the fragment must live in one; any
     * other host fails with ClassCastException.
     */
    @Override
    public void showLoading() {
        ((BaseActivity)getActivity()).getDialog();
    }

    @Override
    public void hideLoading() {
        ((BaseActivity)getActivity()).dismissDialog();
    }

    @Override
    public void showToast(String s) {
        ToastUtils.show(getActivity(), s);
    }

    protected StoreSearchPresenter newPresenter() {
        return new StoreSearchPresenter();
    }

    /**
     * Returns the product list as the inner scrollable view for the header pager's scroll
     * handling.
     */
    @Override
    public View getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home_all_product;
    }

    /**
     * viewCreated is set only after listeners, layout managers, adapters and the refresh layout
     * are wired, so setUserVisibleHint cannot start a search against a half-built view.
     */
    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        tvSortAll.setOnClickListener(this);
        tvSortSale.setOnClickListener(this);
        tvSortPrice.setOnClickListener(this);
        tvSortCondition.setOnClickListener(this);
        ivSort.setOnClickListener(this);

        // The All tab starts highlighted with a red down arrow, matching sortSelected[0].
        tvSortAll.setSelected(true);
        ivSortAll.setImageResource(R.mipmap.ico_down_red);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // While there are no products, each position spans both columns.
                if (productAdapter.isEmpty()) return 2;
                // Product rows take one column each; any position at or past the wrapper's
                // getItemCountHF() value (the footer) takes the full width of 2.
                return position < wrapperAdapter.getItemCountHF() ? 1 : 2;
            }
        });
        // List mode is the starting layout, and ivSort's unselected default state matches it.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        mRecyclerView.addItemDecoration(itemDecoration);
        productAdapter = new ProductGridAdapter(getActivity(), new ProductGridAdapter.ProductClickListener() {
            @Override
            public void onProductClick(ProductsModel products) {
                // Logged-in users add the product's SKU through the presenter; anyone else is sent
                // to the login screen and nothing is added.
                if(LocalStore.isLogin()){
                    ((StoreSearchPresenter) presenter).addToCart(products.getSkuNo(),"","1","");
                }else{
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
            }
        });
        wrapperAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(productAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);
// 下拉刷新 / 加载更多
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        // Load more stays off until showStoreSearch learns that more than one page exists.
        mPtrClassicFrameLayout.setLoadMoreEnable(false);
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Page 1 makes showStoreSearch finish the refresh and replace the list rather than
                // append to it.
                page = 1;
                ((StoreSearchPresenter) presenter).searchStores(searchCondition, storeId, String.valueOf(page), pageSize);
            }
        });
        mPtrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page advances before the bound check: with totalPages 3, the calls that reach
                // page 2 and page 3 send requests, and the next one raises page to 4 without
                // sending anything.
                page++;
                if (page <= totalPages) {
                    ((StoreSearchPresenter) presenter).searchStores(searchCondition, storeId, String.valueOf(page), pageSize);
                }
            }
        });
        viewCreated = true;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Loads only if already visible; setStoreId also calls this, so a store id that arrives
        // after the fragment became visible still triggers the first load.
        if (userVisible && needLoad && !TextUtils.isEmpty(storeId)) {
            ((StoreSearchPresenter) presenter).searchStores(searchCondition, storeId,String.valueOf(page), pageSize);
            needLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Unlike initEvents, this also requires viewCreated, because visibility can change before
        // the views are bound.
        if (needLoad && viewCreated && isVisibleToUser && !TextUtils.isEmpty(storeId)) {
            ((StoreSearchPresenter) presenter).searchStores(searchCondition, storeId,String.valueOf(page), pageSize);
            needLoad = false;
        }
    }

    /**
     * 关闭弹出菜单
     */
    public void dismissPopup() {
        // Does nothing when no popup exists or it is already hidden; dismissing runs that popup's
        // dismiss listener.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }

    /**
     * 重置排序按钮
     */
    private void resetSortTabs() {
        // Clears the highlight and icon of the All, Sale and Price tabs so the caller can mark
        // just one; the filter tab is left as it was.
        tvSortAll.setSelected(false);
        tvSortSale.setSelected(false);
        tvSortPrice.setSelected(false);
        ivSortAll.setImageResource(R.mipmap.ico_down_grey);
        ivSortPrice.setImageResource(R.mipmap.icon_sort_default);
        ivStoreAllSearchSale.setImageResource(R.mipmap.icon_sort_default);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // ivSort's selected state records the layout mode: selected means grid, unselected means
        // list.
        if (i == R.id.iv_store_all_search_sort) {
            if (ivSort.isSelected()) {
                ivSort.setSelected(false);
                // Back to list: restore the divider that grid mode removed and keep only bottom
                // padding.
                mRecyclerView.setLayoutManager(linearLayoutManager);
                mRecyclerView.addItemDecoration(itemDecoration);
                mRecyclerView.setPadding(0, 0, 0, DensityUtils.dp2px(10, getActivity()));
                productAdapter.setSortType(0);
            } else {
                ivSort.setSelected(true);
                // Grid mode drops the divider and adds 10dp right and bottom padding, but only
                // when there are products to show.
                mRecyclerView.setLayoutManager(gridLayoutManager);
                mRecyclerView.removeItemDecoration(itemDecoration);
                if (!productAdapter.isEmpty())
                    mRecyclerView.setPadding(0, 0, DensityUtils.dp2px(10, getActivity()), DensityUtils.dp2px(10, getActivity()));
                productAdapter.setSortType(1);
            }


        } else if (i == R.id.tv_store_all_search_all) {
            // Reset so that the search sent later from the dropdown's item handler asks for page
            // 1.
            page = 1;
            ((StoreHomeActivity) getActivity()).setTopBottomMask(true);
            // A new dropdown is built on every tap and replaces whatever popup sortPopup held.
            View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_view,null);
            setupSortList(popupView);
            showSortPopup(popupView);
            resetSortTabs();
            tvSortAll.setSelected(true);
            // The up arrow shows while the dropdown is open; its dismiss listener turns it back
            // down.
            ivSortAll.setImageResource(R.mipmap.ico_up_red);
        } else if (i == R.id.tv_store_all_search_sale) {
            page = 1;
            dismissPopup();
            resetSortTabs();
            tvSortSale.setSelected(true);
            // Tapping Sale again while sorting by "mount" flips the direction, with "2" shown by
            // the descending icon and "1" by the ascending one: the first tap gives mount/2, the
            // second mount/1, the third mount/2. Coming from any other sort starts at mount/2. If
            // sortType is neither "1" nor "2", only the search reruns.
            if(!TextUtils.isEmpty(searchCondition.getSortBy())&&"mount".equals(searchCondition.getSortBy())){
                if("1".equals(searchCondition.getSortType())){
                    searchCondition.setSortType("2");
                    ivStoreAllSearchSale.setImageResource(R.mipmap.icon_sort_desc);
                }else if("2".equals(searchCondition.getSortType())){
                    searchCondition.setSortType("1");
                    ivStoreAllSearchSale.setImageResource(R.mipmap.icon_sort_asc);
                }
            }else{
                searchCondition.setSortBy("mount");
                searchCondition.setSortType("2");
                ivStoreAllSearchSale.setImageResource(R.mipmap.icon_sort_desc);
            }

            ((StoreSearchPresenter) presenter).searchStores(searchCondition, storeId,String.valueOf(page), pageSize);
        } else if (i == R.id.tv_store_all_search_price) {
            page = 1;
            dismissPopup();
            resetSortTabs();
            tvSortPrice.setSelected(true);
            // The same three-state toggle as Sale, keyed on sortBy "price".
            if(!TextUtils.isEmpty(searchCondition.getSortBy())&&"price".equals(searchCondition.getSortBy())){
                if("1".equals(searchCondition.getSortType())){
                    searchCondition.setSortType("2");
                    ivSortPrice.setImageResource(R.mipmap.icon_sort_desc);
                }else if("2".equals(searchCondition.getSortType())){
                    searchCondition.setSortType("1");
                    ivSortPrice.setImageResource(R.mipmap.icon_sort_asc);
                }
            }else{
                searchCondition.setSortBy("price");
                searchCondition.setSortType("2");
                ivSortPrice.setImageResource(R.mipmap.icon_sort_desc);
            }
            ((StoreSearchPresenter) presenter).searchStores(searchCondition, storeId,String.valueOf(page), pageSize);
        } else if (i == R.id.tv_store_all_search_condition) {
            // Closing an open dropdown first runs its dismiss listener, which hides the top and
            // bottom mask before the full mask is shown.
            dismissPopup();
            ((StoreHomeActivity) getActivity()).setMaskVisible(true);
            // sortPopup is shared with the sort dropdown, so a non-null reference may be that
            // dropdown, in which case a new filter panel replaces it.
            if (sortPopup == null || sortPopup.getContentView().findViewById(R.id.rv_store_all_condition) == null) {
                sortPopup = null;
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_all_condition, null);
                setupConditionList(popupView);
                showConditionPopup(popupView);
            } else {
                // Reshows the existing filter panel, so its adapter keeps the choices made
                // earlier.
                sortPopup.showAtLocation(mRecyclerView, Gravity.RIGHT, 0, 0);
            }
        } else if(i==R.id.mask_store_home_all){
            // A click on the mask closes whichever popup is open.
            dismissPopup();
        }
    }

    private void showConditionPopup(View view) {
        // onClick nulls sortPopup just before calling this, so a new window is built here; if a
        // window were present, the settings below would be reapplied to it instead.
        if (sortPopup == null) {
            sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The background drawable, focusability and outside touch let a tap outside the panel or
        // the back key close it.
        sortPopup.setBackgroundDrawable(new BitmapDrawable());
        sortPopup.setTouchable(true);
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(true);
        sortPopup.setAnimationStyle(R.style.PopupRight);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On close, hide the activity mask and point the All arrow back down.
                ivSortAll.setImageResource(R.mipmap.ico_down_red);
                ((StoreHomeActivity) (getActivity())).setMaskVisible(false);
            }
        });
        // Anchored to the right edge over the product list, sliding in with the PopupRight
        // animation.
        sortPopup.showAtLocation(mRecyclerView, Gravity.RIGHT, 0, 0);
    }

    private void setupConditionList(View rootView) {
        RecyclerView rvCondition = (RecyclerView) rootView.findViewById(R.id.rv_store_all_condition);
        rvCondition.setLayoutManager(new LinearLayoutManager(getActivity()));
        final SearchConditionAdapter conditionAdapter = new SearchConditionAdapter(getActivity());
        // The adapter draws its state from the same searchCondition object that the searches use.
        conditionAdapter.setCondition(searchCondition);
        conditionAdapter.setClickListener(new SearchConditionAdapter.ConditionClickListener() {
            @Override
            public void onTopToggle(View view) {
                // Flips stock between "1" and "0" in both the pending flag and searchCondition;
                // any value other than "1", including null or an empty string, becomes "1".
                if ("1".equals(searchCondition.getStock())) {
                    stockFlag = "0";
                    searchCondition.setStock("0");
                } else {
                    stockFlag = "1";
                    searchCondition.setStock("1");
                }
            }

            @Override
            public void onTopSecondaryClick(View view) {
                // The same flip as the stock toggle, for the promotion value.
                if ("1".equals(searchCondition.getPromotion())) {
                    promotionFlag = "0";
                    searchCondition.setPromotion("0");
                } else {
                    promotionFlag = "1";
                    searchCondition.setPromotion("1");
                }
            }

            @Override
            public void onBrandClick(View view, int position, BrandModel brandModel) {

            }

            @Override
            public void onAttrValueClick(View view, int atrrCode, AttrValueModel attrValue) {

            }

            @Override
            public void onPriceRangeClick(View view, int position, String priceRange) {


            }
        });
        conditionAdapter.resetExpandedStates(6);
        rvCondition.setAdapter(conditionAdapter);

        TextView tvReset = (TextView) rootView.findViewById(R.id.tv_store_all_condition_reset);
        TextView tvConfirm = (TextView) rootView.findViewById(R.id.tv_store_all_condition_confirm);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the filters and the filter tab highlight but sends no search; only
                // Confirm does.
                tvSortCondition.setSelected(false);
                ivSortCondition.setSelected(false);
                searchCondition.setStock("0");
                searchCondition.setPromotion("0");
                promotionFlag = "0";
                stockFlag = "0";
                searchCondition.setStartPrice("");
                searchCondition.setEndPrice("");

                // The adapter is cleared, then handed searchCondition again so it redraws from the
                // reset values.
                conditionAdapter.clearConditions();
                conditionAdapter.setCondition(searchCondition);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the panel's dismiss listener, which hides the mask.
                dismissPopup();
                tvSortCondition.setSelected(true);
                ivSortCondition.setSelected(true);
                // The pending flags overwrite searchCondition; if no toggle or Reset has run yet,
                // they are still null and are written as null.
                searchCondition.setPromotion(promotionFlag);
                searchCondition.setStock(stockFlag);
                // The price range comes from the adapter, not from any onPriceRangeClick callback.
                searchCondition.setStartPrice(conditionAdapter.getMinPrice());
                searchCondition.setEndPrice(conditionAdapter.getMaxPrice());
                // A changed filter always starts again from the first page.
                page = 1;
                ((StoreSearchPresenter) presenter).searchStores(searchCondition, storeId,String.valueOf(page), pageSize);
            }
        });
    }

    private void showSortPopup(View view) {
        // Each call makes a new full-width window that replaces the reference in sortPopup.
        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sortPopup.setTouchable(true);
        // Neither focusable nor outside-touchable, so it stays open until an entry is picked,
        // another tab calls dismissPopup, or the mask is clicked.
        sortPopup.setFocusable(false);
        sortPopup.setOutsideTouchable(false);
        sortPopup.setAnimationStyle(R.style.PopupDown);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivSortAll.setImageResource(R.mipmap.ico_down_red);
                ((StoreHomeActivity) (getActivity())).setTopBottomMask(false);
            }
        });
        // Drops down below the layout toggle icon.
        sortPopup.showAsDropDown(ivSort);
    }

    private void setupSortList(View rootView) {
        RecyclerView rvSort = (RecyclerView) rootView.findViewById(R.id.rv_recyclerView);
        rvSort.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        rvSort.addItemDecoration(dividerItemDecoration);
        ConditionAdapter conditionAdapter = new ConditionAdapter(getActivity(), new ConditionAdapter.OnConditionSelectedListener() {
            @Override
            public void onConditionSelected(int index, String name) {
                // Dismissing runs the dropdown's dismiss listener, which resets the arrow and
                // hides the mask.
                sortPopup.dismiss();
                tvSortAll.setSelected(true);
                ivSortAll.setImageResource(R.mipmap.ico_down_red);
                // Exactly one flag is set, at the chosen index, so the next dropdown shows that
                // entry as selected; index must be 0, 1 or 2.
                sortSelected[0] = false;
                sortSelected[1] = false;
                sortSelected[2] = false;
                sortSelected[index] = true;
                // Index 0 clears all filters and sorting; index 1 sets shelveTime and index 2 sets
                // commentCount, each with sortType "1".
                if(index==0){
                    searchCondition.setStock("");
                    searchCondition.setPromotion("");
                    searchCondition.setStartPrice("");
                    searchCondition.setEndPrice("");
                    searchCondition.setSortBy("");
                    searchCondition.setSortType("");
                }else if(index==1){
                    searchCondition.setSortBy("shelveTime");
                    searchCondition.setSortType("1");
                }else if(index==2){
                    searchCondition.setSortBy("commentCount");
                    searchCondition.setSortType("1");
                }

                // This label switch runs after the index branch and overrides it: "综合排序" ends with
                // an empty sortBy and sortType "1", "新品优先" with shelveTime and an empty sortType,
                // and "评论数从高到低" with commentCount and an empty sortType. A label matching no case
                // keeps the index result and the old tab text.
                switch (name) {
                    case "综合排序":
                        tvSortAll.setText("综合");
                        searchCondition.setSortType("1");
                        searchCondition.setSortBy("");

                        break;
                    case "评论数从高到低":
                        tvSortAll.setText("评论");
                        searchCondition.setSortBy("commentCount");
                        searchCondition.setSortType("");

                        break;
                    case "新品优先":
                        tvSortAll.setText("新品");
                        searchCondition.setSortBy("shelveTime");
                        searchCondition.setSortType("");

                        break;
                }
                ((StoreSearchPresenter) presenter).searchStores(searchCondition,storeId,String.valueOf(page), pageSize);
            }
        });
        // Builds the dropdown from the current flags, so the last chosen entry shows as selected.
        conditionAdapter.setSelectedStates(sortSelected);
        rvSort.setAdapter(conditionAdapter);
    }

    /**
     * Setting the id goes through initEvents, so a fragment that is already visible loads at once.
     */
    public void setStoreId(String storeId){
        this.storeId = storeId;
        initEvents();
    }

    @Override
    public void showStoreSearch(StoreSearchResponse searchResponse) {
        // Taken from the response before branching, so the load-more decisions below use the
        // newest total.
        totalPages = searchResponse.getWm().getPager().getTotalPage();
        ProductsModel[] productsModels = searchResponse.getProducts();

        // Page 1 replaces the list and enables load more only when more pages exist; for example,
        // totalPages 3 turns it on. Later pages append, and loadMoreComplete gets false on the
        // last one, such as page 3 of 3.
        if (page <= 1) {
            mPtrClassicFrameLayout.refreshComplete();
            productAdapter.setProducts(productsModels);
            mPtrClassicFrameLayout.setLoadMoreEnable(totalPages > page);
        } else {
            mPtrClassicFrameLayout.loadMoreComplete(totalPages > page);
            productAdapter.appendProducts(productsModels);
        }
    }

    @Override
    public void showCartAdded() {
        ToastUtils.show(getActivity(), "添加成功");
        // Posts a ValueHolder event on the default EventBus so subscribers elsewhere can react to
        // the cart change.
        EventBus.getDefault().post(new ValueHolder("刷新购物车"));
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * The keyword stays in the shared condition, so later sorting and filtering keep it until
     * another search replaces it; page 1 makes the results replace the list.
     */
    public void search(String keyword){
        if(searchCondition != null){
            page=1;
            searchCondition.setSearchKey(keyword);
            ((StoreSearchPresenter) presenter).searchStores(searchCondition,storeId,String.valueOf(page), pageSize);
        }
    }
}
