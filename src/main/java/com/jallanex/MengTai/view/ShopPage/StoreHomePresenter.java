package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Model.ShopPage.AddStoreFavoriteResponse;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.GetStoreDetailResponse;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.StoreInfoInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.StorePromotionModel;

/**
 * 商家首页Presenter契约接口
 */
public interface StoreHomePresenter {

    /**
     * 加载商家首页
     */
    void loadStoreHome();

    /**
     * 添加商铺收藏成功
     */
    void onStoreFavoriteAdded(AddStoreFavoriteResponse model);

    /**
     * 获取到广告横幅数据
     */
    void onBannersLoaded(BannerInteractiveModel[] bannerModels);

    /**
     * 获取到商铺详细信息
     */
    void onStoreDetailLoaded(GetStoreDetailResponse storeDetailResponse);

    /**
     * 获取到推荐商品数据
     */
    void onProductsAppLoaded(ProductAppInteractiveModel[] products);

    /**
     * 获取到商家信息
     */
    void onStoreInfoLoaded(StoreInfoInteractiveModel storeInfoModel);

    /**
     * 获取到商家活动数据
     */
    void onStorePromotionLoaded(StorePromotionModel promotionModel);

    /**
     * 商家首页加载错误
     */
    void onStoreHomeError(String title);

    /**
     * 取消商家首页加载
     */
    void cancelStoreHomeLoad();

    /**
     * 显示广告横幅
     */
    void showBanners(BannerInteractiveModel[] models);

    /**
     * 显示推荐商品
     */
    void showProductsApp(ProductAppInteractiveModel[] products);

    /**
     * 显示加载中
     */
    void showStoreHomeLoading();

    /**
     * 隐藏加载中
     */
    void hideStoreHomeLoading();
}
