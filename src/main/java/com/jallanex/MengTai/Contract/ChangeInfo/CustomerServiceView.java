package com.jallanex.MengTai.Contract.ChangeInfo;

import com.jallanex.MengTai.Model.Mine.CustomerAppInteractiveInfoModel;

/**
 * Does not extend BaseView; connection success is its own callback.
 */
public interface CustomerServiceView {
    void showCustomerInfo(CustomerAppInteractiveInfoModel customerInfo);
    void showCustomerError(String message);
    void onCustomerConnected();
}
