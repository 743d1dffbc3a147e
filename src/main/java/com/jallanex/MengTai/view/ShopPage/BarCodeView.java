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
     * 执行条形码查询
     */
    void querySkuByBarCode(String code, String skuNo, String storeId);
}
