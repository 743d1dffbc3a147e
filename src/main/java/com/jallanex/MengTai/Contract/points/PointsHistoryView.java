/*
 * Callbacks a points history screen implements to show results.
 */
package com.jallanex.MengTai.contract.points;

import com.jallanex.MengTai.Model.Mine.PointsHistoryResponse;

/**
 * 积分明细View契约接口
 */
public interface PointsHistoryView {

    void showPointsHistory(PointsHistoryResponse response);

    /**
     * Ends the points loading state.
     */
    void hidePointsLoading();
}
