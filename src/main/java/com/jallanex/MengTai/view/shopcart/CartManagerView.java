/*
 * The screen names the address to remove and then gets back the server's reply.
 */
package com.jallanex.MengTai.view.shopcart;

import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * Screen that removes a consignee address through CartCheckPresenter: it names the address and
 * gets the server's reply.
 */
public interface CartManagerView {

    /**
     * Read by the presenter before it sends the removal.
     */
    String getAddressUuid();

    void showAddressDeleted(BaseResponseObject response);
}
