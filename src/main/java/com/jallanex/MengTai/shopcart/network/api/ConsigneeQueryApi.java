package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.ConsigneeCallback;

/**
 * 收货地址查询
 */
public interface ConsigneeQueryApi {
    /**
     * 加载收货人
     *
     * @param callback 回调
     */
    void loadConsignee(final ConsigneeCallback callback);
}
