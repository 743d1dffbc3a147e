/*
 * Read-only banner record holding an action type, image URL, navigation icon and navigation URL,
 * all strings that no setter writes.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

public class BannerInteractiveModel implements Serializable {

    private String actionType;
    private String imageUrl;
    private String navIcon;
    private String navUrl;

    public String getActionType() {
        return actionType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNavIcon() {
        return navIcon;
    }

    public String getNavUrl() {
        return navUrl;
    }
}
