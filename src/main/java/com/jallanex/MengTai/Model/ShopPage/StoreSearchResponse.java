/*
 * Extends BaseResponseObject with an array of ProductsModel and a wm value of type WebModel, both
 * returned as stored.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.MengTai.Model.SearchPage.ProductsModel;
import com.jallanex.SDK.Network.BaseResponseObject;

import java.io.Serializable;

public class StoreSearchResponse extends BaseResponseObject implements Serializable {

    private ProductsModel[] products;
    private WebModel wm;

    public ProductsModel[] getProducts() {
        return products;
    }

    public WebModel getWm() {
        return wm;
    }
}
