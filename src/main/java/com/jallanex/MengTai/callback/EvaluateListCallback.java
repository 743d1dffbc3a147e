/*
 * Receives an evaluation list; EvaluateListLoader reports every non-success outcome as a network
 * error.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.EvaluateListModel;

public interface EvaluateListCallback {
    void onNetworkError();
    void onSuccess(EvaluateListModel evaluateListModel);
}
