/*
 * Groups a store order page: the pager model plus payOverTime, nowTime and redMoney strings, each
 * stored and returned as given and Serializable with its owner.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class StorePageOrderResultModel implements Serializable{
    private StorePageOrderPageModel pager;
    /**
     * payOverTime and nowTime are both strings, so any comparison between them for a deadline must
     * parse them first.
     */
    private String payOverTime;
    // 截至时间
    private String nowTime;
    // 红包额度
    private String redMoney;

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public StorePageOrderPageModel getPager() {
        return pager;
    }

    public void setPager(StorePageOrderPageModel pager) {
        this.pager = pager;
    }

    public String getPayOverTime() {
        return payOverTime;
    }

    public void setPayOverTime(String payOverTime) {
        this.payOverTime = payOverTime;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }
}
