/*
 * Read-only record with nine string fields: several amounts, bank details, a business type label,
 * a time, a remark and inOrOut.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class RedBagsResultModel implements Serializable {

    /**
     * amount, operAmount and withdrawalAmount are three independent strings; nothing here derives
     * one from another or checks that they agree.
     */
    private String amount;
    private String bankAccount;
    private String bankName;
    private String businessTypeStr;
    private String opeTime;
    private String operAmount;
    private String remark;
    private String withdrawalAmount;
    /**
     * Returned as received, with no set of allowed values enforced.
     */
    private String inOrOut;

    public String getAmount() {
        return amount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBusinessTypeStr() {
        return businessTypeStr;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOperAmount() {
        return operAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getInOrOut() {
        return inOrOut;
    }
}
