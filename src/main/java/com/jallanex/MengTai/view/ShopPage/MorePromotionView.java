package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Model.Mine.MorePromotionResponse;

/**
 * 更多促销View契约接口
 * 定义更多促销的视图层操作
 */
public interface MorePromotionView {

    /**
     * 显示更多促销数据
     */
    void showMorePromotion(MorePromotionResponse response);

    /**
     * 显示更多促销错误
     */
    void showMorePromotionError(String title);
}
