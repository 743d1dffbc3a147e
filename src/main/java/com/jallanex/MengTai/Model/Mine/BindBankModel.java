/*
 * Mutable holder for bank binding data: acct_type, the bank card number, the bank name and bankNo,
 * certNo, the credit card number, credCarditCvn and creditCardTime, mobile, smsCode, trac_no and
 * the user name. Unlike the read-only models, every field has a plain getter and setter with no
 * checks. Any value, including null or an empty string, is stored exactly as given, and a later
 * set overwrites an earlier one.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class BindBankModel implements Serializable {

    /**
     * acct_type and trac_no keep their underscored names, and so do their accessors getAcct_type
     * and getTrac_no. Renaming a field changes its serialized form.
     */
    private String acct_type;
    private String bankCardNo;
    private String bankName;
    private String bankNo;
    private String certNo;
    /**
     * The field is spelled credCarditCvn, and so are its getter and setter, so a rename must
     * change all three together.
     */
    private String credCarditCvn;
    private String creditCardNo;
    private String creditCardTime;
    private String mobile;
    private String smsCode;
    private String trac_no;
    private String userName;

    public String getAcct_type() {
        return acct_type;
    }

    public void setAcct_type(String acct_type) {
        this.acct_type = acct_type;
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

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCredCarditCvn() {
        return credCarditCvn;
    }

    public void setCredCarditCvn(String credCarditCvn) {
        this.credCarditCvn = credCarditCvn;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getCreditCardTime() {
        return creditCardTime;
    }

    public void setCreditCardTime(String creditCardTime) {
        this.creditCardTime = creditCardTime;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getTrac_no() {
        return trac_no;
    }

    public void setTrac_no(String trac_no) {
        this.trac_no = trac_no;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
