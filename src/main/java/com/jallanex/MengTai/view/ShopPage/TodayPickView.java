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
     * 获取今日推荐标题
     */
    String getTodayPickTitle();

    /**
     * 获取今日推荐图片
     */
    String getTodayPickImage();
}
