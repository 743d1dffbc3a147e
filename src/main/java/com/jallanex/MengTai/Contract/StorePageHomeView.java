/*
 * View contract for the store home page: the presenter reads paging and location from it as
 * strings, then delivers categories, nearby stores, banners and ads as four separate replies.
 */
package com.jallanex.MengTai.contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeADResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeBannerResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeCateResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;

  public interface StorePageHomeView extends BaseView{

    String getPageNum();

    String getPageSize();

    /**
     * Latitude and longitude are supplied as text, not as numbers.
     */
    String getLatitude();

    String getLongitude();

    void showHomeCategories(StorePageHomeCateResponse model);

    void showNearbyStores(StorePageHomeNearsResponse model);

    void showHomeBanners(StorePageHomeBannerResponse model);

    void showHomeAds(StorePageHomeADResponse model);
}
