package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.Model.ShopCartPage.ChangeCartChooseResponse;
import com.jallanex.MengTai.Model.ShopCartPage.RemoveCarResponse;

/**
 * 购物车删除选中View契约接口
 * 定义购物车删除选中的视图层操作
 */
public interface CartChooseView {

    /**
     * 显示选择结果
     */
    void showChooseResult(ChangeCartChooseResponse response);

    /**
     * 显示删除结果
     */
    void showRemoveResult(RemoveCarResponse response);

    /**
     * 获取选中购物车ID
     */
    String getChooseCartIds();

    /**
     * 隐藏喜欢商品加载
     */
    void hideLikeLoading();

    /**
     * 加载喜欢商品
     */
    void loadLikeProducts();

    /**
     * 刷新喜欢商品
     */
    void refreshLikeProducts();

    /**
     * 获取商品ID
     */
    String getProductUuid();

    /**
     * 获取选中状态
     */
    String getChooseState();

    /**
     * 获取店铺ID
     */
    String getStoreUuid();

    /**
     * 获取选择类型
     */
    String getChooseType();
}
