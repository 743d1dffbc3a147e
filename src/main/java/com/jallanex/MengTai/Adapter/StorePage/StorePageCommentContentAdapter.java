/*
 * Builds the store page list of customer reviews from a comment response, with one row per entry
 * in the response's result array. Each bound row fills in the name, date, text, score and reply
 * line from its model. It loads the avatar with Glide from a URL made of a shared prefix and the
 * customer image key. It also sets up two nested lists: a five-column grid of review photos and a
 * linear list of follow-up comments that is created but kept hidden. setResponse swaps the data
 * and redraws every row, and a null response or a missing result array gives an empty list.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentModel;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;

public class StorePageCommentContentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * May be null; getItemCount and onBindViewHolder both check it before use.
     */
    private StorePageDetailCommentResponse response;

    public StorePageCommentContentAdapter(Context context, StorePageDetailCommentResponse response) {
        this.context = context;
        this.response = response;
    }


    public void setResponse(StorePageDetailCommentResponse response) {
        this.response = response;
        notifyDataSetChanged();
    }

    @Override
    public StorePageCommentContentAdapter.StorePageCommentContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageCommentContentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_content_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        StorePageCommentContentViewHolder holder = (StorePageCommentContentViewHolder) vh;
        if (response != null) {
            // position stays below the length of this same result array, because getItemCount
            // counts it.
            StorePageDetailCommentModel model = response.getReList().getResults()[position];
            holder.getNameView().setText(model.getCustomerName());
            // For a time string with a date part, a space and a clock part, only the text before
            // the first space is shown; a value without a space is shown whole.
            holder.getTimeView().setText(model.getCreateOpeTime().split(" ")[0]);
            holder.getDescView().setText(model.getAppContent());
            holder.getRatingBar().setRating(model.getAppScore());
            // Only an exact match with this fixed state name shows the state name itself; every
            // other state shows the merchant reply prefix followed by the reply note.
            if ("未回复".equals(model.getReplyStateName())) {
                holder.getReplyStateView().setText(model.getReplyStateName());
            } else {
                holder.getReplyStateView().setText("商家回复：" + model.getReplyNote());
            }
            // The avatar URL is the shared prefix joined directly to the image key, with no
            // separator added here.
            Glide.with(context)
                    .load(ApiConstants.fileByFileKeyUrl + model.getCustomerImg())
                    .into(holder.getHeaderView());

            // A fresh layout manager and photo adapter are made on every bind, replacing whatever
            // a recycled row held; the grid fits five photos per line.
            holder.getPicsView().setLayoutManager(new GridLayoutManager(context, 5));
            // Nested scrolling is turned off so the inner grid does not scroll on its own inside
            // the outer list.
            holder.getPicsView().setNestedScrollingEnabled(false);
            StorePageCommentContentPicAdapter picAdapter = new StorePageCommentContentPicAdapter(context);
            holder.getPicsView().setAdapter(picAdapter);

            // Photos are passed only when the show model and its photo array both exist and the
            // array is non-empty; otherwise the new adapter receives no models.
            if ((model.getOrderShowM() != null) && (model.getOrderShowM().getOspList() != null) && (model.getOrderShowM().getOspList().length > 0)) {
                picAdapter.setPicModels(model.getOrderShowM().getOspList());
            }

            holder.getOtherCommentsView().setLayoutManager(new LinearLayoutManager(context));
            holder.getOtherCommentsView().setNestedScrollingEnabled(false);
            StorePageCommentContentOtherAdapter otherAdapter = new StorePageCommentContentOtherAdapter(context);
            holder.getOtherCommentsView().setAdapter(otherAdapter);
            // The follow-up list gets an adapter but is set to GONE, so it takes no space in the
            // row.
            holder.getOtherCommentsView().setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Each link of the chain is checked, so a null response, a null result list or a null
        // array all give 0 rows.
        return ((response != null) && ((response.getReList() != null) && (response.getReList().getResults() != null))) ? response.getReList().getResults().length : 0;
    }

    public class StorePageCommentContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_store_page_comment_header)
        ImageView iv_store_page_comment_header;
        @BindView(R.id.tv_store_page_comment_name)
        TextView tv_store_page_comment_name;
        @BindView(R.id.tv_store_page_comment_time)
        TextView tv_store_page_comment_time;
        @BindView(R.id.tv_store_page_commment_ratenum)
        TextView tv_store_page_commment_ratenum;
        @BindView(R.id.rb_store_page_comment)
        RatingBarView rb_store_page_comment;
        @BindView(R.id.tv_store_page_comment_desc)
        TextView tv_store_page_comment_desc;
        @BindView(R.id.rcv_store_page_comment)
        RecyclerView rcv_store_page_comment;
        @BindView(R.id.ll_store_page_num_more)
        LinearLayout ll_store_page_num_more;
        @BindView(R.id.tv_store_page_num_more)
        TextView tv_store_page_num_more;
        @BindView(R.id.rcv_other_commenter_content)
        RecyclerView rcv_other_commenter_content;
        @BindView(R.id.tv_comment_replyState)
        TextView tv_comment_replyState;

        public StorePageCommentContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getReplyStateView() {
            return tv_comment_replyState;
        }

        public ImageView getHeaderView() {
            return iv_store_page_comment_header;
        }

        public TextView getNameView() {
            return tv_store_page_comment_name;
        }

        public TextView getTimeView() {
            return tv_store_page_comment_time;
        }

        public TextView getRateNumView() {
            return tv_store_page_commment_ratenum;
        }

        public RatingBarView getRatingBar() {
            return rb_store_page_comment;
        }

        public TextView getDescView() {
            return tv_store_page_comment_desc;
        }

        public RecyclerView getPicsView() {
            return rcv_store_page_comment;
        }

        public LinearLayout getMoreLayout() {
            return ll_store_page_num_more;
        }

        public TextView getMoreView() {
            return tv_store_page_num_more;
        }

        public RecyclerView getOtherCommentsView() {
            return rcv_other_commenter_content;
        }
    }
}
