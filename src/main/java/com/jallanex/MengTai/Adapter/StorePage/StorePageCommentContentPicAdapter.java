/*
 * Shows an array of comment pictures as a RecyclerView list of images. Callers hand the array to
 * setPicModels, which also refreshes the list, and getItemCount reports its length.
 * onBindViewHolder builds each picture's URL from ApiConstants.fileByFileKeyUrl plus the model's
 * pic key and hands it to Glide. Each row is inflated from item_comment_content_pic, and
 * ButterKnife binds its ImageView in the holder constructor.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentPicModel;
import com.jallanex.SDK.Common.ApiConstants;

public class StorePageCommentContentPicAdapter extends RecyclerView.Adapter<StorePageCommentContentPicAdapter.StorePageCommentContentPicViewHolder> {

    private Context context;
    /**
     * Null until setPicModels is called; a null array gives zero rows.
     */
    private StorePageDetailCommentPicModel[] picModels;

    public StorePageCommentContentPicAdapter(Context context) {
        this.context = context;
    }

    public void setPicModels(StorePageDetailCommentPicModel[] picModels) {
        this.picModels = picModels;
        // Without this call, the RecyclerView keeps showing rows sized for the previous array.
        notifyDataSetChanged();
    }

    @Override
    public StorePageCommentContentPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageCommentContentPicViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_content_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(final StorePageCommentContentPicViewHolder holder, int position) {
        // getItemCount is 0 for a null or empty array, so positions only arrive with a non-empty
        // array; the guard just makes binding a no-op otherwise.
        if(picModels != null && picModels.length > 0){
            StorePageDetailCommentPicModel picModel = picModels[position];
            Glide.with(context).load(ApiConstants.fileByFileKeyUrl + picModel.getPicKey()).into(holder.getIv_comment_content_pic());
        }
    }

    @Override
    public int getItemCount() {
        return picModels != null ? picModels.length : 0;
    }

    public class StorePageCommentContentPicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comment_content_pic)
        ImageView iv_comment_content_pic;

        public StorePageCommentContentPicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public ImageView getIv_comment_content_pic() {
            return iv_comment_content_pic;
        }
    }

}
