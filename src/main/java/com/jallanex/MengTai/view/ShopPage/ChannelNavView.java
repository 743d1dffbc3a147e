package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.ChannelNavResponse;

/**
 * 频道导航View契约接口
 * 定义频道导航的视图层操作
 */
public interface ChannelNavView extends BaseView {

    /**
     * 显示频道导航数据
     */
    void showChannelNav(ChannelNavResponse response);
}
