/*
 * Receives red bags detail and red bags responses, and unlike the list view it also reports its
 * own index and title when asked.
 */
package com.jallanex.MengTai.mine.view.redbag;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;

public interface RedBagsHomeView extends BaseView {
    void showHomeDetail(RedBagsDetailResponse redBagsDetailResponse);
    void showHomeRedBags(RedBagsResponse redBagsResponse);
    int getHomeIndex();
    String getHomeTitle();
}
