/*
 * Holds the picture, name, spec and price views of one product inside an after-sale record. The
 * four views are looked up once in the constructor and exposed through getters for the adapter to
 * fill in.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;

/**
 * One product of an after-sale record: picture, name, spec and price.
 */
public class AfterSaleProductInfoViewHolder extends RecyclerView.ViewHolder {

    /*商品图片*/
    private ImageView goodAvatar;
    /*商品标题*/
    private TextView title;
    /*商品规格*/
    private TextView spec;
    /*商品价格*/
    private TextView price;

    /**
     * Each id must exist in the item layout with a matching view type, or the field is null or the
     * cast fails.
     */
    public AfterSaleProductInfoViewHolder(View itemView) {
        super(itemView);
        goodAvatar = (ImageView) itemView.findViewById(R.id.iv_item_after_sale_product_avatar);
        title = (TextView) itemView.findViewById(R.id.tv_item_after_sale_product_title);
        spec = (TextView) itemView.findViewById(R.id.tv_item_after_sale_product_spec);
        price = (TextView) itemView.findViewById(R.id.tv_item_after_sale_product_price);
    }

    /**
     * The picture view that shows the product image.
     */
    public ImageView getGoodAvatar() {
        return goodAvatar;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getSpec() {
        return spec;
    }

    /**
     * A plain TextView, so the adapter formats the amount itself.
     */
    public TextView getPrice() {
        return price;
    }
}
