package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.TodayPickDataModel;

/**
 * 今日推荐View契约接口
 * 定义今日推荐的视图层操作
 */
public interface TodayPickView extends BaseView {

    /**
     * 显示今日推荐数据
     */
    void showTodayPick(TodayPickDataModel model);

    /**
     * 获取频道类型
     */
    String getChannelType();

    /**
     * 获取站点ID
     */
    String getStationUuid();
}
