package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

/**
 * Carries only the security question list on top of the base response fields.
 */
public class RegisterUserInfoResponser extends BaseResponseObject implements Serializable {

    /**
     * Security question list
     */
    private SecurityQuestionModel[] securityQuestionList;

    /**
     * Get a list of security issues
     * @return
     */
    public SecurityQuestionModel[] getSecurityQuestionList() {
        // Returns the stored array itself, not a copy, so changes made by the caller affect this
        // object; may be null.
        return securityQuestionList;
    }
    /**
     * set security question list
     * @param securityQuestionList
     */
    public void setSecurityQuestionList(SecurityQuestionModel[] securityQuestionList) {
        this.securityQuestionList = securityQuestionList;
    }

}
