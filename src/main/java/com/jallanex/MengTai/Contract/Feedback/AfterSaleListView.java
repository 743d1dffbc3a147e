package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.AfterSaleListResponse;

/**
 * View contract for the after-sale and complaint lists and the results of their actions.
 */
public interface AfterSaleListView extends BaseView{
    void showAfterSaleList(AfterSaleListResponse afterSaleList);
    void showComplaintList(AfterSaleListResponse afterSaleList);
    void showDeleteResult(String message);
    void showListError(String message);
    void showConfirmResult(String message);
    /**
     * Called when a complaint was deleted or cancelled.
     */
    void onComplaintDeletedOrCancelled();
}
