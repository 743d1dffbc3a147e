/*
 * Extends the base response with ten array fields for one page's sections: store and goods
 * windows, a banner, navigation, three ad slots and three product windows. Every accessor only
 * reads or replaces one field, with no validation, copying or link between fields. The ad slots
 * and product windows come in numbered triples of the same type, so which one a page shows depends
 * only on which getter is called. An unassigned field is null rather than empty.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/******************************************************************************
Notes:
日常生鲜
******************************************************************************/

public class DailyFreshResponse extends BaseResponseObject {

    //在线门店实体类
    private OnlnlineStoreInteractiveModel[] dailyFreshOnStrWindow;
    //活动促销商品配置实体类
    private GoodsInteractiveModel[] dailyFreshExWindow;
    //轮播广告
    private BannerInteractiveModel[] dailyFreshAd;
    //产品导航
    private NavigationInteractiveModel[] dailyFreshNavigation;
    //第一个广告位
    private ADInteractiveModel[] dailyFreshFirstAd;
    //第二个广告位
    private ADInteractiveModel[] dailyFreshSecondAd;
    //第三个广告位
    private ADInteractiveModel[] dailyFreshThirdAd;
    //商品win
    private ProductWindowInteractiveModel[] firstDailyFreshWindow;
    /**
     * Second window of the same type as the first; the numbering exists only in the field names.
     */
    private ProductWindowInteractiveModel[] secondDailyFreshWindow;
    private ProductWindowInteractiveModel[] thirdDailyFreshWindow;

    /**
     * May return null, so a missing section and an empty one look different to callers.
     */
    public OnlnlineStoreInteractiveModel[] getDailyFreshOnStrWindow() {
        return dailyFreshOnStrWindow;
    }

    public void setDailyFreshOnStrWindow(OnlnlineStoreInteractiveModel[] dailyFreshOnStrWindow) {
        this.dailyFreshOnStrWindow = dailyFreshOnStrWindow;
    }

    public GoodsInteractiveModel[] getDailyFreshExWindow() {
        return dailyFreshExWindow;
    }

    public void setDailyFreshExWindow(GoodsInteractiveModel[] dailyFreshExWindow) {
        this.dailyFreshExWindow = dailyFreshExWindow;
    }

    /**
     * The banner uses its own element type, distinct from the ad slots' type.
     */
    public BannerInteractiveModel[] getDailyFreshAd() {
        return dailyFreshAd;
    }

    public void setDailyFreshAd(BannerInteractiveModel[] dailyFreshAd) {
        this.dailyFreshAd = dailyFreshAd;
    }

    /**
     * Navigation entries come back in the order they were stored, because nothing here sorts them.
     */
    public NavigationInteractiveModel[] getDailyFreshNavigation() {
        return dailyFreshNavigation;
    }

    public void setDailyFreshNavigation(NavigationInteractiveModel[] dailyFreshNavigation) {
        this.dailyFreshNavigation = dailyFreshNavigation;
    }

    /**
     * Returns the first ad-slot array as stored; it may be empty, so index 0 is not guaranteed to
     * exist.
     */
    public ADInteractiveModel[] getDailyFreshFirstAd() {
        return dailyFreshFirstAd;
    }

    public void setDailyFreshFirstAd(ADInteractiveModel[] dailyFreshFirstAd) {
        this.dailyFreshFirstAd = dailyFreshFirstAd;
    }

    public ADInteractiveModel[] getDailyFreshSecondAd() {
        return dailyFreshSecondAd;
    }

    public void setDailyFreshSecondAd(ADInteractiveModel[] dailyFreshSecondAd) {
        this.dailyFreshSecondAd = dailyFreshSecondAd;
    }

    public ADInteractiveModel[] getDailyFreshThirdAd() {
        return dailyFreshThirdAd;
    }

    public void setDailyFreshThirdAd(ADInteractiveModel[] dailyFreshThirdAd) {
        this.dailyFreshThirdAd = dailyFreshThirdAd;
    }

    public ProductWindowInteractiveModel[] getFirstDailyFreshWindow() {
        return firstDailyFreshWindow;
    }

    public void setFirstDailyFreshWindow(ProductWindowInteractiveModel[] firstDailyFreshWindow) {
        this.firstDailyFreshWindow = firstDailyFreshWindow;
    }

    public ProductWindowInteractiveModel[] getSecondDailyFreshWindow() {
        return secondDailyFreshWindow;
    }

    public void setSecondDailyFreshWindow(ProductWindowInteractiveModel[] secondDailyFreshWindow) {
        this.secondDailyFreshWindow = secondDailyFreshWindow;
    }

    public ProductWindowInteractiveModel[] getThirdDailyFreshWindow() {
        return thirdDailyFreshWindow;
    }

    /**
     * Replaces the whole third window, and passing null clears it.
     */
    public void setThirdDailyFreshWindow(ProductWindowInteractiveModel[] thirdDailyFreshWindow) {
        this.thirdDailyFreshWindow = thirdDailyFreshWindow;
    }
}
