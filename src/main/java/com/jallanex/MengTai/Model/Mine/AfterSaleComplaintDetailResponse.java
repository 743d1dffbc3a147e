/*
 * Exposes one ComplaintsModel through a getter only; with no setter, the private field is filled
 * reflectively or stays null.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.SDK.Network.BaseResponseObject;

public class AfterSaleComplaintDetailResponse extends BaseResponseObject {

    private ComplaintsModel complaint;

    public ComplaintsModel getComplaint() {
        return complaint;
    }
}
