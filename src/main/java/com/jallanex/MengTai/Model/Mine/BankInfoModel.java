/*
 * Holds one bank-card and account record: identifiers, bank and card details, balance figures, the
 * virtualFrezon amount and state, and a payPasswd string. Each field has a plain getter and setter
 * with no checks or conversion. Only accountBalance is numeric, while totalMoney and
 * virtualFrezonMount are strings, so any arithmetic across them needs parsing by the caller.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class BankInfoModel implements Serializable {

    /**
     * uuid and customerUuid are independent strings, and the class does not check that either is
     * set or that they differ.
     */
    private String uuid;
    private String customerUuid;
    private String customerName;
    /**
     * The double balance defaults to 0.0 when unset, and like any binary double it cannot hold
     * most decimal amounts exactly: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double accountBalance;
    private String bankName;
    private String bankNo;
    private String bankCardNo;
    private String bankBandMobile;
    private String bankAccountName;
    /**
     * Comparing this text total with accountBalance requires converting one side, for example
     * Double.parseDouble("12.50") against 12.5.
     */
    private String totalMoney;
    private String createOpeTime;
    private String virtualFrezonMount;
    /**
     * virtualFrezonState and virtualFrezonStateStr are separate fields, and nothing here keeps the
     * display string in step with the state.
     */
    private String virtualFrezonState;
    private String virtualFrezonStateStr;
    private String payPasswd;

    public double getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankBandMobile() {
        return bankBandMobile;
    }

    public void setBankBandMobile(String bankBandMobile) {
        this.bankBandMobile = bankBandMobile;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public String getPayPasswd() {
        return payPasswd;
    }

    public void setPayPasswd(String payPasswd) {
        this.payPasswd = payPasswd;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVirtualFrezonMount() {
        return virtualFrezonMount;
    }

    public void setVirtualFrezonMount(String virtualFrezonMount) {
        this.virtualFrezonMount = virtualFrezonMount;
    }

    public String getVirtualFrezonState() {
        return virtualFrezonState;
    }

    public void setVirtualFrezonState(String virtualFrezonState) {
        this.virtualFrezonState = virtualFrezonState;
    }

    public String getVirtualFrezonStateStr() {
        return virtualFrezonStateStr;
    }

    public void setVirtualFrezonStateStr(String virtualFrezonStateStr) {
        this.virtualFrezonStateStr = virtualFrezonStateStr;
    }

    /**
     * This field is declared after the accessors above, which Java allows anywhere in the class
     * body, and it is kept and exposed like the rest.
     */
    private String bankCardType;

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }
}
