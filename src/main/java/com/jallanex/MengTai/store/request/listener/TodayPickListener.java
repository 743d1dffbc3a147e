/*
 * Delivers a TodayPickDataModel when the load succeeds, or a bare error otherwise.
 */
package com.jallanex.MengTai.store.request.listener;

import com.jallanex.MengTai.Model.ShopPage.TodayPickDataModel;

public interface TodayPickListener {

    void onSuccess(TodayPickDataModel todayPick);
    void onError();
}
