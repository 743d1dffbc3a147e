/*
 * Fetches a shop's points history through PointsService and hands it to a PointsHistoryView that
 * is never null-checked or detached.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.PointsHistoryResponse;
import com.jallanex.MengTai.contract.points.PointsHistoryView;
import com.jallanex.MengTai.mine.PointsService;
import com.jallanex.MengTai.callback.PointsHistoryCallback;

public class PointsHistoryPresenter {

    private PointsHistoryView view;
    private PointsService model;

    public PointsHistoryPresenter(PointsHistoryView view) {
        this.view = view;
        model = new PointsService();
    }

    /**
     * Both arguments are forwarded unchanged. Success shows the data, while a network error only
     * hides the loading indicator and shows no message.
     */
    public void loadPointsHistory(String shopUuid, String isPass) {
        model.getPointsHistory(shopUuid, isPass, new PointsHistoryCallback() {
            @Override
            public void onSuccess(PointsHistoryResponse data) {
                view.showPointsHistory(data);
            }

            @Override
            public void onNetworkError() {
                view.hidePointsLoading();
            }
        });
    }

}
