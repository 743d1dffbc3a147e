/*
 * Shows shop search results for the key carried in the searchCondition argument, loading them the
 * first time the page is both laid out and visible to the user. The first load inflates the result
 * views from a stub, hides the placeholder image and asks the presenter for page one. Results
 * return through showSearchStoreModel, which replaces the list for page one and appends for later
 * pages. Pull-to-refresh and a return from a store page with the invalidate flag both restart at
 * page one, while load-more steps forward up to the reported total. A side popup of filter
 * conditions is shown together with a mask on the hosting activity.
 */
package com.jallanex.MengTai.UI.SearchPage.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.Search.StoreAdapter;
import com.jallanex.MengTai.Adapter.ShopPage.SearchConditionAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.SearchPage.SearchCondition;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreModel;
import com.jallanex.MengTai.Model.SearchPage.SearchStoreModelResponse;
import com.jallanex.MengTai.UI.SearchPage.Activity.SearchListActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.search.presenter.StoreKeywordPresenter;
import com.jallanex.MengTai.search2.SearchStoreView;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 商铺搜索结果
 */

public class SearchShopFragment extends BaseFragment implements View.OnClickListener, SearchStoreView {
    /**
     * Placeholder for the result header and list, inflated once by inflateResultViews, after which
     * the view fields below are set.
     */
    @BindView(R.id.stub_search_shop)
    ViewStub mViewStub;
    /**
     * Shown until the first search starts, then hidden.
     */
    @BindView(R.id.iv_search_shop)
    ImageView mImageView;

    /**
     * These are found only after the stub is inflated, so click handling and showSearchStoreModel
     * rely on inflateResultViews having run first.
     */
    private TextView tvSale;
    private ImageView ivSale;
    private TextView tvComment;
    private TextView tvCondition;
    private ImageView ivCondition;
    private RecyclerView recyclerView;
    private PtrClassicFrameLayout ptrFrame;
    private PopupWindow popupWindow;

    private SearchCondition searchCondition;
    private StoreAdapter storeAdapter;

    /**
     * Lazy-load gate: the search runs only when the views exist, the page is visible and no load
     * has run yet, and dataPending goes false after that one load.
     */
    private boolean viewCreated = false;
    private boolean dataPending = true;
    private boolean userVisible = false;

    /**
     * Page numbers are 1-based, and any value of 1 or less is treated as a fresh first page in
     * showSearchStoreModel.
     */
    private int pageIndex = 1;
    /**
     * Only a starting value, replaced by the page total from each response.
     */
    private int totalPages = 2;
    /**
     * Kept as a String because the presenter takes page number and size as strings.
     */
    private final String pageSize = "20";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_shop;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Assumes the host is a SearchListActivity, and another host would throw ClassCastException;
     * hideLoading, the condition click and the popup dismiss listener make the same cast.
     */
    @Override
    public void showLoading() {
        ((SearchListActivity) getActivity()).showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        ((SearchListActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    protected StoreKeywordPresenter newPresenter() {
        return new StoreKeywordPresenter();
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        viewCreated = true;
        // The argument must be supplied by whoever creates the fragment, since every search reads
        // its key.
        searchCondition = (SearchCondition) getArguments().getSerializable("searchCondition");
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Reached from setUserVisibleHint and as the fragment's event hook, which can come in
        // either order; only the first call that sees all three conditions does the work.
        if (dataPending && viewCreated && userVisible) {
            inflateResultViews();
            mImageView.setVisibility(View.GONE);
            ((StoreKeywordPresenter) presenter).searchStoreKeyword(searchCondition.getSearchKey(), String.valueOf(pageIndex), pageSize);
            // Cleared last so the stub is never inflated twice, which ViewStub does not allow.
            dataPending = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 matches the one used when a store page is opened from the list.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            boolean invalidate = data.getBooleanExtra("invalidate", false);
            // Only a store page that reports a change triggers a reload, and it restarts at page
            // one so the list is replaced rather than appended.
            if (invalidate) {
                pageIndex = 1;
                ((StoreKeywordPresenter) presenter).searchStoreKeyword(searchCondition.getSearchKey(), String.valueOf(pageIndex), pageSize);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Re-checks the lazy-load gate whenever visibility changes, so a page swiped into view
        // after creation loads at that point.
        initEvents();
    }

    private void inflateResultViews() {
        // Must come before the lookups below, since these ids exist only in the stub's layout.
        mViewStub.inflate();
        tvSale = (TextView) findView(R.id.tv_search_shop_sale);
        ivSale = (ImageView) findView(R.id.iv_search_shop_sale);
        tvComment = (TextView) findView(R.id.tv_search_shop_comment);
        tvCondition = (TextView) findView(R.id.tv_search_shop_condition);
        ivCondition = (ImageView) findView(R.id.iv_search_shop_condition);
        recyclerView = (RecyclerView) findView(R.id.rv_search_shop);
        ptrFrame = (PtrClassicFrameLayout) findView(R.id.ptr_search_shop);
        tvSale.setOnClickListener(this);
        tvComment.setOnClickListener(this);
        tvCondition.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        recyclerView.addItemDecoration(divider);

        storeAdapter = new StoreAdapter(getActivity(), new StoreAdapter.OnStoreClickListener() {
            @Override
            public void onStoreClick(String storeId) {
                Intent i = new Intent(getActivity(), StoreHomeActivity.class);
                i.putExtra("store_id", storeId);
                // Uses the same request code 10 that onActivityResult checks.
                startActivityForResult(i, 10);
            }
        });
        // Wrapped in the library's header/footer adapter, while storeAdapter is kept on its own so
        // results can be set on it directly.
        RecyclerAdapterWithHF adapter = new RecyclerAdapterWithHF(storeAdapter);
        recyclerView.setAdapter(adapter);

        ptrFrame.setLastUpdateTimeRelateObject(this);
        // Load-more stays off until the first response shows that more than one page exists.
        ptrFrame.setLoadMoreEnable(false);
        ptrFrame.setPullToRefresh(false);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts at page one, so the response replaces the list.
                pageIndex = 1;
                ((StoreKeywordPresenter) presenter).searchStoreKeyword(searchCondition.getSearchKey(), String.valueOf(pageIndex), pageSize);
            }
        });
        ptrFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Advances before the check: with page 1 shown and 3 pages in total it becomes 2
                // and page 2 is requested, while from page 3 it becomes 4 and nothing is sent.
                pageIndex++;
                if (pageIndex <= totalPages) {
                    ((StoreKeywordPresenter) presenter).searchStoreKeyword(searchCondition.getSearchKey(), String.valueOf(pageIndex), pageSize);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_shop_sale:
                // Sort tabs only change which tab looks selected, and no new search is sent from
                // here.
                resetSortState();
                tvSale.setSelected(true);
                break;
            case R.id.tv_search_shop_comment:
                resetSortState();
                tvComment.setSelected(true);
                break;
            case R.id.tv_search_shop_condition:
                ((SearchListActivity) getActivity()).setMaskVisible(true);
                // A fresh popup view and condition adapter are built each time the popup opens, so
                // nothing in them carries over between openings.
                View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_all_condition, null);
                setupConditionView(popupView);
                showPopup(popupView);
                break;
        }
    }

    private void resetSortState() {
        tvSale.setSelected(false);
        tvComment.setSelected(false);
        ivSale.setImageResource(R.mipmap.icon_sort_default);
    }

    private void setupConditionView(View view) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_store_all_condition);
        TextView reset = (TextView) view.findViewById(R.id.tv_store_all_condition_reset);
        TextView confirm = (TextView) view.findViewById(R.id.tv_store_all_condition_confirm);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the dismiss listener, which hides the mask, and then the
                // condition tab and its icon are marked selected.
                dismissPopup();
                tvCondition.setSelected(true);
                ivCondition.setSelected(true);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SearchConditionAdapter conditionAdapter = new SearchConditionAdapter(getActivity());
        conditionAdapter.resetExpandedStates(6);
        recyclerView.setAdapter(conditionAdapter);
    }

    public void dismissPopup() {
        // Does nothing when no popup exists or it is already closed, and the field is cleared so
        // the next open builds a new window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void showPopup(View contentView) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // An outside-touchable popup needs a background to close on outside taps on older platform
        // versions, and an empty BitmapDrawable supplies one without drawing anything.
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
        // Anchored to the result list only to reach its window, the popup appears against the
        // right edge at full height.
        popupWindow.showAtLocation(recyclerView, Gravity.RIGHT, 0, 0);
    }

    @Override
    public void showSearchStoreModel(SearchStoreModelResponse model) {
        // The total is read from every response, so the load-more bound follows the latest reply.
        totalPages = model.getWm().getTotalPage();
        SearchStoreModel[] storeList = model.getStoreList();
        // For page one or lower the refresh ends, the list is replaced and load-more is enabled
        // only if more pages exist; for example 3 pages in total at page 1 enables it.
        if (pageIndex <= 1) {
            ptrFrame.refreshComplete();
            storeAdapter.setStores(storeList);
            ptrFrame.setLoadMoreEnable(totalPages > pageIndex ? true : false);
        } else {
            // For later pages the load-more ends and the layout is told whether more remain, so
            // page 3 of 3 passes false; the new stores are appended.
            ptrFrame.loadMoreComplete(totalPages > pageIndex ? true : false);
            storeAdapter.appendStores(storeList);
        }
    }
}
