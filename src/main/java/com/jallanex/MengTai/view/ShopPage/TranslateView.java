package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.ShopPage.TranslateResponse;

/**
 * 翻译View契约接口
 * 定义店铺翻译的视图层操作
 */
public interface TranslateView extends BaseView {

    /**
     * 显示翻译结果
     */
    void showTranslate(TranslateResponse response);

    /**
     * 获取组件ID
     */
    String getCompUuid();
}
