/*
 * Serializable bean with a single read-only image URL string.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class PubPicModel implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

}
