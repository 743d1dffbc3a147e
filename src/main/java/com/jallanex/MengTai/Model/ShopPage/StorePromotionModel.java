/*
 * Holds one store promotion, with its id, name and begin, end and current times as text, plus an
 * array of the products taking part. Both the outer class and its nested product type expose
 * getters only. None of their methods assigns a field, so every value stays null until the private
 * fields are written by other means.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

/**
 * 店铺路演
 */
public class StorePromotionModel implements Serializable {

    /**
     * Serializable, like its outer class, so a StorePromotionModel with a non-null list can be
     * serialized.
     */
    public static class StorePromotionProductModel implements Serializable {

        /**
         * Each product repeats its own promotionUuid and times, so one product can be checked
         * against its promotion window without the outer model.
         */
        public String getPromotionUuid() {
            return promotionUuid;
        }

        private String promotionUuid;
        /**
         * 商品UUID
         */
        private String productUuid;

        public String getProductUuid() {
            return productUuid;
        }

        /**
         * 商品名称
         */
        private String productName;

        public String getProductName() {
            return productName;
        }

        /**
         * 商品价格
         */
        private String productPrice;

        public String getProductPrice() {
            return productPrice;
        }

        /**
         * 商品图片
         */
        private String productImage;

        public String getProductImage() {
            return productImage;
        }

        /**
         * 路演开始时间
         */
        private String promotionBeginTime;

        /**
         * Times are text; comparing them needs parsing first, since string order matches time
         * order only for fixed-width formats.
         */
        public String getPromotionBeginTime() {
            return promotionBeginTime;
        }

        /**
         * 路演结束时间
         */
        private String promotionEndTime;

        public String getPromotionEndTime() {
            return promotionEndTime;
        }

        /**
         * 当前时间
         */
        private String currentSysTime;

        /**
         * Carries its own current time, so a countdown can be worked out from this product alone
         * as end time minus this value.
         */
        public String getCurrentSysTime() {
            return currentSysTime;
        }
    }

    /**
     * 路演对象
     */
    private StorePromotionProductModel[] list;

    /**
     * Returned as held; there is no setter, so it is null unless the private field is written
     * directly.
     */
    public String getPromotionUuid() {
        return promotionUuid;
    }

    /**
     * 路演UUID
     */
    private String promotionUuid;

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public String getCurrentSysTime() {
        return currentSysTime;
    }

    /**
     * 开始时间
     */
    private String beginTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 路演名称
     */
    private String promotionName;

    /**
     * 当前系统时间
     */
    private String currentSysTime;

    /**
     * Returns the product array itself, not a copy; null when absent.
     */
    public StorePromotionProductModel[] getList() {
        return list;
    }
}
