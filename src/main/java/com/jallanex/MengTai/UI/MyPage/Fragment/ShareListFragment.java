/*
 * Shows a paged list of either collected products or collected stores for sharing, chosen by the
 * "type" argument, inside a pull-to-refresh layout with load-more. Each load takes two steps
 * through CollectionPresenter2. First, initEvents requests the distributor uuid. Then
 * showDistributorUuid hands that uuid to the active adapter and requests page pageNum with a page
 * size of 10. The page callbacks stop the spinner, update totalPage, replace the list on page 1
 * and append on later pages. Refresh resets pageNum to 1; load-more increments it and loads only
 * while it is at most totalPage.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.Property.ShareProductAdapter;
import com.jallanex.MengTai.Adapter.MyPage.Property.ShareStoreAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GoodCollectionListResponse;
import com.jallanex.MengTai.Model.Mine.ProductFavoriteAppInteractiveModel;
import com.jallanex.MengTai.Model.Mine.ShopCollectionResponse;
import com.jallanex.MengTai.Model.Mine.StoreFavoriteModel;
import com.jallanex.MengTai.presenter.mine.CollectionPresenter2;
import com.jallanex.MengTai.mine.view.collection.CollectionView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * shareList
 */

public class ShareListFragment extends BaseFragment implements CollectionView{


    @BindView(R.id.rv_share_list)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_share)
    PtrClassicFrameLayout ptr_share;

    /**
     * Values for the type argument; each selects which of the two adapters is built and which list
     * is requested.
     */
    public static final int TYPE_PRODUCT = 0;
    public static final int TYPE_STORE = 1;

    /**
     * Only the adapter matching type is built; the other stays null.
     */
    private ShareProductAdapter productAdapter;
    private ShareStoreAdapter storeAdapter;
    /**
     * Result callbacks arrive through the CollectionView methods; the presenter is detached and
     * dropped in onDestroy.
     */
    private CollectionPresenter2 presenter14 = new CollectionPresenter2(this);
    private int pageNum=1;
    private int type;
    /**
     * Starts at 0 until the first page arrives, so a load-more before then moves pageNum to 2 and
     * requests nothing.
     */
    private int totalPage;

    @Override
    public void onCollectionRemoved() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_list;
    }

    public static ShareListFragment newInstance(int type) {
        ShareListFragment fragment = new ShareListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getActivity(),message);
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        // Read without a default, so a missing type gives 0, the product list.
        type = getArguments().getInt("type");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (type == TYPE_PRODUCT) {
            productAdapter = new ShareProductAdapter(getActivity());
            RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(productAdapter);
            recyclerView.setAdapter(wrapperAdapter);
        } else if (type == TYPE_STORE) {
            storeAdapter = new ShareStoreAdapter(getActivity());
            RecyclerAdapterWithHF wrapperAdapter = new RecyclerAdapterWithHF(storeAdapter);
            recyclerView.setAdapter(wrapperAdapter);
        }

        ptr_share.setLastUpdateTimeRelateObject(this);
        ptr_share.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reset to page 1 so the next response replaces the list.
                pageNum = 1;
                initEvents();
            }
        });
        ptr_share.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Example: with totalPage 2, the first load-more moves pageNum to 2 and loads; the
                // next moves it to 3 and requests nothing.
                pageNum++;
                if (pageNum<=totalPage) {
                    initEvents();
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // Every load first fetches the distributor uuid. The list request itself is issued from
        // showDistributorUuid once that uuid arrives.
        presenter14.loadDistributorUuid();
    }

    /**
     * Product page: stops the spinners, records the page count, then replaces the list on page 1
     * or appends on later pages.
     */
    @Override
    public void showGoodCollections(GoodCollectionListResponse response) {
        if (ptr_share != null && ptr_share.isRefreshing()) {
            ptr_share.refreshComplete();
        }
        if (ptr_share != null && ptr_share.isLoadingMore()) {
            ptr_share.loadMoreComplete(pageNum < totalPage);
        }
        totalPage = response.getTotalPage();

        ProductFavoriteAppInteractiveModel[] products = response.getProducts();
        ArrayList<ProductFavoriteAppInteractiveModel> productFavoriteModels = new ArrayList<>();
        if (products!=null&&products.length > 0) {
            Collections.addAll(productFavoriteModels, products);

            if (pageNum>1) {
                productAdapter.appendItems(productFavoriteModels);
            } else {
                productAdapter.replaceItems(productFavoriteModels);
            }
        } else {
            // An empty page clears the list, even when it is not page 1.
            productAdapter.replaceItems(productFavoriteModels);
        }
        // Load-more stays enabled only while pageNum is below totalPage.
        if (pageNum<totalPage){
            if (ptr_share!=null){
                ptr_share.setLoadMoreEnable(true);
            }
        }else {
            if (ptr_share!=null){
                ptr_share.setLoadMoreEnable(false);
            }
        }
    }

    /**
     * Store page with the same replace and append rule as products; the load-more flag is not
     * changed here.
     */
    @Override
    public void showShopCollections(ShopCollectionResponse response) {
        totalPage = response.getTotalPage();

        StoreFavoriteModel[] store = response.getStore();

        ArrayList<StoreFavoriteModel> storeFavoriteModels = new ArrayList<>();
        if (ptr_share != null && ptr_share.isRefreshing()) {
            ptr_share.refreshComplete();
        }
        if (ptr_share != null && ptr_share.isLoadingMore()) {
            ptr_share.loadMoreComplete(pageNum < totalPage);
        }
        if (store!=null&&store.length > 0) {
            Collections.addAll(storeFavoriteModels, store);
            if (pageNum == 1) {
                storeAdapter.replaceStores(storeFavoriteModels);
            } else {
                storeAdapter.appendStores(storeFavoriteModels);
            }
        } else {
            storeAdapter.replaceStores(storeFavoriteModels);
        }
    }

    @Override
    public void showDistributorUuid(String message) {
        // Second step of every load: the adapter receives the uuid before the page is requested.
        if (type == TYPE_PRODUCT) {
            productAdapter.setDistributorUuid(message);

            presenter14.loadGoodCollections(String.valueOf(pageNum),"10");
        } else if (type == TYPE_STORE) {
            storeAdapter.setDistributorUuid(message);

            presenter14.loadShopCollections(String.valueOf(pageNum),"10");
        }
    }

    /**
     * Ends whichever spinner is running and shows the message; the list is left as it was.
     */
    @Override
    public void showCollectionError(String message) {
        if (ptr_share != null && ptr_share.isRefreshing()) {
            ptr_share.refreshComplete();
        }
        if (ptr_share != null && ptr_share.isLoadingMore()) {
            ptr_share.loadMoreComplete(pageNum < totalPage);
        }
        ToastUtils.show(getActivity(),message);
    }

    /**
     * After this, presenter14 is null, so no presenter call may run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter14.detachView();
        presenter14 = null;
    }
}
