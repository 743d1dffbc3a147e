/*
 * Shows store search results for a keyword as a paged list under three filter tabs: category, area
 * with trading area, and sort order. Loading starts once, when the arguments have been read in
 * initViews and the fragment is also visible. That first load inflates the stub layout, then asks
 * StoreListPresenter for page 1 of stores and for the filter options. Every filter pick writes
 * into the shared condition object, resets pageNumber to 1 and searches again, so filters chosen
 * on different tabs combine. Results come back through showSearchStores, which replaces or appends
 * rows depending on pageNumber, and through showSearchStoreCondition, which keeps the options the
 * popups are built from. Only one PopupWindow at a time drops below the tab bar, with a mask view
 * shown behind it.
 */
package com.jallanex.MengTai.UI.SearchPage.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.Search.CategoryFirstAdapter;
import com.jallanex.MengTai.Adapter.Search.CategorySecondAdapter;
import com.jallanex.MengTai.Adapter.Search.SearchStoreAdapter;
import com.jallanex.MengTai.Adapter.Search.SmartSortAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreCondition;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreConditionModel;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreConditionResponse;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageCateAreaModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateBigCateModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSmallCateModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateSortTypeModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateStoreModel;
import com.jallanex.MengTai.Model.StorePage.StorePageCateTradingAreaModel;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchListActivity;
import com.jallanex.MengTai.search.presenter.StoreListPresenter;
import com.jallanex.MengTai.search2.SearchStoreListView;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * Several methods cast getActivity() to SearchListActivity, so this fragment only works when
 * hosted by that activity.
 */
public class SearchStoreFragment extends BaseFragment implements View.OnClickListener, SearchStoreListView {
    @BindView(R.id.stub_search_store)
    ViewStub mViewStub;
    @BindView(R.id.iv_search_store)
    ImageView mImageView;

    private TextView sortText;
    private ImageView sortArrow;
    private LinearLayout saleLayout;
    private TextView saleText;
    private ImageView saleArrow;
    private TextView smartText;
    private ImageView smartArrow;
    private RecyclerView storeRecycler;
    private PtrClassicFrameLayout ptrLayout;
    private View maskView;
    private PopupWindow popupWindow;

    /**
     * needLoad drops to false after the first load; argsReady and visibleToUser are the other two
     * conditions initEvents checks before loading.
     */
    private boolean needLoad = true;
    private boolean argsReady = false;
    private boolean visibleToUser = false;

    /**
     * Filter options from loadStoreCondition; null until showSearchStoreCondition runs, and until
     * then the popups show their empty states.
     */
    private SearchStoreConditionModel conditionModel;
    private CategoryFirstAdapter filterAdapter;
    private SearchStoreAdapter storeAdapter;

    /**
     * Kept as a string because searchStoreList takes both page number and page size as strings.
     */
    private final String pageSize = "10";
    /**
     * pageNumber is the last page requested; totalPages starts at 2 and is replaced by the
     * server's count on each response.
     */
    private int pageNumber = 1;
    private int totalPages = 2;

    /**
     * Holds every current filter plus location and keyword; each search sends the whole object, so
     * a new pick keeps the filters set on the other tabs.
     */
    private SearchStoreCondition condition = new SearchStoreCondition();

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory; the code below casts presenter to StoreListPresenter, which this return
     * type guarantees for any override.
     */
    protected StoreListPresenter newPresenter() {
        return new StoreListPresenter();
    }

    @Override
    public void showLoading() {
        ((SearchListActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        ((SearchListActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(), message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Requires a serializable "searchCondition" argument; its search key becomes the keyword
        // sent with every search.
        SearchCondition searchCondition = (SearchCondition) getArguments().getSerializable("searchCondition");
        // Location comes from the "share_location" preferences; each missing key is sent as an
        // empty string.
        SharedPreferences sp_location = getActivity().getSharedPreferences("share_location",
                Context.MODE_PRIVATE);
        condition.setLat(sp_location.getString("current_latitude", ""));
        condition.setLen(sp_location.getString("current_longitude", ""));
        condition.setCity(sp_location.getString("current_city", ""));
        condition.setKeyWord(searchCondition.getSearchKey());
        argsReady = true;
        // Calling setUserVisibleHint with the current hint re-runs initEvents now that argsReady
        // is true, so a fragment that was already visible still loads.
        setUserVisibleHint(getUserVisibleHint());
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Load once, when the arguments are read and the fragment is visible
        if (needLoad && argsReady && visibleToUser) {
            // A ViewStub can be inflated only once; needLoad keeps this inflation and the two
            // requests below from repeating.
            bindViews();
            mImageView.setVisibility(View.GONE);
            needLoad = false;
            ((StoreListPresenter) presenter).searchStoreList(condition, String.valueOf(pageNumber),
                    pageSize);
            ((StoreListPresenter) presenter).loadStoreCondition(condition.getLat(), condition.getLen(),
                    condition.getCity());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records visibility and retries the load; a call while invisible or before initViews
        // passes through initEvents without loading.
        visibleToUser = isVisibleToUser;
        initEvents();
    }

    private void bindViews() {
        // The views looked up below live in the stub's layout, so inflation has to come first.
        mViewStub.inflate();

        sortText = (TextView) findView(R.id.tv_search_store_sort);
        sortArrow = (ImageView) findView(R.id.iv_search_store_sort);
        saleLayout = (LinearLayout) findView(R.id.fl_search_store_sale);
        saleText = (TextView) findView(R.id.tv_search_store_sale);
        saleArrow = (ImageView) findView(R.id.iv_search_store_sale);
        smartText = (TextView) findView(R.id.tv_search_store_smart);
        smartArrow = (ImageView) findView(R.id.iv_search_store_smart);
        storeRecycler = (RecyclerView) findView(R.id.rv_search_store);
        ptrLayout = (PtrClassicFrameLayout) findView(R.id.ptr_search_store);
        maskView = findView(R.id.mask_search_list_store);

        storeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        storeRecycler.addItemDecoration(itemDecoration);
        storeAdapter = new SearchStoreAdapter(getActivity());
        // Wrapped in the library's header/footer adapter, which the ptrLayout load-more footer
        // relies on.
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(storeAdapter);
        storeRecycler.setAdapter(wrapperAdapter);
        ptrLayout.setLastUpdateTimeRelateObject(this);
        // Load-more stays off until showSearchStores learns there is more than one page.
        ptrLayout.setLoadMoreEnable(false);
        ptrLayout.setPullToRefresh(false);
        ptrLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts at page 1, so showSearchStores replaces the list
                // instead of appending.
                pageNumber = 1;
                ((StoreListPresenter) presenter).searchStoreList(condition, String.valueOf(pageNumber),
                        pageSize);
            }
        });
        ptrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // pageNumber advances before the check, and a request goes out only while it is
                // within totalPages; with totalPages 3, pages 2 and 3 are requested.
                pageNumber++;
                if (pageNumber <= totalPages) {
                    ((StoreListPresenter) presenter).searchStoreList(condition, String.valueOf(pageNumber),
                            pageSize);
                }
            }
        });

        sortText.setOnClickListener(this);
        saleLayout.setOnClickListener(this);
        smartText.setOnClickListener(this);
        maskView.setOnClickListener(this);

        // The category tab starts out marked as selected, so its arrow is the red one until
        // another tab gets a pick.
        sortText.setSelected(true);
        sortArrow.setImageResource(R.mipmap.ico_down_red);
    }

    @Override
    public void onClick(View v) {
        // Closes any open popup first so only one exists and its dismiss handling has reset the
        // tabs before the tapped tab's popup opens.
        dismissPopup();
        switch (v.getId()) {
            case R.id.tv_search_store_sort:
                maskView.setVisibility(View.VISIBLE);
                // The up arrow is red when this tab holds the active pick and grey otherwise.
                if (sortText.isSelected()) {
                    sortArrow.setImageResource(R.mipmap.ico_up_red);
                } else {
                    sortArrow.setImageResource(R.mipmap.ico_up_grey);
                }
                View sortPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_take_out_category,
                        null);
                // The category and area popups share one layout; the fill method decides what its
                // lists show.
                showCategoryPopup(sortPopupView);
                showPopup(sortPopupView);
                ((SearchListActivity) getActivity()).setTopMaskVisible(true);
                break;
            case R.id.fl_search_store_sale:
                maskView.setVisibility(View.VISIBLE);
                if (saleText.isSelected()) {
                    saleArrow.setImageResource(R.mipmap.ico_up_red);
                } else {
                    saleArrow.setImageResource(R.mipmap.ico_up_grey);
                }
                View salePopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_take_out_category,
                        null);
                showAreaPopup(salePopupView);
                showPopup(salePopupView);
                ((SearchListActivity) getActivity()).setTopMaskVisible(true);
                break;
            case R.id.tv_search_store_smart:
                if (smartText.isSelected()) {
                    smartArrow.setImageResource(R.mipmap.ico_up_red);
                } else {
                    smartArrow.setImageResource(R.mipmap.ico_up_grey);
                }
                maskView.setVisibility(View.VISIBLE);
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recycler_view_margin_right_bottom,
                        null);
                showSortPopup(popupView);
                showPopup(popupView);
                ((SearchListActivity) getActivity()).setTopMaskVisible(true);
                break;
            // The mask covers the list behind an open popup; tapping it only closes the popup,
            // which the first line of this method already did.
            case R.id.mask_search_list_store:
                dismissPopup();
                break;
            default:
                break;
        }

    }

    /**
     * Fills the sort popup with a three-column grid of sort types, marking the current one from
     * condition.
     */
    private void showSortPopup(View views) {
        RecyclerView recyclerView = (RecyclerView) views.findViewById(R.id.rv_recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Before conditionModel has loaded, the popup stays empty.
        if (conditionModel == null) {
            return;
        }
        SmartSortAdapter sortAdapter = new SmartSortAdapter(getActivity(), conditionModel.getSortTypeList(),
                new SmartSortAdapter.SortTypeListener() {
                    @Override
                    public void onSortTypeSelected(StorePageCateSortTypeModel sortTypeModel) {
                        // A new sort restarts at page 1; the tab bar then shows only the sort tab
                        // as selected, titled with the sort name, though category and area filters
                        // stay in condition.
                        pageNumber = 1;
                        condition.setSortType(sortTypeModel.getSortType());
                        ((StoreListPresenter) presenter).searchStoreList(condition,
                                String.valueOf(pageNumber), pageSize);
                        resetTabs();
                        smartText.setSelected(true);
                        smartText.setText(sortTypeModel.getSortName());
                        dismissPopup();
                    }
                });
        sortAdapter.setSelectedSortType(condition.getSortType());
        recyclerView.setAdapter(sortAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The popup is not focusable, so back presses reach the fragment's view; while a popup
        // shows, back closes it and consumes the event, otherwise the event passes on.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Fills the shared popup layout with areas in the left list and the chosen area's trading
     * areas in the right; only a trading-area pick triggers a search.
     */
    private void showAreaPopup(View view) {
        ImageView emptyImage = (ImageView) view.findViewById(R.id.iv_category_empty);
        RecyclerView firstRecycler = (RecyclerView) view.findViewById(R.id.rv_take_out_category_sort_first);
        RecyclerView secondRecycler = (RecyclerView) view.findViewById(R.id.rv_take_out_category_sort_second);

        // If there are no areas, the popup shows an empty image and no lists. This also covers a
        // null conditionModel.
        if (conditionModel == null || conditionModel.getAreaList() == null
                || conditionModel.getAreaList().length <= 0) {
            emptyImage.setVisibility(View.VISIBLE);
            firstRecycler.setVisibility(View.GONE);
            secondRecycler.setVisibility(View.GONE);
            return;
        }

        firstRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_1dp_default_color));
        firstRecycler.addItemDecoration(itemDecoration);
        // In this popup only trading-area picks arrive, so the small-category callback has no
        // body.
        final CategorySecondAdapter secondAdapter = new CategorySecondAdapter(getActivity(),
                new CategorySecondAdapter.CategorySecondListener() {
                    @Override
                    public void onSmallCategorySelected(String categoryUuid, StorePageCateSmallCateModel smallCateModel) {

                    }

                    @Override
                    public void onTradingAreaSelected(String areaUuid, StorePageCateTradingAreaModel tradingAreaModel) {
                        // A trading-area pick stores both its parent area and itself, restarts at
                        // page 1, and makes the area tab the only selected one, titled with the
                        // trading area's name.
                        pageNumber = 1;
                        condition.setAreaUuid(areaUuid);
                        condition.setTradingAreaUuid(tradingAreaModel.getTradingAreaUuid());
                        ((StoreListPresenter) presenter).searchStoreList(condition,
                                String.valueOf(pageNumber),
                                pageSize);
                        resetTabs();
                        saleText.setSelected(true);
                        saleText.setText(tradingAreaModel.getTradingAreaName());
                        dismissPopup();
                    }
                });
        filterAdapter = new CategoryFirstAdapter(getActivity(), conditionModel.getAreaList(),
                new CategoryFirstAdapter.CategoryFirstListener() {
                    @Override
                    public void onBigCategorySelected(String categoryUuid, StorePageCateBigCateModel bigCateModel) {

                    }

                    @Override
                    public void onAreaSelected(String areaUuid, StorePageCateAreaModel areaModel) {
                        // Tapping an area only swaps the right-hand list; condition changes when a
                        // trading area is then picked.
                        secondAdapter.setTradingAreas(areaModel.getTradingAreaList());
                        secondAdapter.setSelectedParentUuid(areaModel.getAreaUuid());
                    }
                });
        // Marks the previous picks in both lists using the uuids kept in condition.
        filterAdapter.setSelectedUuid(condition.getAreaUuid());
        secondAdapter.setSelectedUuid(condition.getTradingAreaUuid());
        firstRecycler.setAdapter(filterAdapter);

        // The right-hand list starts with the stored area's trading areas, or with the first
        // area's when none is stored; the guard above ensures index 0 exists. A stored uuid that
        // matches no area leaves the list unset.
        if (!TextUtils.isEmpty(condition.getAreaUuid())) {
            for (StorePageCateAreaModel areaModel : conditionModel.getAreaList()) {
                if (TextUtils.equals(condition.getAreaUuid(), areaModel.getAreaUuid())) {
                    secondAdapter.setTradingAreas(areaModel.getTradingAreaList());
                    break;
                }
            }
        } else {
            secondAdapter.setTradingAreas(conditionModel.getAreaList() != null ?
                    conditionModel.getAreaList()[0].getTradingAreaList() : null);
        }
        // The same divider decoration object is added to both lists.
        secondRecycler.addItemDecoration(itemDecoration);
        secondRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        secondRecycler.setAdapter(secondAdapter);
    }

    /**
     * Deselects all three tabs and greys their arrows; each caller then selects the tab that made
     * the pick.
     */
    private void resetTabs() {
        sortText.setSelected(false);
        saleText.setSelected(false);
        smartText.setSelected(false);
        sortArrow.setImageResource(R.mipmap.ico_down_grey);
        smartArrow.setImageResource(R.mipmap.ico_down_grey);
        saleArrow.setImageResource(R.mipmap.ico_down_grey);
    }

    /**
     * Does nothing when no popup is showing; clearing the field lets showPopup and the back-key
     * check see that none is open.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Each call builds a new popup from the given view, full width and sized to its content,
     * dropped 2 pixels below saleLayout.
     */
    private void showPopup(View view) {
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Transparent background; touches outside do not close the popup, so the mask view's click
        // handler does that instead.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupDown);
        // On any close, every arrow returns to grey and down except the selected tab's, which
        // turns red; resetTabs leaves at most one tab selected. The mask is then hidden.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sortArrow.setImageResource(R.mipmap.ico_down_grey);
                smartArrow.setImageResource(R.mipmap.ico_down_grey);
                saleArrow.setImageResource(R.mipmap.ico_down_grey);
                if (sortText.isSelected()) {
                    sortArrow.setImageResource(R.mipmap.ico_down_red);
                } else if (smartText.isSelected()) {
                    smartArrow.setImageResource(R.mipmap.ico_down_red);
                } else if (saleText.isSelected()) {
                    saleArrow.setImageResource(R.mipmap.ico_down_red);
                }
                maskView.setVisibility(View.GONE);
                ((SearchListActivity) getActivity()).setTopMaskVisible(false);
            }
        });
        popupWindow.showAsDropDown(saleLayout, 0, 2);
    }

    /**
     * Works like showAreaPopup but with big categories on the left and their small categories on
     * the right; only a small-category pick searches.
     */
    private void showCategoryPopup(View view) {
        ImageView emptyImage = (ImageView) view.findViewById(R.id.iv_category_empty);
        RecyclerView firstRecycler = (RecyclerView) view.findViewById(R.id.rv_take_out_category_sort_first);
        RecyclerView secondRecycler = (RecyclerView) view.findViewById(R.id.rv_take_out_category_sort_second);

        if (conditionModel == null || conditionModel.getCategoryList() == null
                || conditionModel.getCategoryList().length <= 0) {
            emptyImage.setVisibility(View.VISIBLE);
            firstRecycler.setVisibility(View.GONE);
            secondRecycler.setVisibility(View.GONE);
            return;
        }

        firstRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_1dp_default_color));
        firstRecycler.addItemDecoration(itemDecoration);
        final CategorySecondAdapter secondAdapter = new CategorySecondAdapter(getActivity(),
                new CategorySecondAdapter.CategorySecondListener() {
                    @Override
                    public void onSmallCategorySelected(String categoryUuid, StorePageCateSmallCateModel smallCateModel) {
                        // Stores the big and small category uuids as levels 1 and 2, restarts at
                        // page 1, and makes the category tab the only selected one, titled with
                        // the small category's name.
                        pageNumber = 1;
                        condition.setCategoryLevel1(categoryUuid);
                        condition.setCategoryLevel2(smallCateModel.getCategoryUuid());
                        ((StoreListPresenter) presenter).searchStoreList(condition, String.valueOf(pageNumber),
                                pageSize);
                        resetTabs();
                        sortText.setSelected(true);
                        sortText.setText(smallCateModel.getCategoryName());
                        dismissPopup();
                    }

                    @Override
                    public void onTradingAreaSelected(String areaUuid, StorePageCateTradingAreaModel tradingAreaModel) {

                    }
                });
        filterAdapter = new CategoryFirstAdapter(getActivity(), conditionModel.getCategoryList(),
                new CategoryFirstAdapter.CategoryFirstListener() {
                    @Override
                    public void onBigCategorySelected(String categoryUuid, StorePageCateBigCateModel bigCateModel) {
                        // Tapping a big category only swaps the right-hand list.
                        secondAdapter.setSmallCategories(bigCateModel.getList());
                        secondAdapter.setSelectedParentUuid(bigCateModel.getCategoryUuid());
                    }

                    @Override
                    public void onAreaSelected(String areaUuid, StorePageCateAreaModel areaModel) {

                    }
                });
        filterAdapter.setSelectedUuid(condition.getCategoryLevel1());
        secondAdapter.setSelectedUuid(condition.getCategoryLevel2());
        firstRecycler.setAdapter(filterAdapter);

        // Mirrors the area popup; the empty-list guard above ensures [0] exists.
        if (!TextUtils.isEmpty(condition.getCategoryLevel1())) {
            for (StorePageCateBigCateModel bigCateModel : conditionModel.getCategoryList()) {
                if (TextUtils.equals(condition.getCategoryLevel1(), bigCateModel.getCategoryUuid())) {
                    secondAdapter.setSmallCategories(bigCateModel.getList());
                    break;
                }
            }
        } else {
            secondAdapter.setSmallCategories(conditionModel.getCategoryList() != null ?
                    conditionModel.getCategoryList()[0].getList() : null);
        }
        secondRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        secondRecycler.addItemDecoration(itemDecoration);
        secondRecycler.setAdapter(secondAdapter);
    }

    @Override
    public void showSearchStores(SearchStoreResponse response) {
        // totalPages is refreshed on every response, so the load-more check always uses the latest
        // count.
        totalPages = response.getData().getTotalPage();
        StorePageCateStoreModel[] stores = response.getData().getResults();

        if (stores != null) {
            int length = stores.length;
        }

        // Page 1 (first load, refresh or new filter) replaces the rows and enables load-more only
        // if more pages exist; later pages append and tell the footer whether more remain. With
        // totalPages 3, page 1 enables it, page 2 reports more and page 3 reports none.
        if (pageNumber <= 1) {
            ptrLayout.refreshComplete();
            storeAdapter.setStores(stores);
            ptrLayout.setLoadMoreEnable(totalPages > pageNumber);
        } else {
            ptrLayout.loadMoreComplete(totalPages > pageNumber);
            storeAdapter.addStores(stores);
        }
    }

    @Override
    public void showSearchStoreCondition(SearchStoreConditionResponse response) {
        // Read only when a popup is next opened; a popup that is already showing is not rebuilt.
        conditionModel = response.getData();
    }

    @Override
    public Context getViewContext() {
        return null;
    }
}
