/*
 * Product listing screen: normal, pre-sale, seckill and group-buy products each have their own
 * callback taking CustomerProductResponse, alongside ads, service goods and a no-argument start of
 * a seckill order.
 */
package com.jallanex.MengTai.view;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Category.CustomerProductResponse;
import com.jallanex.MengTai.Model.Category.ServiceGoodResponse;
import com.jallanex.MengTai.Model.Mine.GetAdsResponse;

public interface CustomerProductView extends BaseView {

    void showProduct(CustomerProductResponse customerProductResponse);

    void showAds(GetAdsResponse getAdsResponse);

    void showServiceGood(ServiceGoodResponse response);

    void showPreSale(CustomerProductResponse response);

    void showSecKill(CustomerProductResponse response);

    void showGroupBuy(CustomerProductResponse response);

    void startSecKillOrder();

}
