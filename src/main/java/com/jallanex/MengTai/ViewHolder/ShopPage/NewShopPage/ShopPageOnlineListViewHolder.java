/*
 * Holds the views of one RecyclerView row that shows a title, a main image, two small images, a
 * head image, and name and sales texts inside a RelativeLayout. The constructor passes itemView to
 * Butter Knife, which fills each @BindView field by its layout id. The getters hand those views to
 * an adapter. A getter returns null if called after the holder's binding was unbound.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class ShopPageOnlineListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_shop_page_online)
    RelativeLayout rl_shop_page_online;
    public RelativeLayout getShopPageOnline() {
        return rl_shop_page_online;
    }

    @BindView(R.id.tv_online_list_title)
    TextView tv_online_list_title;
    public TextView getOnlineListTitle() {
        return tv_online_list_title;
    }

    @BindView(R.id.iv_online_list_main)
    ImageView iv_online_list_main;
    public ImageView getOnlineListMain() {
        return iv_online_list_main;
    }

    /**
     * The two small images are separate ids, small_1 and small_2, each bound and exposed on its
     * own.
     */
    @BindView(R.id.iv_online_list_small_1)
    ImageView iv_online_list_small_1;
    public ImageView getOnlineListSmall1() {
        return iv_online_list_small_1;
    }

    @BindView(R.id.iv_online_list_small_2)
    ImageView iv_online_list_small_2;
    public ImageView getOnlineListSmall2() {
        return iv_online_list_small_2;
    }

    @BindView(R.id.iv_online_list_head)
    ImageView iv_online_list_head;
    public ImageView getOnlineListHead() {
        return iv_online_list_head;
    }

    @BindView(R.id.tv_online_list_name)
    TextView tv_online_list_name;
    public TextView getOnlineListName() {
        return tv_online_list_name;
    }

    @BindView(R.id.tv_online_list_sales)
    TextView tv_online_list_sales;
    public TextView getOnlineListSales() {
        return tv_online_list_sales;
    }

    public ShopPageOnlineListViewHolder(View itemView) {
        super(itemView);

        // Views are looked up here once per holder, not on every rebind of the row. A layout
        // missing any of these ids makes construction throw.
        ButterKnife.bind(this, itemView);
    }
}
