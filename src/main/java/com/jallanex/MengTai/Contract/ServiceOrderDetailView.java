/*
 * View contract that receives a service order's detail reply and can be asked to reload that
 * detail again.
 */
package com.jallanex.MengTai.contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderDetailResponse;

public interface ServiceOrderDetailView extends BaseView {


    void showServiceOrderDetail(ServiceOrderDetailResponse messageDetailResponse);

    /**刷新订单详情*/
    void refreshServiceOrderDetail();

}
