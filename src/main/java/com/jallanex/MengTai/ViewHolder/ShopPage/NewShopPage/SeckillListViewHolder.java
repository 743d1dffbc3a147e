/*
 * Holds the views of one RecyclerView row: a product image, name, sale, price and button texts, an
 * old price, two progress texts and their enclosing layouts. The constructor passes itemView to
 * Butter Knife, which fills each @BindView field from its layout id. The public getters then give
 * the adapter those views without another lookup. They return whatever the fields hold, so they
 * yield null once the binding's unbind has run.
 */
package com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage;

import android.support.percent.PercentFrameLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;

public class SeckillListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_seckill_old_price)
    TextView tv_seckill_old_price;
    public TextView getSeckillOldPrice(){return tv_seckill_old_price;}

    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    public TextView getProgressPercentage(){return tv_progress_percentage;}

    @BindView(R.id.pfl_seckill_list)
    PercentFrameLayout pfl_seckill_list;
    public PercentFrameLayout getSeckillList(){return pfl_seckill_list;}

    @BindView(R.id.tv_progress_select)
    TextView tv_progress_select;
    public TextView getProgressSelect(){return tv_progress_select;}

    @BindView(R.id.rl_seckill_product)
    RelativeLayout rl_seckill_product;
    public RelativeLayout getSeckillProduct() {
        return rl_seckill_product;
    }

    @BindView(R.id.iv_seckill_product_img)
    ImageView iv_seckill_product_img;
    public ImageView getSeckillProductImg() {
        return iv_seckill_product_img;
    }

    @BindView(R.id.tv_seckill_product_name)
    TextView tv_seckill_product_name;
    public TextView getSeckillProductName() {
        return tv_seckill_product_name;
    }

    @BindView(R.id.tv_seckill_product_sale)
    TextView tv_seckill_product_sale;
    public TextView getSeckillProductSale() {
        return tv_seckill_product_sale;
    }

    @BindView(R.id.tv_seckill_product_price)
    TextView tv_seckill_product_price;
    public TextView getSeckillProductPrice() {
        return tv_seckill_product_price;
    }

    @BindView(R.id.tv_seckill_product_btn)
    TextView tv_seckill_product_btn;
    public TextView getSeckillProductBtn() {
        return tv_seckill_product_btn;
    }

    public SeckillListViewHolder(View itemView) {
        super(itemView);

        // Butter Knife finds this holder's _ViewBinding class and runs it against itemView, so
        // each view is looked up once per holder rather than on every rebind. If the inflated
        // layout lacks any annotated id, this call throws instead of leaving a field null.
        ButterKnife.bind(this, itemView);
    }
}
