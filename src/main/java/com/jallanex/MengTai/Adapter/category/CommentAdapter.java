/*
 * Binds an array of ServiceCommentModel reviews into one of two row layouts, chosen once for the
 * whole adapter by the viewType passed to the constructor rather than per item. TYPE_COMMENT rows
 * show the full review: avatar, name, rating, text, time, a picture grid that opens
 * ImageBrowseActivity, the spec attributes, the shop reply, and the first follow-up review with
 * its delay and pictures. TYPE_HORIZONTAL rows show a square thumbnail of the first picture, the
 * text and the reviewer. Data arrives through setComments, and nothing is bound before that
 * because the count stays zero while the array is null.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.AttrModel;
import com.jallanex.MengTai.Model.Category.CommentPicModel;
import com.jallanex.MengTai.Model.Category.ServiceCommentModel;
import com.jallanex.MengTai.Model.Mine.ProductAppraiseListModel;
import com.jallanex.MengTai.UI.Common.ImageBrowseActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;
import com.jallanex.SDK.Utils.DensityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommentAdapter extends RecyclerView.Adapter {
    public static final int TYPE_COMMENT = 0;
    public static final int TYPE_HORIZONTAL = 1;
    private Context context;
    /**
     * Fixed row style for this adapter; getItemViewType is not overridden, so onCreateViewHolder
     * ignores its own viewType argument and reads this field instead.
     */
    private int viewType;
    private ServiceCommentModel[] comments;
    /**
     * Pixel width used to size the square thumbnails in horizontal rows; for example, if the
     * screen is 1080 pixels wide and 40 dp comes to 120 pixels, itemWidth is 960 and each
     * thumbnail is 320 by 320.
     */
    private int itemWidth;

    public CommentAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
        // 屏幕宽度减去40dp
        this.itemWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(40, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.viewType == TYPE_COMMENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_good_detail_comment, parent, false);
            return new CommentDetailHolder(view);
        } else if (this.viewType == TYPE_HORIZONTAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_comment_horizontal, parent, false);
            return new CommentHorizontalHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The array is indexed directly by position, which stays in range because getItemCount
        // reports its length.
        final ServiceCommentModel comment = comments[position];
        if (holder instanceof CommentDetailHolder) {
            CommentDetailHolder commentDetailHolder = (CommentDetailHolder) holder;

            // An empty key falls back to the bundled default image, which also replaces any avatar
            // left on a recycled holder; otherwise the full URL is the stored file key prefixed
            // with ApiConstants.fileByFileKeyUrl.
            if (TextUtils.isEmpty(comment.getCustomerImg())) {
                commentDetailHolder.civAvatar.setImageResource(R.mipmap.default_img_big);
            } else {
                com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + comment.getCustomerImg()).into(commentDetailHolder.civAvatar);
            }
            // 设置用户名
            commentDetailHolder.tvName.setText(comment.getCustomerName());
            // 设置星级
            commentDetailHolder.rbRating.setRating(comment.getAppScore());
            // 设置时间
            String time = comment.getAppTime();
            // 设置评论内容
            commentDetailHolder.tvContent.setText(comment.getAppContent());
            // 设置评论时间
            commentDetailHolder.tvTime.setText(time);
            // 设置评论图片
            if (comment.getOrderShowM() != null && comment.getOrderShowM().getOspList() != null && comment.getOrderShowM().getOspList().length > 0) {
                // Pictures show only when the comment has an order show with a non-empty list,
                // otherwise the grid is hidden. A new CommentPicAdapter is created on each bind
                // and uses the five-column manager set once in the holder constructor.
                commentDetailHolder.rvPic.setVisibility(View.VISIBLE);

                // 设置评论图片
                CommentPicAdapter adapter = new CommentPicAdapter(context, comment.getOrderShowM().getOspList());
                commentDetailHolder.rvPic.setAdapter(adapter);

                // On a tap the list of full picture URLs is rebuilt from the comment's own models,
                // not from the ImageView list the callback supplies, and sent with the tapped
                // index so the browser opens at that picture.
                adapter.setOnPicClickListener(new CommentPicAdapter.OnPicClickListener() {
                    @Override
                    public void onPicClick(View view, int position, List<ImageView> list) {
                        ArrayList<String> picList = new ArrayList<String>();
                        for (CommentPicModel picModel : comment.getOrderShowM().getOspList()) {
                            picList.add(ApiConstants.fileByFileKeyUrl + picModel.getPicKey());
                        }

                        Intent intent = new Intent(context, ImageBrowseActivity.class);
                        intent.putExtra("position", position);
                        intent.putStringArrayListExtra("imagePath", picList);
                        context.startActivity(intent);
                    }
                });
            } else {
                commentDetailHolder.rvPic.setVisibility(View.GONE);
            }

            // 设置规格
            if (comment.getOrderDetailM() != null && comment.getOrderDetailM().getSpecList() != null && comment.getOrderDetailM().getSpecList().length > 0) {
                commentDetailHolder.tvAttr.setVisibility(View.VISIBLE);
                // Joins each spec as name:value followed by a semicolon, then cuts the last
                // character; for example, specs Color=Red and Size=L give "Color:Red;Size:L". The
                // list is known to be non-empty here, so there is always a trailing semicolon to
                // remove.
                StringBuffer buffer = new StringBuffer();
                for (AttrModel model : comment.getOrderDetailM().getSpecList()) {
                    buffer.append(model.getName());
                    buffer.append(":");
                    buffer.append(model.getValue());
                    buffer.append(";");
                }
                commentDetailHolder.tvAttr.setText(buffer.substring(0, buffer.length() - 1));
            } else {
                commentDetailHolder.tvAttr.setVisibility(View.GONE);
            }

            // 设置掌柜回复
            commentDetailHolder.tvShopReply.setVisibility(TextUtils.isEmpty(comment.getReplyNote()) ? View.GONE : View.VISIBLE);
            // Visibility depends only on whether the reply note is empty; the text is set on every
            // bind with the prefix in front of the note.
            commentDetailHolder.tvShopReply.setText("掌柜回复:" + comment.getReplyNote());

            // 设置追加评论第一条
            ProductAppraiseListModel[] productAppraiseList = comment.getProductAppraiseList();
            // Only the first follow-up review is shown, with its text, its delay after the
            // original and its pictures; with none, the whole follow-up block is hidden.
            if (productAppraiseList != null && productAppraiseList.length > 0) {
                commentDetailHolder.rlReview.setVisibility(View.VISIBLE);
                commentDetailHolder.tvReviewContent.setText(productAppraiseList[0].getAppContent());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                ProductAppraiseListModel model = productAppraiseList[0];
                String appTime = model.getAppTime();
                try {
                    // Both times must match yyyy-MM-dd HH:mm:ss; the millisecond gap is divided by
                    // the length of a day and truncated to whole days. For example, a follow-up 36
                    // hours later gives 1 and the days-later message, while 20 hours gives 0 and
                    // the within-24-hours message, as does any negative gap.
                    long time1 = format.parse(time).getTime();
                    long time2 = format.parse(appTime).getTime();
                    long divValue = (time2 - time1) / (24 * 60 * 60 * 1000);
                    if (divValue > 0) {
                        commentDetailHolder.tvReviewTime.setText("用户" + divValue + "天之后评价");
                    } else {
                        commentDetailHolder.tvReviewTime.setText("用户24小时内追加评价");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The follow-up grid gets its five-column manager here on each bind, since the
                // holder constructor sets one only on the main grid; nested scrolling is turned
                // off so the inner grid does not take scroll gestures from the outer list.
                if (model.getOrderShowM() != null && model.getOrderShowM().getOspList() != null && model.getOrderShowM().getOspList().length > 0) {
                    commentDetailHolder.rvReviewPic.setVisibility(View.VISIBLE);
                    commentDetailHolder.rvReviewPic.setLayoutManager(new GridLayoutManager(context, 5));
                    commentDetailHolder.rvReviewPic.setNestedScrollingEnabled(false);
                    CommentPicAdapter adapter = new CommentPicAdapter(context, model.getOrderShowM().getOspList());
                    commentDetailHolder.rvReviewPic.setAdapter(adapter);
                } else {
                    commentDetailHolder.rvReviewPic.setVisibility(View.GONE);
                }

            } else {
                commentDetailHolder.rlReview.setVisibility(View.GONE);
            }

        } else if (holder instanceof CommentHorizontalHolder) {
            CommentHorizontalHolder commentHorizontalHolder = (CommentHorizontalHolder) holder;

            if (TextUtils.isEmpty(comment.getCustomerImg())) {
                commentHorizontalHolder.civAvatar.setImageResource(R.mipmap.default_img_big);
            } else {
                com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + comment.getCustomerImg()).into(commentHorizontalHolder.civAvatar);
            }
            // Only the first picture of the order show becomes the thumbnail; without pictures the
            // default image is set so a recycled row does not keep an old one.
            if (comment.getOrderShowM() != null && comment.getOrderShowM().getOspList() != null && comment.getOrderShowM().getOspList().length > 0) {
                com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + comment.getOrderShowM().getOspList()[0].getPicKey()).into(commentHorizontalHolder.ivPic);
            } else {
                commentHorizontalHolder.ivPic.setImageResource(R.mipmap.default_img_big);
            }
            commentHorizontalHolder.tvTitle.setText(comment.getAppContent());
            commentHorizontalHolder.tvName.setText(comment.getCustomerName());
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setComments supplies an array, so onBindViewHolder never indexes a null
        // array.
        return comments != null ? comments.length : 0;
    }

    /**
     * Holder for TYPE_HORIZONTAL rows; as an inner class it reads the adapter's itemWidth to make
     * the thumbnail a square one third of that width.
     */
    private class CommentHorizontalHolder extends RecyclerView.ViewHolder {
        private ImageView ivPic;
        private final TextView tvTitle;
        private final CircleImageView civAvatar;
        private final TextView tvName;

        CommentHorizontalHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.iv_good_detail_comment_horizontal);
            tvTitle = view.findViewById(R.id.tv_good_detail_comment_horizontal_title);
            civAvatar = view.findViewById(R.id.civ_good_detail_comment_horizontal_avatar);
            tvName = view.findViewById(R.id.tv_good_detail_comment_horizontal_name);
            ViewGroup.LayoutParams params = ivPic.getLayoutParams();
            params.width = itemWidth / 3;
            params.height = itemWidth / 3;
            ivPic.setLayoutParams(params);
        }
    }

    private class CommentDetailHolder extends RecyclerView.ViewHolder {
        private final CircleImageView civAvatar;
        private final TextView tvName;
        private final TextView tvTime;
        private final RatingBarView rbRating;
        private final TextView tvContent;
        private final RecyclerView rvPic;
        private final TextView tvShopReply;
        private final RelativeLayout rlReview;
        private final TextView tvReviewTime;
        private final TextView tvReviewContent;
        private final RecyclerView rvReviewPic;
        private final TextView tvShopReplyAgain;
        private final TextView tvAttr;

        CommentDetailHolder(View view) {
            super(view);
            civAvatar = view.findViewById(R.id.civ_good_detail_comment_avatar);
            tvName = view.findViewById(R.id.tv_good_detail_comment_name);
            tvTime = view.findViewById(R.id.tv_good_detail_comment_time);
            rbRating = view.findViewById(R.id.rb_good_detail_comment_rating);
            tvContent = view.findViewById(R.id.tv_good_detail_comment_content);
            rvPic = view.findViewById(R.id.rv_good_detail_comment_pic);
            tvAttr = view.findViewById(R.id.tv_good_detail_comment_attr);
            tvShopReply = view.findViewById(R.id.tv_good_detail_comment_shop_reply);

            rlReview = view.findViewById(R.id.rl_good_detail_comment_review);
            tvReviewTime = view.findViewById(R.id.tv_good_detail_comment_review_time);
            tvReviewContent = view.findViewById(R.id.tv_good_detail_comment_review_content);

            rvReviewPic = view.findViewById(R.id.rv_comment_app_again_pic);
            tvShopReplyAgain = view.findViewById(R.id.tv_good_detail_comment_shop_reply_again);

            rvPic.setLayoutManager(new GridLayoutManager(context, 5));

        }
    }

    /**
     * Replaces the array by reference and redraws every row; passing null empties the list.
     */
    public void setComments(ServiceCommentModel[] comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }
}
