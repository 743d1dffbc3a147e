/*
 * Holds the banner view of one RecyclerView row, so an adapter can reach it without looking it up
 * each time. The constructor's ButterKnife.bind call finds StorePageBannerViewHolder_ViewBinding
 * and uses it to fill the annotated field from the row.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.youth.banner.Banner;

public class StorePageBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner_store_page)
    Banner banner_store_page;

    /**
     * After bind returns, banner_store_page is set, or bind has thrown because the row lacks the
     * view.
     */
    public StorePageBannerViewHolder(View itemView) {
        super(itemView);

        //绑定Xml文件控件
        ButterKnife.bind(this, itemView);
    }

    public Banner getBannerStorePage() {
        return banner_store_page;
    }

    /**
     * Replaces only the held reference; the Banner inside the row layout stays where it is.
     */
    public void setBannerStorePage(Banner banner_store_page) {
        this.banner_store_page = banner_store_page;
    }
}
