/*
 * Describes one discount: who created it and when, the entity it frees, its amount and type, and
 * the promotion it comes from. Every field has a plain getter and setter pair, so callers may
 * build or edit it freely, and no method checks or links the values.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class DiscountModel implements Serializable {

    private String createOpeTime;
    private String createOper;
    private String freeEntityUuid;
    private String note;
    /**
     * freeMoney is the only numeric field, and as a primitive double it reads 0.0 when never set,
     * never null, so a zero cannot tell an unset amount from a real zero discount.
     */
    private double freeMoney;
    /**
     * The type codes here are plain strings, so compare them with equals, not ==.
     */
    private String freeType;
    private String promotionType;
    private String promotionName;
    private String promotionTypeName;



    /**
     * 下面是getter 和 setter方法
     */

    public String getCreateOpeTime() {
        return createOpeTime;
    }

    public void setCreateOpeTime(String createOpeTime) {
        this.createOpeTime = createOpeTime;
    }

    public String getCreateOper() {
        return createOper;
    }

    public void setCreateOper(String createOper) {
        this.createOper = createOper;
    }

    public String getFreeEntityUuid() {
        return freeEntityUuid;
    }

    public void setFreeEntityUuid(String freeEntityUuid) {
        this.freeEntityUuid = freeEntityUuid;
    }

    public double getFreeMoney() {
        return freeMoney;
    }

    public void setFreeMoney(double freeMoney) {
        this.freeMoney = freeMoney;
    }

    public String getFreeType() {
        return freeType;
    }

    public void setFreeType(String freeType) {
        this.freeType = freeType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionTypeName() {
        return promotionTypeName;
    }

    public void setPromotionTypeName(String promotionTypeName) {
        this.promotionTypeName = promotionTypeName;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }


}
