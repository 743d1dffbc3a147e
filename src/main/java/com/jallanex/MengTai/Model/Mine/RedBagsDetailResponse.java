/*
 * Holds one red envelope detail reply: it extends BaseResponseObject with string amounts and three
 * RedBagsDetailDataModel slots, pager, date and data. Each accessor reads or writes its own field
 * directly, with no parsing or checks, so amounts stay as the text received and any field left
 * unset reads as null. Callers pick which of the three model slots to read; nothing here copies
 * one into another.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

/**
 * Red Envelope List
 */

public class RedBagsDetailResponse extends BaseResponseObject implements Serializable {

    private String redInBlance;  // Income Red Envelopes
    private String redOutBlance;  // spending red envelopes
    private String totalMoney;  // total red envelopes
    private String withdrawMinMoney;// Arrival limit
    /**
     * withdrawMoney and totalOutMoney have no inline label; like the other amounts they are kept
     * as strings, so a caller must convert them before any arithmetic.
     */
    private String withdrawMoney;
    private String totalOutMoney;

    private RedBagsDetailDataModel pager;

    /**
     * date and data share a type but are separate fields with separate accessors, so setting one
     * leaves the other unchanged.
     */
    private RedBagsDetailDataModel date;
    private RedBagsDetailDataModel data;

    public String getWithdrawMinMoney() {
        return withdrawMinMoney;
    }

    public void setWithdrawMinMoney(String withdrawMinMoney) {
        this.withdrawMinMoney = withdrawMinMoney;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public RedBagsDetailDataModel getDate() {
        return date;
    }

    public void setDate(RedBagsDetailDataModel date) {
        this.date = date;
    }

    public String getRedInBlance() {
        return redInBlance;
    }

    public void setRedInBlance(String redInBlance) {
        this.redInBlance = redInBlance;
    }

    public String getRedOutBlance() {
        return redOutBlance;
    }

    public void setRedOutBlance(String redOutBlance) {
        this.redOutBlance = redOutBlance;
    }

    public RedBagsDetailDataModel getPager() {
        return pager;
    }

    public void setPager(RedBagsDetailDataModel pager) {
        this.pager = pager;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalOutMoney() {
        return totalOutMoney;
    }

    public void setTotalOutMoney(String totalOutMoney) {
        this.totalOutMoney = totalOutMoney;
    }

    public RedBagsDetailDataModel getData() {
        return data;
    }

    public void setData(RedBagsDetailDataModel data) {
        this.data = data;
    }
}
