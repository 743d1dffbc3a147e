/*
 * Read-only record of one product appraisal, linking order, order-detail, product and customer
 * identifiers to a score, content and time, all as Strings.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ProductAppraiseModel implements Serializable {
    private String productName;
    private String orderId;
    private String orderAppraiseUuid;
    private String orderDetailUuid;
    private String productUuid;
    private String customerUuid;
    private String appScore;
    private String appContent;
    private String appTime;


    public String getProductName() {
        return productName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderAppraiseUuid() {
        return orderAppraiseUuid;
    }

    public String getOrderDetailUuid() {
        return orderDetailUuid;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    /**
     * The score is a String, so comparing scores requires parsing first; as text, "10" sorts
     * before "9".
     */
    public String getAppScore() {
        return appScore;
    }

    public String getAppContent() {
        return appContent;
    }

    public String getAppTime() {
        return appTime;
    }
}
