/*
 * Shows up to five review photos in a RecyclerView, loading each with Glide and passing taps to a
 * listener. The constructor copies each picture URL into picUrls once, while every bind adds the
 * bound ImageView to pics. A tap therefore gives the listener the tapped position, the full URL
 * list and every image view bound so far, so a view that is bound more than once appears more than
 * once.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.OrderShowPicModel;
import com.jallanex.MengTai.ViewHolder.ShopPage.ProductCommentBaskPicViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentBaskPicAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<OrderShowPicModel> pictures;
    private OnPicClickListener clickListener;
    /**
     * Filled in the constructor in the same order as pictures, so index i holds item i's URL; it
     * is a snapshot, so later edits to the pictures list do not reach it.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Grows by one entry on each onBindViewHolder call and is never cleared, so its size follows
     * the number of binds, not the number of items.
     */
    private List<ImageView> pics = new ArrayList<>();

    /**
     * pictures must be non-null here because size() is called right away, even though getItemCount
     * allows null.
     */
    public ProductCommentBaskPicAdapter(Context context,List<OrderShowPicModel> pictures) {
        this.context = context;
        this.pictures = pictures;
        for (int i = 0; i < pictures.size(); i++) {
            picUrls.add(pictures.get(i).getPicUrl());
        }
    }

    @Override
    public ProductCommentBaskPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the root layout params in the item XML are not resolved
        // against the RecyclerView.
        return new ProductCommentBaskPicViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_product_comment_bask_pic,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ProductCommentBaskPicViewHolder viewHolder = (ProductCommentBaskPicViewHolder) holder;
        // The ic_null placeholder stays in the view until Glide finishes loading, and also stays
        // if the load never finishes.
        com.bumptech.glide.Glide.with(context)
                .load(pictures.get(position).getPicUrl())
                .placeholder(R.mipmap.ic_null)
                .into(viewHolder.getIvProductCommentBaskPic());
        pics.add(viewHolder.getIvProductCommentBaskPic());
        // position is captured when the row is bound, so the click reports that bound index rather
        // than a position looked up at click time.
        viewHolder.getIvProductCommentBaskPic().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPicClick(v, position, picUrls, pics);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // At most five pictures are shown
        if (pictures != null) {
            // For example, 8 pictures give 5 rows and 3 pictures give 3 rows; picUrls still holds
            // all 8 URLs.
            return pictures.size() < 5 ? pictures.size() : 5;
        } else {
            return 0;
        }
    }

    public interface OnPicClickListener {
        void onPicClick(View view, int position, List<String> picUrls, List<ImageView> pics);
    }

    public OnPicClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnPicClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
