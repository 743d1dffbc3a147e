/*
 * Declares the callback-based consignee calls: saving a ConsigneeModel, reported through
 * NewConsigneeCallback, and looking up town addresses by province, city and county code, reported
 * through TownAddressCallback.
 */
package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.shopcart.network.callback.NewConsigneeCallback;
import com.jallanex.MengTai.shopcart.network.callback.TownAddressCallback;

public interface ConsigneeOrderApi {
    /**
     * 保存收货人
     *
     * @param callback 回调
     */
    void saveConsignee(final ConsigneeModel model, final NewConsigneeCallback callback);

    /**
     * 查询收货地址
     *
     * @param callback 回调
     */
    void queryTownAddress(final String provinceCode, final String cityCode,
                          final String countyCode, final TownAddressCallback callback);
}
