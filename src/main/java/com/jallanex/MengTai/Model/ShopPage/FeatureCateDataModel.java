/*
 * Groups two filter strings with a page's store and goods windows, recommended goods, navigation
 * entries and banner, each with a plain getter and setter. No field is checked, defaulted or
 * derived from another, and getters hand back the stored array or list itself. Java serialization
 * of an instance also needs every element type in the arrays and the list to be serializable.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;
import java.util.ArrayList;

public class FeatureCateDataModel implements Serializable {
    // 筛选条件1
    private String hotGoodsType;
    //筛选条件2
    private String storeType;


    //在线门店实体类
    private OnlnlineStoreInteractiveModel[] onlineStoreWindow;
    //活动促销商品配置实体类
    private GoodsInteractiveModel[] importedExplosionWindow;
    //商品推荐
    private ArrayList<TodayPickGoodsModel> goodsModels;


    //产品导航
    private NavigationInteractiveModel[] chainNavigation;
    //轮播广告
    private BannerInteractiveModel[] chainAd;

    /**
     * Kept as free text; nothing here limits which filter values are allowed.
     */
    public String getHotGoodsType() {
        return hotGoodsType;
    }

    public void setHotGoodsType(String hotGoodsType) {
        this.hotGoodsType = hotGoodsType;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public OnlnlineStoreInteractiveModel[] getOnlineStoreWindow() {
        return onlineStoreWindow;
    }

    public void setOnlineStoreWindow(OnlnlineStoreInteractiveModel[] onlineStoreWindow) {
        this.onlineStoreWindow = onlineStoreWindow;
    }

    public GoodsInteractiveModel[] getImportedExplosionWindow() {
        return importedExplosionWindow;
    }

    public void setImportedExplosionWindow(GoodsInteractiveModel[] importedExplosionWindow) {
        this.importedExplosionWindow = importedExplosionWindow;
    }

    /**
     * Returns the list itself, so adding or removing items through the result changes this model;
     * it is null until set.
     */
    public ArrayList<TodayPickGoodsModel> getGoodsModels() {
        return goodsModels;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes to it show up here.
     */
    public void setGoodsModels(ArrayList<TodayPickGoodsModel> goodsModels) {
        this.goodsModels = goodsModels;
    }

    public BannerInteractiveModel[] getChainAd() {
        return chainAd;
    }

    public void setChainAd(BannerInteractiveModel[] chainAd) {
        this.chainAd = chainAd;
    }

    public NavigationInteractiveModel[] getChainNavigation() {
        return chainNavigation;
    }

    public void setChainNavigation(NavigationInteractiveModel[] chainNavigation) {
        this.chainNavigation = chainNavigation;
    }
}
