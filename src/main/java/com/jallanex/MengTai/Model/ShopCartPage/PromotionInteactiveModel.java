/*
 * Carries a single promotion name, which its getter reads and no method here sets.
 */
package com.jallanex.MengTai.Model.ShopCartPage;

import java.io.Serializable;

public class PromotionInteactiveModel implements Serializable {

    private String promotionName;

    public String getPromotionName() {
        return promotionName;
    }
}
