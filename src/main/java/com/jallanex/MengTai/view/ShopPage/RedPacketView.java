package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.RedPacketListResponse;
import com.jallanex.MengTai.Model.ShopPage.ShopPageMsgResponse;

/**
 * 红包列表View契约接口
 * 定义红包列表的视图层操作
 */
public interface RedPacketView extends BaseView {

    /**
     * 显示红包列表数据
     */
    void showRedPackets(RedPacketListResponse response);

    /**
     * 显示店铺消息
     */
    void showShopMessages(ShopPageMsgResponse response);

    /**
     * 已加入购物车
     */
    void showCartAdded();

    /**
     * 网络异常
     */
    void showNetworkError();
}
