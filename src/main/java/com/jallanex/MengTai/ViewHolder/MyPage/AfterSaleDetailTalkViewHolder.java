/*
 * Holds the views of one after-sale negotiation entry, found once by id in the constructor and
 * exposed through getters. The adapter fills in the title, buyer, seller, time and note, and
 * decides which of the three fixed picture slots and their container to show. None of the holder's
 * fields ever changes after construction, so a recycled row keeps the same references.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

/**
 * One entry of the after-sale negotiation history: who wrote it, when, the note and up to three evidence pictures.
 */
public class AfterSaleDetailTalkViewHolder extends RecyclerView.ViewHolder {

    /**
     * The title of the entry; the adapter decides its text.
     */
    private TextView aftersalDetailTitle;
    /*买家*/
    private TextView customerName;
    /*卖家*/
    private TextView shopName;
    /**
     * When the entry was written; the adapter formats the value.
     */
    private TextView time;
    /*备注说明*/
    private TextView content;
    /*凭证图片*/
    private LinearLayout picSpace;
    private ImageView pic1;
    private ImageView pic2;
    private ImageView pic3;

    /**
     * Every lookup is tied to this layout's ids; a cast fails at once if the layout uses another
     * view type.
     */
    public AfterSaleDetailTalkViewHolder(View itemView) {
        super(itemView);
        aftersalDetailTitle = (TextView) itemView.findViewById(R.id.tv_item_after_sale_talk_title);
        customerName = (TextView) itemView.findViewById(R.id.tv_item_after_sale_talk_customer_name);
        shopName = (TextView) itemView.findViewById(R.id.tv_item_after_sale_talk_shop_name);
        time = (TextView) itemView.findViewById(R.id.tv_item_after_sale_talk_time);
        content = (TextView) itemView.findViewById(R.id.tv_item_after_sale_talk_content);
        // The container of the three picture slots, so all of them can be hidden with one call
        // when an entry has no pictures.
        picSpace = (LinearLayout) itemView.findViewById(R.id.ll_item_after_sale_talk_pics);
        // There are always exactly three slots; an entry with fewer pictures must hide or clear
        // the unused ones, or a recycled row shows old images.
        pic1 = (ImageView) itemView.findViewById(R.id.iv_item_after_sale_talk_pic1);
        pic2 = (ImageView) itemView.findViewById(R.id.iv_item_after_sale_talk_pic2);
        pic3 = (ImageView) itemView.findViewById(R.id.iv_item_after_sale_talk_pic3);
    }

    public TextView getAftersalDetailTitle() {
        return aftersalDetailTitle;
    }

    public TextView getCustomerName() {
        return customerName;
    }

    public TextView getShopName() {
        return shopName;
    }

    public TextView getTime() {
        return time;
    }

    public TextView getContent() {
        return content;
    }

    /**
     * Returned as LinearLayout, so callers can change its visibility or children directly.
     */
    public LinearLayout getPicSpace() {
        return picSpace;
    }

    public ImageView getPic1() {
        return pic1;
    }

    public ImageView getPic2() {
        return pic2;
    }

    public ImageView getPic3() {
        return pic3;
    }
}
