/*
 * Holds a preferential promotion's pay rate, promotion id, sale count, sale amount, and start and
 * end times. All of them are Strings with plain getters and setters on top of the common reply
 * type.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class StorePageDetailPreferentialResponse extends BaseResponseObject {

    private String preferentialPayRate;
    private String promotionUuid ; //活动id
    /**
     * saleCount, salePay and preferentialPayRate are text, so arithmetic or comparison on them
     * needs parsing first. A null or non-numeric value fails to parse.
     */
    private String saleCount ;//购买人数
    private String salePay ;
    private String startTime ;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * endTime is declared after its accessors; Java resolves the field regardless of where it is
     * declared.
     */
    private String endTime ;

    public String getPreferentialPayRate() {
        return preferentialPayRate;
    }

    public void setPreferentialPayRate(String preferentialPayRate) {
        this.preferentialPayRate = preferentialPayRate;
    }

    public String getPromotionUuid() {
        return promotionUuid;
    }

    public void setPromotionUuid(String promotionUuid) {
        this.promotionUuid = promotionUuid;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public String getSalePay() {
        return salePay;
    }

    public void setSalePay(String salePay) {
        this.salePay = salePay;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
