/*
 * Extends BaseResponseObject with a trace number, a bank name and a nested VerifyBankModel. Both
 * this class and its resp object have a trac_no field, and nothing here keeps the two values
 * equal.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class VerifyBankResponse extends BaseResponseObject {

    private String trac_no;
    private VerifyBankModel resp;
    private String bankName;

    public String getTrac_no() {
        return trac_no;
    }

    public void setTrac_no(String trac_no) {
        this.trac_no = trac_no;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public VerifyBankModel getResp() {
        return resp;
    }

    public void setResp(VerifyBankModel resp) {
        this.resp = resp;
    }
}
