package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsCateResponse;

/**
 * 拼团分类View契约接口
 * 定义拼团分类的视图层操作
 */
public interface FightGroupsCateView extends BaseView {

    /**
     * 显示拼团分类数据
     */
    void showFightGroupsCate(FightGroupsCateResponse response);
}
