/*
 * Serializable holder for three strings, actionId, actionCode and actionTitle, each read and
 * written only through its own getter and setter.
 */
package com.jallanex.SDK.Model.Order;

import java.io.Serializable;

/**
 * No constructor is declared, so a new instance starts with all three fields null.
 */
public class ActionTypeInfo implements Serializable {
    private String actionId;
    private String actionCode;
    private String actionTitle;

    public String getActionId() {
        return actionId;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getActionTitle() {
        return actionTitle;
    }




}
