/*
 * Wraps the consignee address list returned with a base response; the list is stored and returned
 * by reference and stays null until set.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.util.List;

public class ConsigneeResponse extends BaseResponseObject {

    private List<ConsigneeModel> customerAddress; // 地址列表模型

    public List<ConsigneeModel> getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(List<ConsigneeModel> customerAddress) {
        this.customerAddress = customerAddress;
    }
}
