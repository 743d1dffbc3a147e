/*
 * Carries a store model, distance and favoriteState text, redAccount, a GroupBuyModel and a
 * ServiceCommentNumberModel as plain fields on top of BaseResponseObject, each read and written
 * through its own getter and setter with no logic between them.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.SDK.Network.BaseResponseObject;

public class ServiceGoodResponse extends BaseResponseObject {

    private ServiceStoreModel storeShop;
    /**
     * Distance is kept as text rather than a number, and the class does no parsing, so sorting or
     * comparing distances needs conversion by the caller.
     */
    private String distance;
    private String favoriteState;
    private String redAccount;
    private GroupBuyModel groupBuyModel;
    /**
     * Unset object fields here, like this one, stay null, and the getters return them as they are
     * with no default substituted.
     */
    private ServiceCommentNumberModel sam;

    public ServiceStoreModel getStoreShop() {
        return storeShop;
    }

    public void setStoreShop(ServiceStoreModel storeShop) {
        this.storeShop = storeShop;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getFavoriteState() {
        return favoriteState;
    }

    public void setFavoriteState(String favoriteState) {
        this.favoriteState = favoriteState;
    }

    public String getRedAccount() {
        return redAccount;
    }

    public void setRedAccount(String redAccount) {
        this.redAccount = redAccount;
    }

    public GroupBuyModel getGroupBuyModel() {
        return groupBuyModel;
    }

    public void setGroupBuyModel(GroupBuyModel groupBuyModel) {
        this.groupBuyModel = groupBuyModel;
    }

    public ServiceCommentNumberModel getSam() {
        return sam;
    }

    public void setSam(ServiceCommentNumberModel sam) {
        this.sam = sam;
    }
}
