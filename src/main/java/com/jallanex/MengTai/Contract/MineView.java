package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Model.Mine.MessageNumResponse;
import com.jallanex.MengTai.Model.Mine.MineResponse;

/**
 * Does not extend BaseView, so it declares its own toast and result callbacks.
 */
public interface MineView {
    void showMineInfo(MineResponse response);
    void showMessageNum(MessageNumResponse response);
    void showToast(String message);
    void showNetworkError();
    /**
     * The server refused the customer center load.
     */
    void onMineInfoRefused();
    /**
     * Called when an item was added to the cart.
     */
    void showCartAdded();
}
