/*
 * Shows a store's reviews as a four-column grid of tag tabs above a paged list inside a
 * pull-to-refresh frame. start passes the store uuid in the intent, initData reads it and asks
 * StoreCommentPresenter to load, and the presenter reads its inputs back through getStoreId,
 * getCommentId, getOrderId and getPageSize before delivering the result to showCommentsLoaded.
 * pageIndex and totalPage are shared by refresh, load-more, tab clicks and the result handler.
 * Refresh and tab clicks set pageIndex to 1, so the next result replaces the list; load-more
 * raises it, so the result is appended to the rows already shown.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.StorePage.StorePageCommentAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageCommentContentAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentModel;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;
import com.jallanex.MengTai.presenter.store.StoreCommentPresenter;
import com.jallanex.MengTai.contract.StorePageDetailCommentView;

/**
 * 商家评价
 */
public class StorePageCommentActivity extends BaseActivity implements StorePageDetailCommentView {

    @BindView(R.id.rcv_comment_tag)
    RecyclerView rcv_comment_tag;
    @BindView(R.id.rcv_comment_content)
    RecyclerView rcv_comment_content;
    @BindView(R.id.ptr_comment_content)
    PtrClassicFrameLayout ptr_comment_content;

    private StorePageCommentAdapter commentTagAdapter;
    private StorePageCommentContentAdapter commentContentAdapter;
    private StorePageDetailCommentResponse commentResponse;

    private String storeUuid;
    /**
     * Tag sent through getCommentId; "0" until a tab is clicked, then the tab position as text or
     * "hasPic".
     */
    private String selectedTag = "0";

    /**
     * pageIndex is 1-based; totalPage starts at 2 only until the first response replaces it with
     * the server's count.
     */
    private int pageIndex = 1, totalPage = 2;
    /**
     * Kept as text because getPageSize returns it unchanged.
     */
    private final String pageSize = "20";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_page_comment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The storeUuid extra is the only input, read back under the same key in initData.
     */
    public static void start(Context context, String storeUuid) {
        Intent intent = new Intent(context, StorePageCommentActivity.class);
        intent.putExtra("storeUuid", storeUuid);
        context.startActivity(intent);
    }

    protected StoreCommentPresenter newPresenter() {
        return new StoreCommentPresenter();
    }

    @Override
    public void initData() {
        // A missing extra leaves storeUuid null, and getStoreId hands that null to the presenter.
        storeUuid = getIntent().getStringExtra("storeUuid");
        ((StoreCommentPresenter) getPresenter()).loadStoreComments();
    }

    @Override
    public void initView() {
        rcv_comment_tag.setLayoutManager(new GridLayoutManager(this, 4));
        commentTagAdapter = new StorePageCommentAdapter(this);
        rcv_comment_tag.setAdapter(commentTagAdapter);

        rcv_comment_content.setLayoutManager(new LinearLayoutManager(this));
        // commentResponse may still be null here; the adapter receives real data later through
        // setResponse.
        commentContentAdapter = new StorePageCommentContentAdapter(this, commentResponse);
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(commentContentAdapter);
        rcv_comment_content.setAdapter(wrapperAdapter);

        ptr_comment_content.setLastUpdateTimeRelateObject(this);
        // Load-more starts off and is switched on by showCommentsLoaded only when the first page
        // reports more pages.
        ptr_comment_content.setLoadMoreEnable(false);
        ptr_comment_content.setPullToRefresh(false);

        ptr_comment_content.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // Refresh is allowed only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Resetting to page 1 makes showCommentsLoaded replace the list rather than
                // append.
                pageIndex = 1;
                ((StoreCommentPresenter) getPresenter()).loadStoreComments();
            }
        });
        ptr_comment_content.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // pageIndex is raised before the check, so with totalPage 3 a load-more from page
                // 3 sets it to 4 and sends no request.
                pageIndex += 1;
                if (pageIndex <= totalPage) {
                    ((StoreCommentPresenter) getPresenter()).loadStoreComments();
                }
            }
        });

        commentTagAdapter.setOnTabClickListener(new StorePageCommentAdapter.OnTabClickListener() {
            @Override
            public void onTabClick(View v, int position) {
                // Changing the tab resets pageIndex, so the new tab's list is handled as a fresh
                // list.
                pageIndex = 1;
                // Position 4 sends "hasPic"; every other position sends its index as text, so
                // position 2 sends "2".
                if (position == 4)
                    selectedTag = "hasPic";
                else
                    selectedTag = String.valueOf(position);
                ((StoreCommentPresenter) getPresenter()).loadStoreComments();
            }
        });
    }

    @Override
    public void showCommentsLoaded(StorePageDetailCommentResponse response) {
        // The previous response is held so its rows can be placed before the new page's rows.
        StorePageDetailCommentResponse shown = this.commentResponse;
        this.commentResponse = response;
        commentTagAdapter.setAppraiseModel(commentResponse.getSam());
        // The latest response's page count decides whether load-more stays enabled.
        totalPage = commentResponse.getReList().getTotalPage();
        // Page 1 (initial load, refresh or tab change) replaces the list; with totalPage 3
        // load-more is enabled, with totalPage 1 it is not.
        if (pageIndex <= 1) {
            ptr_comment_content.refreshComplete();
            commentContentAdapter.setResponse(commentResponse);
            ptr_comment_content.setLoadMoreEnable(totalPage > pageIndex);
        } else {
            // Tells the frame whether more pages remain: on page 2 of 3 this is true, on page 3 of
            // 3 false.
            ptr_comment_content.loadMoreComplete(totalPage > pageIndex);
            // A later page is added after the rows already shown.
            List<StorePageDetailCommentModel> rows = new ArrayList<>(Arrays.asList(shown.getReList().getResults()));
            rows.addAll(Arrays.asList(commentResponse.getReList().getResults()));
            // The merged rows are stored back in the new response, so commentResponse holds every
            // row so far and the next page appends to all of them.
            commentResponse.getReList().setResults(rows.toArray(new StorePageDetailCommentModel[0]));
            commentContentAdapter.setResponse(commentResponse);
        }
    }

    @Override
    public String getStoreId() {
        return storeUuid;
    }

    @Override
    public String getCommentId() {
        // Read by the presenter as the tag filter for the request.
        return selectedTag;
    }

    @Override
    public void showToast(String msg) {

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
    public Context getViewContext() {
        return null;
    }

    @Override
    public void initListener() {

    }

    @Override
    public String getOrderId() {
        // The presenter sends this as the page number (nowPage).
        return String.valueOf(pageIndex);
    }

    @Override
    public String getPageSize() {
        return pageSize;
    }

}
