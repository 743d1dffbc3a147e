/*
 * Wraps one BrowsingHistoryPagerModel, under the field name pager, on top of BaseResponseObject,
 * with a getter and setter.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class BrowsingHistoryResponse extends BaseResponseObject implements Serializable {

    private BrowsingHistoryPagerModel pager;

    public BrowsingHistoryPagerModel getPager() {
        return pager;
    }

    public void setPager(BrowsingHistoryPagerModel pager) {
        this.pager = pager;
    }
}
