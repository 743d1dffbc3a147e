/*
 * Pairs a customer's name and image with a nested ProductAppraise that holds the time, text and
 * score of one appraisal.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class ProductAppraiseContent implements Serializable {

    private String customerImage;
    private String customerName;
    private ProductAppraise productAppraise;

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public ProductAppraise getProductAppraise() {
        return productAppraise;
    }

    public static class ProductAppraise implements Serializable {

        private String appTime;
        private String appContent;
        /**
         * appScore is an int, so an absent score reads as 0; appTime stays an unparsed string.
         */
        private int appScore;

        public String getAppTime() {
            return appTime;
        }

        public String getAppContent() {
            return appContent;
        }

        public int getAppScore() {
            return appScore;
        }
    }
}
