/*
 * Shows a store's product categories in a two-column grid and opens MoreGoodsActivity for a tapped
 * category. The store id arrives through setStoreUuid. initEvents passes it to the
 * ShopCategoryPresenter, so setStoreUuid has to be called before initEvents runs for the load to
 * use it. The presenter reports back through onShopCategoryLoaded or onShopCategoryError. A
 * non-empty result hides the empty-state image and hands the array to the adapter.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopPage.StoreCategoryAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.GetShopCategoryResponse;
import com.jallanex.MengTai.Model.ShopPage.ProductCategoryStoreModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.MoreGoodsActivity;
import com.jallanex.MengTai.View.ShopPage.StoreCategoryView;
import com.jallanex.MengTai.presenter.shop.ShopCategoryPresenter;
import com.jallanex.SDK.Utils.ToastUtils;

public class StoreHomeCategoriesFragment extends BaseFragment implements StoreCategoryView {

    @BindView(R.id.rv_store_category_product_show)
    RecyclerView rv_store_category_product_show;
    @BindView(R.id.img_no_store_category)
    ImageView img_no_store_category;
    private StoreCategoryAdapter adapter;
    /**
     * Read both when loading and each time a category is clicked, so a later setStoreUuid call
     * changes the extras of later clicks but triggers no reload.
     */
    private String storeUuid;

    public static StoreHomeCategoriesFragment newInstance() {
        StoreHomeCategoriesFragment fragment = new StoreHomeCategoriesFragment();
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_home_categories;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        // Two spans per row, so categories fill the grid in pairs.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        adapter = new StoreCategoryAdapter(context);
        adapter.setClickListener(new StoreCategoryAdapter.CategoryClickListener() {
            @Override
            public void onCategoryClick(String categoryUuid) {
                // storeUuid is read when the click happens, not captured when the listener is
                // built.
                Intent intent = new Intent(context, MoreGoodsActivity.class);
                intent.putExtra("type", MoreGoodsActivity.TYPE_CATEGORY);
                intent.putExtra("storeUuid",storeUuid);
                intent.putExtra("categoryUuid",categoryUuid);
                startActivity(intent);
            }
        });

        rv_store_category_product_show.setLayoutManager(manager);
        rv_store_category_product_show.setAdapter(adapter);
    }

    /**
     * Built with the fragment as its view and used in place of createPresenter, which returns null
     * here; this is the object that loads the categories.
     */
    private ShopCategoryPresenter presenter22 = new ShopCategoryPresenter(this);

    @Override
    protected void initEvents() {
        super.initEvents();
        presenter22.loadCategories(storeUuid);
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void onShopCategoryLoaded(GetShopCategoryResponse response) {
        ProductCategoryStoreModel[] categories = response.getCategorys();
        // A null or empty array leaves both the adapter and the empty-state image untouched, so
        // the image keeps whatever visibility the layout gave it.
        if(categories != null && categories.length > 0) {
            img_no_store_category.setVisibility(View.GONE);
            adapter.setCategories(categories);
        }
    }

    @Override
    public void onShopCategoryError(String msg) {
        // Errors are shown with the fragment's own context, not through showToast, which does
        // nothing here.
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released once the base class has run its teardown.
        presenter22 = null;
    }
}
