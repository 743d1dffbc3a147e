package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

/**
 * Basic Information of Users Interface
 */

public class UserBaseInfoResponse extends BaseResponseObject implements Serializable {
    /**
     * Ints default to 0 when absent, so a missing count looks the same as zero progress.
     */
    private int customerInfoCompleteNum; //Number of user basic information perfect
    private CustomerInfoModel customerInfoModel; //User basic information
    private int customerInfoRedEnvelope; //Basic Information Red Envelope of Users
    private int customerInfoTotalNum; //Total number of user information
    private int interestRedEnvelope; //Interest Red Envelopes of Users
    /**
     * A string and not a number, so it may carry its own format and must be parsed to be compared.
     */
    private String percentage; //Completion rate

    /**
     * Paired with securityQuestionTotalNum; with 2 of 3 done, the shown progress is 2/3.
     */
    private int securityQuestionCompleteNum;   //Number of completed user security questions
    private int securityQuestionRedEnvelope;   //Red Packet of User Security Questions
    private int securityQuestionTotalNum;   //Total number of user security questions
    /**
     * Arrays are returned and stored as is, not copied, and may be null.
     */
    private SecurityQuestionModel[] securityQuestionList;  //List of choices for user security questions
    private TagsModel[] tags;   //User Interest Label List

    public int getCustomerInfoCompleteNum() {
        return customerInfoCompleteNum;
    }

    public void setCustomerInfoCompleteNum(int customerInfoCompleteNum) {
        this.customerInfoCompleteNum = customerInfoCompleteNum;
    }

    public CustomerInfoModel getCustomerInfoModel() {
        return customerInfoModel;
    }

    public void setCustomerInfoModel(CustomerInfoModel customerInfoModel) {
        this.customerInfoModel = customerInfoModel;
    }

    public int getCustomerInfoRedEnvelope() {
        return customerInfoRedEnvelope;
    }

    public void setCustomerInfoRedEnvelope(int customerInfoRedEnvelope) {
        this.customerInfoRedEnvelope = customerInfoRedEnvelope;
    }

    public int getCustomerInfoTotalNum() {
        return customerInfoTotalNum;
    }

    public void setCustomerInfoTotalNum(int customerInfoTotalNum) {
        this.customerInfoTotalNum = customerInfoTotalNum;
    }

    public int getInterestRedEnvelope() {
        return interestRedEnvelope;
    }

    public void setInterestRedEnvelope(int interestRedEnvelope) {
        this.interestRedEnvelope = interestRedEnvelope;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public int getSecurityQuestionCompleteNum() {
        return securityQuestionCompleteNum;
    }

    public void setSecurityQuestionCompleteNum(int securityQuestionCompleteNum) {
        this.securityQuestionCompleteNum = securityQuestionCompleteNum;
    }

    public int getSecurityQuestionRedEnvelope() {
        return securityQuestionRedEnvelope;
    }

    public void setSecurityQuestionRedEnvelope(int securityQuestionRedEnvelope) {
        this.securityQuestionRedEnvelope = securityQuestionRedEnvelope;
    }

    public int getSecurityQuestionTotalNum() {
        return securityQuestionTotalNum;
    }

    public void setSecurityQuestionTotalNum(int securityQuestionTotalNum) {
        this.securityQuestionTotalNum = securityQuestionTotalNum;
    }


    /**
     * Get a list of security issues
     * @return
     */
    public SecurityQuestionModel[] getSecurityQuestionList() {
        return securityQuestionList;
    }
    /**
     * set security question list
     * @param securityQuestionList
     */
    public void setSecurityQuestionList(SecurityQuestionModel[] securityQuestionList) {
        this.securityQuestionList = securityQuestionList;
    }

    /**
     * Get a list of interesting labels
     * @return
     */
    public TagsModel[] getTags() {
        return tags;
    }
    /**
     *  Set Interest Label List
     * @param tags
     */
    public void setTags(TagsModel[] tags) {
        this.tags = tags;
    }

}
