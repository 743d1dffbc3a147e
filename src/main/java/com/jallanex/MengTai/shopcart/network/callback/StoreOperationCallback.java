/*
 * Unlike the other callbacks here, onFailure also receives a BaseResponseObject, so a failure can
 * carry server detail.
 */
package com.jallanex.MengTai.shopcart.network.callback;

import com.jallanex.SDK.Network.BaseResponseObject;

public interface StoreOperationCallback {

    /**
     * 成功
     */
    void onSuccess(BaseResponseObject responseObject);

    /**
     * 失败
     */
    void onFailure(BaseResponseObject responseObject);
}
