/*
 * Shows screen attribute values as selectable text chips and reports taps to an optional listener.
 * The array comes from the constructor or from setAttrModels, which also refreshes the list.
 * onBindViewHolder sets each chip's text, and its colors from the model's enable flag. The click
 * handler passes the view and the bound position to the listener set through
 * setOnItemClickListener. The adapter changes no state of its own on a tap.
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
import com.jallanex.MengTai.Model.StorePage.StorePageCateScreenAttrModel;

public class StorePageScreenItemAdapter extends RecyclerView.Adapter<StorePageScreenItemAdapter.StorePageScreenItemCateViewHolder> {

    private Context context;
    private StorePageCateScreenAttrModel[] attrModels;
    /**
     * Optional: taps are ignored while it is null. It may be set before or after binding, because
     * the click handler reads the field at tap time.
     */
    private OnItemClickListener listener;

    public StorePageScreenItemAdapter(Context context, StorePageCateScreenAttrModel[] attrModels) {
        this.context = context;
        this.attrModels = attrModels;
    }

    public void setAttrModels(StorePageCateScreenAttrModel[] attrModels) {
        this.attrModels = attrModels;
        notifyDataSetChanged();
    }

    @Override
    public StorePageScreenItemCateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageScreenItemCateViewHolder(LayoutInflater.from(context).inflate(R.layout
                .item_srceen_cate_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final StorePageScreenItemCateViewHolder holder, final int position) {

        StorePageCateScreenAttrModel attrModel = attrModels[position];
        holder.getTv_srceen_cate_item().setText(attrModel.getAttrValue());
        // Enabled models get the title_red_color background with white text, and the rest get a
        // white background with default_gray_3 text. Both branches set both colors, so a recycled
        // chip never keeps the previous item's look.
        if(attrModel.isEnable()){
            holder.getTv_srceen_cate_item().setBackgroundResource(R.color.title_red_color);
            holder.getTv_srceen_cate_item().setTextColor(context.getResources().getColor(R.color.white));
        }
        else {
            holder.getTv_srceen_cate_item().setBackgroundResource(R.color.white);
            holder.getTv_srceen_cate_item().setTextColor(context.getResources().getColor(R.color.default_gray_3));
        }

        holder.getTv_srceen_cate_item().setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(null != listener){
                    // The position is the one captured when this row was bound.
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return attrModels != null ? attrModels.length : 0;
    }

    public interface OnItemClickListener{
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public class StorePageScreenItemCateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_srceen_cate_item)
        TextView tv_srceen_cate_item;

        public StorePageScreenItemCateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTv_srceen_cate_item() {
            return tv_srceen_cate_item;
        }
    }

}
