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
     * 获取评论分类ID
     */
    String getCategoryId();

    /**
     * 获取评论内容
     */
    String getCommentContent();

    /**
     * 获取评论页数
     */
    int getCommentPage();

    /**
     * 获取评论数量
     */
    int getCommentCount();
}
