/*
 * Supplies a fixed three-row text list. onCreateViewHolder and onBindViewHolder only forward to
 * the public createHolder and bindHolder, which inflate the shared text item layout and set its
 * label.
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

/**
 * 新版商品列表综合排序适配器
 */
public class GoodsListCompreAdapter extends RecyclerView.Adapter {

    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only holder factory in this adapter.
        bindHolder((GoodsListCompreViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GoodsListCompreAdapter(Context context) {
        this.context = context;
    }

    public GoodsListCompreViewHolder createHolder(ViewGroup parent, int viewType) {
        return new GoodsListCompreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text_pub_list, parent, false));
    }

    public void bindHolder(GoodsListCompreViewHolder holder, int position) {
        // The label is the fixed sort text plus the row position, so the three rows end in 0, 1
        // and 2.
        holder.getTvTextPub().setText("综合排序" + position);
    }

    @Override
    public int getItemCount() {
        // Always three rows; the adapter holds no data to count.
        return 3;
    }

    public class GoodsListCompreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text_pub)
        TextView tv_text_pub;

        public GoodsListCompreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTvTextPub() {
            return tv_text_pub;
        }

    }


}
