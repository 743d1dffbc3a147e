/*
 * Response carrying a BaseWebModel and an array of points entries, both readable only through
 * getters.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class PointsHistoryResponse extends BaseResponseObject {
    private BaseWebModel wm;
    /**
     * Null until filled from outside the class and possibly empty, so check both before iterating.
     */
    private PointsListModel[] vipclubIntegralList;

    public BaseWebModel getWm() {
        return wm;
    }

    public PointsListModel[] getVipclubIntegralList() {
        return vipclubIntegralList;
    }
}
