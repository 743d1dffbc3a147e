/*
 * Read-only ad entry holding a name, picture key, uuid and two int counts, adPNowNum and adPNum.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class LookAdsListModel implements Serializable {

    private String adName;
    /**
     * Both counts are ints and read 0 when absent, so dividing one by the other must guard against
     * adPNum being 0.
     */
    private int adPNowNum;
    private int adPNum;
    private String adPicKey;
    private String uuid;

    public String getAdName() {
        return adName;
    }

    public int getAdPNowNum() {
        return adPNowNum;
    }

    public int getAdPNum() {
        return adPNum;
    }

    public String getAdPicKey() {
        return adPicKey;
    }

    public String getUuid() {
        return uuid;
    }
}
