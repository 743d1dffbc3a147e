/*
 * Carries an array of product-name Strings on a BaseResponseObject; the getter returns the stored
 * array itself, or null when it was never set.
 */
package com.jallanex.MengTai.Model.SearchPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class SearchLikeKeyResponse extends BaseResponseObject {

    private String[] productNameList;

    public String[] getProductNameList() {
        return productNameList;
    }

    public void setProductNameList(String[] productNameList) {
        this.productNameList = productNameList;
    }
}
