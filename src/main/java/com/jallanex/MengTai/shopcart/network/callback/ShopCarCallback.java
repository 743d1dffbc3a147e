/*
 * onSuccess receives the alternating store and goods list that CartQuantityImpl.buildCartList
 * builds.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import java.util.ArrayList;

public interface ShopCarCallback {

    /**
     * 失败
     */
    void onFailure();

    /**
     * 成功
     */
    void onSuccess(ArrayList<Object> shopCarDatas);
}
