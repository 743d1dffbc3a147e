/*
 * Serializable bean for a promotion's name, give type, coupon gifts and product gifts; the class
 * declares no accessors.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;
import java.util.List;

public class PromotionModel implements Serializable {

    private String name;
    private String giveType;
    private List<String> couponGifts;
    private List<ProductGift> productGift;

}
