/*
 * Describes one line of an after-sale request: its own id, the request and product ids, product
 * name, the afterServiceNum count, the order detail id and a nested order detail model. Most
 * fields are read-only; only orderDetailUuid and afterServiceUuid have setters, so only those two
 * can be filled or changed after loading.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderAfterServiceDetailModel implements Serializable {


    /**
     * uuid : b859c83a5c58465b88dba971319e984d
     * afterSaleServiceUuid : 0f5aa8e2d62441cb8c316c1cffe4ace8
     * productUuid : 1f034aca-9934-b114-8002-1a4e09a86c7b
     * productName : 进口帝皇蟹
     * afterServiceNum : 2
     * personUuid : null
     * detailUuid : 6218d8003e684b7eb711409195bfe384
     * remark : null
     * uuidList : ["b859c83a5c58465b88dba971319e984d"]
     * allImgkeyList : [{"imgkey":"assets/uploadfiles/upload2018-4-27/rkbli11uubbq3lmaott.png"},{"imgkey":"assets/uploadfiles/upload2018-4-27/udnbs29m6m3t4rvibs8.png"},{"imgkey":"assets/uploadfiles/upload2018-4-27/tcoqvmke37j2tq6c26w.png"}]
     * evidence1 : assets/uploadfiles/upload2018-4-27/rkbli11uubbq3lmaott.png
     * evidence2 : assets/uploadfiles/upload2018-4-27/udnbs29m6m3t4rvibs8.png
     * evidence3 : assets/uploadfiles/upload2018-4-27/tcoqvmke37j2tq6c26w.png
     * afterServiceUuid : 3ec49f40e7104352ad1c6aedbe1961b6
     */

    private String uuid;
    private String afterSaleServiceUuid;
    private String productUuid;
    private String productName;
    /**
     * afterServiceNum is a string, so parse it before doing arithmetic; it is null if absent.
     */
    private String afterServiceNum;
    private String detailUuid;
    /**
     * od is a full nested OrderDetailModel and is null when the reply has no order detail.
     */
    private OrderDetailModel od;
    /**
     * afterServiceUuid and afterSaleServiceUuid are separate fields with separate getters, and
     * neither is copied into the other.
     */
    private String afterServiceUuid;
    private String orderDetailUuid;

    public String getOrderDetailUuid() {
        return orderDetailUuid;
    }

    public void setOrderDetailUuid(String orderDetailUuid) {
        this.orderDetailUuid = orderDetailUuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAfterSaleServiceUuid() {
        return afterSaleServiceUuid;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getProductName() {
        return productName;
    }

    public String getAfterServiceNum() {
        return afterServiceNum;
    }

    public String getDetailUuid() {
        return detailUuid;
    }

    public OrderDetailModel getOd() {
        return od;
    }

    public String getAfterServiceUuid() {
        return afterServiceUuid;
    }

    public void setAfterServiceUuid(String afterServiceUuid) {
        this.afterServiceUuid = afterServiceUuid;
    }

}
