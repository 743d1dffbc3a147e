/*
 * Callbacks for browsing history: it shows the history response and signals, without data, that
 * the history was cleared.
 */
package com.jallanex.MengTai.mine.view.collection;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.BrowsingHistoryResponse;

public interface BrowsingHistoryView extends BaseView {
    void showBrowsingHistory(BrowsingHistoryResponse response);
    void onHistoryCleared();
}
