/*
 * Base response extended with a BankInfoModel data object and maxPrice and minPrice strings, which
 * must be parsed before comparing amounts.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class GetBankInfoResponse extends BaseResponseObject implements Serializable {

    private BankInfoModel data;
    private String maxPrice;
    private String minPrice;

    public BankInfoModel getData() {
        return data;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }
}
