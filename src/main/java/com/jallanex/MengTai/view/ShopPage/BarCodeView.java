package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.SkuNoByBarCodeResponse;

/**
 * 条形码View契约接口
 * 定义条形码的视图层操作
 */
public interface BarCodeView extends BaseView {

    /**
     * 显示根据条形码查询的SKU信息
     */
    void showSkuByBarCode(SkuNoByBarCodeResponse response);

    /**
     * 打开优惠买单
     */
    void openPreferentialPay(String distributorUuid, String storeUuid, String scanResult);
}
