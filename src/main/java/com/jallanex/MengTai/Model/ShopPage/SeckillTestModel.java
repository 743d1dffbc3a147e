/*
 * Mutable serializable bean that pairs a slotTime string with a state string; both are free text
 * with plain getters and setters and no validation.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class SeckillTestModel implements Serializable {
    private String slotTime;
    private String state;

    public String getSlotTime() {
        return slotTime;
    }

    public void setSlotTime(String slotTime) {
        this.slotTime = slotTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
