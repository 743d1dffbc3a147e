/*
 * Holds the centre-sized and large image URLs for one gallery image; ProductDetailInfoModel keeps
 * an array of these as productMultiImage. Both are plain Strings with no URL check.
 */
package com.jallanex.MengTai.Model.Category;

import java.io.Serializable;

public class ProductMultyImageModel implements Serializable {
    private String  centerImageUrl;
    private String  bigImageUrl;

    public void setCenterImageUrl(String centerImageUrl) {
        this.centerImageUrl = centerImageUrl;
    }
    public String getCenterImageUrl() {
        return centerImageUrl;
    }
    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }


}
