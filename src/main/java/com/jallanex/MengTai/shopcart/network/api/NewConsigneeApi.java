package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.shopcart.network.callback.NewConsigneeSelectCallback;

/**
 * Saves a new consignee where the result feeds a selection.
 */
public interface NewConsigneeApi {
    /**
     * 保存收货人
     *
     * @param callback 回调
     */
    void saveNewConsignee(final ConsigneeModel model, final NewConsigneeSelectCallback callback);

}
