/*
 * Lists the products of one category and lets a logged-in user add one to the cart. start puts the
 * category into the intent. loadData reads it, plus a station uuid from the "share_location"
 * preferences, into fields that the MoreProductView getters return, then asks the presenter to
 * load products. The presenter replies through showMoreProducts, which fills the adapter built in
 * setUpViews, and through showCartAdded once an item is added.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.NewShopPage.StoreAllProductAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.MoreProductModel;
import com.jallanex.MengTai.Model.ShopPage.MoreProductResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.View.ShopPage.MoreProductView;
import com.jallanex.MengTai.presenter.shop.MoreProductPresenter;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.ValueHolder;

import org.greenrobot.eventbus.EventBus;

public class MoreProductActivity extends BaseActivity implements MoreProductView{
    @BindView(R.id.rcv_more_product)
    RecyclerView rcvMoreProduct;
    @BindView(R.id.tb_more_product)
    TitleBar tbMoreProduct;
    private StoreAllProductAdapter adapter;
    private SharedPreferences preferences;
    private String stationUuid;
    private String compCode;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter so a subclass can supply its own presenter; the casts to
        // MoreProductPresenter in this class need newPresenter to keep returning that type.
        return newPresenter();
    }

    protected MoreProductPresenter newPresenter() {
        return new MoreProductPresenter();
    }

    /**
     * The compCode travels under the "dataCompCode" extra, which loadData reads back as the
     * category sent with the product request.
     */
    public static void start(Context context, String compCode) {
        Intent intent = new Intent(context, MoreProductActivity.class);
        intent.putExtra("dataCompCode", compCode);
        context.startActivity(intent);
    }

    @Override
    public void setUpViews() {
        rcvMoreProduct.setLayoutManager(new LinearLayoutManager(this));
        // setUpViews builds this adapter once and showMoreProducts fills it with each response;
        // responses do not replace it.
        adapter = new StoreAllProductAdapter(this);
        rcvMoreProduct.setAdapter(adapter);
        adapter.setOnItemClickListener(new StoreAllProductAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, MoreProductModel item) {
                // The item's uuid reaches addToCart only when LocalStore reports a login;
                // otherwise the login screen opens, nothing is added, and the user must tap the
                // item again after logging in.
                if (LocalStore.isLogin()) {
                    ((MoreProductPresenter) getPresenter()).addToCart(item.getUuid(), "", "1", "");
                }else {
                    Intent intent = new Intent(MoreProductActivity.this, UserLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void loadData() {
        compCode = getIntent().getStringExtra("dataCompCode");
        preferences = getSharedPreferences("share_location", MODE_PRIVATE);
        // A missing entry becomes an empty string, so getStationUuid returns "" rather than null
        // before any station is saved.
        stationUuid = preferences.getString("stationUuid", "");
        ((MoreProductPresenter) getPresenter()).loadMoreProducts();
    }

    @Override
    public void showMoreProducts(MoreProductResponse response) {
        // Needs setUpViews to have created the adapter first, or this throws a NullPointerException.
        adapter.setProducts(response.getData());
    }

    @Override
    public void showCartAdded() {
        // hideLoading is empty in this class, so the toast and the event below are the only
        // visible effects.
        hideLoading();
        ToastUtils.show(this, "添加成功");
        // Posts a ValueHolder with a fixed text on the default EventBus; every subscriber to
        // ValueHolder events receives it after each successful add.
        EventBus.getDefault().post(new ValueHolder("刷新购物车"));
    }

    @Override
    public void setUpListeners() {

    }

    /**
     * The compCode taken from the intent.
     */
    @Override
    public String getCompCode() {
        return compCode;
    }

    /**
     * The saved station uuid.
     */
    @Override
    public String getStationUuid() {
        return stationUuid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_product;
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
