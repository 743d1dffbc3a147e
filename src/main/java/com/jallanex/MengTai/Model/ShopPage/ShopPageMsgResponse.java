/*
 * Response wrapper for a page built from many separate sections: the station list, ad window,
 * navigation entries, flash sale products, changjingdapei1, weinituijian, the banner, two product
 * windows and recommended stores. Each section is its own array and may be null or empty apart
 * from the others, so display code has to check each one. The stationModelList and
 * flashSaleProductWindow arrays have getters only, and every other array has both a getter and a
 * setter.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 首页信息
 */
public class ShopPageMsgResponse extends BaseResponseObject {

    /**
     * 定位塞选后的
     */
    private StationModel[] stationModelList;

    /**
     * Returns the array itself rather than a copy, so a caller that modifies it also changes this
     * response.
     */
    public StationModel[] getStationModelList() {
        return stationModelList;
    }

    /**
     * 首页广告窗
     */
    private BannerInteractiveModel[] adWindow;

    /**
     * adWindow, changjingdapei1, weinituijian and banner all use the BannerInteractiveModel type,
     * so one item-handling path can serve any of them.
     */
    public BannerInteractiveModel[] getAdWindow() {
        return adWindow;
    }

    public void setAdWindow(BannerInteractiveModel[] adWindow) {
        this.adWindow = adWindow;
    }

    /**
     * 首页跑马灯
     */
    private NavigationInteractiveModel[] navigation;

    public NavigationInteractiveModel[] getNavigation() {
        return navigation;
    }

    public void setNavigation(NavigationInteractiveModel[] navigation) {
        this.navigation = navigation;
    }


    /**
     * 限时采橙
     */
    private FlashSaleProductModel[] flashSaleProductWindow;

    public FlashSaleProductModel[] getFlashSaleProductWindow() {
        return flashSaleProductWindow;
    }

    /**
     * 场景搭配
     */
    private BannerInteractiveModel[] changjingdapei1;

    public BannerInteractiveModel[] getChangjingdapei1() {
        return changjingdapei1;
    }

    public void setChangjingdapei1(BannerInteractiveModel[] changjingdapei1) {
        this.changjingdapei1 = changjingdapei1;
    }

    /**
     * 为你推荐
     */
    private BannerInteractiveModel[] weinituijian;

    public BannerInteractiveModel[] getWeinituijian() {
        return weinituijian;
    }

    public void setWeinituijian(BannerInteractiveModel[] weinituijian) {
        this.weinituijian = weinituijian;
    }

    /**
     * Banner
     */
    private BannerInteractiveModel[] banner;

    public BannerInteractiveModel[] getBanner() {
        return banner;
    }

    public void setBanner(BannerInteractiveModel[] banner) {
        this.banner = banner;
    }

    /**
     * 生活配品 -- 定位范围内的新品
     */
    private ProductAppInteractiveModel[] firstItemWindow;

    /**
     * firstItemWindow and secondItemWindow both hold ProductAppInteractiveModel, so the two
     * windows are differently keyed lists of the same item shape.
     */
    public ProductAppInteractiveModel[] getFirstItemWindow() {
        return firstItemWindow;
    }

    public void setFirstItemWindow(ProductAppInteractiveModel[] firstItemWindow) {
        this.firstItemWindow = firstItemWindow;
    }

    /**
     * 方店商品
     */
    private ProductAppInteractiveModel[] secondItemWindow;

    public ProductAppInteractiveModel[] getSecondItemWindow() {
        return secondItemWindow;
    }

    public void setSecondItemWindow(ProductAppInteractiveModel[] secondItemWindow) {
        this.secondItemWindow = secondItemWindow;
    }

    /**
     * 优质商家
     */
    private StoreInteractiveModel[] recommendedStore;

    public StoreInteractiveModel[] getRecommendedStore() {
        return recommendedStore;
    }

    public void setRecommendedStore(StoreInteractiveModel[] recommendedStore) {
        this.recommendedStore = recommendedStore;
    }

}
