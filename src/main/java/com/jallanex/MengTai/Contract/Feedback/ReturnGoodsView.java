/*
 * Callbacks for returning goods: it shows the return data, an error message, or a completion
 * signal without data.
 */
package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.MengTai.Model.Mine.ToBackGoodsResponse;

public interface ReturnGoodsView {
    void showToBackGoods(ToBackGoodsResponse toBackGoodsResponse);
    void showReturnError(String message);
    void onReturnDone();
}
