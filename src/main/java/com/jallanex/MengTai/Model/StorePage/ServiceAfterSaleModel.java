/*
 * Read-only after-sale record holding afterServiceNo, creation time, customer uuid, refund amount
 * as a string, uuid and up to three evidence strings.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class ServiceAfterSaleModel implements Serializable {

    private String afterServiceNo;
    private String createOpeTime;
    private String customerUuid;
    /**
     * Evidence comes as three fixed fields rather than a list, so any of them may be null and a
     * caller going through them must check each one.
     */
    private String evidence1;
    private String evidence2;
    private String evidence3;
    private String refundMoney;
    private String uuid;

    public String getAfterServiceNo() {
        return afterServiceNo;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public String getEvidence1() {
        return evidence1;
    }

    public String getEvidence2() {
        return evidence2;
    }

    public String getEvidence3() {
        return evidence3;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public String getUuid() {
        return uuid;
    }
}
