/*
 * Extends the base response with ten independent arrays describing one page: online store and
 * promoted goods windows, a rotating banner, navigation entries, three ad slots and three product
 * windows. It has the same shape as BeautyMakeupResponse, DailyFreshResponse and
 * FeatureCateResponse but shares no type with them, so a field added to one is not present in the
 * others. Fields hold no default beyond null, and no accessor copies, checks or derives anything.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/******************************************************************************
Notes:
母婴特卖
******************************************************************************/

public class ChildSpecialResponse extends BaseResponseObject {
    //在线门店实体类
    private OnlnlineStoreInteractiveModel[] maChSpecOnStrWindow;
    //活动促销商品配置实体类
    private GoodsInteractiveModel[] maChSpecExWindow;
    //轮播广告
    private BannerInteractiveModel[] maChildSpecialAd;
    //产品导航
    private NavigationInteractiveModel[] maChSpecNavigation;
    //第一个广告位
    private ADInteractiveModel[] maChSpecFirstAd;
    //第二个广告位
    private ADInteractiveModel[] maChSpecSecondAd;
    //第三个广告位
    private ADInteractiveModel[] maChSpecThirdAd;
    //商品win
    private ProductWindowInteractiveModel[] firstMaChSpecWindow;
    /**
     * Second product window, typed like the first, and null when never assigned.
     */
    private ProductWindowInteractiveModel[] secondMaChSpecWindow;
    private ProductWindowInteractiveModel[] thirdMaChSpecWindow;

    /**
     * Hands out the stored array reference, so writing into its elements changes this response.
     */
    public OnlnlineStoreInteractiveModel[] getMaChSpecOnStrWindow() {
        return maChSpecOnStrWindow;
    }

    public void setMaChSpecOnStrWindow(OnlnlineStoreInteractiveModel[] maChSpecOnStrWindow) {
        this.maChSpecOnStrWindow = maChSpecOnStrWindow;
    }

    /**
     * Promoted goods use a different element type from the product windows, so one array cannot be
     * assigned to the other without converting.
     */
    public GoodsInteractiveModel[] getMaChSpecExWindow() {
        return maChSpecExWindow;
    }

    public void setMaChSpecExWindow(GoodsInteractiveModel[] maChSpecExWindow) {
        this.maChSpecExWindow = maChSpecExWindow;
    }

    public BannerInteractiveModel[] getMaChildSpecialAd() {
        return maChildSpecialAd;
    }

    public void setMaChildSpecialAd(BannerInteractiveModel[] maChildSpecialAd) {
        this.maChildSpecialAd = maChildSpecialAd;
    }

    public NavigationInteractiveModel[] getMaChSpecNavigation() {
        return maChSpecNavigation;
    }

    public void setMaChSpecNavigation(NavigationInteractiveModel[] maChSpecNavigation) {
        this.maChSpecNavigation = maChSpecNavigation;
    }

    public ADInteractiveModel[] getMaChSpecFirstAd() {
        return maChSpecFirstAd;
    }

    public void setMaChSpecFirstAd(ADInteractiveModel[] maChSpecFirstAd) {
        this.maChSpecFirstAd = maChSpecFirstAd;
    }

    public ADInteractiveModel[] getMaChSpecSecondAd() {
        return maChSpecSecondAd;
    }

    public void setMaChSpecSecondAd(ADInteractiveModel[] maChSpecSecondAd) {
        this.maChSpecSecondAd = maChSpecSecondAd;
    }

    /**
     * Third of three ad slots, each an array of link-target and image entries that this class
     * neither sizes nor checks.
     */
    public ADInteractiveModel[] getMaChSpecThirdAd() {
        return maChSpecThirdAd;
    }

    public void setMaChSpecThirdAd(ADInteractiveModel[] maChSpecThirdAd) {
        this.maChSpecThirdAd = maChSpecThirdAd;
    }

    public ProductWindowInteractiveModel[] getFirstMaChSpecWindow() {
        return firstMaChSpecWindow;
    }

    public void setFirstMaChSpecWindow(ProductWindowInteractiveModel[] firstMaChSpecWindow) {
        this.firstMaChSpecWindow = firstMaChSpecWindow;
    }

    public ProductWindowInteractiveModel[] getSecondMaChSpecWindow() {
        return secondMaChSpecWindow;
    }

    public void setSecondMaChSpecWindow(ProductWindowInteractiveModel[] secondMaChSpecWindow) {
        this.secondMaChSpecWindow = secondMaChSpecWindow;
    }

    public ProductWindowInteractiveModel[] getThirdMaChSpecWindow() {
        return thirdMaChSpecWindow;
    }

    /**
     * Keeps the caller's array as passed, so a later change to that array shows through this
     * response.
     */
    public void setThirdMaChSpecWindow(ProductWindowInteractiveModel[] thirdMaChSpecWindow) {
        this.thirdMaChSpecWindow = thirdMaChSpecWindow;
    }
}
