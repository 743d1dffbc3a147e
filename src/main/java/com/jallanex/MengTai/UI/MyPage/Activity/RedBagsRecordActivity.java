/*
 * Pages through the shake red packet records, with the summary shown as the list header. loadData
 * sends the summary request and page 1. Each scroll to the bottom sends the next page, but only
 * while loading is false and hasMore is true. Replies come through showRedBagsRecordTop,
 * showRedBagsRecord or showToast, and requestedPage, pageNum and loading link each reply to the
 * request behind it. onScrolledToEnd is public and static, so other screens page with it too.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.Property.RedBagsRecordAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RedBagsRecordResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsRecordTopResponse;
import com.jallanex.MengTai.Model.Mine.UserBaseInfoResponse;
import com.jallanex.MengTai.Contract.MyWalletView;
import com.jallanex.MengTai.presenter.mine.RedBagRecordPresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 摇一摇明细: the shake summary (count and total) as the list header and the shake red packet
 * records below it, 20 per page; the next page is asked for when the list reaches its end. The
 * optional "image" extra is the shake page's picture, shown above the list.
 */
public class RedBagsRecordActivity extends BaseActivity implements MyWalletView {

    @BindView(R.id.tb_red_bags_record)
    TitleBar tb_red_bags_record;
    @BindView(R.id.iv_red_bags_record_image)
    ImageView iv_red_bags_record_image;
    @BindView(R.id.rv_red_bags_record)
    RecyclerView rv_red_bags_record;

    /**
     * Page size used by RedBagRecordPresenter.loadRecords; a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 20;

    private RedBagsRecordAdapter adapter;
    /**
     * The last page actually shown; it moves only when a reply arrives.
     */
    private int pageNum = 1;
    /**
     * The page in flight. It is copied into pageNum only on reply, so after a failure the next
     * scroll asks for the same page again.
     */
    private int requestedPage = 1;
    /**
     * Guards against the repeated scroll events at the bottom each sending a request.
     */
    private boolean loading = false;
    /**
     * Set from the size of each reply; starts true so the first scroll after page 1 is allowed.
     */
    private boolean hasMore = true;

    @Override
    protected BasePresenter createPresenter() {
        return new RedBagRecordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bags_record;
    }

    @Override
    public void setUpViews() {
        tb_red_bags_record.setTitle("摇一摇明细");
        String image = getIntent().getStringExtra("image");
        // TextUtils.isEmpty covers both a missing extra and an empty one; either way the image is
        // hidden.
        if (TextUtils.isEmpty(image)) {
            iv_red_bags_record_image.setVisibility(View.GONE);
        } else {
            iv_red_bags_record_image.setVisibility(View.VISIBLE);
            Glide.with(this).load(image).into(iv_red_bags_record_image);
        }
        adapter = new RedBagsRecordAdapter(this);
        rv_red_bags_record.setLayoutManager(new LinearLayoutManager(this));
        rv_red_bags_record.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // The summary and the first page are separate requests.
        ((RedBagRecordPresenter) getPresenter()).loadData();
        loadRecords(1);
    }

    @Override
    public void setUpListeners() {
        onScrolledToEnd(rv_red_bags_record, () -> {
            // Example: pageNum 2 and hasMore true send page 3, and loading blocks further sends
            // until that reply or a toast.
            if (!loading && hasMore) {
                loadRecords(pageNum + 1);
            }
        });
    }

    /**
     * Runs next each time the list is scrolled down to its end (LookAdsActivity pages the same way).
     */
    public static void onScrolledToEnd(RecyclerView list, Runnable next) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 ignores upward scrolls and the zero-distance calls RecyclerView makes
                // after layout; canScrollVertically(1) is false only once the list can move no
                // further down.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    next.run();
                }
            }
        });
    }

    private void loadRecords(int page) {
        // loading is set before the request goes out, so scroll events that arrive before the
        // reply are ignored.
        requestedPage = page;
        loading = true;
        ((RedBagRecordPresenter) getPresenter()).loadRecords(page);
    }

    @Override
    public void showRedBagsRecordTop(RedBagsRecordTopResponse response) {
        // The summary lives in the adapter, which shows it as the list header.
        adapter.setTopRecords(response.getData());
    }

    @Override
    public void showRedBagsRecord(RedBagsRecordResponse response) {
        loading = false;
        // Commits the page only now, so pageNum always matches what the adapter holds.
        pageNum = requestedPage;
        // Example: 20 rows leave hasMore true, 7 rows make it false, and null counts as no more.
        // When the last page has exactly 20 rows, one more request is sent, and its shorter reply
        // ends the paging.
        hasMore = response.getData() != null && response.getData().size() >= PAGE_SIZE;
        // Load type 1 replaces the list (first page), 2 appends the next page.
        adapter.loadRecords(response.getData(), pageNum == 1 ? 1 : 2);
    }

    /**
     * This screen does not ask for the user's base info.
     */
    @Override
    public void showUserBaseInfo(UserBaseInfoResponse response) {

    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String info) {
        // Also clears loading, so a failed page does not block later scrolls.
        loading = false;
        ToastUtils.show(this, info);
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
