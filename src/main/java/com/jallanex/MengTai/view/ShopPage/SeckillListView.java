package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.SeckillListResponse;

/**
 * 秒杀列表View契约接口
 * 定义秒杀列表的视图层操作
 */
public interface SeckillListView extends BaseView {

    /**
     * 显示秒杀列表
     */
    void showSeckillList(SeckillListResponse response);
}
