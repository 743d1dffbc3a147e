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
     * 提交订单
     */
    void commitOrder(final String type, final CommitOrderCallback callback);

    /**
     * 校验门店库存
     */
    void checkStoreStock(final String productId, final String storeUuId, final StoreOperationCallback callback);
}
