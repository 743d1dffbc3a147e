/*
 * View contract through which a presenter hands the loaded group-buy product list to the screen.
 */
package com.jallanex.MengTai.contract;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyListResponse;

public interface GroupBuyListView extends BaseView {

    /**
     * 显示团购商品
     */
    void showGroupBuyList(GroupBuyListResponse groupBuyListResponse);
}
