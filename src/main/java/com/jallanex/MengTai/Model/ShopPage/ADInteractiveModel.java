/*
 * Holds one ad-slot entry as two strings, a link target and an image address, with plain getters
 * and setters and Java serialization support.
 */
package com.jallanex.MengTai.Model.ShopPage;

import java.io.Serializable;

//广告位链接
public class ADInteractiveModel implements Serializable {
    // 链接到的位置
    private String actionType;
    // 图片url
    private String imageUrl;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
