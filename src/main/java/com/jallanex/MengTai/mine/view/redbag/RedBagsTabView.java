/*
 * Receives red bags detail and red bags responses for one tab, and answers queries for that tab's
 * index and title.
 */
package com.jallanex.MengTai.mine.view.redbag;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;

public interface RedBagsTabView extends BaseView{
    void showTabDetail(RedBagsDetailResponse redBagsDetailResponse);
    void showTabRedBags(RedBagsResponse redBagsResponse);
    int getTabIndex();
    String getTabTitle();
}
