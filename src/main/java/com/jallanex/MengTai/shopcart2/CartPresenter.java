package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.view.shopcart.CartManagerView;
import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 购物车管理Presenter契约接口
 */
public interface CartPresenter extends CartManagerView {

    /**
     * Shows the cart manager result response.
     */
    void showCartManagerResult(BaseResponseObject response);

    void getCategoryId();

    void showConsigneeEmpty();

    void refreshConsigneeList();

    /**
     * Returns the cart manager ID.
     */
    String getCartManagerId();
}
