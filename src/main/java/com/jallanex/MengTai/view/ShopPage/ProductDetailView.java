package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Model.Mine.CommentResponse;
import com.jallanex.MengTai.Model.ShopPage.DetailCollectResponse;
import com.jallanex.MengTai.Model.ShopPage.ItemDetailResponse;
import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * 商品详情View契约接口
 * 定义商品详情的视图层操作
 */
public interface ProductDetailView extends BaseView {

    /**
     * 显示商品详情结果
     */
    void showDetailResult(BaseResponseObject response);

    /**
     * 显示评论列表
     */
    void showProductComments(CommentResponse response);

    /**
     * 显示收藏结果
     */
    void showCollectResult(DetailCollectResponse response);

    /**
     * 显示商品详情
     */
    void showItemDetail(ItemDetailResponse response);

    /**
     * 显示加入购物车校验结果
     */
    void showCartCheckResult(BaseResponseObject response);

    /**
     * 隐藏详情加载
     */
    void hideDetailLoading();

    /**
     * 刷新详情
     */
    void refreshDetail();

    /**
     * 获取商品ID
     */
    String getDetailProductId();

    /**
     * 获取活动ID
     */
    String getPromotionUuid();

    /**
     * 获取商品标题
     */
    String getDetailTitle();

    /**
     * 获取商品图片
     */
    String getDetailImage();

    /**
     * 获取商品价格
     */
    String getDetailPrice();

    /**
     * 获取库存
     */
    String getDetailStock();

    /**
     * 获取商品类型
     */
    int getDetailType();

    /**
     * 获取店铺ID
     */
    String getDetailStoreId();

    /**
     * 获取品牌ID
     */
    String getDetailBrand();

    /**
     * 获取页数
     */
    int getDetailPage();

    /**
     * 获取每页数量
     */
    int getDetailSize();
}
