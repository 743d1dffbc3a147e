/*
 * Returns arrays of after-sale service records and complaints plus a PagerNumberModel, all through
 * getters only, so the fields are filled reflectively or stay null.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class AfterSaleListResponse extends BaseResponseObject {

    private OrderAfterSaleServiceMainModel[] afterServiceList;
    private PagerNumberModel wm;
    private ComplaintsModel[] complaintList;

    public OrderAfterSaleServiceMainModel[] getAfterServiceList() {
        return afterServiceList;
    }

    public PagerNumberModel getWm() {
        return wm;
    }

    public ComplaintsModel[] getComplaintList() {
        return complaintList;
    }
}
