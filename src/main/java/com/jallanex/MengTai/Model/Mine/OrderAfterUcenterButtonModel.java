/*
 * Seven boolean flags sit in one Serializable object, and each is false until its setter is
 * called. No method reads or changes any flag but its own, so any rule linking the flags is left
 * to the code that reads them.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderAfterUcenterButtonModel implements Serializable {
    /*

     "applyArbitrateButton" : false,
     "arbitrateComplete" : false,
     "arbitrateing" : false,
     "cancelButton" : false,
     "updateButton" : false

     */
    private boolean appealButton;
    /**
     * The sample above shows this flag and the other four listed keys all false, which is also
     * their default here.
     */
    private boolean applyArbitrateButton;//申请仲裁时显示
    private boolean arbitrateComplete;
    /**
     * Setting this does not clear applyArbitrateButton, so both can be true at once; any exclusion
     * between them is up to the reader.
     */
    private boolean arbitrateing;//维权中不显示申请仲裁
    private boolean cancelButton;//撤销申请
    private boolean updateButton;

    /**
     * Like appealButton, this is not among the keys in the sample above, so it stays false unless
     * set.
     */
    private boolean toBackGoods;//填写退货信息


    public boolean isAppealButton() {
        return appealButton;
    }

    public void setAppealButton(boolean appealButton) {
        this.appealButton = appealButton;
    }

    public boolean isApplyArbitrateButton() {
        return applyArbitrateButton;
    }

    public void setApplyArbitrateButton(boolean applyArbitrateButton) {
        this.applyArbitrateButton = applyArbitrateButton;
    }

    public boolean isArbitrateComplete() {
        return arbitrateComplete;
    }

    public void setArbitrateComplete(boolean arbitrateComplete) {
        this.arbitrateComplete = arbitrateComplete;
    }

    public boolean isArbitrateing() {
        return arbitrateing;
    }

    public void setArbitrateing(boolean arbitrateing) {
        this.arbitrateing = arbitrateing;
    }

    public boolean isCancelButton() {
        return cancelButton;
    }

    public void setCancelButton(boolean cancelButton) {
        this.cancelButton = cancelButton;
    }

    public boolean isToBackGoods() {
        return toBackGoods;
    }

    public void setToBackGoods(boolean toBackGoods) {
        this.toBackGoods = toBackGoods;
    }

    public boolean isUpdateButton() {
        return updateButton;
    }

    public void setUpdateButton(boolean updateButton) {
        this.updateButton = updateButton;
    }
}
