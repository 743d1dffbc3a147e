/*
 * Shows recommended stores in a list inside an ARefreshView. loadData reads the "mobCompNo" extra
 * and the saved station uuid, which getCompNo and getStationUuid return through
 * StoreRecommendView, and asks the presenter for recommendations; a pull-to-refresh repeats that
 * request. Each result arrives in showStoreRecommend, which ends the refresh and rebuilds both the
 * list and the refresh view's settings.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.orhanobut.logger.Logger;
import com.jallanex.MengTai.Adapter.ShopPage.StoreRecommendAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.StoreRecommendModel;
import com.jallanex.MengTai.View.ShopPage.StoreRecommendView;
import com.jallanex.MengTai.presenter.shop.StoreRecommendPresenter;
import com.jallanex.SDK.UIKit.ARefreshview.ARefreshView;
import com.jallanex.SDK.UIKit.ARefreshview.ARefreshViewFooter;

public class MoreStoreActivity extends BaseActivity implements StoreRecommendView {

    @BindView(R.id.rcv_more_store)
    RecyclerView rcv_more_store;
    @BindView(R.id.arv_more_store)
    ARefreshView arv_more_store;
    private StoreRecommendPresenter presenter;
    private StoreRecommendAdapter adapter;
    private String compNo;
    private int pageIndex = 0;
    private boolean loadMoreEnabled = true;
    private SharedPreferences preferences;
    private String stationUuid;

    {
        // Built in an instance initializer with this activity as its view; createPresenter returns
        // null, so every request goes through this field.
        presenter = new StoreRecommendPresenter(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {
        rcv_more_store.setLayoutManager(new LinearLayoutManager(this));
        rcv_more_store.setHasFixedSize(true);
        arv_more_store.setARefreshViewListener(new ARefreshView.RefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reuses the compNo and stationUuid that loadData already stored and
                // does not read the intent again.
                presenter.loadRecommend();
            }

            @Override
            public void onLoadMore(boolean isEnd) {
                // The load-more, release and header-move callbacks only log; none of them loads
                // data.
                Logger.d("加载更多");
            }

            @Override
            public void onRelease(float direction) {
                Logger.d("释放");
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
                Logger.d("onHeaderMove");
            }
        });
    }

    @Override
    public void loadData() {
        compNo = getIntent().getStringExtra("mobCompNo");
        preferences = getSharedPreferences("share_location", MODE_PRIVATE);
        // A missing entry becomes an empty string, so getStationUuid never returns null after
        // loadData has run.
        stationUuid = preferences.getString("stationUuid", "");
        presenter.loadRecommend();
    }

    @Override
    public void onRecommendError() {

    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public void showStoreRecommend(StoreRecommendModel[] models) {
        arv_more_store.stopRefresh();
        // Every response gets a new adapter holding only the latest models, so results replace the
        // list rather than append to it; the layout manager is set again as well.
        adapter = new StoreRecommendAdapter(this, models);
        rcv_more_store.setLayoutManager(new LinearLayoutManager(this));
        rcv_more_store.setAdapter(adapter);

        // 可自定义时间
        arv_more_store.setPinnedTime(1000);

        arv_more_store.setMoveForHorizontal(true);

        // 禁用上拉加载
        arv_more_store.setPullLoadEnable(false);

        // 不自动加载（listview滑动到底部自动加载）
        arv_more_store.setAutoLoadMore(false);

        // 加入footer

        adapter.setCustomLoadMoreView(new ARefreshViewFooter(this));

        // 开放各种入口
        arv_more_store.enableReleaseToLoadMore(true);
        // These settings are applied again with each response, after the new adapter's footer is
        // attached.
        arv_more_store.enableRecyclerViewPullUp(true);
        arv_more_store.enablePullUpWhenLoadCompleted(true);
    }

    @Override
    public String getCompNo() {
        return compNo;
    }

    @Override
    public String getStationUuid() {
        return stationUuid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_store;
    }
}
