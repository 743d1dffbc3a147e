/*
 * Holds the return shipment note of an after-sale request: ids, courier fields, the tracking note,
 * send time, reason and three evidence paths, all as read-only strings.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderAfterServiceReturnnoteModel implements Serializable {

    /**
     * uuid : 97ebc7a558a948deb6f37c650650eeca
     * afterServiceUuid : 3ec49f40e7104352ad1c6aedbe1961b6
     * personUuid : bc2b6776e665401abd451462ec80b34b
     * logisCompany : ZT
     * logisCompanyName : 中通快递
     * shipmentNote : 12345
     * sendTime : Apr 29, 2018 7:10:44 PM
     * backGoodReason : 不想买了
     * evidence1 : assets/uploadfiles/upload2018-4-29/c0868pbks8ifast6mqp.jpg
     * evidence2 : assets/uploadfiles/upload2018-4-29/1qlt6f0472n8usotmq3i.png
     * evidence3 : assets/uploadfiles/upload2018-4-29/jpmi1e15t7pjp3jb5ej8.png
     */

    private String uuid;
    private String afterServiceUuid;
    private String personUuid;
    /**
     * logisCompany and logisCompanyName are separate strings, and neither getter derives one from
     * the other.
     */
    private String logisCompany;
    private String logisCompanyName;
    private String shipmentNote;///物流单号
    /**
     * sendTime is kept as the raw string and never parsed here, so sorting or comparing times
     * needs a parse first.
     */
    private String sendTime;
    private String backGoodReason;
    /**
     * The three evidence fields are independent paths, and any of them may be null.
     */
    private String evidence1;
    private String evidence2;
    private String evidence3;

    public String getUuid() {
        return uuid;
    }

    public String getAfterServiceUuid() {
        return afterServiceUuid;
    }

    public String getPersonUuid() {
        return personUuid;
    }

    public String getLogisCompany() {
        return logisCompany;
    }

    public String getLogisCompanyName() {
        return logisCompanyName;
    }

    public String getShipmentNote() {
        return shipmentNote;
    }

    public String getBackGoodReason() {
        return backGoodReason;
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

    public String getSendTime() {
        return sendTime;
    }
}
