package com.jallanex.MengTai.shopcart2;

import java.util.ArrayList;

/**
 * 购物车列表View契约接口
 * 定义购物车列表的视图层操作
 */
public interface CartListView {

    /**
     * 显示购物车列表
     */
    void showCartList(ArrayList<Object> result);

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
     * 获取属性ID
     */
    String getAttrIds();

    /**
     * 获取购买数量
     */
    int getBuyNum();
}
