/*
 * Lists a store's categories in a two-column grid that acts as the scrollable part of a
 * header-pager layout, and opens GoodListActivity for a tapped category within that store. Loading
 * is lazy: setUserVisibleHint asks the presenter for categories only once the view exists, the
 * page is visible and a store id is set, and then never again. Results come back through
 * showShopCategory. The loading indicator is delegated to the host, which must be a
 * StoreHomeActivity for the casts to hold.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.CategoryAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.GetShopCategoryResponse;
import com.jallanex.MengTai.UI.CategoryPage.Activity.GoodListActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.presenter.shop.ShopCategoryPresenter2;
import com.jallanex.MengTai.View.ShopPage.ShopCategoryView;
import com.jallanex.SDK.UIKit.HeaderViewPager.HeaderScrollHelper;
import com.jallanex.SDK.Utils.ToastUtils;

public class StoreHomeCategoryFragment extends BaseFragment implements ShopCategoryView
        ,HeaderScrollHelper.ScrollableContainer {

    @BindView(R.id.rv_store_home_category)
    RecyclerView mRecyclerView;

    private CategoryAdapter adapter;
    /**
     * Turned false after the one request is sent; nothing sets it back, so later visibility
     * changes never reload.
     */
    private boolean needsLoad = true;
    /**
     * Stops a load before initViews has created the adapter that showShopCategory writes into.
     */
    private boolean viewCreated = false;
    private String storeUuid;

    @Override
    protected BasePresenter createPresenter() {
        return createCategoryPresenter();
    }

    /**
     * Protected, so a subclass may override it; whatever it returns must be a
     * ShopCategoryPresenter2 because setUserVisibleHint casts presenter to that type.
     */
    protected ShopCategoryPresenter2 createCategoryPresenter() {
        return new ShopCategoryPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home_category;
    }

    @Override
    public void showLoading() {
        ((StoreHomeActivity) getActivity()).getDialog();
    }

    @Override
    public void hideLoading() {
        ((StoreHomeActivity) getActivity()).dismissDialog();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        viewCreated = true;
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new CategoryAdapter(getActivity(), new CategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(String categoryUuid) {
                Intent intent = new Intent(getActivity(), GoodListActivity.class);
                intent.putExtra("type", GoodListActivity.TYPE_STORE);
                intent.putExtra("categoryUuid", categoryUuid);
                intent.putExtra("storeUuid", storeUuid);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Runs the visibility check now that the view exists, so the first load need not wait for
        // a pager callback. If storeUuid is still empty, nothing is requested and needsLoad stays
        // true.
        setUserVisibleHint(true);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // load the categories only once, when the view exists and the page is visible
        if(needsLoad && viewCreated && isVisibleToUser && !TextUtils.isEmpty(storeUuid)) {
            ((ShopCategoryPresenter2) presenter).loadStoreCategory(storeUuid);
            needsLoad = false;
        }
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public void showShopCategory(GetShopCategoryResponse response) {
        // The array goes to the adapter exactly as returned, with no null or empty check.
        adapter.setCategories(response.getCategorys());
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * Must be set before the page turns visible with its view created, or the first load is
     * skipped until visibility is set again.
     */
    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }
}
