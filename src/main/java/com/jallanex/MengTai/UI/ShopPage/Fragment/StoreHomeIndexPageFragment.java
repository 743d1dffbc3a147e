/*
 * Shows a store's home content in a vertical list and adds a tapped product to the cart. Store
 * data arrives through setIndexData, which may run before or after initViews; the storeHome field
 * holds it, so whichever runs last binds it to the adapter. A product tap sends a logged-in user's
 * add-to-cart request through the CartPresenter, and opens the login screen otherwise. Replies
 * arrive as showCartAdded or showToast, both of which hide the host's loading indicator; the host
 * must be a StoreHomeActivity.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.ShopAdapter;
import com.jallanex.MengTai.Adapter.category.ProductGuessAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.StoreHomeIfoResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.presenter.shop.CartPresenter;
import com.jallanex.MengTai.View.ShopPage.ShopRefreshView;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.UIKit.HeaderViewPager.HeaderScrollHelper;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.ValueHolder;

import org.greenrobot.eventbus.EventBus;

public class StoreHomeIndexPageFragment extends BaseFragment implements ShopRefreshView,
        HeaderScrollHelper.ScrollableContainer {

    @BindView(R.id.rv_store_home_index)
    RecyclerView mRecyclerView;
    private ShopAdapter adapter;
    /**
     * Null until setIndexData runs; until then initViews binds no store data.
     */
    private StoreHomeIfoResponse storeHome;

    @Override
    protected BasePresenter createPresenter() {
        return createCartPresenter();
    }

    /**
     * Protected so a subclass may override it, but the result must be a CartPresenter because the
     * product click casts presenter to that type.
     */
    protected CartPresenter createCartPresenter() {
        return new CartPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home_index;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Lets the list size itself to its items when its parent measures it without a fixed
        // height.
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // The gap between items comes from this drawable's size.
        divider.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_10dp_default_background));
        mRecyclerView.addItemDecoration(divider);
        adapter = new ShopAdapter(getActivity(), new ProductGuessAdapter.OnProductClickListener() {
            @Override
            public void onProductClick(ProductAppInteractiveModel product) {
                if (LocalStore.isLogin()) {
                    // Shown before the request; both showToast and showCartAdded hide it again.
                    showLoading();
                    ((CartPresenter) presenter).addToCart(product.getUuid(), "", "1", "");
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        if (storeHome != null) {
            adapter.setStoreHome(storeHome);
        }
    }

    @Override
    public void showLoading() {
        ((StoreHomeActivity)getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((StoreHomeActivity) getActivity()).hideLoading();
    }

    @Override
    public void showToast(String message) {
        // Every message first hides the loading indicator, whether or not one is showing.
        hideLoading();
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    public void setIndexData(StoreHomeIfoResponse storeHome) {
        // Data that comes before initViews has made the adapter is kept and bound there.
        this.storeHome = storeHome;
        if(adapter != null) {
            adapter.setStoreHome(storeHome);
        }
    }

    @Override
    public void showCartAdded() {
        hideLoading();
        // Posted on the default EventBus with a fixed text payload, so any subscriber to
        // ValueHolder events learns that the cart changed.
        EventBus.getDefault().post(new ValueHolder("刷新购物车"));
        ToastUtils.showToast(getActivity(), "添加成功");
    }
}
