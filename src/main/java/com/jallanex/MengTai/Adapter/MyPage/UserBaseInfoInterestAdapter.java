/*
 * Shows interest tags as RecyclerView rows, either fixed as selected-looking labels or toggled by
 * tapping. setTags keeps the given list and builds selectionStates with one Boolean per tag, taken
 * from isIsSelect. Each tap flips the entry at that row's position and reports the whole list to
 * the optional OnSelectionChangeListener. In read-only mode, rows get the selected label
 * background and white text, with no click handler.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.TagsModel;

import java.util.ArrayList;
import java.util.List;

public class UserBaseInfoInterestAdapter extends RecyclerView.Adapter<UserBaseInfoInterestAdapter.UserBaseInfoInterestItemViewHolder> {

    private Context context;
    /**
     * setTags replaces this with the caller's list itself rather than a copy.
     */
    private List<TagsModel> tags = new ArrayList<>();
    private boolean readOnly;
    /**
     * Parallel to tags: entry i is the selected state of tag i, and setTags keeps both the same
     * length.
     */
    private List<Boolean> selectionStates=new ArrayList<>();
    private OnSelectionChangeListener selectionListener;
    private int selectionLimit;

    public UserBaseInfoInterestAdapter(Context context, boolean readOnly) {
        this.context = context;
        this.readOnly = readOnly;
    }

    @Override
    public UserBaseInfoInterestItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_base_info_interest_item, parent, false);
        UserBaseInfoInterestItemViewHolder holder = new UserBaseInfoInterestItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final UserBaseInfoInterestItemViewHolder holder, final int position) {
        // TextUtils.isEmpty also covers a null name, and both cases clear the text so a recycled
        // row does not show the previous tag.
        if (!TextUtils.isEmpty(tags.get(position).getTagName())) {
            holder.tv_user_base_info_interest.setText(tags.get(position).getTagName());
        } else {
            holder.tv_user_base_info_interest.setText("");
        }
        // Read-only rows only get styling and no click listener, so taps on them do nothing.
        if (readOnly == true) {
            holder.tv_user_base_info_interest.setBackgroundResource(R.drawable.shape_label_selected);
            holder.tv_user_base_info_interest.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tv_user_base_info_interest.setSelected(selectionStates.get(position));
            //点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Boolean aBoolean = selectionStates.get(position);
                    // position is an int, so remove(int) drops the entry at that index. The
                    // flipped value then goes back at the same index; for example, [true, false]
                    // tapped at 1 becomes [true, true].
                    selectionStates.remove(position);
                    selectionStates.add(position,!aBoolean);
                    holder.tv_user_base_info_interest.setSelected(selectionStates.get(position));
                    // The listener receives the adapter's own list, so later taps keep changing
                    // the list it was given.
                    if(selectionListener!=null){
                        selectionListener.onSelectionChanged(selectionStates);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Later toggles change only selectionStates, never the tags' own flags.
     */
    public void setTags(List<TagsModel> tags) {
        this.tags = tags;
        //初始化选择状态
        this.selectionStates.clear();
        for (TagsModel tag : tags) {
            // States are reset first, so the list holds one entry per tag of the current set.
            this.selectionStates.add(tag.isIsSelect());
        }
        notifyDataSetChanged();
    }

    public void setOnSelectionChangeListener(OnSelectionChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    class UserBaseInfoInterestItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_user_base_info_interest)
        TextView tv_user_base_info_interest;

        public UserBaseInfoInterestItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called after each tap with every tag's state in tag order.
     */
    public interface OnSelectionChangeListener{
        void onSelectionChanged(List<Boolean> selections);
    }
}
