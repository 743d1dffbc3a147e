/*
 * Mutable response holding two price strings, an array of refund models, a string array and a
 * main-model reference, each with a plain getter and setter. Setters keep the caller's arrays
 * without copying, so later edits to those arrays show through the getters.
 */
package com.jallanex.MengTai.Model.StorePage;

import com.jallanex.SDK.Network.BaseResponseObject;

public class EditServiceRefundResponse extends BaseResponseObject {
    private String redFreePrice;
    private String reducePrice;
    private OrderRefundModel[] remodel;
    private String[] relist;

    public String[] getRelist() {
        return relist;
    }

    public void setRelist(String[] relist) {
        this.relist = relist;
    }

    public BaseO2OMainModel getO2omainModel() {
        return o2omainModel;
    }

    public void setO2omainModel(BaseO2OMainModel o2omainModel) {
        this.o2omainModel = o2omainModel;
    }

    /**
     * Declared after its accessors; field order in Java does not affect their use.
     */
    private BaseO2OMainModel o2omainModel;
    public String getRedFreePrice() {
        return redFreePrice;
    }

    public void setRedFreePrice(String redFreePrice) {
        this.redFreePrice = redFreePrice;
    }


    public String getReducePrice() {
        return reducePrice;
    }

    public void setReducePrice(String reducePrice) {
        this.reducePrice = reducePrice;
    }

    public OrderRefundModel[] getRemodel() {
        return remodel;
    }

    public void setRemodel(OrderRefundModel[] remodel) {
        this.remodel = remodel;
    }
}
