/*
 * Declares two overloaded onSuccess methods, so implementers must handle both service shop and
 * plain shop collection responses, plus a failure message.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.ServiceShopCollectionResponse;
import com.jallanex.MengTai.Model.Mine.ShopCollectionResponse;

public interface ShopCollectionCallback {
    void onSuccess(ServiceShopCollectionResponse response);
    void onSuccess(ShopCollectionResponse response);
    void onFailure(String message);
}
