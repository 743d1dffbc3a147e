/*
 * Holds, for one list row, a nested RecyclerView and three fixed ImageViews. ButterKnife binds
 * them from the row layout when the holder is built. Only the nested list has a setter; the images
 * can only be read through their getters.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class StorePageHotAssemblyViewHolder extends RecyclerView.ViewHolder {

    /**
     * The inner list of this row. Like any RecyclerView, it shows nothing until it has both an
     * adapter and a layout manager.
     */
    @BindView(R.id.rcv_assembly_store_page)
    RecyclerView rcv_assembly_store_page;
    @BindView(R.id.iv_assembly_store_page_1)
    ImageView iv_assembly_store_page_1;
    @BindView(R.id.iv_assembly_store_page_2)
    ImageView iv_assembly_store_page_2;
    @BindView(R.id.iv_assembly_store_page_3)
    ImageView iv_assembly_store_page_3;

    /**
     * Binding throws IllegalStateException if any of the four ids is missing from itemView.
     */
    public StorePageHotAssemblyViewHolder(View itemView) {
        super(itemView);

        //绑定Xml文件控件
        ButterKnife.bind(this, itemView);
    }

    /**
     * Three separate getters serve the three images, because there is no array or list over them.
     */
    public ImageView getIvAssemblyStorePage1() {
        return iv_assembly_store_page_1;
    }

    public ImageView getIvAssemblyStorePage2() {
        return iv_assembly_store_page_2;
    }

    public ImageView getIvAssemblyStorePage3() {
        return iv_assembly_store_page_3;
    }

    public RecyclerView getRcvAssemblyStorePage() {
        return rcv_assembly_store_page;
    }

    /**
     * Replaces only the reference; the inner list in the row layout is unchanged.
     */
    public void setRcvAssemblyStorePage(RecyclerView rcv_assembly_store_page) {
        this.rcv_assembly_store_page = rcv_assembly_store_page;
    }
}
