/*
 * Receives a complaints model on success; failures arrive as a bare network error.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.ComplaintsModel;

public interface ComplaintsCallback {
    void onNetworkError();
    void onSuccess(ComplaintsModel complaintsModel);
}
