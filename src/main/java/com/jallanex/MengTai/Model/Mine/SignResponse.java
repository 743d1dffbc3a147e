/*
 * Holds a sign-in reply: whether the user has signed, the longest run, the day's red amount, the
 * SignModel record and an AdditionalRewardModel, each kept as given.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SignResponse extends BaseResponseObject {

    // 是否签到（true已，false未）
    private boolean isSign;
    // 最大连续签到时间
    private String maxLoopDay;

    private SignModel sign;
    // 本次签到可以获得的红包额度
    private String dayRed;

    private AdditionalRewardModel additionalReward;

    public boolean isSign() {
        return isSign;
    }

    /**
     * setSign is overloaded: this boolean form writes isSign, while the SignModel form writes
     * sign; a literal null can only bind to the SignModel form because boolean is primitive.
     */
    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }

    public String getMaxLoopDay() {
        return maxLoopDay;
    }

    public void setMaxLoopDay(String maxLoopDay) {
        this.maxLoopDay = maxLoopDay;
    }

    public SignModel getSign() {
        return sign;
    }

    public void setSign(SignModel sign) {
        this.sign = sign;
    }

    public String getDayRed() {
        return dayRed;
    }

    public void setDayRed(String dayRed) {
        this.dayRed = dayRed;
    }

    public AdditionalRewardModel getAdditionalReward() {
        return additionalReward;
    }

    public void setAdditionalReward(AdditionalRewardModel additionalReward) {
        this.additionalReward = additionalReward;
    }
}
