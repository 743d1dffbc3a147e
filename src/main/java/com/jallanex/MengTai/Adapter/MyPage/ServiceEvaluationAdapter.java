/*
 * Shows evaluation tags as selectable RecyclerView rows and records which are selected. setTags
 * replaces the tag list and setPreselectedUuids supplies uuids to start selected; both redraw
 * every row. While binding, a preselected tag moves into selectedTagMap, keyed by adapter position
 * with the tag uuid as value. Clicks toggle a row in and out of that same map, which
 * getSelectedTagMap hands to callers.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.TagsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceEvaluationAdapter extends RecyclerView.Adapter<ServiceEvaluationAdapter.ServiceEvaluationItemViewHolder> {

    private Context context;
    /**
     * Never null: setTags copies into this list rather than keeping the caller's list.
     */
    private List<TagsModel> tags = new ArrayList<>();
    private List<String> preselectedUuids = new ArrayList<>();
    /**
     * Scratch value for the click handler, holding the row's new selected state.
     */
    private boolean toggled;
    private View.OnClickListener onItemClickListener;

    /**
     * Keys are row positions, not tags, and setTags does not clear this map.
     */
    private Map<Integer, String> selectedTagMap = new HashMap<>();

    public ServiceEvaluationAdapter(Context context, boolean enable) {
        super();
        this.context = context;
    }

    // 设置item监听
    public void setOnItemClickListener(View.OnClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }

    @Override
    public ServiceEvaluationItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_evaluation_item, parent, false);
        ServiceEvaluationItemViewHolder holder = new ServiceEvaluationItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ServiceEvaluationItemViewHolder holder, final int position) {
        // A preselected uuid is removed from the list as soon as its tag is bound, so rebinding
        // that row later does not select it again. After that the selected state lives in the map
        // and is applied to the view on every bind.
        if (preselectedUuids.size() > 0) {
            if (tags.size() > 0) {
                if (preselectedUuids.contains(tags.get(position).getUuid())) {
                    holder.tv_service_evaluation.setSelected(true);
                    preselectedUuids.remove(tags.get(position).getUuid());
                    selectedTagMap.put(position, tags.get(position).getUuid());
                }
            }

        }
        // The selected state is applied from the map on every bind, so a recycled view never keeps
        // the previous row's highlight.
        holder.tv_service_evaluation.setSelected(selectedTagMap.containsKey(position));
        holder.tv_service_evaluation.setText(tags.get(position).getTagName());
        //点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outside listener runs before the toggle below, so it still sees the view's
                // old selected state.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view);
                }
                //如果点选中状态为true，设置点选状态为false
                toggled = holder.tv_service_evaluation.isSelected();
                // Flips the state read from the view. For example, an unselected row at position 2
                // becomes selected and its uuid is stored under key 2, while a selected row is
                // removed from the map.
                toggled = !toggled;
                holder.tv_service_evaluation.setSelected(toggled);
                if (toggled) {
                    selectedTagMap.put(position, tags.get(position).getUuid());
                } else {
                    selectedTagMap.remove(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Replaces the contents of the kept list and redraws all rows; selectedTagMap is left as it
     * is.
     */
    public void setTags(List<TagsModel> tags) {
        this.tags.clear();
        this.tags.addAll(tags);
        this.notifyDataSetChanged();
    }

    /**
     * Uuids listed here are selected when their row is next bound, and each is consumed by that
     * bind.
     */
    public void setPreselectedUuids(List<String> preselectedUuids) {
        this.preselectedUuids.clear();
        this.preselectedUuids.addAll(preselectedUuids);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy, so later clicks change what the caller holds.
     */
    public Map<Integer, String> getSelectedTagMap() {
        return selectedTagMap;
    }

    class ServiceEvaluationItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_evaluation)
        TextView tv_service_evaluation;

        public ServiceEvaluationItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
