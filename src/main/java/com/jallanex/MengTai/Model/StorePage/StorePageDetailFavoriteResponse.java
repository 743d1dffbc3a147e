/*
 * Holds the uuid sent back when a store detail page is favorited.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class StorePageDetailFavoriteResponse implements Serializable {

    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
