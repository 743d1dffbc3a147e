/*
 * Shows a fixed set of six promotion entries, each a title with an icon, taken from two parallel
 * arrays held in the class. Nothing is passed in except the Context used to inflate
 * item_screen_cate_top_item, and onBindViewHolder reads both arrays at the same position.
 */
package com.jallanex.MengTai.Adapter.StorePage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class StorePageScreenTopAdapter extends RecyclerView.Adapter<StorePageScreenTopAdapter.StorePageScreenTopCateViewHolder> {

    private Context context;
    /**
     * Parallel to icons: index i of each array forms one row, so both arrays must keep the same
     * length and order.
     */
    private String[] titles = {"新的用户", "特价商品", "下单立减", "赠品优惠", "下单返券", "进店领券"};
    private int[] icons = {R.mipmap.ico_promotion_arrived, R.mipmap.ico_promotion_buy,
            R.mipmap.ico_promotion_discount,
            R.mipmap.ico_promotion_return, R.mipmap.ico_promotion_arrived, R.mipmap.ico_promotion_buy};

    public StorePageScreenTopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public StorePageScreenTopCateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StorePageScreenTopCateViewHolder(LayoutInflater.from(context).inflate(R.layout
                .item_screen_cate_top_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final StorePageScreenTopCateViewHolder holder, int position) {

        holder.getTv_screen_top().setText(titles[position]);
        holder.getIv_screen_top().setImageResource(icons[position]);

    }

    @Override
    public int getItemCount() {
        // Hard-coded to match the six entries in titles and icons. If either array changes size,
        // this count must change too, or binding reads past an array end or drops entries.
        return 6;
    }

    public class StorePageScreenTopCateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_screen_top)
        ImageView iv_screen_top;
        @BindView(R.id.tv_screen_top)
        TextView tv_screen_top;

        public StorePageScreenTopCateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public ImageView getIv_screen_top() {
            return iv_screen_top;
        }

        public TextView getTv_screen_top() {
            return tv_screen_top;
        }
    }
}
