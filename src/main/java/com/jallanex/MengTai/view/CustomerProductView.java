package com.jallanex.MengTai.view;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Category.CustomerProductResponse;
import com.jallanex.MengTai.Model.Category.ServiceGoodResponse;
import com.jallanex.MengTai.Model.Mine.GetAdsResponse;

public interface CustomerProductView extends BaseView {

    void showCustomerProducts(CustomerProductResponse customerProductResponse);

    void showAds(GetAdsResponse getAdsResponse);

    void showServiceGoods(ServiceGoodResponse response);

    void showMoreProducts(CustomerProductResponse response);

    void showRefreshedProducts(CustomerProductResponse response);

    void showFilteredProducts(CustomerProductResponse response);

    void hideLoading5();

}
