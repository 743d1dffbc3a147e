/*
 * Extends the base response with ten array fields, each holding one section of a channel page:
 * store and goods windows, a banner, navigation, three ad slots and three product windows. Nothing
 * in the class links, validates or orders these arrays, and each has only a plain getter and
 * setter. A field never assigned stays null, so callers need to tell null apart from an empty
 * array before indexing. Getters return the stored array itself and setters keep the caller's
 * array, so element changes made on either side are shared.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/******************************************************************************
Notes:
美妆清洗
******************************************************************************/

public class BeautyMakeupResponse extends BaseResponseObject {
    //在线门店实体类
    private OnlnlineStoreInteractiveModel[] btMakeupOnStrWindow;
    //活动促销商品配置实体类
    private GoodsInteractiveModel[] btMakeupExWindow;
    //轮播广告
    private BannerInteractiveModel[] beautyMakeupAd;
    //产品导航
    private NavigationInteractiveModel[] beaMakeupNavigation;
    //第一个广告位
    private ADInteractiveModel[] beaMakeupFirstAd;
    //第二个广告位
    private ADInteractiveModel[] beaMakeupSecondAd;
    //第三个广告位
    private ADInteractiveModel[] beaMakeupThirdAd;
    //商品win
    private ProductWindowInteractiveModel[] firstBeaMakeupWindow;
    /**
     * Same element type as the first product window; the three windows differ only by which field
     * they occupy.
     */
    private ProductWindowInteractiveModel[] secondBeaMakeupWindow;
    private ProductWindowInteractiveModel[] thirdBeaMakeupWindow;

    /**
     * Returns the held reference directly, or null if nothing was assigned.
     */
    public OnlnlineStoreInteractiveModel[] getBtMakeupOnStrWindow() {
        return btMakeupOnStrWindow;
    }

    /**
     * Has no null or length check; the argument simply replaces the previous array.
     */
    public void setBtMakeupOnStrWindow(OnlnlineStoreInteractiveModel[] btMakeupOnStrWindow) {
        this.btMakeupOnStrWindow = btMakeupOnStrWindow;
    }

    public GoodsInteractiveModel[] getBtMakeupExWindow() {
        return btMakeupExWindow;
    }

    public void setBtMakeupExWindow(GoodsInteractiveModel[] btMakeupExWindow) {
        this.btMakeupExWindow = btMakeupExWindow;
    }

    public BannerInteractiveModel[] getBeautyMakeupAd() {
        return beautyMakeupAd;
    }

    public void setBeautyMakeupAd(BannerInteractiveModel[] beautyMakeupAd) {
        this.beautyMakeupAd = beautyMakeupAd;
    }

    public NavigationInteractiveModel[] getBeaMakeupNavigation() {
        return beaMakeupNavigation;
    }

    public void setBeaMakeupNavigation(NavigationInteractiveModel[] beaMakeupNavigation) {
        this.beaMakeupNavigation = beaMakeupNavigation;
    }

    /**
     * Each ad element carries its own link target and image address as strings, and neither is
     * checked here.
     */
    public ADInteractiveModel[] getBeaMakeupFirstAd() {
        return beaMakeupFirstAd;
    }

    /**
     * Setting one ad slot leaves the other two untouched, because the slots share no storage.
     */
    public void setBeaMakeupFirstAd(ADInteractiveModel[] beaMakeupFirstAd) {
        this.beaMakeupFirstAd = beaMakeupFirstAd;
    }

    public ADInteractiveModel[] getBeaMakeupSecondAd() {
        return beaMakeupSecondAd;
    }

    public void setBeaMakeupSecondAd(ADInteractiveModel[] beaMakeupSecondAd) {
        this.beaMakeupSecondAd = beaMakeupSecondAd;
    }

    public ADInteractiveModel[] getBeaMakeupThirdAd() {
        return beaMakeupThirdAd;
    }

    public void setBeaMakeupThirdAd(ADInteractiveModel[] beaMakeupThirdAd) {
        this.beaMakeupThirdAd = beaMakeupThirdAd;
    }

    public ProductWindowInteractiveModel[] getFirstBeaMakeupWindow() {
        return firstBeaMakeupWindow;
    }

    public void setFirstBeaMakeupWindow(ProductWindowInteractiveModel[] firstBeaMakeupWindow) {
        this.firstBeaMakeupWindow = firstBeaMakeupWindow;
    }

    public ProductWindowInteractiveModel[] getSecondBeaMakeupWindow() {
        return secondBeaMakeupWindow;
    }

    public void setSecondBeaMakeupWindow(ProductWindowInteractiveModel[] secondBeaMakeupWindow) {
        this.secondBeaMakeupWindow = secondBeaMakeupWindow;
    }

    public ProductWindowInteractiveModel[] getThirdBeaMakeupWindow() {
        return thirdBeaMakeupWindow;
    }

    public void setThirdBeaMakeupWindow(ProductWindowInteractiveModel[] thirdBeaMakeupWindow) {
        this.thirdBeaMakeupWindow = thirdBeaMakeupWindow;
    }
}
