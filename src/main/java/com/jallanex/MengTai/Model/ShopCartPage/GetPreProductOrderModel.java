/*
 * Groups the four values that describe a pre-order line: sku, quantity, store and current
 * promotion. All are strings, and the constructor takes them in the same order the fields are
 * declared.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class GetPreProductOrderModel implements Serializable {

    /**
     * skuNo : XLD201611240147
     * storeUuid : 501373f1ec1b30d48571b1b27025bbdf
     * nowPromotionUuid : null
     * number : 1
     *
     */

    private String skuNo;
    /**
     * number is text here, unlike the int in GetCustomerProductModel, so callers convert
     * quantities to strings before building this object.
     */
    private String number;
    private String storeUuid;
    private String nowPromotionUuid;

    /**
     * nowPromotionUuid may be null, as in the sample; every argument is stored as given, with no
     * checks.
     */
    public GetPreProductOrderModel(String skuNo, String number, String storeUuid, String nowPromotionUuid) {
        this.skuNo = skuNo;
        this.number = number;
        this.storeUuid = storeUuid;
        this.nowPromotionUuid = nowPromotionUuid;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getNowPromotionUuid() {
        return nowPromotionUuid;
    }

    public void setNowPromotionUuid(String nowPromotionUuid) {
        this.nowPromotionUuid = nowPromotionUuid;
    }
}
