/*
 * Shows store promotions as rows made of a discount text and an icon. setPromotions swaps in the
 * array and rebinds every row. onBindViewHolder chooses the icon by checking the promotion name
 * for 返, then for 抵, then checking for promotion type "1". It fills the text from the getP2() and
 * getP3() values of the promotion's UseDeParamModel. BackPromotionViewHolder gets its views
 * through ButterKnife and exposes them through getters.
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
import com.jallanex.MengTai.Model.StorePage.BackPromotionModel;

public class BackPromotionAdapter extends RecyclerView.Adapter<BackPromotionAdapter.BackPromotionViewHolder> {

    private Context context;
    private BackPromotionModel[] promotions;

    public BackPromotionAdapter(Context context) {
        this.context = context;
    }


    public void setPromotions(BackPromotionModel[] promotions) {
        this.promotions = promotions;
        notifyDataSetChanged();
    }

    @Override
    public BackPromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackPromotionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_back_promotion, parent, false));
    }

    @Override
    public void onBindViewHolder(BackPromotionViewHolder holder, int position) {
        // promotions is non-null here, because getItemCount stays zero until setPromotions
        // supplies an array.
        BackPromotionModel promotion = promotions[position];
        // The order of checks matters. A name containing both characters gets the 返 icon, and the
        // type check runs only when neither character appears. All three branches write the same
        // text and differ only in the icon.
        if (promotion.getPromotionName().contains("返")) {
            holder.getDiscountText().setText("满¥" + promotion.getUseDeParamModel().getP2() + "返红包" + promotion.getUseDeParamModel().getP3());
            holder.getDiscountIcon().setImageResource(R.mipmap.ico_promotion_return);
        } else if (promotion.getPromotionName().contains("抵")) {
            holder.getDiscountText().setText("满¥" + promotion.getUseDeParamModel().getP2() + "返红包" + promotion.getUseDeParamModel().getP3());
            holder.getDiscountIcon().setImageResource(R.mipmap.ico_promotion_arrived);
        } else if ("1".equals(promotion.getPromotionType())) {
            holder.getDiscountText().setText("满¥" + promotion.getUseDeParamModel().getP2() + "返红包" + promotion.getUseDeParamModel().getP3());
            holder.getDiscountIcon().setImageResource(R.mipmap.ico_promotion_return);
        }

    }

    @Override
    public int getItemCount() {
        return promotions != null ? promotions.length : 0;
    }

    public class BackPromotionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_discount)
        TextView tv_discount;
        @BindView(R.id.iv_discount)
        ImageView iv_discount;

        public BackPromotionViewHolder(View itemView) {
            super(itemView);
            // Fills tv_discount and iv_discount through the matching binding class, before any
            // getter can be called.
            ButterKnife.bind(this, itemView);
        }

        public ImageView getDiscountIcon() {
            return iv_discount;
        }

        public TextView getDiscountText() {
            return tv_discount;
        }
    }

}
