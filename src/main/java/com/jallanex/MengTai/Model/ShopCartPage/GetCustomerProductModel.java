/*
 * Carries one product line for a customer purchase: number is an int and the other four values are
 * strings shaped like the sample above. The constructor fills every field at once, and the setters
 * allow single values to be changed afterwards without any checks.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class GetCustomerProductModel  implements Serializable {

    /**
     * skuNo : 2000015
     * number : 1
     * smallChange : 0
     * storeUuid : 0badfd2c428a798675d0ced485ff2378
     * wealSmallChange : 0.01
     *
     */

    private int number;
    private String skuNo;
    private String smallChange;
    private String storeUuid;
    private String wealSmallChange;

    /**
     * Arguments run number, skuNo, smallChange, wealSmallChange, storeUuid, which differs from the
     * field order; since the last two are both strings, swapping them still compiles but stores
     * the store id as an amount.
     */
    public GetCustomerProductModel(int number, String skuNo, String smallChange, String wealSmallChange, String storeUuid) {
        this.number = number;
        this.skuNo = skuNo;
        this.smallChange = smallChange;
        this.storeUuid = storeUuid;
        this.wealSmallChange = wealSmallChange;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSmallChange() {
        return smallChange;
    }

    public void setSmallChange(String smallChange) {
        this.smallChange = smallChange;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getWealSmallChange() {
        return wealSmallChange;
    }

    public void setWealSmallChange(String wealSmallChange) {
        this.wealSmallChange = wealSmallChange;
    }
}
