/*
 * Read-only promotion record holding begin, end and current times as strings, a detail, image,
 * name and uuid, and an array of AttendDetail entries.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class TranslatePromptionModel implements Serializable {

    private String beginTime;
    private String endTime;
    /**
     * All three times are strings, so they must be parsed into a common form before comparison;
     * string order matches time order only when every value uses the same fixed-width format.
     */
    private String nowTime;
    private String promotionDetail;
    private String promotionImage;
    private String promotionName;
    private AttendDetail[] promotionStoreAttendDetailList;
    private String uuid;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public String getPromotionDetail() {
        return promotionDetail;
    }

    public String getPromotionImage() {
        return promotionImage;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public AttendDetail[] getPromotionStoreAttendDetailList() {
        return promotionStoreAttendDetailList;
    }

    public String getUuid() {
        return uuid;
    }

    /** One product taking part in the promotion, with its promotion price. */
    public static class AttendDetail implements Serializable {
        /**
         * price is a primitive double, so an absent price reads as 0.0.
         */
        private double price;
        private String productUuid;

        public double getPrice() {
            return price;
        }

        public String getProductUuid() {
            return productUuid;
        }
    }
}
