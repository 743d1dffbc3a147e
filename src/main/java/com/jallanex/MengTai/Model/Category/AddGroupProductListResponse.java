/*
 * Response envelope whose data field holds an AddGroupProductListModel; everything else is
 * inherited from BaseResponseObject.
 */
package com.jallanex.MengTai.Model.Category;

import com.jallanex.SDK.Network.BaseResponseObject;

public class AddGroupProductListResponse extends BaseResponseObject {

    private AddGroupProductListModel data;

    public AddGroupProductListModel getData() {
        return data;
    }

    public void setData(AddGroupProductListModel data) {
        this.data = data;
    }
}
