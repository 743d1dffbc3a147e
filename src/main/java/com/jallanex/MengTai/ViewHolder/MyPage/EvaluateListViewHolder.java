/*
 * Holds the views of one evaluation row in a RecyclerView list: time, text, avatar, title, a
 * picture list, and a block of follow-up and store-reply views with their own picture list. The
 * constructor hands the row view to ButterKnife, which fills every annotated field, and adapter
 * code then reaches the views through the getters. A getter returns whatever its field holds, so
 * it yields null only before binding or after an unbind has cleared the fields.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class EvaluateListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fields stay package-private because EvaluateListViewHolder_ViewBinding, in this package,
     * assigns them directly; private fields would not compile there.
     */
    @BindView(R.id.tv_item_evaluate_time)
    TextView time;
    @BindView(R.id.tv_item_evaluate_content)
    TextView content;
    @BindView(R.id.rv_evaluate_list)
    RecyclerView picRecyclerView;
    @BindView(R.id.iv_item_evaluate_avatar)
    ImageView avatar;
    @BindView(R.id.tv_item_evaluate_title)
    TextView goodTitle;

    @BindView(R.id.tv_item_evaluate_again)
    TextView againEvaluate;

    @BindView(R.id.tv_item_evaluate_good_or_bad)
    TextView tvItemEvaluateGoodOrBad;
    @BindView(R.id.tv_item_evaluate_again_days)
    TextView tvItemEvaluateAgainDays;
    @BindView(R.id.tv_item_evaluate_again_content)
    TextView tvItemEvaluateAgainContent;
    @BindView(R.id.tv_item_evaluate_again_store_content)
    TextView tvItemEvaluateAgainStoreContent;
    @BindView(R.id.rv_evaluate_list_reply)
    RecyclerView picReplyRecyclerView;
    @BindView(R.id.ll_item_evaluate_again_content)
    LinearLayout llItemEvaluateAgainContent;
    @BindView(R.id.ll_item_evaluate_bottom)
    LinearLayout llItemEvaluateBottom;

    public TextView getTime() {
        return time;
    }

    public TextView getContent() {
        return content;
    }

    public RecyclerView getPicRecyclerView() {
        return picRecyclerView;
    }

    public ImageView getAvatar() {
        return avatar;
    }

    public TextView getGoodTitle() {
        return goodTitle;
    }

    public TextView getTvItemEvaluateGoodOrBad() {
        return tvItemEvaluateGoodOrBad;
    }

    public TextView getTvItemEvaluateAgainDays() {
        return tvItemEvaluateAgainDays;
    }

    public TextView getTvItemEvaluateAgainContent() {
        return tvItemEvaluateAgainContent;
    }

    public TextView getTvItemEvaluateAgainStoreContent() {
        return tvItemEvaluateAgainStoreContent;
    }

    public LinearLayout getLlItemEvaluateAgainContent() {
        return llItemEvaluateAgainContent;
    }

    public LinearLayout getLlItemEvaluateBottom() {
        return llItemEvaluateBottom;
    }

    public TextView getAgainEvaluate() {
        return againEvaluate;
    }

    public RecyclerView getPicReplyRecyclerView() {
        return picReplyRecyclerView;
    }

    public EvaluateListViewHolder(View view) {
        super(view);
        // Fills all thirteen annotated fields at once, and any id missing from the row layout
        // throws here, so the layout and these annotations must change together. The returned
        // Unbinder is not kept, so the fields stay set for the holder's lifetime.
        ButterKnife.bind(this, view);
    }
}
