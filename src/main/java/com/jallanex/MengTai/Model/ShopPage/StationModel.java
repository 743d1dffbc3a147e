/*
 * Read-only serializable bean for one station: uuid, English name and name, each exposed by a
 * getter with no setters.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class StationModel implements Serializable {
    private String uuid;
    private String stationEnName;
    private String stationName;

    public String getUuid() {
        return uuid;
    }

    public String getStationEnName() {
        return stationEnName;
    }

    public String getStationName() {
        return stationName;
    }
}
