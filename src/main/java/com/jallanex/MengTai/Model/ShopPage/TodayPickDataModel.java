/*
 * Groups today-pick data for display: a list of layer items plus side-bar ad and navigation
 * arrays. All of it sits in one Serializable bean with plain accessors.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 今日推荐
 */
public class TodayPickDataModel implements Serializable {
    /**
     * Returns the live ArrayList, so adding or removing items changes this model; null until a
     * list is set.
     */
    public ArrayList<TodayPickGoodsModel> getGoodsModels() {
        return goodsModels;
    }

    public void setGoodsModels(ArrayList<TodayPickGoodsModel> goodsModels) {
        this.goodsModels = goodsModels;
    }

    /**
     * 浮层item
     */
    private ArrayList<TodayPickGoodsModel> goodsModels;

    /**
     * 边栏广告位
     */
    private BannerInteractiveModel[] chainAd;
    /**
     * 边栏导航栏
     */
    private NavigationInteractiveModel[] chainNavigation;

    /**
     * Side-bar ads and navigation are plain arrays returned by reference, each null until set.
     */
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
