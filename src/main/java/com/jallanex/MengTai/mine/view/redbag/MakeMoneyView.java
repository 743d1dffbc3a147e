/*
 * Callbacks for the make money screen, which receives the numbers response and the red bags
 * response in two independent calls.
 */
package com.jallanex.MengTai.mine.view.redbag;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.MakeMoneyNumbersResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;

public interface MakeMoneyView extends BaseView{
    void showMakeMoneyNumbers(MakeMoneyNumbersResponse makeMoneyNumbersResponse);
    void showMakeMoneyRedBags(RedBagsResponse redBagsResponse);
}
