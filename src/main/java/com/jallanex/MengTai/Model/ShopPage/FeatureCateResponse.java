/*
 * Extends the base response with ten array fields for one page's sections: store and goods
 * windows, a banner, navigation, three ad slots and three product windows. Accessors only read or
 * replace whole arrays and never copy, check or combine them. FeatureCateDataModel declares an
 * importedExplosionWindow of the same type, but nothing here copies values between the two
 * classes. A field never assigned reads as null.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/******************************************************************************
Notes:
进口商品
******************************************************************************/

public class FeatureCateResponse extends BaseResponseObject {
    //在线门店实体类
    private OnlnlineStoreInteractiveModel[] importedOnlineStoreWindow;
    //活动促销商品配置实体类
    private GoodsInteractiveModel[] importedExplosionWindow;
    //轮播广告
    private BannerInteractiveModel[] importedGoodsAd;
    //产品导航
    private NavigationInteractiveModel[] importedGoodsNavigation;
    //第一个广告位
    private ADInteractiveModel[] importedGoodsFirstAd;
    //第二个广告位
    private ADInteractiveModel[] importedGoodsSecondAd;
    //第三个广告位
    private ADInteractiveModel[] importedGoodsThirdAd;
    //商品win
    private ProductWindowInteractiveModel[] firstImportedWindow;
    /**
     * Typed like the first window; the three windows share a type and differ only by field.
     */
    private ProductWindowInteractiveModel[] secondImportedWindow;
    private ProductWindowInteractiveModel[] thirdImportedWindow;

    /**
     * Returns the stored reference, so edits to its elements are seen by every holder of this
     * response.
     */
    public OnlnlineStoreInteractiveModel[] getImportedOnlineStoreWindow() {
        return importedOnlineStoreWindow;
    }

    public void setImportedOnlineStoreWindow(OnlnlineStoreInteractiveModel[] importedOnlineStoreWindow) {
        this.importedOnlineStoreWindow = importedOnlineStoreWindow;
    }

    /**
     * Returns whatever array was last stored, possibly null.
     */
    public GoodsInteractiveModel[] getImportedExplosionWindow() {
        return importedExplosionWindow;
    }

    public void setImportedExplosionWindow(GoodsInteractiveModel[] importedExplosionWindow) {
        this.importedExplosionWindow = importedExplosionWindow;
    }

    /**
     * Banner entries use a separate type from the ad slots below, so the two cannot share an
     * array.
     */
    public BannerInteractiveModel[] getImportedGoodsAd() {
        return importedGoodsAd;
    }

    public void setImportedGoodsAd(BannerInteractiveModel[] importedGoodsAd) {
        this.importedGoodsAd = importedGoodsAd;
    }

    public NavigationInteractiveModel[] getImportedGoodsNavigation() {
        return importedGoodsNavigation;
    }

    public void setImportedGoodsNavigation(NavigationInteractiveModel[] importedGoodsNavigation) {
        this.importedGoodsNavigation = importedGoodsNavigation;
    }

    /**
     * Each element of the ad slot holds a link target and an image address as plain strings.
     */
    public ADInteractiveModel[] getImportedGoodsFirstAd() {
        return importedGoodsFirstAd;
    }

    public void setImportedGoodsFirstAd(ADInteractiveModel[] importedGoodsFirstAd) {
        this.importedGoodsFirstAd = importedGoodsFirstAd;
    }

    public ADInteractiveModel[] getImportedGoodsSecondAd() {
        return importedGoodsSecondAd;
    }

    public void setImportedGoodsSecondAd(ADInteractiveModel[] importedGoodsSecondAd) {
        this.importedGoodsSecondAd = importedGoodsSecondAd;
    }

    /**
     * No bound is placed on how many entries a slot holds, so a caller showing one image per slot
     * must choose which one.
     */
    public ADInteractiveModel[] getImportedGoodsThirdAd() {
        return importedGoodsThirdAd;
    }

    public void setImportedGoodsThirdAd(ADInteractiveModel[] importedGoodsThirdAd) {
        this.importedGoodsThirdAd = importedGoodsThirdAd;
    }

    public ProductWindowInteractiveModel[] getFirstImportedWindow() {
        return firstImportedWindow;
    }

    public void setFirstImportedWindow(ProductWindowInteractiveModel[] firstImportedWindow) {
        this.firstImportedWindow = firstImportedWindow;
    }

    public ProductWindowInteractiveModel[] getSecondImportedWindow() {
        return secondImportedWindow;
    }

    public void setSecondImportedWindow(ProductWindowInteractiveModel[] secondImportedWindow) {
        this.secondImportedWindow = secondImportedWindow;
    }

    public ProductWindowInteractiveModel[] getThirdImportedWindow() {
        return thirdImportedWindow;
    }

    /**
     * Overwrites the third window outright; null is accepted and clears it.
     */
    public void setThirdImportedWindow(ProductWindowInteractiveModel[] thirdImportedWindow) {
        this.thirdImportedWindow = thirdImportedWindow;
    }
}
