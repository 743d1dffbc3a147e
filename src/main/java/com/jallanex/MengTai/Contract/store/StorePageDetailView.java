/*
 * Contract for the local-store detail screen. The presenter reads store, customer, location,
 * filter and paging ids through the getters and pushes each loaded section into its own show
 * method: comments, packages, nearby stores, basic info, discounts and return promotions. Requests
 * are bracketed with showProgress and hideProgress.
 */
package com.jallanex.MengTai.contract.store;

import android.content.Context;

import com.jallanex.MengTai.Model.StorePage.BackPromotionResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailBasicMainResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailFavoriteResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPackageResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPreferentialResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;
import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * Local-store detail screen.
 */
public interface StorePageDetailView {

    void showComments(StorePageDetailCommentResponse response);

    void showPackages(StorePageDetailPackageResponse response);

    void showNears(StorePageHomeNearsResponse nearsResponse);

    void showBasicInfo(StorePageDetailBasicMainResponse response);

    void onFavoriteSuccess(StorePageDetailFavoriteResponse response);

    /**
     * Removing a favorite returns only the base response type, while adding one yields a
     * StorePageDetailFavoriteResponse.
     */
    void onUnfavoriteSuccess(BaseResponseObject response);

    void showPreferential(StorePageDetailPreferentialResponse response);

    void showBackPromotions(BackPromotionResponse response);

    String getStoreUuid();

    String getCommentFilter();

    String getCurrentLatitude();

    String getCurrentLongitude();

    String getCustomerUuid();

    String getFavoriteUuid();

    /**
     * onDistributorUuid hands the screen a single id string rather than a whole response.
     */
    void onDistributorUuid(String distributorUuid);

    void showProgress();

    void hideProgress();

    /**
     * Errors arrive as a plain message string, with no response object attached.
     */
    void showError(String message);

    Context getContext();

    String getPageIndex();

    String getPageSize();
}
