/*
 * Carries the today-pick response: eight fixed ad slots, eight fixed product-window slots, and
 * side-bar ad and navigation arrays. These sit on top of the fields inherited from
 * BaseResponseObject. Each slot is its own field with a matching getter and setter, so slot
 * numbers are fixed by field names rather than by an index. Code that walks all slots must call
 * each getter in turn, and any slot may be null on its own.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 今日推荐
 */
public class TodayPickResponse extends BaseResponseObject {
    /**
     * 广告位信息
     */
    private ADInteractiveModel[] chainFirstAd; //广告位1

    /**
     * Each ad slot holds an array, so one slot can carry several ads; slot two is read only
     * through getChainSecondAd.
     */
    private ADInteractiveModel[] chainSecondAd;//广告位2

    private ADInteractiveModel[] chainThirdAd;//广告位3

    private ADInteractiveModel[] chainFourthAd;//广告位4

    private ADInteractiveModel[] chainFifthAd;//广告位5

    private ADInteractiveModel[] chainSixthAd;//广告位6

    private ADInteractiveModel[] chainSeventhAd;//广告位7

    private ADInteractiveModel[] chainEighthAd;//广告位8

    /**
     * Returns the slot array itself, not a copy; null when this slot was not filled, so check
     * before reading its length.
     */
    public ADInteractiveModel[] getChainFirstAd() {
        return chainFirstAd;
    }

    /**
     * Replaces the whole slot array; other slots are untouched, since no slot shares storage with
     * another.
     */
    public void setChainFirstAd(ADInteractiveModel[] chainFirstAd) {
        this.chainFirstAd = chainFirstAd;
    }

    public ADInteractiveModel[] getChainSecondAd() {
        return chainSecondAd;
    }

    public void setChainSecondAd(ADInteractiveModel[] chainSecondAd) {
        this.chainSecondAd = chainSecondAd;
    }

    public ADInteractiveModel[] getChainThirdAd() {
        return chainThirdAd;
    }

    public void setChainThirdAd(ADInteractiveModel[] chainThirdAd) {
        this.chainThirdAd = chainThirdAd;
    }

    public ADInteractiveModel[] getChainFourthAd() {
        return chainFourthAd;
    }

    public void setChainFourthAd(ADInteractiveModel[] chainFourthAd) {
        this.chainFourthAd = chainFourthAd;
    }

    /**
     * Slot five is reached only by name; there is no index lookup, so changing the slot count
     * means adding a field and an accessor pair.
     */
    public ADInteractiveModel[] getChainFifthAd() {
        return chainFifthAd;
    }

    public void setChainFifthAd(ADInteractiveModel[] chainFifthAd) {
        this.chainFifthAd = chainFifthAd;
    }

    public ADInteractiveModel[] getChainSixthAd() {
        return chainSixthAd;
    }

    public void setChainSixthAd(ADInteractiveModel[] chainSixthAd) {
        this.chainSixthAd = chainSixthAd;
    }

    public ADInteractiveModel[] getChainSeventhAd() {
        return chainSeventhAd;
    }

    public void setChainSeventhAd(ADInteractiveModel[] chainSeventhAd) {
        this.chainSeventhAd = chainSeventhAd;
    }

    /**
     * The last of the eight ad slots; nothing here checks that earlier slots are filled before
     * this one.
     */
    public ADInteractiveModel[] getChainEighthAd() {
        return chainEighthAd;
    }

    public void setChainEighthAd(ADInteractiveModel[] chainEighthAd) {
        this.chainEighthAd = chainEighthAd;
    }

    /**
     * 边栏广告位
     */
    private BannerInteractiveModel[] chainAd;
    /**
     * 边栏导航栏
     */
    private NavigationInteractiveModel[] chainNavigation;

    /**
     * The side-bar ad array is separate from the eight numbered slots and uses
     * BannerInteractiveModel, not ADInteractiveModel.
     */
    public BannerInteractiveModel[] getChainAd() {
        return chainAd;
    }

    public void setChainAd(BannerInteractiveModel[] chainAd) {
        this.chainAd = chainAd;
    }

    /**
     * Navigation entries are returned by reference, so edits to elements show in this response.
     */
    public NavigationInteractiveModel[] getChainNavigation() {
        return chainNavigation;
    }

    public void setChainNavigation(NavigationInteractiveModel[] chainNavigation) {
        this.chainNavigation = chainNavigation;
    }

    /**
     * 商品橱窗
     */

    private ProductWindowInteractiveModel[] firstProductWindow;//橱窗1

    /**
     * Product windows follow the same pattern as the ad slots: eight fixed fields, each an array,
     * each filled or null on its own.
     */
    private ProductWindowInteractiveModel[] secondProductWindow;//橱窗2

    private ProductWindowInteractiveModel[] thirdProductWindow;//橱窗3

    private ProductWindowInteractiveModel[] fourthProductWindow;//橱窗4

    private ProductWindowInteractiveModel[] fifthProductWindow;//橱窗5

    private ProductWindowInteractiveModel[] sixthProductWindow;//橱窗6

    private ProductWindowInteractiveModel[] seventhProductWindow;//橱窗7

    private ProductWindowInteractiveModel[] eighthProductWindow;//橱窗8

    /**
     * Returns window one's array itself, not a copy; null when the response did not fill it.
     */
    public ProductWindowInteractiveModel[] getFirstProductWindow() {
        return firstProductWindow;
    }

    /**
     * Replaces only window one; the other seven windows keep their values.
     */
    public void setFirstProductWindow(ProductWindowInteractiveModel[] firstProductWindow) {
        this.firstProductWindow = firstProductWindow;
    }

    public ProductWindowInteractiveModel[] getSecondProductWindow() {
        return secondProductWindow;
    }

    public void setSecondProductWindow(ProductWindowInteractiveModel[] secondProductWindow) {
        this.secondProductWindow = secondProductWindow;
    }

    public ProductWindowInteractiveModel[] getThirdProductWindow() {
        return thirdProductWindow;
    }

    public void setThirdProductWindow(ProductWindowInteractiveModel[] thirdProductWindow) {
        this.thirdProductWindow = thirdProductWindow;
    }

    public ProductWindowInteractiveModel[] getFourthProductWindow() {
        return fourthProductWindow;
    }

    public void setFourthProductWindow(ProductWindowInteractiveModel[] fourthProductWindow) {
        this.fourthProductWindow = fourthProductWindow;
    }

    /**
     * Window five is reached only through this accessor pair; there is no index lookup.
     */
    public ProductWindowInteractiveModel[] getFifthProductWindow() {
        return fifthProductWindow;
    }

    public void setFifthProductWindow(ProductWindowInteractiveModel[] fifthProductWindow) {
        this.fifthProductWindow = fifthProductWindow;
    }

    public ProductWindowInteractiveModel[] getSixthProductWindow() {
        return sixthProductWindow;
    }

    public void setSixthProductWindow(ProductWindowInteractiveModel[] sixthProductWindow) {
        this.sixthProductWindow = sixthProductWindow;
    }

    public ProductWindowInteractiveModel[] getSeventhProductWindow() {
        return seventhProductWindow;
    }

    public void setSeventhProductWindow(ProductWindowInteractiveModel[] seventhProductWindow) {
        this.seventhProductWindow = seventhProductWindow;
    }

    /**
     * The last of the eight windows; its getter returns the array itself or null.
     */
    public ProductWindowInteractiveModel[] getEighthProductWindow() {
        return eighthProductWindow;
    }

    /**
     * Setting this window does not touch any ad slot, even though both lists share numbering one
     * to eight.
     */
    public void setEighthProductWindow(ProductWindowInteractiveModel[] eighthProductWindow) {
        this.eighthProductWindow = eighthProductWindow;
    }
}
