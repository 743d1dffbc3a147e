/*
 * Holds the views of one saved-shop row: avatar image, name, consumer and favourable-comment
 * texts, distance, a selection checkbox, a cancel button and the content layout. The constructor
 * lets ButterKnife fill all eight fields through ServiceCollectionShopViewHolder_ViewBinding. The
 * getters pass the views out for the caller to populate.
 */
package com.jallanex.MengTai.ViewHolder.MyPage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class ServiceCollectionShopViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_item_collection_shop_avatar)
    ImageView shopAvatar;
    @BindView(R.id.tv_item_collection_shop_name)
    TextView shopName;
    @BindView(R.id.tv_item_collection_shop_consumer)
    TextView tv_item_collection_shop_consumer;
    @BindView(R.id.tv_item_collection_shop_favourable_comment)
    TextView tv_item_collection_shop_favourable_comment;
    @BindView(R.id.tv_item_collection_shop_distance)
    TextView tv_item_collection_shop_distance;
    /**
     * The checked state belongs to the view, not to any shop data, so a recycled holder shows the
     * last value set on it.
     */
    @BindView(R.id.chb_item_collection_shop)
    CheckBox checkBox;
    /**
     * Bound by the id btnCancel; the view there must be a Button or a subclass.
     */
    @BindView(R.id.btnCancel)
    Button btnCancel;
    /**
     * The goods row holder uses the same id; lookups are confined to each holder's own item view,
     * so the two never mix.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public ServiceCollectionShopViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public ImageView getShopAvatar() {
        return shopAvatar;
    }

    public TextView getShopName() {
        return shopName;
    }

    public Button getBtnCancel() {
        return btnCancel;
    }

    public TextView getTvItemCollectionShopConsumer() {
        return tv_item_collection_shop_consumer;
    }

    public TextView getTvItemCollectionShopFavourableComment() {
        return tv_item_collection_shop_favourable_comment;
    }

    public TextView getTvItemCollectionShopDistance() {
        return tv_item_collection_shop_distance;
    }

    public LinearLayout getLlContent() {
        return llContent;
    }
}
