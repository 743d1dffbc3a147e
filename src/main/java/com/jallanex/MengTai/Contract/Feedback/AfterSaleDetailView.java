package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.MengTai.Model.Mine.AfterSaleDetailResponse;

/**
 * Does not extend BaseView, so it has its own loading and network error calls.
 */
public interface AfterSaleDetailView {
    void showAfterSaleLoading();
    void showAfterSaleDetail(AfterSaleDetailResponse afterSaleDetailResponse);
    void showNetworkError();
}
