/*
 * Shows an evaluation list model, or signals, without data, that the list is empty.
 */
package com.jallanex.MengTai.mine.view.evaluate;

import com.jallanex.MengTai.Model.Mine.EvaluateListModel;

public interface EvaluateView {
    void showEvaluateList(EvaluateListModel evaluateListModel);
    void onEvaluateEmpty();
}
