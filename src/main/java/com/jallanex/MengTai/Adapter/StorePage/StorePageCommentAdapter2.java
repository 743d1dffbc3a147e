/*
 * Shows at most two customer comments for a store from a StorePageDetailCommentResponse, using the
 * sun-comment row layout. Each row shows the commenter's name, the date part of the comment time,
 * the score as stars and as text, the comment, the avatar, a five-column grid of attached pictures
 * and the reply state. Tapping a row opens StorePageCommentActivity for the commented store.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentModel;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageCommentActivity;
import com.jallanex.MengTai.ViewHolder.StorePage.StorePageSunCommentViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

public class StorePageCommentAdapter2 extends RecyclerView.Adapter {
    private Context context;
    private int tabIndex ;
    /**
     * Replaced by setCommentResponse, which does not notify the adapter, so the caller has to
     * trigger a refresh for new data to appear.
     */
    private StorePageDetailCommentResponse commentResponse;

    public StorePageCommentAdapter2(Context context, StorePageDetailCommentResponse commentResponse) {
        this.context = context;
        this.commentResponse = commentResponse;
    }

    public void setCommentResponse(StorePageDetailCommentResponse commentResponse) {
        this.commentResponse = commentResponse;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createCommentHolder(parent, viewType);
    }

    public StorePageSunCommentViewHolder createCommentHolder(ViewGroup parent, int viewType) {
        StorePageSunCommentViewHolder holder = new StorePageSunCommentViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_sun_comment_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindCommentHolder((StorePageSunCommentViewHolder) holder, position);
    }


    /**
     * Returns early on a null response; getItemCount already returns 0 in that case, so no row is
     * bound then.
     */
    public void bindCommentHolder(StorePageSunCommentViewHolder holder, int position) {
        if (commentResponse == null) {
            return;
        }
        // Reads straight from the results array; position stays below 2 and below the array length
        // because getItemCount caps it.
        final StorePageDetailCommentModel model = commentResponse.getReList().getResults()[position];

        holder.getTvItemCommentName().setText(model.getCustomerName());
        // Keeps only the text before the first space, so a value in the form yyyy-MM-dd HH:mm:ss
        // shows just its date.
        holder.getTvItemCommentData().setText(model.getCreateOpeTime().split(" ")[0]);
        holder.getRbStoreRatingComment().setRating(model.getAppScore());
        holder.getTvRatingFen().setText(String.valueOf(model.getAppScore()));
        holder.getTvItemCommentContent().setText(model.getAppContent());
        Glide.with(context).load(ApiConstants.fileByFileKeyUrl + model.getCustomerImg()).into(holder.getIvItemCommentHeader());

        // The picture grid gets a new layout manager and a fresh StorePageCommentContentPicAdapter
        // on every bind, so a recycled row never keeps the previous comment's pictures; nested
        // scrolling is off so the grid scrolls with the outer list.
        holder.getRcvItemCommentBask().setLayoutManager(new GridLayoutManager(context, 5));
        holder.getRcvItemCommentBask().setNestedScrollingEnabled(false);

        StorePageCommentContentPicAdapter adapter = new StorePageCommentContentPicAdapter(context);
        holder.getRcvItemCommentBask().setAdapter(adapter);
        // Pictures are handed over only when the list exists and is non-empty; otherwise the fresh
        // adapter stays empty.
        if (model.getOrderShowM() != null && model.getOrderShowM().getOspList() != null && model.getOrderShowM().getOspList().length > 0) {
            adapter.setPicModels(model.getOrderShowM().getOspList());
        }
        // A state named "未回复" is shown as is; any other state shows the merchant's reply note
        // after the "商家回复：" prefix.
        if ("未回复".equals(model.getReplyStateName())) {
            holder.getTvReplyState().setText(model.getReplyStateName());

        } else {
            holder.getTvReplyState().setText("商家回复：" + model.getReplyNote());

        }

//        点击进入评论详情
        holder.getLlStorePageDetailComment().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StorePageCommentActivity.start(context, model.getStoreUuid());
            }
        });


    }

    @Override
    public int getItemCount() {
        // Caps the row count at two: 5 results give 2 rows, 1 result gives 1, and a null response,
        // list or array, or an empty array, gives 0.
        return commentResponse != null && commentResponse.getReList() != null && commentResponse.getReList().getResults() != null && commentResponse.getReList().getResults().length > 0 ? (commentResponse.getReList().getResults().length < 2 ? commentResponse.getReList().getResults().length : 2) : 0;
    }
}
