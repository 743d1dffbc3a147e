/*
 * Serializable bean of six string fields that describe one navigation entry: action type, image
 * URL, description, icon, name and number. Each field has a plain getter and setter with no
 * checks, so any of them may be null or empty.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

/**
 * 首页跑马灯
 */
public class NavigationInteractiveModel implements Serializable {

    /**
     * Stored as free text; nothing here limits it to a known set of values.
     */
    private String actionType;
    private String imgUrl;
    private String navDesc;
    private String navIcon;
    private String navName;
    private String navNo;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNavDesc() {
        return navDesc;
    }

    public void setNavDesc(String navDesc) {
        this.navDesc = navDesc;
    }

    public String getNavIcon() {
        return navIcon;
    }

    public void setNavIcon(String navIcon) {
        this.navIcon = navIcon;
    }

    public String getNavName() {
        return navName;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }

    public String getNavNo() {
        return navNo;
    }

    public void setNavNo(String navNo) {
        this.navNo = navNo;
    }
}
