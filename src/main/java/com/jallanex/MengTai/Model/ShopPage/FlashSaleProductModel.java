/*
 * Holds one promotion product as eight strings exposed through getters only, and supports Java
 * serialization.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class FlashSaleProductModel implements Serializable {
    //促销uuid
    private String promotionUuid;
    //商品uuid
    private String productUuid;
    //商品名称
    private String productName;
    //商品价格
    private String productPrice;
    //商品图片
    private String productImage;
    //促销开始时间
    private String promotionBeginTime;
    //促销结束时间
    private String promotionEndTime;
    //当前系统时间
    private String currentSysTime;

    public String getPromotionUuid() {
        return promotionUuid;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * The price is a string, so parse it before doing arithmetic.
     */
    public String getProductPrice() {
        return productPrice;
    }

    public String getProductImage() {
        return productImage;
    }

    /**
     * Times are raw strings in no format fixed here, so a countdown must parse the begin, end and
     * current times the same way before comparing them.
     */
    public String getPromotionBeginTime() {
        return promotionBeginTime;
    }

    public String getPromotionEndTime() {
        return promotionEndTime;
    }

    public String getCurrentSysTime() {
        return currentSysTime;
    }
}
