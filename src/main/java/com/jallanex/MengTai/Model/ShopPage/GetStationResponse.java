/*
 * Response wrapper for a single StationModel, read-only here because the class has a getter and no
 * setter.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class GetStationResponse extends BaseResponseObject {
    private StationModel station;

    public StationModel getStation() {
        return station;
    }
}
