/*
 * Extends the base response with one uuid string that has a getter but no setter.
 */
package com.jallanex.MengTai.Model.ShopPage;

import com.jallanex.SDK.Network.BaseResponseObject;

//收藏添加（店铺）
public class AddStoreFavoriteResponse extends BaseResponseObject {
    //收藏关系UUID
    private String uuid;

    public String getUuid() {
        return uuid;
    }
}
