/*
 * View contract for a preferential service order screen, fed either the plain service order detail
 * or the preferential detail reply, and told when the order is deleted.
 */
package com.jallanex.MengTai.contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ServicePreferentialOrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;

public interface ServicePreferentialOrderDetailView extends BaseView {

    void showServiceOrderDetail(ServiceOrderDetailResponse optInfo);

    void showPreferentialOrderDetail(ServicePreferentialOrderDetailResponse model);

    void showOrderDeleted();

    /**
     * Takes the O2O order reply together with a separate status string passed alongside it.
     */
    void showO2OOrder(ToO2OOrderResponse optInfo,String status);
}
