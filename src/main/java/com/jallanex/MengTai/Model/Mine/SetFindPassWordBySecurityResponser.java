/*
 * Response type that adds a customerUuid and an isTrue flag to the fields inherited from
 * BaseResponseObject.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class SetFindPassWordBySecurityResponser extends BaseResponseObject implements Serializable {

    private String customerUuid;
    /**
     * Primitive boolean, so an absent flag reads as false.
     */
    private boolean isTrue;

    public String getCustomerUuid() {
        return customerUuid;
    }

    public boolean isTrue() {
        return isTrue;
    }
}
