/*
 * Lists pre-sale promotions for one fixed component. setUpViews asks the TranslatePresenter to
 * load, loadData builds the list, and showTranslate passes each response's promotions to the
 * adapter. getCompUuid supplies the fixed component id that TranslateView asks for.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.NewShopPage.PreSaleListAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.TranslateResponse;
import com.jallanex.MengTai.View.ShopPage.TranslateView;
import com.jallanex.MengTai.presenter.shop.TranslatePresenter;

public class PreSaleActivity extends BaseActivity implements TranslateView {

    @BindView(R.id.rcv_pre_sale)
    RecyclerView rcv_pre_sale;
    private double totalPage;
    private PreSaleListAdapter adapter;
    private int pageIndex = 1;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter; setUpViews casts getPresenter() to TranslatePresenter, so an
        // override must still return one.
        return newPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PreSaleActivity.class);
        context.startActivity(intent);
    }

    protected TranslatePresenter newPresenter() {
        return new TranslatePresenter();
    }

    @Override
    public void setUpViews() {
        ((TranslatePresenter) getPresenter()).loadTranslation();
    }

    @Override
    public void loadData() {
        rcv_pre_sale.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PreSaleListAdapter(this);
        // The list adapter is wrapped in RecyclerAdapterWithHF before it is set, while the field
        // keeps the inner adapter so that showTranslate adds data to it directly.
        RecyclerAdapterWithHF warpperAdapter = new RecyclerAdapterWithHF(adapter);
        rcv_pre_sale.setNestedScrollingEnabled(false);
        rcv_pre_sale.setAdapter(warpperAdapter);
    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public void showTranslate(TranslateResponse response) {
        // A response with null data is ignored. Otherwise the page count is stored and the
        // promotions are passed with pageIndex, which nothing in this class moves from 1.
        // showTranslate also relies on loadData having created the adapter.
        if (response.getData() != null) {
            totalPage = response.getData().getTotalPage();
            adapter.addPromotions(response.getData().getPromption(), pageIndex);
        }
    }

    @Override
    public String getCompUuid() {
        // Returns a fixed component id string instead of reading one from the intent.
        return "Components0000000099";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_sale;
    }

    @Override
    public void showToast(String text) {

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

}
