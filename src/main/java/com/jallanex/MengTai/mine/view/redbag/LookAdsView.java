/*
 * Its one own call takes the look ads list response; its other callbacks come from BaseView.
 */
package com.jallanex.MengTai.mine.view.redbag;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.LookAdsListResponse;

/**
 * Desc: 看广告列表的界面接口
 */
public interface LookAdsView extends BaseView {
    void showLookAdsList(LookAdsListResponse response);
}
