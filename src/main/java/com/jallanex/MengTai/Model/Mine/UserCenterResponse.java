/*
 * Wraps the user center reply, adding one customerIndexInfo field of type UserInfoModel1 that is
 * stored and returned as given.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * User Center Interface
 */

public class UserCenterResponse extends BaseResponseObject {

    private UserInfoModel1 customerIndexInfo;

    public UserInfoModel1 getCustomerIndexInfo() {
        return customerIndexInfo;
    }

    public void setCustomerIndexInfo(UserInfoModel1 customerIndexInfo) {
        this.customerIndexInfo = customerIndexInfo;
    }
}
