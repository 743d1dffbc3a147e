/*
 * Runs one product search results tab: a pull-to-refresh list that ProductSearchPresenter fills 20
 * items per page, a sort bar, a right-side filter panel and a list/grid switch. Every sort or
 * filter action edits the shared searchCondition taken from the fragment arguments, resets
 * currentPage to 1 and searches again. The presenter answers through showProducts, which replaces
 * or appends products, records totalPage for load-more and keeps the brand data that the filter
 * panel uses. The first search waits until the view exists and the tab is visible, and adding a
 * product to the cart requires a logged-in user.
 */
package com.jallanex.MengTai.UI.SearchPage.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.ConditionAdapter;
import com.jallanex.MengTai.Adapter.ShopPage.SearchConditionAdapter;
import com.jallanex.MengTai.Adapter.Search.GoodsAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.AttrValueModel;
import com.jallanex.MengTai.Model.SearchPage.BrandModel;
import com.jallanex.MengTai.Model.SearchPage.ProductsModel;
import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchListActivity;
import com.jallanex.MengTai.search.presenter.ProductSearchPresenter;
import com.jallanex.MengTai.search2.SearchProductsView;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ListUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.ValueHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchGoodFragment extends BaseFragment implements View.OnClickListener, SearchProductsView {

    @BindView(R.id.ptr_search_list)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.rv_store_home_all)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_store_all_search_all)
    TextView tvSortAll;
    @BindView(R.id.tv_store_all_search_sale)
    TextView tvSortSale;
    @BindView(R.id.tv_store_all_search_price)
    TextView tvSortPrice;
    @BindView(R.id.tv_store_all_search_condition)
    TextView tvSortCondition;
    @BindView(R.id.iv_store_all_search_all)
    ImageView ivSortAll;
    @BindView(R.id.iv_store_all_search_sort)
    ImageView ivSort;
    @BindView(R.id.iv_store_all_search_sale)
    ImageView ivSortSale;
    @BindView(R.id.iv_store_all_search_price)
    ImageView ivSortPrice;
    @BindView(R.id.iv_store_all_search_condition)
    ImageView ivSortCondition;
    @BindView(R.id.mask_store_home_all)
    View mask;

    /**
     * These three flags gate the first search in initEvents: the view must be created, the tab
     * visible, and no load done yet.
     */
    private boolean viewCreated = false;
    private boolean needLoad = true;
    private boolean visibleToUser = false;


    /**
     * One popup field serves both the sort dropdown and the filter panel, so opening either one
     * first calls dismissPopup to close the other.
     */
    private PopupWindow popupWindow;
    private GoodsAdapter productAdapter;
    private LinearLayoutManager listLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private DividerItemDecoration divider;

    private SearchCondition searchCondition;
    private ProductsResponse productsResponse;

    /**
     * currentPage is the page most recently requested, and totalPage is the page count the last
     * response's pager reported.
     */
    private int currentPage = 1;
    private int totalPage = 1;
    /**
     * Starts at 2 and is raised by one in showProducts for each non-empty section among brands,
     * other attributes and prices. For example, a response with brands and prices gives 4. The
     * filter panel passes it to resetExpandedStates, and dismissPopup sets it back to 2.
     */
    private int selectedIndex = 2;

    /**
     * brandList is replaced by showProducts and holds the brand enable flags, while attrValueList
     * holds only the attribute values the user has enabled.
     */
    private List<BrandModel> brandList = new ArrayList<>();
    private List<AttrValueModel> attrValueList = new ArrayList<>();
    private List<String> priceRanges = new ArrayList<>();

    /**
     * Direction each tab used last. The next tap flips it, so the first tap on a tab sorts
     * ascending.
     */
    private boolean saleSortAsc = false;
    private boolean priceSortAsc = false;

    /**
     * One flag per composite-sort option, with exactly one set. The first option is set at start.
     */
    private boolean sortChecked[] = new boolean[]{true, false, false};

    @Override
    protected BasePresenter createPresenter() {
        // Goes through the protected newPresenter factory, so a subclass can supply another
        // ProductSearchPresenter.
        return newPresenter();
    }

    @Override
    public Context getViewContext() {
        // Always returns null, so callers of getViewContext get no context from this fragment.
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        // Arguments must carry a SearchCondition under "searchCondition". If it is null, the sort
        // and filter handlers throw NullPointerException when they call its setters.
        searchCondition = (SearchCondition) getArguments().getSerializable("searchCondition");
        // Marks the view as ready so initEvents may start the first search once the tab is also
        // visible.
        viewCreated = true;
        mask.setOnClickListener(this);
        tvSortAll.setOnClickListener(this);
        tvSortSale.setOnClickListener(this);
        tvSortPrice.setOnClickListener(this);
        tvSortCondition.setOnClickListener(this);
        ivSort.setOnClickListener(this);
        // 初始化一进来是全部的条件状态
        tvSortAll.setSelected(true);
        ivSortAll.setImageResource(R.mipmap.ico_down_red);

        // 初始化列表和网格布局
        listLayoutManager = new LinearLayoutManager(getActivity());
        // Both layout managers are built once so the list/grid switch can reuse them, and the grid
        // has 2 columns.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);

        mRecyclerView.setLayoutManager(listLayoutManager);
        divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        // The divider is present only in list mode, and the grid branch of onClick removes it.
        mRecyclerView.addItemDecoration(divider);
        // 初始化产品列表适配器
        productAdapter = new GoodsAdapter(getActivity());
        // The RecyclerView gets the header/footer wrapper, but product data is always pushed
        // through productAdapter.
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(productAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        // 初始化下拉刷新控件
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
        // Load-more stays off until showProducts sees that more than one page exists.
        mPtrClassicFrameLayout.setLoadMoreEnable(false);
        mPtrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts at page 1, so showProducts replaces the list instead of
                // appending.
                currentPage = 1;
                ((ProductSearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(currentPage), "20");
            }
        });
        mPtrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is raised before the check. With totalPage 3 and currentPage 3 it
                // becomes 4, is greater than 3, and no request is sent.
                currentPage++;
                if (currentPage > totalPage) {
                    return;
                }
                ((ProductSearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(currentPage), "20");
            }
        });
        // 产品列表点击监听
        productAdapter.setListener(new GoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(View view, int position, ProductsModel product) {
                // A logged-in user adds one unit of the tapped product's SKU to the cart, and
                // anyone else is sent to the login screen.
                if (LocalStore.isLogin()) {
                    ((ProductSearchPresenter) getPresenter()).addToCart(product.getSkuNo(), "", "1", "");
                } else {
                    Intent intent = new Intent(context, UserLoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // 首次可见时加载数据
        if (needLoad && viewCreated && visibleToUser) {
            ((ProductSearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(currentPage), "20");
            // Clearing needLoad means later visibility changes never repeat the initial search.
            needLoad = false;
        }
    }

    protected ProductSearchPresenter newPresenter() {
        return new ProductSearchPresenter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.visibleToUser = isVisibleToUser;
        // initEvents is called both from the base class and here, so the first search runs on
        // whichever call finds all three flags true.
        initEvents();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_good;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A selected ivSort means grid mode is showing. The tap switches the layout manager,
            // divider, padding and adapter view type together, with 0 for list and 1 for grid.
            // List mode pads only the bottom by 10dp, and grid mode pads the right and bottom.
            case R.id.iv_store_all_search_sort:
                // 切换列表和网格状态
                if (ivSort.isSelected()) {
                    ivSort.setSelected(false);
                    mRecyclerView.setLayoutManager(listLayoutManager);
                    mRecyclerView.addItemDecoration(divider);

                    mRecyclerView.setPadding(0,0,0, DensityUtils.dp2px(10,getActivity()));

                    productAdapter.setViewType(0);
                } else {
                    ivSort.setSelected(true);
                    mRecyclerView.setLayoutManager(gridLayoutManager);
                    mRecyclerView.removeItemDecoration(divider);

                    mRecyclerView.setPadding(0,0, DensityUtils.dp2px(10,getActivity()), DensityUtils.dp2px(10,getActivity()));

                    productAdapter.setViewType(1);
                }
                break;
            // The composite-sort tab opens a full-width dropdown of sort options, points its arrow
            // up while open and asks the activity to show its top mask.
            case R.id.tv_store_all_search_all:
                // 综合排序状态
                dismissPopup();
                resetSortState();
                tvSortAll.setSelected(true);
                ivSortAll.setImageResource(R.mipmap.ico_up_red);
                // Inflating with a null parent means the view is sized only by the PopupWindow
                // dimensions given in showSortPopup.
                View allSortView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_view, null);
                setupSortView(allSortView);
                showSortPopup(allSortView);
                ((SearchListActivity) getActivity()).setTopMaskVisible(true);
                break;
            case R.id.tv_store_all_search_sale:
                // 销量排序
                dismissPopup();
                resetSortState();
                tvSortSale.setSelected(true);
                // Sales sort uses sortBy "mount" with sortType "1" for ascending and "2" for
                // descending. A first tap goes from false to true and sends "1".
                if (saleSortAsc) {
                    saleSortAsc = false;
                    ivSortSale.setImageResource(R.mipmap.icon_sort_desc);
                    searchCondition.setSortBy("mount");
                    searchCondition.setSortType("2");
                    selectedIndex = 2;
                } else {
                    saleSortAsc = true;
                    ivSortSale.setImageResource(R.mipmap.icon_sort_asc);
                    searchCondition.setSortBy("mount");
                    searchCondition.setSortType("1");
                    selectedIndex = 2;
                }
                // Searching page 1 with currentPage set to 1 makes showProducts replace the list
                // with the newly sorted results.
                currentPage = 1;
                ((ProductSearchPresenter) getPresenter()).searchProducts(searchCondition, "1", "20");
                break;
            case R.id.tv_store_all_search_price:
                // 价格排序
                dismissPopup();
                resetSortState();
                tvSortPrice.setSelected(true);
                // Price sort follows the sales toggle, using sortBy "price" with "1" for ascending
                // and "2" for descending.
                if (priceSortAsc) {
                    priceSortAsc = false;
                    ivSortPrice.setImageResource(R.mipmap.icon_sort_desc);
                    searchCondition.setSortBy("price");
                    searchCondition.setSortType("2");
                    selectedIndex = 2;
                } else {
                    priceSortAsc = true;
                    ivSortPrice.setImageResource(R.mipmap.icon_sort_asc);
                    searchCondition.setSortType("1");
                    searchCondition.setSortBy("price");
                    selectedIndex = 2;
                }
                currentPage = 1;
                ((ProductSearchPresenter) getPresenter()).searchProducts(searchCondition, "1", "20");
                break;
            // The filter panel slides in from the right, and the activity mask shown here is
            // hidden by the panel's dismiss listener.
            case R.id.tv_store_all_search_condition:
                // 筛选
                dismissPopup();
                ((SearchListActivity) getActivity()).setMaskVisible(true);
                View conditionView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_all_condition, null);
                setupConditionView(conditionView);
                showConditionPopup(conditionView);
                break;
            // Tapping the mask closes any open popup and restores the composite tab's down arrow.
            case R.id.mask_store_home_all:
                dismissPopup();
                ivSortAll.setImageResource(R.mipmap.ico_down_red);
                break;
            default:
                break;
        }
    }

    // 取消弹出窗口
    public void dismissPopup() {
        // Acts only on a showing popup. It resets selectedIndex to 2 and drops the reference, so
        // the next popup is built fresh.
        if (popupWindow != null && popupWindow.isShowing()) {
            selectedIndex = 2;
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Deselects the composite, sales and price tabs and greys their arrows, leaving the filter
     * tab's selection unchanged.
     */
    private void resetSortState() {
        tvSortAll.setSelected(false);
        tvSortSale.setSelected(false);
        tvSortPrice.setSelected(false);
        ivSortAll.setImageResource(R.mipmap.ico_down_grey);
        ivSortPrice.setImageResource(R.mipmap.icon_sort_default);
    }

    private void showConditionPopup(View conditionView) {
        // The panel is content-wide and full-height. Being focusable and outside-touchable, it
        // closes on an outside tap or on back, which fires the dismiss listener.
        popupWindow = new PopupWindow(conditionView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupRight);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ((SearchListActivity) getActivity()).setMaskVisible(false);
            }
        });
        popupWindow.showAtLocation(mRecyclerView, Gravity.RIGHT, 0, 0);
    }

    /**
     * Reset and confirm are always wired, but the per-item click listener is attached only after a
     * search response exists. Before the first response the panel shows the condition but ignores
     * taps on items.
     */
    private void setupConditionView(View conditionView) {
        RecyclerView recyclerView = (RecyclerView) conditionView.findViewById(R.id.rv_store_all_condition);
        TextView tvReset = (TextView) conditionView.findViewById(R.id.tv_store_all_condition_reset);
        TextView tvConfirm = (TextView) conditionView.findViewById(R.id.tv_store_all_condition_confirm);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final SearchConditionAdapter adapter = new SearchConditionAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // 设置过滤条件到条件view中
        adapter.setCondition(searchCondition);
        if (productsResponse != null) {
            adapter.resetExpandedStates(selectedIndex);
            adapter.setProducts(productsResponse);
            // 点击监听
            adapter.setClickListener(new SearchConditionAdapter.ConditionClickListener() {
                // Stock flips between "1" and "0", and any value other than "1", including null,
                // becomes "1".
                @Override
                public void onTopToggle(View view) {
                    // 只有货物
                    if ("1".equals(searchCondition.getStock())) {
                        searchCondition.setStock("0");
                    } else {
                        searchCondition.setStock("1");
                    }
                    adapter.setCondition(searchCondition);
                }

                // Promotion flips the same way as stock, between "1" and "0".
                @Override
                public void onTopSecondaryClick(View view) {
                    // 只显示促销
                    if ("1".equals(searchCondition.getPromotion())) {
                        searchCondition.setPromotion("0");
                    } else {
                        searchCondition.setPromotion("1");
                    }
                    adapter.setCondition(searchCondition);
                }


                // The brand is looked up by position in brandList, so the adapter's brand rows
                // must be in the same order as brandList.
                @Override
                public void onBrandClick(View view, int position, BrandModel brand) {
                    if (brandList.get(position).isEnable()) {
                        // 是否选中
                        brandList.get(position).setEnable(false);
                    } else {
                        brandList.get(position).setEnable(true);
                    }
                    adapter.setBrands(brandList);
                }

                // The enable flag and membership in attrValueList are kept in step, the contains
                // check keeps duplicates out, and a null value is ignored.
                @Override
                public void onAttrValueClick(View view, int position, AttrValueModel enumValueModel) {
                    if (enumValueModel != null && enumValueModel.isEnable()) {
                        enumValueModel.setEnable(false);
                        attrValueList.remove(enumValueModel);
                    } else if (enumValueModel != null) {
                        enumValueModel.setEnable(true);
                        if (!attrValueList.contains(enumValueModel)) {
                            attrValueList.add(enumValueModel);
                        }
                    }
                }

                @Override
                public void onPriceRangeClick(View view, int position, String priceRange) {
                    // "100-200" gives start 100 and end 200. A value without a dash at position 0,
                    // such as "50", means 0 to 50, and at any other position, such as "500", it
                    // means 500 with an empty end.
                    if (priceRange.contains("-")) {
                        searchCondition.setStartPrice(priceRange.split("-")[0]);
                        searchCondition.setEndPrice(priceRange.split("-")[1]);
                    } else {
                        if (position == 0) {
                            searchCondition.setStartPrice("0");
                            searchCondition.setEndPrice(priceRange);
                        } else {
                            searchCondition.setStartPrice(priceRange);
                            searchCondition.setEndPrice("");
                        }
                    }
                    adapter.setCondition(searchCondition);
                }

            });
        }


        // Reset only clears price, stock and promotion and refreshes the panel. No search runs
        // until confirm is tapped.
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchCondition.setEndPrice("");
                searchCondition.setStartPrice("");
                searchCondition.setStock("0");
                searchCondition.setPromotion("0");
                // Brand and attribute selections are cleared in the adapter and in brandList and
                // attrValueList.
                adapter.clearConditions();
                for (BrandModel brand : brandList) {
                    brand.setEnable(false);
                }
                for (AttrValueModel attrValue : attrValueList) {
                    attrValue.setEnable(false);
                }
                attrValueList.clear();
            }
        });
        // Confirm takes the price bounds from the adapter, which overrides any range set by a
        // price click. It builds the brand and attribute query strings, then searches from page 1.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String attrString = "";
                String brandString = "";
                searchCondition.setStartPrice(adapter.getMinPrice());
                searchCondition.setEndPrice(adapter.getMaxPrice());
                // With brands A enabled, B disabled and C enabled, this gives
                // "attributeBrand=A&attributeBrand=C". The contains check skips a name that
                // already appears in the string, and an empty brandList leaves the previous brand
                // value untouched.
                if (brandList != null && brandList.size() > 0) {
                    for (int i = 0; i < brandList.size(); i++) {
                        if (i == 0 && brandList.get(i).isEnable()) {
                            brandString = "attributeBrand=" + brandList.get(i).getBrandName();
                        } else if (!brandString.contains(brandList.get(i).getBrandName()) && brandList.get(i).isEnable()) {
                            brandString = brandString + "&attributeBrand=" + brandList.get(i).getBrandName();
                        }
                    }
                    searchCondition.setBrand(brandString);
                }

                // Each entry joins its English attribute name directly to its first selected
                // value, with "&" between entries. With nothing selected, attrValue becomes "".
                if (attrValueList != null && attrValueList.size() > 0) {
                    for (int i = 0; i < attrValueList.size(); i++) {
                        if (i == 0) {
                            attrString = attrValueList.get(i).getAttributeEnName() + attrValueList.get(i).getSelectValue()[0];
                        } else {
                            attrString = attrString + "&" + attrValueList.get(i).getAttributeEnName() + attrValueList.get(i).getSelectValue()[0];
                        }
                    }
                }
                searchCondition.setAttrValue(attrString);

                dismissPopup();
                // The filter tab and its icon stay marked as active after a confirmed filter.
                tvSortCondition.setSelected(true);
                ivSortCondition.setSelected(true);
                currentPage = 1;
                ((ProductSearchPresenter) getPresenter()).searchProducts(searchCondition, "1", "20");
            }
        });
    }

    private void showSortPopup(View sortView) {
        // The dropdown is full width under ivSort and is neither focusable nor outside-touchable,
        // so it stays open until an option is chosen or the mask or a tab is tapped.
        popupWindow = new PopupWindow(sortView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupDown);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On close, the composite arrow points down again and both the fragment mask and
                // the activity top mask are hidden.
                ivSortAll.setImageResource(R.mipmap.ico_down_red);
                mask.setVisibility(View.GONE);
                ((SearchListActivity) getActivity()).setTopMaskVisible(false);
            }
        });
        popupWindow.showAsDropDown(ivSort);
    }

    /**
     * Fills the dropdown with ConditionAdapter options and marks the current choice from
     * sortChecked. Picking an option updates the sort fields, re-highlights the options, searches
     * page 1 and closes the popup.
     */
    private void setupSortView(View sortView) {
        final RecyclerView recyclerView = ((RecyclerView) sortView.findViewById(R.id.rv_recyclerView));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        divider.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        recyclerView.addItemDecoration(divider);
        ConditionAdapter Adapter = new ConditionAdapter(getActivity(), new ConditionAdapter.OnConditionSelectedListener() {
            // Each handled title sets both sort fields. The composite sort sends sortType "1" with
            // an empty sortBy, while comment count and newest send sortBy "commentCount" or
            // "shelveTime" with an empty sortType. An unknown title leaves the condition as it was
            // but still searches.
            @Override
            public void onConditionSelected(int selectedPosition, String title) {
                // 文字变为选中状态
                tvSortAll.setSelected(true);
                ivSortAll.setImageResource(R.mipmap.ico_down_red);
                // Makes sortChecked one-hot. For example, selectedPosition 1 gives {false, true,
                // false}.
                for (int i = 0; i < sortChecked.length; i++) {
                    if (i == selectedPosition) {
                        sortChecked[i] = true;
                    } else {
                        sortChecked[i] = false;
                    }
                }
                switch (title) {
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
                    default:
                        break;
                }
                ((ConditionAdapter) recyclerView.getAdapter()).setSelectedStates(sortChecked);
                currentPage = 1;
                ((ProductSearchPresenter) getPresenter()).searchProducts(searchCondition, String.valueOf(1), "20");
                dismissPopup();
            }
        });
        recyclerView.setAdapter(Adapter);
        ((ConditionAdapter) recyclerView.getAdapter()).setSelectedStates(sortChecked);
    }

    /**
     * Keeps the response for the filter panel and takes a new brandList only when brands are
     * present, otherwise keeping the old list. selectedIndex is raised once per non-empty section.
     */
    @Override
    public void showProducts(ProductsResponse products) {
        productsResponse = products;
        // 更新选项条目数量
        if (productsResponse.getBrands() != null && productsResponse.getBrands().length > 0) {
            // 品牌
            brandList = ListUtils.toList(productsResponse.getBrands());
            selectedIndex++;
        }
        if (productsResponse.getJsonList() != null && productsResponse.getJsonList().length > 0) {
            // 其他类型条件
            selectedIndex++;
        }
        if (productsResponse.getCatePrices() != null && productsResponse.getCatePrices().length > 0) {
            // 价格条件
            selectedIndex++;
        }


        // totalPage comes from the response pager. On page 1 the list is replaced and load-more
        // turns on only if more pages remain, for example totalPage 3 with currentPage 1. Later
        // pages are appended, and loadMoreComplete is told whether more remain.
        totalPage = products.getWm().getPager().getTotalPage();
        if (currentPage <= 1) {
            mPtrClassicFrameLayout.refreshComplete();
            productAdapter.setProducts(products.getProducts());
            mPtrClassicFrameLayout.setLoadMoreEnable(totalPage <= currentPage ? false : true);
        } else {
            mPtrClassicFrameLayout.loadMoreComplete(totalPage <= currentPage ? false : true);
            productAdapter.appendProducts(products.getProducts());
        }
    }

    @Override
    public void showCartAdded() {
        hideLoading();
        ToastUtils.show(context, "添加成功");
        EventBus.getDefault().post(new ValueHolder("刷新购物车"));
    }
}
