/*
 * Receives the customer info unwrapped by CustomerRepository.loadCustomerInfo, or a network error
 * when the request fails.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.MengTai.Model.Mine.CustomerAppInteractiveInfoModel;

public interface CustomerInfoCallback {
    void onNetworkError();
    void onSuccess(CustomerAppInteractiveInfoModel customerAppInteractiveInfo);
}
