package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.CommitOrderCallback;
import com.jallanex.MengTai.shopcart.network.callback.CommitOrderResultCallback;
import com.jallanex.MengTai.shopcart.network.callback.StoreOperationCallback;

import java.util.HashMap;

/**
 * 订单提交
 */
public interface OrderSubmitApi {
    /**
     * 提交订单
     */
    void submitOrder(final String type, final String payType,
                     final int payWay, final HashMap<String, String> map,
                     final CommitOrderResultCallback callback);

    /**
     * 获取订单确认信息
     */
    void loadOrderConfirm(final String productAndAttrIds, final CommitOrderCallback callback);

    /**
     * 校验优惠券
     */
    void checkCouponDetail(final String couponDetailNo, final String totalMoney, final StoreOperationCallback callback);
}
