package com.jallanex.MengTai.contract.order;

import com.jallanex.MengTai.Model.Mine.CommentModel;
import com.jallanex.MengTai.Model.Mine.TagsModel;

/**
 * 订单评论View契约接口
 * 定义订单评论的视图层操作
 */
public interface OrderCommentView {

    /**
     * 显示评论结果
     */
    void showComment(CommentModel model);

    /**
     * 显示评论错误
     */
    void showCommentError(String desc);

    /**
     * 显示标签列表
     */
    void showTags(TagsModel[] models);

    /**
     * 显示评论成功
     */
    void showCommentSuccess();
}
