/*
 * Holds a single note string, which getNote reads and no method here sets.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class RedPacketModel implements Serializable {

    private String note;

    public String getNote() {
        return note;
    }
}
