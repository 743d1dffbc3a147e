package com.jallanex.MengTai.contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.StorePage.EditServiceRefundResponse;

/**
 * View that receives the result of editing a service refund and is told when the refund was
 * submitted.
 */
public interface EditServiceRefundView extends BaseView {
    /**
     * 修改售后订单（仅网拍订单）...
     */
    void showRefundEditResult(EditServiceRefundResponse response);

    void onRefundSubmitted();
}
