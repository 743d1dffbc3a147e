package com.jallanex.MengTai.shopcart.network.api;

import com.jallanex.MengTai.shopcart.network.callback.CartChooseCallback;
import com.jallanex.MengTai.shopcart.network.callback.RemoveCartCallback;

/**
 * 移除 + 勾选/取消
 */
public interface CartMutationApi {
    /**
     * 移除商品
     *
     * @param productIdAndAttrId 组合
     * @param callback           回调
     */
    void removeCart(final String productIdAndAttrId, final RemoveCartCallback callback);
    /**
     * 选中状态改变
     *
     * @param productUuid 商品uuid
     * @param chooseState 选中状态
     * @param storeUuid   门店id
     * @param type        选中状态类型： goodsCheck选中或取消选中当前商品, allcheck全部选中或取消选中, storeCheck门店选中或取消选中
     * @param callback    回调
     */
    void changeCartChoose(final String productUuid, final String chooseState, final String storeUuid,
                          final String type, final CartChooseCallback callback);
}
