/*
 * Builds a filter panel from an array of attribute models. Row 0 is a top row holding a
 * three-column grid from StorePageScreenTopAdapter, shrunk to zero size. Each later row p shows
 * the attribute name of screenModels[p-1] above a three-column grid of its values. Because
 * getItemViewType returns the position itself, only position 0 gets the top holder and every other
 * position gets an item holder. Each bind builds a fresh grid adapter, and a tap on a value
 * reaches the registered listener as the attribute index and the value index.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.StorePage.StorePageCateScreenModel;

public class StorePageCateScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Matches position 0 only, since view types are the positions themselves.
     */
    public static final int TYPE_TOP = 0;

    private Context context;
    private StorePageCateScreenModel[] screenModels;

    public StorePageCateScreenAdapter(Context context, StorePageCateScreenModel[] screenModels) {
        this.context = context;
        this.screenModels = screenModels;
    }

    public void setScreenModels(StorePageCateScreenModel[] screenModels) {
        this.screenModels = screenModels;
        notifyDataSetChanged();
    }

    /**
     * Holds the most recently created holder; onCreateViewHolder returns it.
     */
    private RecyclerView.ViewHolder currentHolder;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case TYPE_TOP:
                currentHolder = new StorePageCateScreenTopViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_store_page_screen_top, parent, false));
                break;

            default:
                currentHolder = new StorePageCateScreenItemViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.item_store_page_cate_screen, parent, false));
                break;
        }

        holder = currentHolder;
        return holder;
    }

    /**
     * Last bound item and top holders, overwritten on every bind.
     */
    private StorePageCateScreenItemViewHolder itemHolder;
    private StorePageCateScreenTopViewHolder topHolder;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType != TYPE_TOP) {
            // Rows are offset by the top row, so position 2 shows screenModels[1].
            StorePageCateScreenModel model = screenModels[position - 1];
            this.itemHolder = (StorePageCateScreenItemViewHolder) holder;
            this.itemHolder.tv_cate_screen_title.setText(model.getAttributeName());
            // A new three-column layout manager and a new adapter are attached on every bind, so a
            // recycled row never keeps the previous model's values.
            this.itemHolder.getRcvCateScreenItem().setLayoutManager(new GridLayoutManager(context, 3));
            this.itemHolder.getRcvCateScreenItem().setNestedScrollingEnabled(false);
            StorePageScreenItemAdapter adapter = new StorePageScreenItemAdapter(context, model.getAttrValueList());
            this.itemHolder.getRcvCateScreenItem().setAdapter(adapter);
            adapter.setOnItemClickListener(new StorePageScreenItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int attrPosition) {
                    if (listener != null) {
                        // Reports position - 1 so the first value is an index into screenModels,
                        // and attrPosition is the value's index within that model's list.
                        listener.onItemClick(v, position - 1, attrPosition);
                    }
                }
            });
            adapter.setAttrModels(model.getAttrValueList());
        } else {
            topHolder = (StorePageCateScreenTopViewHolder) holder;
            topHolder.getRcvScreenTop().setLayoutManager(new GridLayoutManager(context, 3));
            topHolder.getRcvScreenTop().setNestedScrollingEnabled(false);
            StorePageScreenTopAdapter adapter = new StorePageScreenTopAdapter(context);
            topHolder.getRcvScreenTop().setAdapter(adapter);
            // Top ViewHolder 隐藏
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) topHolder.itemView.getLayoutParams();
            // getLayoutParams returns the row's own params object, so setting it to 0 by 0 shrinks
            // the top row in place; the same object is then also given to the inner grid.
            layoutParams.height = 0;
            layoutParams.width = 0;
            topHolder.getRcvScreenTop().setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        // One slot for the top row plus one per model; with a null array only the top row exists.
        return screenModels != null ? screenModels.length + 1 : 1;
    }

    private OnScreenClickListener listener;

    public void setListener(OnScreenClickListener listener) {
        this.listener = listener;
    }

    public interface OnScreenClickListener {
        void onItemClick(View v, int position, int attrPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, and RecyclerView reuses holders only within a type,
        // so a holder made for position 3 is rebound only at position 3.
        return position;
    }

    public class StorePageCateScreenItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cate_screen_title)
        TextView tv_cate_screen_title;
        @BindView(R.id.rcv_cate_screen_item)
        RecyclerView rcv_cate_screen_item;

        public StorePageCateScreenItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTvCateScreenTitle() {
            return tv_cate_screen_title;
        }

        public RecyclerView getRcvCateScreenItem() {
            return rcv_cate_screen_item;
        }
    }

    public class StorePageCateScreenTopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rcv_screen_top)
        RecyclerView rcv_screen_top;

        public StorePageCateScreenTopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public RecyclerView getRcvScreenTop() {
            return rcv_screen_top;
        }
    }
}
