/*
 * Response wrapper for the sections of a store's home page: two BannerInteractiveModel arrays, one
 * store info model, a product window and a ratio. Each field has a plain getter and setter, and
 * each array may be null or empty independently of the others.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class StoreHomeIfoResponse extends BaseResponseObject {

    /**
     * 轮播图接口
     */
    private BannerInteractiveModel[] store_banner;

    public BannerInteractiveModel[] getStore_banner() {
        return store_banner;
    }

    public void setStore_banner(BannerInteractiveModel[] store_banner) {
        this.store_banner = store_banner;
    }

    /**
     * 广告轮播图接口
     */

    private BannerInteractiveModel[] store_ad;

    public BannerInteractiveModel[] getStore_ad() {
        return store_ad;
    }

    public void setStore_ad(BannerInteractiveModel[] store_ad) {
        this.store_ad = store_ad;
    }


    /**
     * 店铺信息
     */

    private StoreInfoInteractiveModel storeInfo;

    public StoreInfoInteractiveModel getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoInteractiveModel storeInfo) {
        this.storeInfo = storeInfo;
    }


    /**
     * 门店为你推荐
     */

    private ProductAppInteractiveModel[] store_productWindow;


    public ProductAppInteractiveModel[] getStore_productWindow() {
        return store_productWindow;
    }

    public void setStore_productWindow(ProductAppInteractiveModel[] store_productWindow) {
        this.store_productWindow = store_productWindow;
    }

    /**
     * 商品好评率
     */
    private double goodStoreRatio;

    /**
     * goodStoreRatio is a primitive double, so an unset ratio reads 0.0, the same as a real zero;
     * nothing here fixes its range, so callers should not assume either 0 to 1 or 0 to 100.
     */
    public double getGoodStoreRatio() {
        return goodStoreRatio;
    }

    public void setGoodStoreRatio(double goodStoreRatio) {
        this.goodStoreRatio = goodStoreRatio;
    }

}
