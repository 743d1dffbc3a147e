/*
 * Bundles the parameters for a group-buy order: promotion, sku, quantity, store, two change
 * amounts and a group code, all as strings. The constructor sets every field once, and the setters
 * let callers adjust single values afterwards. wealSmallChange is the only field missing from the
 * sample block.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class GroupBuyParamModel implements Serializable {

    /**
     * nowPromotionUuid : null
     * skuNo : XLD201611240147
     * number : 2
     * storeUuid : 2b01fac80bc41ddc52ee225e5c832126
     * smallChange : 0.01
     * groupCode : ac0c9a671c9a8e5b050028ae41f3b843
     *
     */

    private String nowPromotionUuid;
    private String skuNo;
    private String number;
    private String storeUuid;
    /**
     * smallChange and wealSmallChange both hold decimal text such as 0.01; keep them apart,
     * because the constructor maps them by position only.
     */
    private String smallChange;
    private String groupCode;
    private String wealSmallChange;//礼券金额

    /**
     * Argument order is nowPromotionUuid, skuNo, number, storeUuid, smallChange, wealSmallChange,
     * groupCode; the two amounts come before groupCode although the fields list groupCode first,
     * and since all seven are strings a swapped pair still compiles.
     */
    public GroupBuyParamModel(String nowPromotionUuid, String skuNo, String number, String storeUuid, String smallChange, String wealSmallChange, String groupCode) {
        this.nowPromotionUuid = nowPromotionUuid;
        this.skuNo = skuNo;
        this.number = number;
        this.storeUuid = storeUuid;
        this.smallChange = smallChange;
        this.groupCode = groupCode;
        this.wealSmallChange = wealSmallChange;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getNowPromotionUuid() {
        return nowPromotionUuid;
    }

    public void setNowPromotionUuid(String nowPromotionUuid) {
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

    public String getSmallChange() {
        return smallChange;
    }

    public void setSmallChange(String smallChange) {
        this.smallChange = smallChange;
    }

    public String getWealSmallChange() {
        return wealSmallChange;
    }

    public void setWealSmallChange(String wealSmallChange) {
        this.wealSmallChange = wealSmallChange;
    }
}
