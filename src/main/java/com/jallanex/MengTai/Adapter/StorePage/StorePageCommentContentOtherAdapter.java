/*
 * Lists follow-up comments under a review as plain text rows. The row count and the text are fixed
 * in the adapter rather than taken from any data, and the only state it keeps is the context used
 * to inflate rows.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class StorePageCommentContentOtherAdapter extends RecyclerView.Adapter {


    private Context context;

    public StorePageCommentContentOtherAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StorePageCommentContentOtherAdapter.StorePageCommentContentOtherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageCommentContentOtherViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_content_other, parent, false));
    }

    // Fills every row with the same fixed sample comment
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        StorePageCommentContentOtherViewHolder holder = (StorePageCommentContentOtherViewHolder) vh;
        // A plain number passed to setTextSize is read in scaled pixel units.
        holder.getCommentView().setTextSize(13);
        // Html.fromHtml turns the font tag into a coloured span, so the name before the colon
        // takes the tag's colour and the rest keeps the view's default colour.
        holder.getCommentView().setText(Html.fromHtml("<font color='#ea413c'>萌宝宝: </font>" + "宝宝很开心能够买到这么好看的衣服还会再来买的给五星级评价哦"));
    }


    @Override
    public int getItemCount() {
        // The count is fixed at 2 whatever the data, so two identical rows always appear.
        return 2;
    }

    public class StorePageCommentContentOtherViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_comment_content_other)
        TextView tv_comment_content_other;

        public StorePageCommentContentOtherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getCommentView() {
            return tv_comment_content_other;
        }
    }
}
