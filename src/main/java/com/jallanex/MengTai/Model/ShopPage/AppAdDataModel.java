/*
 * Read-only advert entry holding actionType and actionTarget as strings, beside a navigation icon
 * and URL, all filled without setters.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class AppAdDataModel implements Serializable {

    private String actionTarget;
    private String actionType;
    private String navIcon;
    private String navUrl;

    public String getActionTarget() {
        return actionTarget;
    }

    public String getActionType() {
        return actionType;
    }

    public String getNavIcon() {
        return navIcon;
    }

    public String getNavUrl() {
        return navUrl;
    }
}
