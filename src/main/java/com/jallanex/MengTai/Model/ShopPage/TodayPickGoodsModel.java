/*
 * One item of the today-pick layer: a type name with its own ad array and product-window array.
 * Both are read and written through plain accessors.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

/**
 * 浮层item
 */
public class TodayPickGoodsModel implements Serializable {

    /**
     * 浮层item名
     */
    private String currentTypeName;

    /**
     * 广告位信息
     */
    private ADInteractiveModel[] adModels;

    /**
     * 商品橱窗信息
     */
    private ProductWindowInteractiveModel[] productModels;

    public String getCurrentTypeName() {
        return currentTypeName;
    }

    public void setCurrentTypeName(String currentTypeName) {
        this.currentTypeName = currentTypeName;
    }

    /**
     * Returns the array itself, not a copy; ads and product windows are set independently, so
     * either may be null while the other is filled.
     */
    public ADInteractiveModel[] getAdModels() {
        return adModels;
    }

    public void setAdModels(ADInteractiveModel[] adModels) {
        this.adModels = adModels;
    }

    public ProductWindowInteractiveModel[] getProductModels() {
        return productModels;
    }

    public void setProductModels(ProductWindowInteractiveModel[] productModels) {
        this.productModels = productModels;
    }
}
