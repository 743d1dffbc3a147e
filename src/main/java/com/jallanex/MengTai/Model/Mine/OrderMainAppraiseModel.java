/*
 * Read-only appraisal of an order: free text, a uuid and three integer scores.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderMainAppraiseModel implements Serializable {

    private String content;
    /**
     * The scores are primitive ints, so an unset score reads as 0; no range is enforced here.
     */
    private int environmentScore;
    private int serviceScore;
    private int storeScore;
    private String uuid;

    public String getContent() {
        return content;
    }

    public int getEnvironmentScore() {
        return environmentScore;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public int getStoreScore() {
        return storeScore;
    }

    public String getUuid() {
        return uuid;
    }
}
