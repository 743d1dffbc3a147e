/*
 * Holds a promotion's type, name and parameter model for reading only; with no setters or
 * constructor, its fields stay null unless filled reflectively or by deserialization.
 */
package com.jallanex.MengTai.Model.StorePage;

import java.io.Serializable;

public class BackPromotionModel implements Serializable{

    private String promotionType;
    private String promotionName;

    private UseDeParamModel useDeParamModel;

    public String getPromotionType() {
        return promotionType;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public UseDeParamModel getUseDeParamModel() {
        return useDeParamModel;
    }
}
