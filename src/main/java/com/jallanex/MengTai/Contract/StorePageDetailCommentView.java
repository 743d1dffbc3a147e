/*
 * View contract the presenter reads order, store, comment id and page size from, all as strings,
 * then hands loaded comments back.
 */
package com.jallanex.MengTai.contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;

public interface StorePageDetailCommentView extends BaseView{

    String getOrderId();

    String getPageSize();

    String getStoreId();

    String getCommentId();

    void showCommentsLoaded(StorePageDetailCommentResponse model);
}
