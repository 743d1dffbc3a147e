/*
 * Wraps one CustomerAppInteractiveInfoModel as customerInfo on a BaseResponseObject; the getter
 * returns the same reference the setter stored, or null if it was never set.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class UserInfoModel extends BaseResponseObject implements Serializable {

    private CustomerAppInteractiveInfoModel customerInfo;

    public CustomerAppInteractiveInfoModel getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(CustomerAppInteractiveInfoModel customerInfo) {
        this.customerInfo = customerInfo;
    }
}
