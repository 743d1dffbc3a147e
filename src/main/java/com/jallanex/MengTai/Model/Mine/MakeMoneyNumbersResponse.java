package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

/**
 * All counts, and the rate (for example 3.23), are strings; parse them before any sums or
 * comparisons.
 */
public class MakeMoneyNumbersResponse extends BaseResponseObject implements Serializable {



    /**
     onclick真实地址 null
     message	提示
     return_code  返回码
     invitation	累计邀请 100
     answer	累计回答     10
     completedata	累计领取红包 10
     percentage	红包开启率   3.23
     share	累计分享次数
     frirndsbuy	累计好友购买
     watchads	累计看视频赚钱
     */

    private String watchads;///累计看视频赚钱
    /**
     * The spelling must match the response key exactly, or the field stays null.
     */
    private String frirndsbuy;///累计好友购买
    private String share;///累计分享次数
    private String invitation;///累计邀请 100
    private String answer;///累计回答     10
    private String completedata;///累计领取红包 10
    private String percentage;///红包开启率   3.23

    public String getWatchads() {
        return watchads;
    }

    public String getFrirndsbuy() {
        return frirndsbuy;
    }

    public String getShare() {
        return share;
    }

    public String getInvitation() {
        return invitation;
    }

    public String getAnswer() {
        return answer;
    }

    public String getCompletedata() {
        return completedata;
    }

    public String getPercentage() {
        return percentage;
    }
}
