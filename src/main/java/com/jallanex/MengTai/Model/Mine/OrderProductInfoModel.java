/*
 * Pairs a product's multi-image model with its main product model, so an order can carry both as
 * one Serializable value.
 */
package com.jallanex.MengTai.Model.Mine;

import com.jallanex.MengTai.Model.Category.ProductMultyImageModel;
import com.jallanex.MengTai.Model.ShopCartPage.ProductMainModel;

import java.io.Serializable;

public class OrderProductInfoModel implements Serializable {
    private ProductMultyImageModel productImage;
    private ProductMainModel productMain;

    public void setProductImage(ProductMultyImageModel productImage) {
        this.productImage = productImage;
    }

    /**
     * Returns the stored reference, not a copy, and returns null until setProductImage has been
     * called.
     */
    public ProductMultyImageModel getProductImage() {
        return productImage;
    }

    public void setProductMain(ProductMainModel productMain) {
        this.productMain = productMain;
    }

    public ProductMainModel getProductMain() {
        return productMain;
    }
}
