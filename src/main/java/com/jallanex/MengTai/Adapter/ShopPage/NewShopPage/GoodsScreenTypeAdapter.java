/*
 * Shows a fixed list of six screen-type labels in a RecyclerView, one text row per array entry.
 * Each row is inflated from the same layout and its TextView is bound through ButterKnife.
 * onBindViewHolder then writes the label at the row's position.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class GoodsScreenTypeAdapter extends RecyclerView.Adapter<GoodsScreenTypeAdapter.GoodsScreenTypeItemViewHolder> {

    private Context context;
    /**
     * Array order is display order, and getItemCount returns the array's length, so adding or
     * removing a label changes the row count with no other edit.
     */
    private String[] screenTypeNames = new String []{"期待够专送", "仅看有货", "促销", "免费专区", "大众中意", "赠品"};


    public GoodsScreenTypeAdapter(Context context) { this.context = context; }

    @Override
    public GoodsScreenTypeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsScreenTypeItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_screen_text_pub, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsScreenTypeItemViewHolder holder, int position) {
        // position stays within the array because getItemCount reports the array's length.
        holder.getTextView().setText(screenTypeNames[position]);
    }

    @Override
    public int getItemCount() { return screenTypeNames.length; }

    public class GoodsScreenTypeItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_screen_pub)
        TextView tv_screen_pub;

        public GoodsScreenTypeItemViewHolder(View itemView) {
            super(itemView);
            // Fills tv_screen_pub through the generated binding class; getTextView returns null
            // before this call.
            ButterKnife.bind(this, itemView);
        }

        public TextView getTextView() { return tv_screen_pub; }
    }
}
