/*
 * Receives the award winning list response, alongside whatever callbacks BaseView declares.
 */
package com.jallanex.MengTai.mine.view.redbag;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.AwardWinningListResponse;

public interface AwardWinningView extends BaseView{
    void showAwardWinningList(AwardWinningListResponse response);
}
