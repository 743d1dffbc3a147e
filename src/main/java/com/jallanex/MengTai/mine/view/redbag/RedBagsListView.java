/*
 * Callbacks for a red bags list: the red bags response and the detail response each have their own
 * show call and a separate append call.
 */
package com.jallanex.MengTai.mine.view.redbag;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;

public interface RedBagsListView extends BaseView {
    void showRedBagsList(RedBagsResponse redBagsResponse);
    void showRedBagsDetailList(RedBagsDetailResponse redBagsDetailResponse);
    void appendRedBagsList(RedBagsResponse redBagsResponse);
    void appendRedBagsDetailList(RedBagsDetailResponse redBagsDetailResponse);
}
