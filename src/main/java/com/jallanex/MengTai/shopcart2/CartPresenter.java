package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.view.shopcart.CartManagerView;
import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 购物车管理Presenter契约接口
 */
public interface CartPresenter extends CartManagerView {

    /**
     * Shows the reply of a deleted address.
     */
    void showAddressDeleted(BaseResponseObject response);

    void getCategoryId();

    void showConsigneeEmpty();

    void refreshConsigneeList();

    /**
     * Returns the uuid of the address to delete.
     */
    String getAddressUuid();
}
