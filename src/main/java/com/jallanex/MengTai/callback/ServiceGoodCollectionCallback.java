/*
 * Receives a service good collection list response on success, or a failure message string.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.ServiceGoodCollectionListResponse;

/**
 * 服务收藏回调
 */

public interface ServiceGoodCollectionCallback {
    void onSuccess(ServiceGoodCollectionListResponse response);
    void onFailure(String message);
}
