/*
 * Base network response that is also Serializable, carrying a LookAdsModel pager and the reward
 * amount as a string; both fields have getters and setters and start null.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class LookAdsListResponse extends BaseResponseObject implements Serializable {
    private LookAdsModel pager;
    private String rewardsMoney;///每次去广告赚取的红包

    public LookAdsModel getPager() {
        return pager;
    }

    public void setPager(LookAdsModel pager) {
        this.pager = pager;
    }

    public String getRewardsMoney() {
        return rewardsMoney;
    }

    public void setRewardsMoney(String rewardsMoney) {
        this.rewardsMoney = rewardsMoney;
    }
}
