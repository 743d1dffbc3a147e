package com.jallanex.MengTai.Contract;

import com.jallanex.MengTai.Model.Mine.MessageNumResponse;
import com.jallanex.MengTai.Model.Mine.MineResponse;

/**
 * Does not extend BaseView, so it declares its own toast and loading callbacks.
 */
public interface MineView {
    void showMineInfo(MineResponse response);
    void showMessageNum(MessageNumResponse response);
    void showToast(String message);
    void onLoadStart();
    void onLoadFinish();
    /**
     * Called when a refresh completes, separately from the load start and finish callbacks.
     */
    void onRefreshDone();
}
