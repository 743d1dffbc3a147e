package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.StoreCouponResponse;

/**
 * 店铺优惠券View契约接口
 * 定义店铺优惠券的视图层操作
 */
public interface StoreCouponView extends BaseView {

    /**
     * 显示店铺优惠券列表
     */
    void showStoreCoupons(StoreCouponResponse response);

    /**
     * 显示优惠券错误
     */
    void showStoreCouponError(String title);

    /**
     * 领取成功
     */
    void showCouponReceived();
}
