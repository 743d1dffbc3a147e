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
 * Local-store detail screen. The presenter's names for the same calls are the default methods
 * at the end, each handing over to the screen's own method.
 */
public interface StorePageDetailView {

    void showComments(StorePageDetailCommentResponse response);

    void showPackages(StorePageDetailPackageResponse response);

    void showNears(StorePageHomeNearsResponse nearsResponse);

    void showBasicInfo(StorePageDetailBasicMainResponse response);

    void onFavoriteSuccess(StorePageDetailFavoriteResponse response);

    void onUnfavoriteSuccess(BaseResponseObject response);

    void showPreferential(StorePageDetailPreferentialResponse response);

    void showBackPromotions(BackPromotionResponse response);

    String getStoreUuid();

    String getCommentFilter();

    String getCurrentLatitude();

    String getCurrentLongitude();

    String getCustomerUuid();

    String getFavoriteUuid();

    void onDistributorUuid(String distributorUuid);

    void showProgress();

    void hideProgress();

    void showError(String message);

    Context getContext();

    String getPageIndex();

    String getPageSize();

    default String getLatitude() {
        return getCurrentLatitude();
    }

    default String getLongitude() {
        return getCurrentLongitude();
    }

    default String getPageNo() {
        return getPageIndex();
    }

    default String getUserUuid() {
        return getCustomerUuid();
    }

    default void showLoading() {
        showProgress();
    }

    default void hideLoading() {
        hideProgress();
    }

    default void showToast(String message) {
        showError(message);
    }

    default void showFavorite(StorePageDetailFavoriteResponse response) {
        onFavoriteSuccess(response);
    }

    default void showActionResult(BaseResponseObject response) {
        onUnfavoriteSuccess(response);
    }

    default void showPromotion(BackPromotionResponse response) {
        showBackPromotions(response);
    }

    default void showDistributorUuid(String distributorUuid) {
        onDistributorUuid(distributorUuid);
    }
}
