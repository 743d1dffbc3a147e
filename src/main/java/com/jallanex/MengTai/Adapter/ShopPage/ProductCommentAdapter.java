/*
 * Shows product reviews from a list, one row per entry. Each row shows the customer name, an
 * avatar loaded by Glide with a fallback icon, the review time, the review text and a star count
 * whose touches are swallowed. The list comes in through the constructor and can be swapped with
 * setComments. The adapter also declares a callback interface for image taps, which is set through
 * setImageListener.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.ProductAppraiseContent;
import com.jallanex.MengTai.ViewHolder.ShopPage.ProductCommentViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价
 */
public class ProductCommentAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProductAppraiseContent> comments;

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * up once the adapter is notified. A null list gives zero rows.
     */
    public ProductCommentAdapter(Context context, List<ProductAppraiseContent> comments) {
        super();
        this.comments = new ArrayList<>();
        this.context = context;
        this.comments = comments;
    }

    @Override
    public ProductCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to createCommentViewHolder, which inflates item_product_comment without
        // attaching it to parent, because RecyclerView attaches the row itself.
        return createCommentViewHolder(parent, viewType);
    }

    public ProductCommentViewHolder createCommentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_product_comment, parent, false);
        return new ProductCommentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Only rows of the comment holder type are filled; any other holder is left untouched.
        if (viewHolder instanceof ProductCommentViewHolder) {
            ProductCommentViewHolder holder = (ProductCommentViewHolder) viewHolder;
            final ProductAppraiseContent content = comments.get(position);
            holder.getTvItemCommentName().setText(content.getCustomerName());
            // If the avatar URL fails to load, Glide shows ico_default_category instead.
            com.bumptech.glide.Glide.with(context).load(content.getCustomerImage()).error(R.mipmap.ico_default_category).into(holder.getIvItemCommentHeader());
            holder.getTvItemCommentData().setText(content.getProductAppraise().getAppTime());
            holder.getTvItemCommentContent().setText(content.getProductAppraise().getAppContent());
            // The score is passed straight through as the star count, so a score of 4 sets four
            // stars.
            int appScore = content.getProductAppraise().getAppScore();
            holder.getRbvProductComment().setNumStars(appScore);
            // Returning true consumes every touch event, so the user cannot change the shown
            // rating.
            holder.getRbvProductComment().setOnTouchListener(new View.OnTouchListener() { //屏蔽星星的点击事件
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return comments!=null ? comments.size() : 0;
    }

    public void setImageListener(CommentImageListener imageListener) {
        this.imageListener = imageListener;
    }

    private CommentImageListener imageListener;

    private ProductCommentBaskPicAdapter clickListener;



    /**
     * Unlike FightGroupsAdapter.setGoods, this issues no change notification, so rows on screen
     * keep their old content until the adapter is notified.
     */
    public void setComments(List<ProductAppraiseContent> comments) {
        this.comments = comments;
    }

    /**
     * 图片点击事件
     */
    public interface CommentImageListener extends View.OnClickListener {
        /**
         * Implementers must also supply onClick, since the interface extends View.OnClickListener.
         * The callback receives the tapped view, the row position, the index of the tapped image,
         * and the image URLs and thumbnails of that row.
         */
        void onImagesClick(View view, int position, int currentIndex, List<String> urls, List<ImageView> thumbnails);
    }
}
