package com.jallanex.MengTai.shopcart2;

import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikeProductModel;
import com.jallanex.SDK.Network.BaseResponseObject;

import java.util.ArrayList;

/**
 * 你可能喜欢View契约接口
 * 定义你可能喜欢的视图层操作
 */
public interface ShopCartLikeView {

    /**
     * 显示喜欢商品列表
     *
     * @param result         列表数据
     * @param cartLikeModels 商品模型数组
     */
    void showLikeProducts(ArrayList<Object> result, ShopCarLikeProductModel[] cartLikeModels);

    /**
     * 显示操作结果
     */
    void showLikeResult(BaseResponseObject response);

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
     * 已加入购物车
     */
    void showCartAdded();
}
