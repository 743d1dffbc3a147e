/*
 * Shows Baidu Map search suggestions as address rows and reports taps to a registered listener.
 * setSuggestions replaces the list and rebinds, and getItemCount follows the list's size. Each
 * position's view type equals the position itself, so onCreateViewHolder builds a
 * BaiDuMapListViewHolder per position, and a holder is only reused for the same index.
 * onBindViewHolder shows the suggestion's key and its city plus district, hides rows that have no
 * city, and passes clicks to BaiDuMapItemClickListener with the position and the suggestion.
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

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.fulijingpin.xxxx.R;

import java.util.List;

public class BaiDuMapListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> keywords;
    private List<SuggestionResult.SuggestionInfo> suggestions;
    private Context context;
    private static final int EMPTY_TYPE = 102;
    private BaiDuMapListViewHolder holder;


    public BaiDuMapListAdapter(Context context) {
        this.context = context;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    public void setSuggestions(List<SuggestionResult.SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets EMPTY_TYPE while there are no suggestions. Otherwise the position
        // itself is the type; for example, row 3 has type 3, which stops holders from being reused
        // across rows.
        if (suggestions == null || suggestions.size() <= 0) {
            return EMPTY_TYPE;
        }
        return position;
    }

    /**
     * 最近创建的ViewHolder
     */
    private RecyclerView.ViewHolder currentHolder;

    /**
     * 根据对应的View显示不同的布局
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than EMPTY_TYPE is a suggestion position, so one list layout serves all
        // of them.
        if (viewType != EMPTY_TYPE) {
            currentHolder = new BaiDuMapListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_baidu_map_list, parent, false));
        } else {
            currentHolder = new BaiDuMapEmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_baidu_map_empty, parent, false));
        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        switch (getItemViewType(position)) {
            case EMPTY_TYPE:
                break;
            default:
                // Types other than EMPTY_TYPE come from the list branch of onCreateViewHolder, so
                // the cast matches the holder created there.
                holder = (BaiDuMapListViewHolder) viewHolder;
                if (suggestions != null && suggestions.size() > 0) {
                    final SuggestionResult.SuggestionInfo suggestion = suggestions.get(position);
                    // Suggestions without a city are hidden. Rows with a city are set back to
                    // VISIBLE, since a holder may be reused for the same position with new data.
                    if (suggestion.city != null && suggestion.city.length() > 0) {
                        holder.itemView.setVisibility(View.VISIBLE);
                        holder.getAddressText().setText(suggestion.key);
                        holder.getDistrictText().setText(suggestion.city + suggestion.district);
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The listener is read at click time, so one registered after
                                // binding still receives clicks; with no listener set, the tap is
                                // ignored. position is the bound position captured by the closure.
                                if (listener != null) {
                                    listener.onItemClick(view, position, suggestion);
                                }
                            }
                        });
                    } else {
                        holder.itemView.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Zero while suggestions is null or empty.
        return suggestions != null ? suggestions.size() : 0;
    }

    public class BaiDuMapEmptyViewHolder extends RecyclerView.ViewHolder {
        public BaiDuMapEmptyViewHolder(View view) {
            super(view);
        }
    }

    public class BaiDuMapListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_map_address)
        TextView tv_map_address;
        @BindView(R.id.tv_map_address_district)
        TextView tv_map_address_district;

        public BaiDuMapListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getDistrictText() {
            return tv_map_address_district;
        }

        public TextView getAddressText() {
            return tv_map_address;
        }
    }

    /**
     * Optional. It is set through setOnItemClickListener and checked for null before each call.
     */
    private BaiDuMapItemClickListener listener;

    public void setOnItemClickListener(BaiDuMapItemClickListener listener) {
        this.listener = listener;
    }

    public interface BaiDuMapItemClickListener {
        void onItemClick(View v, int position, SuggestionResult.SuggestionInfo info);
    }
}
