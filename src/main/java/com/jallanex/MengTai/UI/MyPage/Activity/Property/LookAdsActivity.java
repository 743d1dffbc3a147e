/*
 * Lists the ads the user can watch, one page at a time. loadData asks for page 1, and
 * setUpListeners asks for the next page whenever the list hits bottom. The presenter answers
 * through showLookAdsList, which fills or extends LookAdsAdapter, or through showToast. page and
 * loading tie each reply to the request that caused it.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.Property.LookAdsAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.LookAdsListModel;
import com.jallanex.MengTai.Model.Mine.LookAdsListResponse;
import com.jallanex.MengTai.Model.Mine.LookAdsModel;
import com.jallanex.MengTai.UI.MyPage.Activity.RedBagsRecordActivity;
import com.jallanex.MengTai.mine.view.redbag.LookAdsView;
import com.jallanex.MengTai.presenter.mine.LookAdsPresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 看广告: the ads a customer can watch for small change, 20 per page from LookAdsPresenter; the
 * next page is asked for when the list is scrolled to its end. Tapping an ad opens its H5 page
 * (LookAdsAdapter).
 */
public class LookAdsActivity extends BaseActivity implements LookAdsView {

    @BindView(R.id.tb_look_ads)
    TitleBar tb_look_ads;
    @BindView(R.id.rv_look_ads)
    RecyclerView rv_look_ads;

    private LookAdsAdapter adapter;
    /**
     * 1-based page asked for last; totalPage comes from each reply.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * True from the moment a page is requested until its reply or a toast arrives.
     */
    private boolean loading = false;

    @Override
    protected BasePresenter createPresenter() {
        return new LookAdsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_ads;
    }

    @Override
    public void setUpViews() {
        tb_look_ads.setTitle("看广告");
        adapter = new LookAdsAdapter(this);
        rv_look_ads.setLayoutManager(new LinearLayoutManager(this));
        rv_look_ads.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        loadPage(1);
    }

    @Override
    public void setUpListeners() {
        // At the bottom and with pages left, ask for the next one; loading keeps repeated
        // scroll events from sending it twice.
        RedBagsRecordActivity.onScrolledToEnd(rv_look_ads, () -> {
            if (!loading && page < totalPage) {
                loadPage(page + 1);
            }
        });
    }

    private void loadPage(int page) {
        // page is set before the request goes out, so showLookAdsList can tell a first-page reply
        // from a later one.
        this.page = page;
        loading = true;
        ((LookAdsPresenter) getPresenter()).loadLookAds(page);
    }

    @Override
    public void showLookAdsList(LookAdsListResponse response) {
        loading = false;
        LookAdsModel pager = response.getPager();
        ArrayList<LookAdsListModel> ads = new ArrayList<>();
        if (pager != null) {
            // Each reply refreshes totalPage; a reply with no pager keeps the last value. Example:
            // with totalPage 3 and page 2 shown, the next scroll asks for page 3, and after that
            // page < totalPage is false and paging stops.
            totalPage = pager.getTotalPage();
            if (pager.getResults() != null) {
                Collections.addAll(ads, pager.getResults());
            }
        }
        // Page 1 replaces the list together with the reward every ad pays; later pages append.
        if (page == 1) {
            // Even an empty first page is passed to setData along with the reward; an empty later
            // page is not passed on at all.
            adapter.setData(ads, response.getRewardsMoney());
        } else if (ads.size() > 0) {
            adapter.addData(ads);
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String info) {
        // Clearing loading here means that after any message from the presenter, the next scroll
        // to the end can send a request again.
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
