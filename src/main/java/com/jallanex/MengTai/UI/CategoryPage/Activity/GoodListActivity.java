/*
 * Shows a paged product list for either a category search or a store search, picked by the "type"
 * intent extra. Every request goes through the SearchPresenter with the shared searchCondition,
 * the current page and PAGE_SIZE. Results come back in showProducts or showStoreSearchResults,
 * which replace the list on page 1 and append otherwise, and update totalPage, which limits
 * load-more. The sort tabs, sort drop-down, sub-category drop-down and right-hand filter panel all
 * edit searchCondition, reset page to 1 and search again. A single popupWindow field holds
 * whichever popup was opened last, and a header icon switches the list between one column and a
 * two-column grid.
 */
package com.jallanex.MengTai.UI.CategoryPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.ProductGridAdapter;
import com.jallanex.MengTai.Adapter.ShopPage.SortConditionAdapter;
import com.jallanex.MengTai.Adapter.Search.SearchConditionAdapter;
import com.jallanex.MengTai.Adapter.category.SubCategoryAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.ChooseSubCateModel;
import com.jallanex.MengTai.Model.SearchPage.ProductsModel;
import com.jallanex.MengTai.Model.SearchPage.ProductsResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.Model.ShopPage.StoreSearchResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchActivity;
import com.jallanex.MengTai.presenter.cart.SearchPresenter;
import com.jallanex.MengTai.view.StoreSearchView;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.ValueHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品列表类
 */
public class GoodListActivity extends BaseActivity implements  View.OnClickListener, StoreSearchView {

    /**
     * 页面类型——分类搜索
     */
    public static final int TYPE_CATEGORY = 11;

    /**
     * 页面类型—店铺搜索
     */
    public static final int TYPE_STORE = 12;

    //顶部栏
    @BindView(R.id.iv_goods_list_scan)
    ImageView ivBack;

    /**
     * Tapping it opens SearchActivity.
     */
    @BindView(R.id.tv_goods_list_search_box)
    TextView tvSearchBox;
    /**
     * Switches between list and grid layout; its selected state means grid mode is on.
     */
    @BindView(R.id.iv_goods_list_message)
    ImageView ivSort;

    //排序栏
    @BindView(R.id.ll_good_list)
    LinearLayout llSort;
    /**
     * Selected means this tab's sort is active; its text holds the current sort name, and onClick
     * and showSortList read the prefix ("综合", "新品", "评论") back to rebuild sortBy/sortType.
     */
    @BindView(R.id.tv_goods_list_all)
    TextView tvSortAll;
    @BindView(R.id.tv_goods_list_sale)
    TextView tvSortSale;
    @BindView(R.id.tv_goods_list_price)
    TextView tvSortPrice;
    /**
     * Set selected after a filter is confirmed in the right-hand panel.
     */
    @BindView(R.id.tv_goods_list_screen)
    TextView tvSortCondition;

    /**
     * Arrow for the sort tab: red up while the sort menu is open, red down when the tab is active,
     * grey down after resetSortState.
     */
    @BindView(R.id.iv_good_list_all)
    ImageView ivSortAll;
    @BindView(R.id.iv_goods_list_sale)
    ImageView ivSortSale;
    @BindView(R.id.iv_good_list_price)
    ImageView ivSortPrice;
    @BindView(R.id.iv_good_list_condition)
    ImageView ivSortCondition;

    //分类
    @BindView(R.id.ll_good_list_cate)
    LinearLayout llCate;
    /**
     * Its selected state marks the sub-category drop-down as the open one; showDropDown reads it
     * to pick the anchor, and the dismiss listener clears it.
     */
    @BindView(R.id.tv_goods_list_cate)
    TextView tvCate;

    //列表
    @BindView(R.id.rcv_goods_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_good_list)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    /**
     * Shown with a translucent background behind the filter panel; tapping it closes the popup,
     * and the panel's dismiss listener hides it again.
     */
    @BindView(R.id.mask_good_list)
    View mask;

    /**
     * 页面类型
     */
    private int type;

    /**
     * Both layout managers are kept, so the layout toggle can swap them without rebuilding.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    /**
     * Attached only in list mode; the grid branch removes it and the list branch adds it back.
     */
    private DividerItemDecoration dividerItemDecoration;
    private ProductGridAdapter productAdapter;
    /**
     * Each show method overwrites this field, so dismissPopup only reaches the popup opened last.
     */
    private PopupWindow popupWindow;
    private SubCategoryAdapter subCateAdapter;

    /**
     * Last category response, handed to the filter panel as its source of options;
     * showStoreSearchResults does not update it.
     */
    private ProductsResponse productsResponse;
    /**
     * The RecyclerView's real adapter, wrapping productAdapter; the grid span lookup counts
     * positions against it.
     */
    private com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF loadMoreAdapter;
    /**
     * Sub-categories from the latest response that had any, so a later page without them keeps the
     * list.
     */
    private ChooseSubCateModel[] subCates;
    /**
     * Sent as a string because every presenter search call takes its paging arguments as strings.
     */
    private final String PAGE_SIZE = "20";

    //判断页码,默认加载第一页,总共两页
    private int page = 1, totalPage = 2;

    //店铺ID
    private String storeUuid;

    //搜索条件
    private SearchCondition searchCondition = new SearchCondition();

    /**
     * 读取页面参数
     */
    @Override
    public void setUpViews() {
        // Null when the extra is absent; stored into searchCondition as given.
        String categoryUuid = getIntent().getStringExtra("categoryUuid");

        // With no "type" extra the page acts as a category search.
        type = getIntent().getIntExtra("type", TYPE_CATEGORY);
        storeUuid = getIntent().getStringExtra("storeUuid");
        searchCondition.setCategoryUuid(categoryUuid);

        //若为店铺搜索进来，不显示排序和分类
        if(type == TYPE_STORE){
            // Store mode hides both the sort bar and the sub-category row, so only list/grid
            // switching, search and load-more remain.
            llSort.setVisibility(View.GONE);
            llCate.setVisibility(View.GONE);
        }

    }

    /**
     * 加载第一页商品
     */
    @Override
    public void loadData() {
        // page is still 1 here, so the response goes down the replace path of the show methods.
        if(type == TYPE_CATEGORY){
            ((SearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(page), PAGE_SIZE); //进入页面搜索商品
        }else{
            ((SearchPresenter) presenter).searchStores(searchCondition, storeUuid,String.valueOf(page), PAGE_SIZE);
        }
    }

    /**
     * 绑定监听，初始化列表和刷新控件
     */
    @Override
    public void setUpListeners() {

        // Every view below is handled by the one onClick switch on view id.
        tvSearchBox.setOnClickListener(this);
        tvSortAll.setOnClickListener(this);
        tvSortSale.setOnClickListener(this);
        tvSortPrice.setOnClickListener(this);
        tvSortCondition.setOnClickListener(this);
        ivSort.setOnClickListener(this);
        tvCate.setOnClickListener(this);
        mask.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // The first tab starts selected, so the first tap on it opens the sort menu instead of
        // resetting the sort.
        tvSortAll.setSelected(true);

        linearLayoutManager = new LinearLayoutManager(this);
        // Grid mode shows two products per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With no products the single remaining row takes both columns so it spans the
                // full width.
                if (productAdapter.isEmpty()) {
                    return 2;
                } else if (position < loadMoreAdapter.getItemCountHF()) {
                    // Positions below getItemCountHF() take one column; any later position takes
                    // the whole row.
                    return 1;
                }
                return 2;
            }
        });
        // The page starts in list mode with the divider, matching ivSort being unselected.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_1dp_default_color));
        mRecyclerView.addItemDecoration(dividerItemDecoration);

        // A product tap adds one unit of its SKU to the cart when a user is logged in, otherwise
        // it opens the login page.
        productAdapter = new ProductGridAdapter(this, new ProductGridAdapter.ProductClickListener() {
            @Override
            public void onProductClick(ProductsModel product) {
                if (LocalStore.isLogin()){
                    ((SearchPresenter) presenter).addToCart(product.getSkuNo(),"","1","");
                }else{
                    startActivity(new Intent(GoodListActivity.this, UserLoginActivity.class));
                }

            }
        });
        // The wrapper, not productAdapter, is set on the RecyclerView so the refresh layout can
        // run load-more on it.
        loadMoreAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(productAdapter);
        mRecyclerView.setAdapter(loadMoreAdapter);
        mPtrClassicFrameLayout.setLastUpdateTimeRelateObject(this);        // 设置Header时间更新标识
        // Load-more stays off until the first response shows that totalPage is greater than page.
        mPtrClassicFrameLayout.setLoadMoreEnable(false);
        mPtrClassicFrameLayout.setPullToRefresh(false);
        mPtrClassicFrameLayout.setPtrHandler(new com.chanven.lib.cptr.PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // A refresh starts over at page 1, so the result replaces the list.
                page = 1;
                if(type == TYPE_CATEGORY){
                    ((SearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(page), PAGE_SIZE);
                }else{
                    ((SearchPresenter) presenter).searchStores(searchCondition, storeUuid,String.valueOf(page), PAGE_SIZE);
                }
            }
        });
        // 自动加载的显示
        mPtrClassicFrameLayout.setOnLoadMoreListener(new com.chanven.lib.cptr.loadmore.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is raised before the check; with page 1 and totalPage 2 the call asks for
                // page 2, while with page 2 and totalPage 2 it moves to 3 and sends nothing.
                page++;
                if (page <= totalPage) {
                    if(type == TYPE_CATEGORY){
                        ((SearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(page), PAGE_SIZE);
                    }else{
                        ((SearchPresenter) presenter).searchStores(searchCondition, storeUuid,String.valueOf(page), PAGE_SIZE);
                    }

                }
            }
        });
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String value) {
        ToastUtils.show(this, value);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_list;
    }

    /**
     * 根据一级分类获取商品列表
     *
     * @param results
     */
    @Override
    public void showProducts(ProductsResponse results) {
        // Kept for the filter panel, which builds its options from the latest category response.
        productsResponse = results;
        // subCates is only overwritten by a non-empty array, so earlier sub-categories survive
        // pages that send none.
        if(results.getSubCate()!= null && results.getSubCate().length > 0){
            subCates = results.getSubCate();
        }

        //没有二级分类，把滑动框隐藏
        if(subCates == null|| subCates.length == 0){
            // Hides the sub-category row once no sub-categories are known; nothing here shows it
            // again.
            llCate.setVisibility(View.GONE);
        }

        if (results != null && results.getWm() != null && results.getWm().getPager() != null) {
            // If the response has no pager, totalPage keeps its previous value, which starts at 2.
            totalPage = results.getWm().getPager().getTotalPage();
        }
        //长度显示
        ProductsModel[] products = results.getProducts();
        if (products != null) {
            int length = products.length;
        }
        //页数显示
        if (page <= 1) {
            // First page: end the refresh, replace the items, and enable load-more only when pages
            // remain; for example page 1 with totalPage 3 enables it.
            mPtrClassicFrameLayout.refreshComplete();                   // 设置刷新完成
            productAdapter.setProducts(products);
            mPtrClassicFrameLayout.setLoadMoreEnable(totalPage > page);
        } else {
            // Later pages: report whether more remain, e.g. page 3 of 3 passes false, then append
            // the new products after the current ones.
            mPtrClassicFrameLayout.loadMoreComplete(totalPage > page);
            productAdapter.appendProducts(products);
        }
    }

    /**
     * 根据店铺查询出的商品
     * @param results
     */
    @Override
    public void showStoreSearchResults(StoreSearchResponse results) {
        // Same paging rules as showProducts, except that sub-categories and productsResponse are
        // left untouched.
        totalPage = results.getWm().getPager().getTotalPage();
        //长度显示
        ProductsModel[] products = results.getProducts();
        if (products != null) {
            int length = products.length;
        }
        //页数显示
        if (page <= 1) {
            mPtrClassicFrameLayout.refreshComplete();                   // 设置刷新完成
            productAdapter.setProducts(products);
            mPtrClassicFrameLayout.setLoadMoreEnable(totalPage > page);
        } else {
            mPtrClassicFrameLayout.loadMoreComplete(totalPage > page);
            productAdapter.appendProducts(products);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter built here is the one every search call casts to SearchPresenter.
        return buildSearchPresenter();
    }

    /**
     * Protected, so a subclass can override which SearchPresenter instance is built.
     */
    protected SearchPresenter buildSearchPresenter() {
        return new SearchPresenter();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * 加入购物车成功
     */
    @Override
    public void showCartAdded() {
        // Confirms the add, then posts a ValueHolder event so cart subscribers can refresh.
        ToastUtils.show(this, "添加成功");
        EventBus.getDefault().post(new ValueHolder("刷新购物车"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //跳转搜索页面
            case R.id.tv_goods_list_search_box:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.iv_goods_list_scan:
                finish();
                break;
            //点击显示排序菜单，点击事件，有多重状态性的变化
            case R.id.tv_goods_list_all:
                // Tapping the active tab opens the sort menu with a red up arrow; tapping it while
                // another tab is active makes it active again, restores the sort named in its text
                // and searches from page 1.
                if (tvSortAll.isSelected()) {
                    ivSortAll.setImageResource(R.mipmap.ico_up_red);
                    View mDropDown = LayoutInflater.from(this).inflate(R.layout.item_recycler_view, null);
                    showSortList(mDropDown);
                    showDropDown(mDropDown);
                }else{
                    resetSortState();
                    tvSortAll.setSelected(true);
                    ivSortAll.setImageResource(R.mipmap.ico_down_red);
                    //筛选条件，
                    if(tvSortAll.getText().toString().startsWith("综合")){
                        // "综合" clears both sortBy and sortType.
                        searchCondition.setSortBy("");
                        searchCondition.setSortType("");
                    }else if(tvSortAll.getText().toString().startsWith("新品")){
                        searchCondition.setSortBy("shelveTime");
                        searchCondition.setSortType("1");
                    }else if(tvSortAll.getText().toString().startsWith("评论")){
                        searchCondition.setSortBy("commentCount");
                        searchCondition.setSortType("1");
                    }
                    // Any sort change restarts paging so the results replace the list.
                    page = 1;
                    if(type == TYPE_CATEGORY){
                        ((SearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(page), PAGE_SIZE);
                    }else if(type == TYPE_STORE){
                        ((SearchPresenter) presenter).searchStores(searchCondition, storeUuid,String.valueOf(page), PAGE_SIZE);
                    }
                }
                break;
            //排序功能，有多重状态性的变化
            case R.id.tv_goods_list_sale:
                // A repeat tap flips the direction: sortType "1" (ascending icon) becomes "2"
                // (descending icon), and any other value becomes "1".
                if (tvSortSale.isSelected()) {
                    if(searchCondition.getSortType().equals("1")){
                        searchCondition.setSortType("2");
                        ivSortSale.setImageResource(R.mipmap.icon_sort_desc);
                    }else{
                        searchCondition.setSortType("1");
                        ivSortSale.setImageResource(R.mipmap.icon_sort_asc);
                    }
                }else{
                    // First tap: clear the other tabs, then sort by "mount" ascending.
                    resetSortState();
                    tvSortSale.setSelected(true);
                    searchCondition.setSortType("1");
                    searchCondition.setSortBy("mount");
                    ivSortSale.setImageResource(R.mipmap.icon_sort_asc);
                }

                // Both paths search again from page 1 with the changed condition.
                page = 1;
                if(type == TYPE_CATEGORY){
                    ((SearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(page), PAGE_SIZE);
                }else if(type == TYPE_STORE){
                    ((SearchPresenter) presenter).searchStores(searchCondition, storeUuid,String.valueOf(page), PAGE_SIZE);
                }
                break;
            //排序功能，有多重状态性的变化
            case R.id.tv_goods_list_price:
                // Same flip rule as the sales tab, applied to the price sort.
                if (tvSortPrice.isSelected()) {
                    if(searchCondition.getSortType().equals("1")){
                        searchCondition.setSortType("2");
                        ivSortPrice.setImageResource(R.mipmap.icon_sort_desc);
                    }else{
                        searchCondition.setSortType("1");
                        ivSortPrice.setImageResource(R.mipmap.icon_sort_asc);
                    }
                }else{
                    // First tap: clear the other tabs, then sort by "price" ascending.
                    resetSortState();
                    tvSortPrice.setSelected(true);
                    searchCondition.setSortBy("price");
                    searchCondition.setSortType("1");
                    ivSortPrice.setImageResource(R.mipmap.icon_sort_asc);
                }

                page = 1;
                if(type == TYPE_CATEGORY){
                    ((SearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(page), PAGE_SIZE);
                }else if(type == TYPE_STORE){
                    ((SearchPresenter) presenter).searchStores(searchCondition, storeUuid,String.valueOf(page), PAGE_SIZE);
                }
                break;
            case R.id.tv_goods_list_screen:
                // The mask covers the page with translucent black behind the filter panel.
                mask.setVisibility(View.VISIBLE);
                mask.setBackgroundColor(0x66000000);
                View rightPanel = LayoutInflater.from(this).inflate(R.layout.layout_store_all_condition, null);
                showConditionPanel(rightPanel);
                showRightPopup(rightPanel);
                break;
            case R.id.tv_goods_list_cate:
                // Marking tvCate first makes showDropDown anchor under it and lets the dismiss
                // listener tell this menu from the sort menu.
                tvCate.setSelected(true);
                View mDropDown2 = LayoutInflater.from(this).inflate(R.layout.item_recycler_view, null);
                showSubCateList(mDropDown2);
                showDropDown(mDropDown2);
                break;
            case R.id.iv_goods_list_message:
                // Selected means grid mode, so this branch goes back to the list.
                if (ivSort.isSelected()) {
                    ivSort.setSelected(false);
                    // List mode re-adds the divider, keeps only a 10dp bottom padding and sets the
                    // adapter's item style to 0.
                    mRecyclerView.setLayoutManager(linearLayoutManager);
                    mRecyclerView.addItemDecoration(dividerItemDecoration);
                    mRecyclerView.setPadding(0,0,0,DensityUtils.dp2px(10, this));
                    productAdapter.setSortType(0);
                } else {
                    ivSort.setSelected(true);
                    // Grid mode drops the divider, adds 10dp right and bottom padding only when
                    // there are products, and sets item style 1.
                    mRecyclerView.setLayoutManager(gridLayoutManager);
                    mRecyclerView.removeItemDecoration(dividerItemDecoration);
                    if (!productAdapter.isEmpty()) {
                        mRecyclerView.setPadding(0, 0, DensityUtils.dp2px(10, this), DensityUtils.dp2px(10, this));
                    }
                    productAdapter.setSortType(1);
                }
                break;
            case R.id.mask_good_list:
                // A tap on the mask closes whichever popup is open.
                dismissPopup();
                break;
            default:
                break;
        }
    }

    /**
     * 显示二级分类的方法
     * @param v
     */
    private void showSubCateList(View v) {
        // Fills the drop-down with subCates; picking one shows its name, narrows the category,
        // searches from page 1 and closes the popup.
        RecyclerView rvRecyclerView = (RecyclerView) v.findViewById(R.id.rv_recyclerView);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration mDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mDecor.setDrawable(this.getResources().getDrawable(R.drawable.divider_1dp_default_color));
        rvRecyclerView.addItemDecoration(mDecor);
        subCateAdapter = new SubCategoryAdapter(this, new SubCategoryAdapter.OnSubCategoryClickListener() {
            @Override
            public void onSubCategorySelected(ChooseSubCateModel subCate) {
                tvCate.setText(subCate.getCategoryName());
                searchCondition.setCategoryUuid(subCate.getUuid());
                page = 1;
                ((SearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(page), PAGE_SIZE);
                dismissPopup();
            }
        });
        // Receives subCates as held: null until a response has supplied sub-categories.
        subCateAdapter.setSubCategories(subCates);
        rvRecyclerView.setAdapter(subCateAdapter);
    }

    /**
     * 重置状态
     */
    private void resetSortState() {
        // Clears only the tabs' look; callers set selection and searchCondition afterwards.
        tvSortAll.setSelected(false);
        tvSortSale.setSelected(false);
        tvSortPrice.setSelected(false);
        ivSortPrice.setImageResource(R.mipmap.icon_sort_default);
        ivSortSale.setImageResource(R.mipmap.icon_sort_default);
        ivSortAll.setImageResource(R.mipmap.ico_down_grey);
    }

    /**
     * 关闭弹窗
     */
    public void dismissPopup(){
        // Does nothing when no popup was made or the last one is already closed.
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * Builds the sort menu; a pick maps its name prefix to sortBy/sortType the same way onClick
     * does, searches from page 1, and writes the name into tvSortAll so later taps rebuild the
     * same sort.
     */
    private void showSortList(View v) {
        RecyclerView rvRecyclerView = (RecyclerView) v.findViewById(R.id.rv_recyclerView);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration mDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mDecor.setDrawable(this.getResources().getDrawable(R.drawable.divider_1dp_default_color));
        rvRecyclerView.addItemDecoration(mDecor);
        SortConditionAdapter sa = new SortConditionAdapter(this, new SortConditionAdapter.SortSelectListener() {

            @Override
            public void onSortSelected(int position, String sortName) {

                //筛选条件
                if(sortName.startsWith("综合")){
                    searchCondition.setSortBy("");
                    searchCondition.setSortType("");
                }else if(sortName.startsWith("新品")){
                    searchCondition.setSortBy("shelveTime");
                    searchCondition.setSortType("1");
                }else if(sortName.startsWith("评论")){
                    searchCondition.setSortBy("commentCount");
                    searchCondition.setSortType("1");
                }

                page = 1;
                if(type == TYPE_CATEGORY){
                    ((SearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(page), PAGE_SIZE);
                }else if(type == TYPE_STORE){
                    ((SearchPresenter) presenter).searchStores(searchCondition, storeUuid,String.valueOf(page), PAGE_SIZE);
                }

                tvSortAll.setText(sortName);
                tvSortAll.setSelected(true);
                ivSortAll.setImageResource(R.mipmap.ico_down_red);
                dismissPopup();
            }
        });
        // Highlights the current sort from the tab text: 0 for "综合", 1 for "新品", 2 for "评论"; other
        // text leaves the adapter's default.
        if(tvSortAll.getText().toString().startsWith("综合")){
            sa.setSelectedIndex(0);
        }else if(tvSortAll.getText().toString().startsWith("新品")){
            sa.setSelectedIndex(1);
        }else if(tvSortAll.getText().toString().startsWith("评论")){
            sa.setSelectedIndex(2);
        }
        rvRecyclerView.setAdapter(sa);
    }

    /**
     * Shows the view as a drop-down under tvCate or tvSortAll, depending on which one opened it.
     */
    private void showDropDown(View view) {
        // The menu spans the full width and is only as tall as its content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());    // 去除默认背景
        popupWindow.setTouchable(true);                             // 设置PopupWindow可触摸
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupDown);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the sort menu turns its arrow back to red down; closing the sub-category
                // menu clears tvCate so the next drop-down anchors under the sort tab.
                if(!tvCate.isSelected()){
                    ivSortAll.setImageResource(R.mipmap.ico_down_red);
                }else{
                    tvCate.setSelected(false);
                }
            }
        });
        //显示的view
        if(tvCate.isSelected()){
            popupWindow.showAsDropDown(tvCate, 0, 4);
        }else{
            popupWindow.showAsDropDown(tvSortAll, 0, 4);
        }
    }
    /**
     * The filter adapter starts from the shared searchCondition and takes its options from
     * productsResponse.
     */
    private void showConditionPanel(View v){
        RecyclerView rvRecyclerView = (RecyclerView) v.findViewById(R.id.rv_store_all_condition);
        TextView tvReset = (TextView)v.findViewById(R.id.tv_store_all_condition_reset);
        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_store_all_condition_confirm);
        SearchConditionAdapter conditionAdapter = new SearchConditionAdapter(this, searchCondition);
        conditionAdapter.setProducts(productsResponse);

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset clears only the filter fields ("" or "0"), keeping category and sort, then
                // reloads the adapter with them.
                searchCondition.setAttrValue("");
                searchCondition.setPromotion("0");
                searchCondition.setStock("0");
                searchCondition.setStartPrice("");
                searchCondition.setEndPrice("");
                searchCondition.setBrand("");
                searchCondition.setBrand("");
                searchCondition.setPriceArea("");

                conditionAdapter.setCondition(searchCondition);
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                page = 1;
                // The adapter's collected condition replaces searchCondition, so later sorts and
                // pages keep the filter; this path calls searchProducts.
                searchCondition = conditionAdapter.collectCondition();
                ((SearchPresenter) presenter).searchProducts(searchCondition, String.valueOf(page), PAGE_SIZE);
                dismissPopup();

                // Marks the filter tab as active after a confirmed filter.
                tvSortCondition.setSelected(true);
                ivSortCondition.setSelected(true);
            }
        });

        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rvRecyclerView.setAdapter(conditionAdapter);
    }

    /**
     * Opens the filter panel at the right edge over the list; closing it in any way hides the mask
     * again.
     */
    private void showRightPopup(View view){
        // The filter panel is as wide as its content and as tall as the screen, anchored on the
        // right.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());    // 去除默认背景
        popupWindow.setTouchable(true);                             // 设置PopupWindow可触摸
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupRight);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The mask is hidden here, so it goes away whether the panel closes by confirm, by
                // an outside tap or by a tap on the mask.
                mask.setVisibility(View.GONE);
            }
        });
        //显示的view
        popupWindow.showAtLocation(mRecyclerView, Gravity.RIGHT,0,0);
    }
}
