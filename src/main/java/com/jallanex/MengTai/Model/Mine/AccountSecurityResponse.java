/*
 * Wraps an AccountSecurityDataModel and an array of SecurityQuestionModel entries on top of
 * BaseResponseObject, with a getter and setter for each.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class AccountSecurityResponse extends BaseResponseObject implements Serializable {

    private AccountSecurityDataModel data;
    /**
     * The array is stored and returned by reference, so changes a caller makes to its elements
     * show up in this object.
     */
    private SecurityQuestionModel[] securityQuestionList;

    public AccountSecurityDataModel getData() {
        return data;
    }

    public void setData(AccountSecurityDataModel data) {
        this.data = data;
    }

    public SecurityQuestionModel[] getSecurityQuestionList() {
        return securityQuestionList;
    }

    public void setSecurityQuestionList(SecurityQuestionModel[] securityQuestionList) {
        this.securityQuestionList = securityQuestionList;
    }
}
