package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.AfterSaleListResponse;

/**
 * View contract for the after-sale list; the show methods replace the list and the append methods
 * add pages.
 */
public interface AfterSaleListView extends BaseView{
    void showAfterSaleList(AfterSaleListResponse afterSaleList);
    void appendAfterSaleList(AfterSaleListResponse afterSaleList);
    void showDeleteResult(String message);
    void showCancelResult(String message);
    void showConfirmResult(String message);
    /**
     * Called when there are no more pages to append.
     */
    void onListEnd();
}
