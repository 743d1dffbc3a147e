/*
 * View contract that receives the after-sale detail reply for a service order so the screen can
 * redraw it.
 */
package com.jallanex.MengTai.contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderAfterSaleDetailResponse;

public interface ServiceOrderAfterSaleDetailView extends BaseView {

    /**刷新订单详情*/
    void showAfterSaleDetail(ServiceOrderAfterSaleDetailResponse response);
}
