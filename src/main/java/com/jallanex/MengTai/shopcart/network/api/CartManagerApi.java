package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.Model.ShopCartPage.CartManagerModel;
import com.jallanex.MengTai.shopcart.network.callback.OrderSuccessCallback;

/**
 * Runs a cart-management action of the given type over several items.
 */
public interface CartManagerApi {
    void manageCart(final String type, final CartManagerModel[] strings, final OrderSuccessCallback callback);
}
