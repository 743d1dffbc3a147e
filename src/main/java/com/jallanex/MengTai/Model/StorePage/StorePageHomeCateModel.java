/*
 * Describes one home navigation entry: an action type, a category id, an image and a name. All
 * four are Strings with plain getters and setters.
 */
package com.jallanex.MengTai.Model.StorePage;

/**
 * Unlike ServiceOrderModel and the other Model classes beside it, this class does not implement
 * Serializable, so Java serialization of it throws NotSerializableException.
 */
public class StorePageHomeCateModel {

    private String actionType ;
    private String categoryUuid;
    private String navImage ;
    private String navName ;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public String getNavImage() {
        return navImage;
    }

    public void setNavImage(String navImage) {
        this.navImage = navImage;
    }

    public String getNavName() {
        return navName;
    }

    public void setNavName(String navName) {
        this.navName = navName;
    }
}
