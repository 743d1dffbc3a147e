package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.Model.ShopCartPage.CartManagerModel;
import com.jallanex.MengTai.shopcart.network.callback.OrderSuccessCallback;

/**
 * Saves the order for the chosen address and the stores' cart items.
 */
public interface CartManagerApi {
    void saveOrder(final String chooseAreaId, final CartManagerModel[] cartManagerList, final OrderSuccessCallback callback);
}
