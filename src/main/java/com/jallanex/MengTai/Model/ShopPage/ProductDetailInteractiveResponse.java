/*
 * Response wrapper holding one ProductDetailInteractiveModel in productDetailInfo, the same field
 * name that ItemDetailResponse uses for another model type; the getter and setter share the
 * reference.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ProductDetailInteractiveResponse extends BaseResponseObject {

    private ProductDetailInteractiveModel productDetailInfo;

    public ProductDetailInteractiveModel getProductDetailInfo() {
        return productDetailInfo;
    }

    public void setProductDetailInfo(ProductDetailInteractiveModel productDetailInfo) {
        this.productDetailInfo = productDetailInfo;
    }

}
