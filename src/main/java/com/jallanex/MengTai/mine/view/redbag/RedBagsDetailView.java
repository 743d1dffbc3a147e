/*
 * Receives a red bags detail response and a red bags response through separate calls, in addition
 * to what BaseView declares.
 */
package com.jallanex.MengTai.mine.view.redbag;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;

public interface RedBagsDetailView extends BaseView{
    void showRedBagsDetail(RedBagsDetailResponse redBagsDetailResponse);
    void showRedBags(RedBagsResponse redBagsResponse);
}
