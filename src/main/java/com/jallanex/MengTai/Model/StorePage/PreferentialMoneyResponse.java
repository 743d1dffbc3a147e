/*
 * Read-only response pairing one discount model with an array of red-return models, a shop name
 * and two balance strings; getters return the stored references, and absent values stay null.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class PreferentialMoneyResponse extends BaseResponseObject {

    private PreferentialMoneyModel data;
    private String noAccountBalance;
    private String shopName;
    private PreferentialRedReturnModel[] list;
    private String accountBalance;

    public PreferentialRedReturnModel[] getList() {
        return list;
    }

    public PreferentialMoneyModel getData() {
        return data;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getNoAccountBalance() {
        return noAccountBalance;
    }
}
