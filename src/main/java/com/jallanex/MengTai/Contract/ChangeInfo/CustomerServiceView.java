package com.jallanex.MengTai.Contract.ChangeInfo;

import com.jallanex.MengTai.Model.Mine.CustomerAppInteractiveInfoModel;

/**
 * Does not extend BaseView; a failed request has its own callback.
 */
public interface CustomerServiceView {
    void showCustomerInfo(CustomerAppInteractiveInfoModel customerInfo);
    void onAvatarUploaded(String message);
    void showRequestFailed();
}
