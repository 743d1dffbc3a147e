/*
 * Response wrapper that pairs a BaseWebModel named wm with an array of ProductAttrPriceModel
 * products; both are read-only here and null until filled.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.MengTai.Model.Mine.BaseWebModel;
import com.jallanex.SDK.Network.BaseResponseObject;

public class StoreAllProductResponse extends BaseResponseObject {

    private BaseWebModel wm;
    private ProductAttrPriceModel[] products;

    public ProductAttrPriceModel[] getProducts() {
        return products;
    }

    public BaseWebModel getWm() {
        return wm;
    }

}
