package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.MengTai.Model.Mine.AfterSaleDetailResponse;

/**
 * Does not extend BaseView; getCategoryId returns nothing despite its name.
 */
public interface AfterSaleDetailView {
    void getCategoryId();
    void showAfterSaleDetail(AfterSaleDetailResponse afterSaleDetailResponse);
    void onAfterSaleSubmitted();
}
