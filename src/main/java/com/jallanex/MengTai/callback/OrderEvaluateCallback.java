/*
 * Receives an evaluation response from OrderEvaluateLoader; any non-success outcome arrives as a
 * network error.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.OrderEvaluateResponse;

public interface OrderEvaluateCallback {
    void onNetworkError();
    void onSuccess(OrderEvaluateResponse orderEvaluateResponse);
}
