/*
 * Renders a fixed row of five review filter tabs whose labels carry counts from a store appraisal
 * summary, with one tab highlighted as selected. The tabs come from the fixed title array, and
 * setAppraiseModel supplies the counts and redraws all tabs. A tap records the tapped index as
 * selected, tells the OnTabClickListener and redraws so the highlight moves. Taps have no effect
 * until a listener is set.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.SAMModel;

public class StorePageCommentAdapter extends RecyclerView.Adapter {


    /**
     * The order of these titles fixes both each tab's position and, through the switch in
     * onBindViewHolder, which count it shows.
     */
    private String[] tabTitles = new String[]{"全部", "好评", "中评", "差评", "晒图"};

    private boolean enabled = true;
    private Context context;
    private SAMModel appraiseModel;
    /**
     * Index of the highlighted tab; it starts on the first tab and changes only when a tab is
     * tapped with a listener set.
     */
    private int selectedIndex = 0;
    private OnTabClickListener listener;

    public StorePageCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StorePageCommentAdapter.StorePageCommentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageCommentListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_pub_list, parent, false));
    }


    public void setAppraiseModel(SAMModel appraiseModel) {
        this.appraiseModel = appraiseModel;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, final int position) {
        StorePageCommentListViewHolder holder = (StorePageCommentListViewHolder) vh;
        // A zero-count label is set first, so a tab still has text before any appraisal model
        // arrives.
        holder.getTagView().setText(tabTitles[position] + "(0)");
        holder.getTagView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, the tap neither changes the selection nor redraws.
                if (listener != null) {
                    selectedIndex = position;
                    listener.onTabClick(view, position);
                    // All rows are redrawn because the previously selected tab must also lose its
                    // highlight.
                    notifyDataSetChanged();
                }
            }
        });

        // Both branches set the colour and the background, since recycled rows keep their old
        // styling.
        if (position == selectedIndex) {
            holder.getTagView().setTextColor(context.getResources().getColor(R.color.bg_while));
            holder.getTagView().setBackgroundResource(R.drawable.bg_comment_pub_s);
        } else {
            holder.getTagView().setTextColor(context.getResources().getColor(R.color.default_gray_3));
            holder.getTagView().setBackgroundResource(R.drawable.bg_comment_pub_n);
        }

        if (appraiseModel != null) {

            // The switch matches on the title text, so each position's label decides which count
            // is shown; for example, position 1 uses the good-appraisal count. A title not matched
            // by any case keeps the "(0)" label set above.
            switch (tabTitles[position]) {
                case "全部":
                    holder.getTagView().setText(tabTitles[position] + "(" + appraiseModel.getTotalStoreAppraiseNum() + ")");
                    break;
                case "好评":
                    holder.getTagView().setText(tabTitles[position] + "(" + appraiseModel.getGoodStoreAppraiseNum() + ")");
                    break;
                case "中评":
                    holder.getTagView().setText(tabTitles[position] + "(" + appraiseModel.getMiddleStoreAppraiseNum() + ")");
                    break;
                case "差评":
                    holder.getTagView().setText(tabTitles[position] + "(" + appraiseModel.getBadStoreAppraiseNum() + ")");
                    break;
                case "晒图":
                    holder.getTagView().setText(tabTitles[position] + "(" + appraiseModel.getHasPicCount() + ")");
                    break;
            }
        }
    }


    @Override
    public int getItemCount() {
        return tabTitles.length;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(View view, int position);
    }

    public class StorePageCommentListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_page_comment_tag)
        TextView tv_store_page_comment_tag;

        public StorePageCommentListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTagView() {
            return tv_store_page_comment_tag;
        }
    }
}
