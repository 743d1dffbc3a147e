/*
 * Receives a points history response, or a network error without any details.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.PointsHistoryResponse;

public interface PointsHistoryCallback {
    void onNetworkError();
    void onSuccess(PointsHistoryResponse response);
}
