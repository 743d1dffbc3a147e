/*
 * Gathers the inputs of one service evaluation: store, product and order identifiers, three
 * integer scores, a remark, tag and image-key strings, and two appraisal identifiers. Each field
 * has a plain getter and setter that store and return values exactly as given, with no range or
 * null checks.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class PublishServiceEvaluationModel implements Serializable {
    private String storeUuid;//门店id
    private String productUuid;
    private String orderUuid;
    private String orderId;
    /**
     * The three scores are primitive ints, so an unset score reads as 0 rather than null, and a
     * missing score cannot be told apart from a zero.
     */
    private int environmentScore;
    private int serviceScore;
    private int storeScore;
    private String serveRemark;
    /**
     * Held as a single String, and this class neither splits nor joins it, so any list format is
     * up to callers.
     */
    private String storeTagUuids;//标签
    /**
     * Also a single String that is passed through unchanged.
     */
    private String imageKeys;
    /**
     * orderAppraiseUuid and productAppraiseUuid are independent; setting one leaves the other as
     * it was.
     */
    private String orderAppraiseUuid;
    private String productAppraiseUuid;

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getEnvironmentScore() {
        return environmentScore;
    }

    /**
     * Stores any int, including negatives or values beyond the caller's scale; no clamping happens
     * here.
     */
    public void setEnvironmentScore(int environmentScore) {
        this.environmentScore = environmentScore;
    }

    public int getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(int serviceScore) {
        this.serviceScore = serviceScore;
    }

    public int getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(int storeScore) {
        this.storeScore = storeScore;
    }

    public String getServeRemark() {
        return serveRemark;
    }

    public void setServeRemark(String serveRemark) {
        this.serveRemark = serveRemark;
    }

    public String getStoreTagUuids() {
        return storeTagUuids;
    }

    public void setStoreTagUuids(String storeTagUuids) {
        this.storeTagUuids = storeTagUuids;
    }

    public String getImageKeys() {
        return imageKeys;
    }

    public void setImageKeys(String imageKeys) {
        this.imageKeys = imageKeys;
    }

    public String getOrderAppraiseUuid() {
        return orderAppraiseUuid;
    }

    public void setOrderAppraiseUuid(String orderAppraiseUuid) {
        this.orderAppraiseUuid = orderAppraiseUuid;
    }

    public String getProductAppraiseUuid() {
        return productAppraiseUuid;
    }

    public void setProductAppraiseUuid(String productAppraiseUuid) {
        this.productAppraiseUuid = productAppraiseUuid;
    }
}
