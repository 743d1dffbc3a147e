/*
 * Shows the user's awards in a two-column grid with pull-to-refresh and load-more paging, fetching
 * pages through AwardWinningPresenter. The presenter answers through showAwardWinningList on
 * success or showToast on failure. Both use the shared page counter to tell a refresh (page 1)
 * from a later page. Loaded results build up in items, which goes to the adapter after each
 * response, and totalPage from the latest response decides whether load-more stays on. A tappable
 * image opens an explanation page.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.Property.AwardWinningAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.AwardWinningListModel;
import com.jallanex.MengTai.Model.Mine.AwardWinningListResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.AboutUsActivity;
import com.jallanex.MengTai.mine.view.redbag.AwardWinningView;
import com.jallanex.MengTai.presenter.mine.AwardWinningPresenter;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class AwardWinningActivity extends BaseActivity implements AwardWinningView {

    private Context context = this;

    @BindView(R.id.ptr_award_winning)
    PtrClassicFrameLayout ptr_award_winning;
    @BindView(R.id.rcv_award_winning)
    RecyclerView rcv_award_winning;
    @BindView(R.id.iv_text)
    ImageView iv_text;

    /**
     * Holds the results loaded so far, across pages, and is reset on each page-1 response.
     */
    private ArrayList<AwardWinningListModel> items = new ArrayList<>();
    private AwardWinningAdapter adapter;
    /**
     * Page of the most recent request. It starts at 1, goes back to 1 on refresh and rises by one
     * on each load-more.
     */
    private int page = 1;
    /**
     * Page count from the last response that had a pager. It stays 0 until one arrives, which
     * keeps load-more off.
     */
    private int totalPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_award_winning_list;
    }

    @Override
    public void setUpViews() {
        ptr_award_winning.setLastUpdateTimeRelateObject(this);
        ptr_award_winning.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                ((AwardWinningPresenter) presenter).loadAwardWinningList(page);
            }
        });

        ptr_award_winning.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The counter is raised before the request. If the request fails, showToast lowers
                // it again so the same page is asked for next time.
                page ++;
                ((AwardWinningPresenter) presenter).loadAwardWinningList(page);
            }
        });

        iv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AwardWinningActivity.this, AboutUsActivity.class);
                intent.putExtra("type", AboutUsActivity.PRIZE_QA_EXPLAIN);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(AwardWinningActivity.this,2);
        mLayoutManager.setAutoMeasureEnabled(true);
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                // An empty list makes every position span both columns. Once there are items, each
                // position takes one of the two.
                if (items.size() == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        rcv_award_winning.setLayoutManager(mLayoutManager);
        rcv_award_winning.setPadding(0, DensityUtils.dp2px(10, AwardWinningActivity.this),DensityUtils.dp2px(10, AwardWinningActivity.this),0);
        rcv_award_winning.setNestedScrollingEnabled(false);
        // The adapter is created and attached before the first request, because
        // showAwardWinningList passes results straight into it.
        adapter = new AwardWinningAdapter(AwardWinningActivity.this);
        RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        rcv_award_winning.setAdapter(wrapperAdapter);


        ((AwardWinningPresenter) presenter).loadAwardWinningList(page);
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected AwardWinningPresenter newPresenter() {
        return new AwardWinningPresenter();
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
    public void showToast(String message) {
        // A failed first page empties items and ends the refresh animation. A failed later page
        // undoes the increment so load-more asks for it again: for example, if page 3 fails, page
        // goes back to 2.
        if (page == 1) {
            items.clear();
            if (ptr_award_winning!=null)ptr_award_winning.refreshComplete();
        }else {
            page--;
            if (ptr_award_winning!=null)ptr_award_winning.loadMoreComplete(true);
        }
        ToastUtils.show(AwardWinningActivity.this,message);
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public void showAwardWinningList(AwardWinningListResponse response) {

        // Ends whichever gesture started the request. On page 1 the old results are dropped first,
        // so a refresh replaces the list instead of adding to it.
        if (page == 1) {
            items.clear();
            if (ptr_award_winning!=null) ptr_award_winning.refreshComplete();
        }else {
            if (ptr_award_winning!=null)ptr_award_winning.loadMoreComplete(true);
        }

        if (response.getPager() != null) {
            AwardWinningListModel[] results = response.getPager().getResults();
            totalPage = response.getPager().getTotalPage();
            // A null or empty result set empties the whole list before it reaches the adapter.
            // Otherwise this page's results are appended.
            if (results == null || results.length == 0) {
                items.clear();
                adapter.setAwards(items);
            } else {
                Collections.addAll(items, results);
                adapter.setAwards(items);
            }
        }

        // For example, page 2 of 3 keeps load-more on, while page 3 of 3 turns it off.
        if (page < totalPage) {
            if (ptr_award_winning != null) {
                ptr_award_winning.setLoadMoreEnable(true);
            }
        } else {
            if (ptr_award_winning != null) {
                ptr_award_winning.setLoadMoreEnable(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
