package com.jallanex.MengTai.View.ShopPage;

import com.jallanex.MengTai.Model.Mine.CommentResponse;

/**
 * 商品评论View契约接口
 * 定义商品评论的视图层操作
 */
public interface CommentView {

    /**
     * 显示评论列表
     */
    void showCommentList(CommentResponse response);

    /**
     * 获取商品ID
     */
    String getProductId();

    /**
     * 获取评论类型
     */
    String getCommentType();

    /**
     * 获取页码
     */
    int getNowPage();

    /**
     * 获取每页数量
     */
    int getPageShow();
}
