/*
 * Holds one entry of an after-sale log: content before and after, who acted and when, operation
 * type codes and a type name, state, processing time, description, and three evidence slots that
 * each have a value and a URL. All fields are strings with getters only, so each is null unless
 * filled reflectively, and nothing here formats or checks them.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderAfterServiceLogModel implements Serializable {



    /**

     evidence1//退货发货的凭证1
     evidence1Url
     evidence2//退货发货的凭证2
     evidence2Url
     evidence3//退货发货的凭证3
     evidence3Url
     */
    private String afterContent;
    private String afterServiceUuid;
    private String beforeContent;
    private String createOpeTime;
    private String createOper;
    private String delFlag;
    private String note;
    private String opeTime;
    /**
     * opeType and operType are distinct fields with their own getters, and operTypeName is a third
     * separate string; no getter derives one from another, so code reading the type must pick the
     * right field.
     */
    private String opeType;
    private String oper;
    private String sortName;
    private String sortType;
    /**
     * version and delFlag are plain strings, and nothing in the class checks them.
     */
    private String version;
    private String uuid;
    private String afterSaleServiceUuid;
    private String personUuid;
    private String operType;
    private String state;
    private String dealTime;
    private String description;
    /**
     * Each evidence slot has a raw value and a matching Url field; getEvidence1 and
     * getEvidence1Url return them independently, and any slot may be null.
     */
    private String evidence1;
    private String evidence1Url;
    private String evidence2;
    private String evidence2Url;
    private String evidence3;
    private String evidence3Url;
    private String operTypeName;

    public String getAfterContent() {
        return afterContent;
    }

    public String getAfterServiceUuid() {
        return afterServiceUuid;
    }

    public String getBeforeContent() {
        return beforeContent;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getNote() {
        return note;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOpeType() {
        return opeType;
    }

    public String getOper() {
        return oper;
    }

    public String getSortName() {
        return sortName;
    }

    public String getSortType() {
        return sortType;
    }

    public String getVersion() {
        return version;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAfterSaleServiceUuid() {
        return afterSaleServiceUuid;
    }

    public String getPersonUuid() {
        return personUuid;
    }

    public String getOperType() {
        return operType;
    }

    public String getState() {
        return state;
    }

    public String getDealTime() {
        return dealTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEvidence1() {
        return evidence1;
    }

    public String getEvidence1Url() {
        return evidence1Url;
    }

    public String getEvidence2() {
        return evidence2;
    }

    public String getEvidence2Url() {
        return evidence2Url;
    }

    public String getEvidence3() {
        return evidence3;
    }

    public String getEvidence3Url() {
        return evidence3Url;
    }

    public String getOperTypeName() {
        return operTypeName;
    }
}
