/*
 * Wraps a single GroupBuyListModel in the groupons field of a BaseResponseObject-based response;
 * groupons stays null until it is set.
 */
package com.jallanex.MengTai.Model.SearchPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GroupBuyListResponse  extends BaseResponseObject {

    private GroupBuyListModel groupons;

    public GroupBuyListModel getGroupons() {
        return groupons;
    }

    public void setGroupons(GroupBuyListModel groupons) {
        this.groupons = groupons;
    }
}
