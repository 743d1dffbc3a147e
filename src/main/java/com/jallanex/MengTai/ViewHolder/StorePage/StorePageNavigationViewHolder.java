/*
 * Holds the views of one list row that pages content: a ViewPager, the layout around it and a
 * container for the indicator dots at the bottom. ButterKnife fills all three in the constructor.
 * The pager and the indicator container have setters; the outer layout can only be read.
 */
package com.jallanex.MengTai.ViewHolder.StorePage;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class StorePageNavigationViewHolder extends RecyclerView.ViewHolder {

    /**
     * Outer layout of the row. It has a getter and no setter.
     */
    @BindView(R.id.ll_component_store_page)
    LinearLayout ll_component_store_page;
    /**
     * Pager for the row's pages. Any page switching and dot updates are done by code that reads it
     * through the getter.
     */
    @BindView(R.id.vp_component_store_page)
    ViewPager vp_component_store_page;
    //底部小圆点容器
    @BindView(R.id.ll_indicator_store_page)
    LinearLayout ll_indicator_store_page;

    public LinearLayout getLlComponentStorePage() {
        return ll_component_store_page;
    }

    /**
     * bind throws if any of the three ids is missing, so the holder cannot exist with an unset
     * view.
     */
    public StorePageNavigationViewHolder(View itemView) {
        super(itemView);

        //绑定Xml文件控件
        ButterKnife.bind(this, itemView);
    }


    public ViewPager getVpComponentStorePage() {
        return vp_component_store_page;
    }

    /**
     * Replaces only the reference. Listeners already set on the old pager stay on that pager.
     */
    public void setVpComponentStorePage(ViewPager vp_component_store_page) {
        this.vp_component_store_page = vp_component_store_page;
    }

    public LinearLayout getLlIndicatorStorePage() {
        return ll_indicator_store_page;
    }

    /**
     * The dots themselves are not kept here. This field only holds the container that they sit in.
     */
    public void setLlIndicatorStorePage(LinearLayout ll_indicator_store_page) {
        this.ll_indicator_store_page = ll_indicator_store_page;
    }
}
