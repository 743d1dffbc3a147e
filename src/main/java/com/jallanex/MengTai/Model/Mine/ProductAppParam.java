/*
 * Mutable parameter holder for submitting a product appraisal. It holds a score, text, an image
 * string, the order detail uuid and the customer's name and uuid, all as strings with no
 * validation.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class ProductAppParam implements Serializable {

    /**
     * appScore is text, so any numeric range is up to whoever sets it.
     */
    private String appScore;
    private String content;
    /**
     * jsonObjectImage is stored as one opaque string; nothing here builds or checks its content.
     */
    private String jsonObjectImage;
    private String orderDetailUuid;
    /**
     * customerName and customerUuid have setters but no getters, so callers can set them but
     * cannot read them back except through serialization or reflection.
     */
    private String customerName;
    private String customerUuid;

    public String getAppScore() {
        return appScore;
    }

    public void setAppScore(String appScore) {
        this.appScore = appScore;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJsonObjectImage() {
        return jsonObjectImage;
    }

    public void setJsonObjectImage(String jsonObjectImage) {
        this.jsonObjectImage = jsonObjectImage;
    }

    public String getOrderDetailUuid() {
        return orderDetailUuid;
    }

    public void setOrderDetailUuid(String orderDetailUuid) {
        this.orderDetailUuid = orderDetailUuid;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }
}
