/*
 * Holds the views of one saved-goods row: cover image, title, price, distance, a selection
 * checkbox, a cancel button and the content layout. ButterKnife fills every field in the
 * constructor. The getters expose the views to the caller, which binds data and click handlers.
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

public class ServiceCollectionGoodViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_item_collection_good_avatar)
    ImageView goodAvatar;
    @BindView(R.id.tv_item_collection_good_title)
    TextView title;
    @BindView(R.id.tv_item_collection_good_price)
    TextView price;
    /**
     * The checked state is held by the view alone, so a recycled row shows whatever was last set
     * on it.
     */
    @BindView(R.id.chb_item_collection_good)
    CheckBox checkBox;
    @BindView(R.id.btncancel)
    Button btncancel;
    @BindView(R.id.tv_item_collection_good_distance)
    TextView tv_item_collection_good_distance;
    /**
     * The shop row holder uses the same ll_content id; each holder searches only its own item
     * view, so the shared id does not clash.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    public ServiceCollectionGoodViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ImageView getGoodAvatar() {
        return goodAvatar;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getPrice() {
        return price;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public Button getBtncancel() {
        return btncancel;
    }

    public TextView getTvItemCollectionGoodDistance() {
        return tv_item_collection_good_distance;
    }

    public LinearLayout getLlContent() {
        return llContent;
    }
}
