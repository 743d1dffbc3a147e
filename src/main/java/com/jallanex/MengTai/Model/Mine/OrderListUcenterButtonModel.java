/*
 * Holds three boolean flags for an order's refund, repair and show-order buttons, each with an
 * is-prefixed getter and a setter; all read false until set.
 */
package com.jallanex.MengTai.Model.Mine;

import java.io.Serializable;

public class OrderListUcenterButtonModel implements Serializable {

    //退款按钮
    private boolean refundButton;
    //返修按钮
    private boolean repairGoodButton;
    //显示订单按钮
    private boolean showOrderButton;

    /**
     * Being primitive, the refund flag cannot be null and reads false when unset.
     */
    public boolean isRefundButton() {
        return refundButton;
    }

    public void setRefundButton(boolean refundButton) {
        this.refundButton = refundButton;
    }

    public boolean isRepairGoodButton() {
        return repairGoodButton;
    }

    public void setRepairGoodButton(boolean repairGoodButton) {
        this.repairGoodButton = repairGoodButton;
    }

    public boolean isShowOrderButton() {
        return showOrderButton;
    }

    public void setShowOrderButton(boolean showOrderButton) {
        this.showOrderButton = showOrderButton;
    }
}
