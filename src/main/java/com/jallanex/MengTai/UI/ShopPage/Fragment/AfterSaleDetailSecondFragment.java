/*
 * Shows the after-sale record tab. initViews attaches an AfterSaleTalkAdapter with a vertical
 * LinearLayoutManager to the list, and bindAfterSaleLogs later feeds it the response's log array
 * together with its customer model. bindAfterSaleLogs uses logAdapter, so initViews must have run
 * first.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.AfterSaleTalkAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.AfterSaleDetailResponse;
import com.jallanex.MengTai.Model.Mine.OrderAfterServiceLogModel;

/**
 * 售后详情 - 售后记录界面
 *
 */
public class AfterSaleDetailSecondFragment extends BaseFragment {

    public static final String SECOND_FRAGMENT_TAG = "secondFragment";

    @BindView(R.id.rv_after_sale_second)
    RecyclerView rv_after_sale_second;

    /**
     * Created once in initViews and reused for every bind.
     */
    private AfterSaleTalkAdapter logAdapter;

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        logAdapter = new AfterSaleTalkAdapter(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv_after_sale_second.setLayoutManager(manager);
        rv_after_sale_second.setAdapter(logAdapter);

        // Nested scrolling is turned off, as for the product list on the first tab.
        rv_after_sale_second.setNestedScrollingEnabled(false);
    }

    public void bindAfterSaleLogs(AfterSaleDetailResponse response) {
        OrderAfterServiceLogModel[] logs = response.getLogList();
        // A null or empty log array leaves the adapter untouched and makes the list INVISIBLE,
        // keeping its space; otherwise the logs and the customer model are handed over together.
        if (logs != null && logs.length > 0) {
            logAdapter.setData(logs, response.getCustomerModel());
        }else {
            rv_after_sale_second.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; logs come only through bindAfterSaleLogs.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_after_sale_detail_second;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void showToast(String str) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
