/*
 * Drives a store's home screen through StoreApi: it loads the home data, adds and removes the
 * store as a favorite, and loads the store details. The favorite and detail calls show the store
 * loading indicator before the request and hide it on success. Every failure goes to
 * onStoreHomeError. Removing a favorite ends by asking the view to reload the home data.
 */
package com.jallanex.MengTai.presenter.shop;

import com.jallanex.MengTai.Model.ShopPage.AddStoreFavoriteResponse;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.GetStoreDetailResponse;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.StoreHomeIfoResponse;
import com.jallanex.MengTai.Model.ShopPage.StoreInfoInteractiveModel;
import com.jallanex.MengTai.View.ShopPage.StoreHomeView;
import com.jallanex.MengTai.callback.OperationCallback;
import com.jallanex.MengTai.shop.data.StoreApi;
import com.jallanex.MengTai.store.request.callback.StoreDetailListener;
import com.jallanex.MengTai.store.request.listener.AddStoreFavoriteListener;
import com.jallanex.MengTai.store.request.listener.StoreHomeListener;

public class StoreHomePresenter {

    /**
     * The view type shares this class's simple name, so it must be written fully qualified; the
     * bare name would resolve to this presenter itself.
     */
    private com.jallanex.MengTai.View.ShopPage.StoreHomePresenter view;
    private StoreApi repository;

    public StoreHomePresenter(com.jallanex.MengTai.View.ShopPage.StoreHomePresenter view) {
        this.view = view;
        repository = new StoreApi();
    }

    /**
     * 获取店铺首页信息
     * @param storeUuid
     */
    public void loadStoreHome(String storeUuid) {
        repository.loadStoreHome(storeUuid, new StoreHomeListener() {
            @Override
            public void onSuccess(StoreHomeIfoResponse response) {
                // The home response is split into store info, banners, ads and the product window,
                // and each part goes to its own view method in the order below.
                ProductAppInteractiveModel[] productsApp = response.getStore_productWindow();
                BannerInteractiveModel[] banner = response.getStore_banner();
                BannerInteractiveModel[] store_ad = response.getStore_ad();
                StoreInfoInteractiveModel storeInfo = response.getStoreInfo();

                view.onStoreInfoLoaded(storeInfo);
                view.onBannersLoaded(banner);
                // The store_ad array goes to showBanners while store_banner went to
                // onBannersLoaded, so the view receives ads and banners as two separate lists.
                view.showBanners(store_ad);
                view.showProductsApp(productsApp);
            }

            @Override
            public void onFailure(String message) {
                view.onStoreHomeError(message);
            }
        });
    }

    /**
     * 添加店铺收藏
     * @param storeUuid
     */
    public void addFavorite(String storeUuid) {
        // showStoreHomeLoading is called before each request and hideStoreHomeLoading after
        // success.
        view.showStoreHomeLoading();
        repository.addStoreFavorite(storeUuid, new AddStoreFavoriteListener() {
            @Override
            public void onSuccess(AddStoreFavoriteResponse response) {
                view.hideStoreHomeLoading();
                // The add response itself is handed on; unlike cancelFavorite, no reload of the
                // home data is triggered.
                view.onStoreFavoriteAdded(response);
            }

            @Override
            public void onFailure(String message) {
                view.onStoreHomeError(message);
            }
        });
    }

    /**
     * 删除店铺收藏
     * @param storeUuid
     */
    public void cancelFavorite(String storeUuid) {
        view.showStoreHomeLoading();
        repository.deleteStoreFavorite(storeUuid, new OperationCallback() {
            @Override
            public void onSuccess() {
                view.hideStoreHomeLoading();
                // OperationCallback returns no data, so after a successful delete the view is
                // asked to reload the home screen to reflect the new favorite state.
                view.loadStoreHome();
            }

            @Override
            public void onFailure(String message) {
                view.onStoreHomeError(message);
            }
        });
    }

    /**
     * 获取店铺详情
     * @param storeUuid
     */
    public void loadStoreDetail(String storeUuid) {
        view.showStoreHomeLoading();
        repository.loadStoreDetail(storeUuid, new StoreDetailListener() {
            @Override
            public void onSuccess(GetStoreDetailResponse response) {
                view.hideStoreHomeLoading();
                view.onStoreDetailLoaded(response);
            }

            @Override
            public void onFailure(String message) {
                view.onStoreHomeError(message);
            }
        });
    }
}
