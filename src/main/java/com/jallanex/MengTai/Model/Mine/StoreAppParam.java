/*
 * Collects an order rating request: the order id, four scores, free-text content and the customer
 * id, all as strings set and read through accessors. Unlike most of its neighbours it does not
 * implement Serializable, so Java serialization of an instance would throw
 * NotSerializableException.
 */
package com.jallanex.MengTai.Model.Mine;

public class StoreAppParam {
    /**
     * orderMainUuid
     */
    private String orderMainUuid;
    /**
     * Shop rating
     */
    private String storeScore;
    /**
     * Logistics Rating
     */
    private String speedScore;
    /**
     * Description Rating
     */
    private String descScore;
    /**
     * Service Rating
     */
    private String serviceScore;

    /**
     * content and customerUuid have no label; content is kept as free text with no length or
     * emptiness check.
     */
    private String content;

    private String customerUuid;

    public String getOrderMainUuid() {
        return orderMainUuid;
    }

    public void setOrderMainUuid(String orderMainUuid) {
        this.orderMainUuid = orderMainUuid;
    }

    /**
     * Scores are strings, so no range is enforced here; a caller sending numeric ratings must
     * convert and validate them itself.
     */
    public String getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(String storeScore) {
        this.storeScore = storeScore;
    }

    public String getSpeedScore() {
        return speedScore;
    }

    public void setSpeedScore(String speedScore) {
        this.speedScore = speedScore;
    }

    public String getDescScore() {
        return descScore;
    }

    public void setDescScore(String descScore) {
        this.descScore = descScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }
}
