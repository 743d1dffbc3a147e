/*
 * Shows a product's comments, or a single empty-state row when the list has none. Each comment row
 * binds avatar, name, time, star rating, text, an optional shop reply, optional spec text and an
 * optional picture grid. It also binds the first follow-up review, with its own picture grid.
 * Every grid gets a new CommentPicAdapter whose click callback builds at most five picture URLs
 * and passes them, with the grid's image views, to the CommentPicListener. setComments replaces
 * the list and appendComments extends it, and both redraw every row. The listener should be set
 * before pictures can be clicked, since the callbacks call it without a check.
 */
package com.jallanex.MengTai.Adapter.category;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Category.AttrModel;
import com.jallanex.MengTai.Model.Category.CommentPicModel;
import com.jallanex.MengTai.Model.Category.ServiceCommentModel;
import com.jallanex.MengTai.Model.Mine.OspListModel;
import com.jallanex.MengTai.Model.Mine.ProductAppraiseListModel;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CommentListAdapter extends RecyclerView.Adapter {
    private Context context;
    private CommentPicListener listener;

    /**
     * View type of the placeholder row that getItemViewType reports when there are no comments.
     */
    private final int emptyType = 0;
    private final int commentType = 1;
    /**
     * Starts empty, so a new adapter shows only the placeholder row until setComments is called.
     */
    private ArrayList<ServiceCommentModel> comments = new ArrayList<>();

    public CommentListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns these two types, so the final null is not reached in
        // practice.
        if (viewType == commentType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_good_detail_comment, parent, false);
            return new CommentViewHolder(view);
        } else if (viewType == emptyType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_empty_list, parent, false);
            return new EmptyViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder viewHolder = (CommentViewHolder) holder;
            // Only comment rows reach this point, and they exist only when the list is non-empty,
            // so position is a valid index.
            final ServiceCommentModel model = comments.get(position);

            // Comments without an avatar key fall back to the bundled default head image instead
            // of requesting a file URL.
            if (TextUtils.isEmpty(model.getCustomerImg())) {
                viewHolder.avatarImage.setImageResource(R.mipmap.icon_default_head);
            } else {
                Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getCustomerImg())
                        .into(viewHolder.avatarImage);
            }

            viewHolder.nameText.setText(model.getCustomerName());

            // Kept in a local because the follow-up section below parses the same string to work
            // out how many days passed.
            final String appTime = model.getAppTime();
            viewHolder.timeText.setText(appTime);

            viewHolder.ratingBar.setRating(model.getAppScore());

            viewHolder.contentText.setText(model.getAppContent());

            // The reply text is set even when it is hidden, so a hidden view holds the prefix
            // followed by whatever getReplyNote returned.
            viewHolder.shopReplyText.setVisibility(TextUtils.isEmpty(model.getReplyNote()) ?
                    View.GONE : View.VISIBLE);
            viewHolder.shopReplyText.setText("掌柜回复:" + model.getReplyNote());

            // The grid appears only when the order show has at least one picture. Otherwise it is
            // hidden, so a recycled row does not keep the pictures of an earlier comment.
            if (model.getOrderShowM() != null && model.getOrderShowM().getOspList() != null
                    && model.getOrderShowM().getOspList().length > 0) {
                viewHolder.picRecycler.setVisibility(View.VISIBLE);

                // A five-column grid matches the width CommentPicAdapter gives each thumbnail, a
                // fifth of its computed row width. Nested scrolling is turned off so the outer
                // list does the scrolling.
                viewHolder.picRecycler.setLayoutManager(
                        new GridLayoutManager(context, 5));
                viewHolder.picRecycler.setNestedScrollingEnabled(false);

                // The array goes to the pic adapter, and a list copy serves the URL building in
                // the click callback.
                final CommentPicModel[] picModels = model.getOrderShowM().getOspList();
                final List<CommentPicModel> picList = new ArrayList<>();
                Collections.addAll(picList, picModels);

                CommentPicAdapter picAdapter = new CommentPicAdapter(context, picModels);
                picAdapter.setOnPicClickListener(new CommentPicAdapter.OnPicClickListener() {
                    @Override
                    public void onPicClick(View view, int index, List<ImageView> imageViews) {
                        ArrayList<String> urls = new ArrayList<>();

                        if (picModels != null) {
                            // Lists of up to five pictures are all used and longer lists are cut
                            // to the first five. For example, 3 pictures give 3 URLs and 7
                            // pictures give 5.
                            if (picList.size() < 6) {
                                for (CommentPicModel pic : picList) {
                                    urls.add(ApiConstants.fileByFileKeyUrl + pic.getPicKey());
                                }
                            } else {
                                for (int j = 0; j < 5; j++) {
                                    urls.add(ApiConstants.fileByFileKeyUrl + picList.get(j).getPicKey());
                                }
                            }
                        }

                        // The comment position passed on is this row's adapter position minus one,
                        // captured at bind time.
                        listener.onCommentPicClick(view, index, position - 1, urls, imageViews);
                    }
                });
                viewHolder.picRecycler.setAdapter(picAdapter);
            } else {
                viewHolder.picRecycler.setVisibility(View.GONE);
            }

            // 规格属性文本
            if (model.getOrderDetailM() != null && model.getOrderDetailM().getSpecList() != null
                    && model.getOrderDetailM().getSpecList().length > 0) {
                viewHolder.attrText.setVisibility(View.VISIBLE);

                // Each spec adds "name:value;", and the substring drops the trailing semicolon.
                // For example, a red colour and size L give "color:red;size:L". The list is
                // checked as non-empty above, so the length is at least one.
                StringBuffer buffer = new StringBuffer();
                for (AttrModel spec : model.getOrderDetailM().getSpecList()) {
                    buffer.append(spec.getName()).append(":")
                            .append(spec.getValue()).append(";");
                }
                viewHolder.attrText.setText(buffer.substring(0, buffer.length() - 1));
            } else {
                viewHolder.attrText.setVisibility(View.GONE);
            }

            // 追评
            final ProductAppraiseListModel[] productAppraiseList = model.getProductAppraiseList();
            // Only the first follow-up review is shown; any later entries in the array are
            // ignored.
            if (productAppraiseList != null && productAppraiseList.length > 0) {
                viewHolder.reviewLayout.setVisibility(View.VISIBLE);
                viewHolder.reviewContentText.setText(productAppraiseList[0].getAppContent());

                // Both the comment time and the follow-up time must be in this pattern. Otherwise
                // parse throws and the day text is not set.
                String pattern = "yyyy-MM-dd HH:mm:ss";
                SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
                ProductAppraiseListModel followUp = productAppraiseList[0];

                String followUpTime = followUp.getAppTime();

                try {
                    long time1 = sdf.parse(appTime).getTime();
                    long time2 = sdf.parse(followUpTime).getTime();
                    // Integer division counts only whole days. For example, a follow-up 30 hours
                    // after the comment gives 1, while 20 hours, or a follow-up time earlier than
                    // the comment, gives 0 or less and shows the within-24-hours text.
                    long day = (time2 - time1) / (24 * 60 * 60 * 1000);
                    if (day > 0) {
                        viewHolder.reviewTimeText.setText("用户" + day + "天之后评价");
                    } else {
                        viewHolder.reviewTimeText.setText("用户24小时内追加评价");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Same flow as the main picture grid above, but fed from the follow-up's own
                // pictures through the OspListModel constructor of CommentPicAdapter.
                if (followUp.getOrderShowM() != null && followUp.getOrderShowM().getOspList() != null &&
                        followUp.getOrderShowM().getOspList().length > 0) {
                    viewHolder.appendPicRecycler.setVisibility(View.VISIBLE);

                    viewHolder.appendPicRecycler.setLayoutManager(
                            new GridLayoutManager(context, 5));
                    viewHolder.appendPicRecycler.setNestedScrollingEnabled(false);

                    final OspListModel[] picModels = followUp.getOrderShowM().getOspList();
                    final List<OspListModel> picList = new ArrayList<>();
                    Collections.addAll(picList, picModels);

                    CommentPicAdapter picAdapter = new CommentPicAdapter(context, picModels);
                    picAdapter.setOnPicClickListener(new CommentPicAdapter.OnPicClickListener() {
                        @Override
                        public void onPicClick(View view, int index, List<ImageView> imageViews) {
                            ArrayList<String> urls = new ArrayList<>();

                            if (picModels != null) {
                                if (picList.size() < 6) {
                                    for (OspListModel pic : picList) {
                                        urls.add(ApiConstants.fileByFileKeyUrl + pic.getPicKey());
                                    }
                                } else {
                                    for (int j = 0; j < 5; j++) {
                                        urls.add(ApiConstants.fileByFileKeyUrl + picList.get(j).getPicKey());
                                    }
                                }
                            }

                            listener.onCommentPicClick(view, index, position - 1, urls, imageViews);
                        }
                    });
                    viewHolder.appendPicRecycler.setAdapter(picAdapter);
                } else {
                    viewHolder.appendPicRecycler.setVisibility(View.GONE);
                }
            } else {
                viewHolder.reviewLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches every view of a comment row once per inflated view, so binding does no lookups. The
     * shop-reply-again view is looked up but never bound.
     */
    private class CommentViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView avatarImage; // 头像Image
        private final TextView nameText; // 名称Text
        private final TextView timeText; // 时间Text
        private final RatingBarView ratingBar; // 星级Bar
        private final TextView attrText; // 属性Text
        private final TextView contentText; // 内容Text
        private RecyclerView picRecycler; // 图片Recycler
        private TextView shopReplyText; // 店铺回复Text
        private RelativeLayout reviewLayout; // 追评Layout
        private final TextView reviewTimeText; // 追评时间Text
        private final TextView reviewContentText; // 追评内容Text
        private final RecyclerView appendPicRecycler; // 追评图片Recycler
        private final TextView shopReplyAgainText; // 店铺回复Text

        CommentViewHolder(View view) {
            super(view);
            picRecycler = (RecyclerView) view.findViewById(R.id.rv_good_detail_comment_pic);
            attrText = (TextView) view.findViewById(R.id.tv_good_detail_comment_attr);
            appendPicRecycler = (RecyclerView) view.findViewById(R.id.rv_comment_app_again_pic);

            reviewLayout = (RelativeLayout) view.findViewById(R.id.rl_good_detail_comment_review);

            avatarImage = (CircleImageView) view.findViewById(R.id.civ_good_detail_comment_avatar);
            shopReplyText = (TextView) view.findViewById(R.id.tv_good_detail_comment_shop_reply);
            nameText = (TextView) view.findViewById(R.id.tv_good_detail_comment_name);
            timeText = (TextView) view.findViewById(R.id.tv_good_detail_comment_time);
            contentText = (TextView) view.findViewById(R.id.tv_good_detail_comment_content);
            shopReplyAgainText = (TextView) view.findViewById(R.id.tv_good_detail_comment_shop_reply_again);
            reviewTimeText = (TextView) view.findViewById(R.id.tv_good_detail_comment_review_time);
            reviewContentText = (TextView) view.findViewById(R.id.tv_good_detail_comment_review_content);
            ratingBar = (RatingBarView) view.findViewById(R.id.rb_good_detail_comment_rating);
        }
    }

    /**
     * The empty-state row shows the no-appraise image instead of the layout's default picture.
     */
    private class EmptyViewHolder2 extends RecyclerView.ViewHolder {

        EmptyViewHolder2(View view) {
            super(view);
            ImageView emptyImage = (ImageView) view.findViewById(R.id.iv_empty_list);
            emptyImage.setImageResource(R.mipmap.icon_default_no_appraise);
        }
    }

    /**
     * Used by both picture grids of every row, including grids bound before the listener was set,
     * since the callbacks read the field when clicked.
     */
    public void setOnCommentPicListener(CommentPicListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports one row when there are no comments, so the placeholder has a slot to appear in.
        return comments.size() > 0 ? comments.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so every row in a non-empty list is
        // a comment row.
        if (comments.size() > 0) {
            return commentType;
        }
        return emptyType;
    }

    /**
     * Clears first, so passing the first page again does not duplicate it. The array must be
     * non-null, since Collections.addAll iterates it.
     */
    public void setComments(ServiceCommentModel[] models) {
        comments.clear();
        Collections.addAll(comments, models);
        notifyDataSetChanged();
    }

    /**
     * Adds to the end without checking for duplicates, for loading later pages.
     */
    public void appendComments(ServiceCommentModel[] models) {
        Collections.addAll(comments, models);
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host to show the clicked picture. index is the picture within its grid,
     * and urls holds at most five entries.
     */
    public interface CommentPicListener {
        void onCommentPicClick(View view, int index, int commentPosition,
                               List<String> urls, List<ImageView> imageViews);
    }
}
