/*
 * Shows one category's group-buy goods as a paged two-column grid, with pull-to-refresh and
 * load-more. newInstance stores the category id and category models in the arguments, and
 * initEvents reads them back, builds the adapter chain and asks the presenter for the first page.
 * The presenter reads its request parameters back through this view's getters, namely the category
 * uuid, page size and current page. It answers through showFightGroupsGoods or showToast.
 * currentPage and totalPage are shared by the refresh and load-more handlers and by both
 * callbacks, so currentPage must hold the wanted page before each load call.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.NewShopPage.FightGroupListAdapter;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsCateModel;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsGoodResponse;
import com.jallanex.MengTai.View.ShopPage.FightGroupsGoodView;
import com.jallanex.MengTai.presenter.shop.FightGroupsGoodPresenter;

@SuppressLint("ValidFragment")
public class FightGroupsListFragment extends BaseFragment implements FightGroupsGoodView {

    @BindView(R.id.rcv_fight_group_list)
    RecyclerView rcv_fight_group_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ptr_fight_group_list)
    PtrClassicFrameLayout ptr_fight_group_list;

    /**
     * Read from the arguments in initEvents. It is given to the adapter and returned to the
     * presenter by getCategoryUuid, which yields null before initEvents has run.
     */
    private String categoryUuid;
    private RecyclerAdapterWithHF wrapperAdapter;
    private String categoryName;


    /**
     * Passed to the adapter only when the arguments carried a non-null array.
     */
    private FightGroupsCateModel[] cateModels;
    /**
     * One-based page sent by getNowPage. Refresh resets it to 1, load-more adds 1, and a failed
     * load-more takes that step back.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until a response with a pager sets it. While it is 0, currentPage < totalPage is
     * false, so load-more stays disabled.
     */
    private int totalPage;
    private FightGroupListAdapter adapter;

    @Override
    protected BasePresenter createPresenter() {
        return createFightGroupPresenter();
    }


    /**
     * The bundle keys here must match the ones initEvents reads. The array goes in as a
     * Serializable and is cast back to FightGroupsCateModel[] when read.
     */
    public static FightGroupsListFragment newInstance(String categoryUuid, FightGroupsCateModel[] cateModels) {
        FightGroupsListFragment fragment = new FightGroupsListFragment();
        Bundle args = new Bundle();
        args.putString("categoryUuid", categoryUuid);
        args.putSerializable("cate_models", cateModels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fight_groups_list;
    }

    protected FightGroupsGoodPresenter createFightGroupPresenter() {
        return new FightGroupsGoodPresenter();
    }


    @Override
    protected void initEvents() {
        categoryUuid = getArguments().getString("categoryUuid");
        // Yields null when newInstance was given no category array.
        cateModels = (FightGroupsCateModel[]) getArguments().getSerializable("cate_models");
        // Two-column grid. Position 0 spans both columns, as does every position from
        // wrapperAdapter.getItemCountHF() onward, so only the items in between sit two per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    if (position < wrapperAdapter.getItemCountHF()) {
                        return 1;
                    }
                    return 2;
                }
            }
        });
        rcv_fight_group_list.setLayoutManager(manager);
        adapter = new FightGroupListAdapter(getContext(), categoryUuid);
        // The span lookup above reads wrapperAdapter, so it is assigned before the RecyclerView
        // gets an adapter and lays out any rows.
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        rcv_fight_group_list.setAdapter(wrapperAdapter);
        // The first page is requested right after the adapters are attached, with currentPage
        // still at its initial 1.
        if (cateModels != null) {
            adapter.setCategories(cateModels);
        }
        ((FightGroupsGoodPresenter) getPresenter()).loadFightGroupsGoods();
        ptr_fight_group_list.setLastUpdateTimeRelateObject(this);
        ptr_fight_group_list.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Resetting before the load makes getNowPage return "1", and addGoods then
                // receives page 1 with the results.
                currentPage = 1;
                ((FightGroupsGoodPresenter) getPresenter()).loadFightGroupsGoods();
            }
        });
        ptr_fight_group_list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                currentPage += 1;
                // For example, with currentPage 3 and totalPage 3 the counter becomes 4, and since
                // 4 > 3 no request is sent.
                if (currentPage <= totalPage) {
                    ((FightGroupsGoodPresenter) getPresenter()).loadFightGroupsGoods();
                }
            }
        });
    }

    /**
     * The load-failure path. It stops the refresh or load-more indicator, steps the page back after
     * a failed load-more, and keeps load-more available while more pages remain.
     */
    @Override
    public void showToast(String message) {
        if (ptr_fight_group_list != null && ptr_fight_group_list.isRefreshing()) {
            ptr_fight_group_list.refreshComplete();
        }
        if (ptr_fight_group_list != null && ptr_fight_group_list.isLoadingMore()) {
            // For example, if loading page 3 fails, currentPage goes back to 2, so the next
            // load-more asks for page 3 again. Load-more stays enabled while 2 < totalPage.
            if (currentPage > 1) {
                currentPage -= 1;
            }
            ptr_fight_group_list.loadMoreComplete(currentPage < totalPage);
        }
    }

    @Override
    public void showFightGroupsGoods(FightGroupsGoodResponse response) {
        // Both indicators are closed before the data is applied, so the header and footer never
        // stay spinning after a reply.
        if (ptr_fight_group_list != null && ptr_fight_group_list.isRefreshing()) {
            ptr_fight_group_list.refreshComplete();
        }
        if (ptr_fight_group_list != null && ptr_fight_group_list.isLoadingMore()) {
            // This compares against the totalPage of the earlier response, because the field is
            // updated only below.
            ptr_fight_group_list.loadMoreComplete(currentPage < totalPage);
        }
        if (response.getPager() != null && response.getPager().getResults() != null) {
            // totalPage is refreshed from every response that carries a pager with results, and
            // addGoods receives the page number along with them.
            totalPage = response.getPager().getTotalPage();
            adapter.addGoods(response.getPager().getResults(), currentPage);
            ll_null.setVisibility(View.GONE);
            ptr_fight_group_list.setVisibility(View.VISIBLE);
            rcv_fight_group_list.setVisibility(View.VISIBLE);
        } else {
            // The empty view replaces the list only on page 1. A later page without results leaves
            // the rows already shown in place.
            if (currentPage == 1) {
                rcv_fight_group_list.setVisibility(View.GONE);
                ll_null.setVisibility(View.VISIBLE);
                ptr_fight_group_list.setVisibility(View.GONE);
            }
        }
        // For example, currentPage 2 of totalPage 5 enables load-more, while currentPage 5 of 5
        // disables it.
        if (currentPage < totalPage) {
            if (ptr_fight_group_list != null) {
                ptr_fight_group_list.setLoadMoreEnable(true);
            }
        } else {
            if (ptr_fight_group_list != null) {
                ptr_fight_group_list.setLoadMoreEnable(false);
            }
        }
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public String getCategoryUuid() {
        return categoryUuid;
    }

    @Override
    public String getProductName() {
        // No product name is sent with the request.
        return "";
    }

    /**
     * The presenter reads these getters as request parameters: 20 rows per page.
     */
    @Override
    public String getPageShow() {
        return "20";
    }

    @Override
    public String getNowPage() {
        // Sends the page that the refresh or load-more handler set just before calling the
        // presenter.
        return String.valueOf(currentPage);
    }
}
