package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.shopcart.network.callback.NewConsigneeSelectCallback;

/**
 * Saves an edited consignee where the result feeds a selection.
 */
public interface NewConsigneeApi {
    /**
     * 保存修改后的地址
     *
     * @param callback 回调
     */
    void modifyConsignee(final ConsigneeModel model, final NewConsigneeSelectCallback callback);

}
