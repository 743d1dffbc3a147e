/*
 * Outcome listener: onFailure carries no detail, while onSuccess receives the parsed
 * TownAddressResponse.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.MengTai.Model.ShopCartPage.TownAddressResponse;

public interface TownAddressCallback {
    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(TownAddressResponse response);
}
