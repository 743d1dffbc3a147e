/*
 * Extends the shared response base with one extra value, customerAddressUuid, read and written
 * through a plain getter and setter.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class FastBuyResponse extends BaseResponseObject {
    private String customerAddressUuid;

    public String getCustomerAddressUuid() {
        return customerAddressUuid;
    }

    public void setCustomerAddressUuid(String customerAddressUuid) {
        this.customerAddressUuid = customerAddressUuid;
    }
}
