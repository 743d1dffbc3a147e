/*
 * Shows one paged list of flash-sale goods with a countdown to the sale's next change of state.
 * newInstance packs the sale state, promotion uuid and remaining milliseconds into the arguments,
 * and initEvents reads them back, labels the state, starts the countdown and asks the presenter
 * for the first page. The presenter reads the uuid, page number and page size back through
 * getPromotionUuid, getNowPage and getPageShow, and answers through showSeckillGoods or showToast.
 * pageIndex and totalPages are shared by the refresh, load-more and response callbacks, which keep
 * them in step.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.NewShopPage.SeckillListAdapter;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.NoButterKnifeBaseFragment;
import com.jallanex.MengTai.Model.ShopPage.SeckillGoodListResponse;
import com.jallanex.MengTai.UI.ShopPage.Activity.SeckillActivity;
import com.jallanex.MengTai.View.ShopPage.SeckillGoodView;
import com.jallanex.MengTai.presenter.shop.SeckillGoodPresenter;
import com.jallanex.SDK.UIKit.SnapUpCountDownTimerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe 秒杀商品列表页
 */

public class SeckillListFragment extends NoButterKnifeBaseFragment implements SeckillGoodView {

    private SeckillListAdapter adapter;
    private RecyclerView seckillRecyclerView;
    private TextView stateText;
    private String state;
    private String uuid;
    private SnapUpCountDownTimerView countDownView;
    /**
     * Remaining time in milliseconds taken from the arguments; a negative value is clamped to zero
     * before the countdown starts.
     */
    private long currentTime;
    private PtrClassicFrameLayout refreshLayout;
    /**
     * Stays 0.0 until a response that carries a pager arrives.
     */
    private double totalPages;

    /**
     * One-based page number that the presenter reads through getNowPage; pull-to-refresh resets it
     * to 1.
     */
    private int pageIndex = 1;

    private int msPerSecond = 1000;
    private int msPerMinute = msPerSecond * 60;
    private int msPerHour = msPerMinute * 60;
    /**
     * 86,400,000 ms, which still fits in an int.
     */
    private int msPerDay = msPerHour * 24;

    protected SeckillGoodPresenter newPresenter() {
        return new SeckillGoodPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The keys "state", "uuid" and "currentTime" must match the ones initEvents reads back.
     */
    public static SeckillListFragment newInstance(String state, String uuid, long currentTime) {
        SeckillListFragment seckillListFragment = new SeckillListFragment();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("state", state);
        bundle.putCharSequence("uuid", uuid);
        bundle.putLong("currentTime", currentTime);
        seckillListFragment.setArguments(bundle);
        return seckillListFragment;
    }

    @Override
    protected void initEvents() {
        seckillRecyclerView = (RecyclerView) findView(R.id.rcv_seckill_list);
        countDownView = (SnapUpCountDownTimerView) findView(R.id.suv_seckill);
        stateText = (TextView) findView(R.id.tv_time_state);
        refreshLayout = (PtrClassicFrameLayout) findView(R.id.ptr_skill_list);

        uuid = getArguments().getString("uuid");
        currentTime = getArguments().getLong("currentTime");
        state = getArguments().getString("state");
        // "1" shows time until the end, "2" time until the start and "0" that the sale is over;
        // any other value leaves the label as the layout defines it.
        if ("1".equals(state)) {
            stateText.setText("距结束");
        } else if ("2".equals(state)) {
            stateText.setText("距开始");
        } else if ("0".equals(state)) {
            stateText.setText("已结束");
        }
        ((SeckillGoodPresenter) getPresenter()).loadSeckillGoods();
        // 设置倒计时效果
        if (currentTime < 0) {
            currentTime = 0l;
        }
        long millisecondes = currentTime;
        long days = currentTime /(msPerDay);
        // Hours are not reduced by whole days, so 90,000,000 ms gives 25 hours. Example: 3,725,000
        // ms gives 1 hour, (3,725,000 − 3,600,000) / 60,000 = 2 minutes and (125,000 − 120,000) /
        // 1,000 = 5 seconds.
        long hours = millisecondes / (msPerHour);
        long minutes = (millisecondes - hours * msPerHour) / (msPerMinute);
        long second = (millisecondes - hours * msPerHour - minutes * msPerMinute) / msPerSecond;
        String d = days < 10 ? "0" + days : days + "";
        String h = hours < 10 ? "0" + hours : hours + "";
        String m = minutes < 10 ? "0" + minutes : minutes + "";
        String s = second < 10 ? "0" + second : second + "";
        countDownView.setTime(Integer.parseInt(h),Integer.parseInt(m),Integer.parseInt(s));
        countDownView.setmMillisInFuture(currentTime);
        countDownView.start();
        // When the countdown reaches zero, the hosting SeckillActivity is asked to rebuild its
        // views.
        countDownView.setTimeOverListener(new SnapUpCountDownTimerView.TimeOverListener() {
            @Override
            public void onTimeOver() {
                SeckillActivity activity = (SeckillActivity) context;
                if (activity != null) {
                    activity.setUpViews();
                }
            }
        });
        seckillRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SeckillListAdapter(getContext(), state);
        // The list sits inside the refresh library's header/footer wrapper, which hosts its
        // load-more footer.
        com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF wrapperAdapter = new com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF(adapter);
        seckillRecyclerView.setAdapter(wrapperAdapter);
        /**
         * 设置刷新
         */
        refreshLayout.setLastUpdateTimeRelateObject(this);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Goes back to page 1 before reloading, so addGoods receives pageIndex 1 on this
                // path.
                pageIndex = 1;
                ((SeckillGoodPresenter) getPresenter()).loadSeckillGoods();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // pageIndex is incremented only when a load follows, and the indicator is closed
                // otherwise.
                // totalPages starts at 0.0 until the first response, so no load-more request goes
                // out before the first page arrives.
                if (pageIndex + 1 <= totalPages) {
                    // Example: with totalPages 3.0, pageIndex 2 moves to page 3, while pageIndex 3
                    // fails the test (4 > 3) and closes the footer with loadMoreComplete(false).
                    pageIndex++;
                    ((SeckillGoodPresenter) getPresenter()).loadSeckillGoods();
                } else {
                    refreshLayout.loadMoreComplete(pageIndex < totalPages);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_seckill_list;
    }

    @Override
    public void showToast(String message) {
        // This is the failure path. It ends any running refresh, and for a failed load-more it
        // steps pageIndex back so the next load-more asks for the same page again.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }

        if (refreshLayout != null && refreshLayout.isLoadingMore()) {
            // Never drops below page 1.
            if (pageIndex > 1) {
                pageIndex--;
            }
            refreshLayout.loadMoreComplete(pageIndex < totalPages);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Context getViewContext() {

        return null;
    }

    @Override
    public void showSeckillGoods(SeckillGoodListResponse model) {

        // Both indicators are closed first. The load-more flag here still uses the previous
        // totalPages; the new value decides the enable state further down.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }

        if (refreshLayout != null && refreshLayout.isLoadingMore()) {
            refreshLayout.loadMoreComplete(pageIndex < totalPages);
        }

        if (null != model && null != model.getPager()) {
            // totalPages and the list change only when both the model and its pager are present.
            totalPages = model.getPager().getTotalPage();
            List goodModels = new ArrayList<>();
            goodModels.addAll(Arrays.asList(model.getPager().getResults()));
            adapter.addGoods(goodModels, uuid, pageIndex);
        }
        // Example: pageIndex 1 with totalPages 3 keeps load-more on; pageIndex 3 turns it off.
        if (pageIndex < totalPages) {
            if (refreshLayout != null) {
                refreshLayout.setLoadMoreEnable(true);
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.setLoadMoreEnable(false);
            }
        }
    }

    @Override
    public String getPromotionUuid() {
        return uuid;
    }

    @Override
    public String getNowPage() {
        return String.valueOf(pageIndex);
    }

    @Override
    public String getPageShow() {
        // Fixed page size of 20 sent to the presenter.
        return "20";
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        // The view is only looked up in initEvents, so it may still be null here.
        if (countDownView != null) {
            countDownView.stop();
        }
    }
}
