/*
 * Page container for RedPacketModel entries; results stays null until it is set, so a null array
 * and an empty one can both reach callers.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

/**
 * 红包
 */
public class RedPacketMainModel implements Serializable {
    private RedPacketModel[] results;

    public RedPacketModel[] getResults() {
        return results;
    }

    public void setResults(RedPacketModel[] results) {
        this.results = results;
    }
}
