package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

/**
 * Per the field comments, an empty string hides the button, so callers must compare against "" and
 * not only against null.
 */
public class StoreButtonModel implements Serializable {
    /**
     * Cancel the assembly button (hidden if Forbidden is an empty string)
     */
    private String cancelButton;
    /**
     * Modify Price of Components (If Forbidden is an Empty String, Hide)
     */
    private String editPriceButton;
    /**
     * Go to the shipping component (hidden if Forbidden is an empty string)
     */
    private String goSendGoodsButton;

    /**
     * Returns null when the value was never set, which is a different case from the empty string
     * that hides the button.
     */
    public String getCancelButton() {
        return cancelButton;
    }

    public void setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
    }

    public String getEditPriceButton() {
        return editPriceButton;
    }

    public void setEditPriceButton(String editPriceButton) {
        this.editPriceButton = editPriceButton;
    }

    public String getGoSendGoodsButton() {
        return goSendGoodsButton;
    }

    public void setGoSendGoodsButton(String goSendGoodsButton) {
        this.goSendGoodsButton = goSendGoodsButton;
    }
}
