/*
 * Shows a grid of recommended products from one of two sources: app product models or cart "like"
 * product models. appProducts wins whenever it is non-null, both for counting and for binding, so
 * shopCarProducts is used only while appProducts is null. Each cell opens the product detail as a
 * B2C good when tapped. Its cart icon passes the product to GuessLikeItemListener with the other
 * model argument null.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikeProductModel;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.MineRecommendViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

public class RecommendAdapter extends RecyclerView.Adapter<MineRecommendViewHolder> {

    private Context context;
    private GuessLikeItemListener listener;

    /**
     * App product source, checked first.
     */
    private ProductAppInteractiveModel[] appProducts;
    /**
     * Cart product source, used only while appProducts is null.
     */
    private ShopCarLikeProductModel[] shopCarProducts;

    public RecommendAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the app source and refreshes; the cart source is left as it was.
     */
    public void setAppProducts(ProductAppInteractiveModel[] appProducts) {
        this.appProducts = appProducts;
        notifyDataSetChanged();
    }

    public void setShopCarProducts(ShopCarLikeProductModel[] shopCarProducts) {
        this.shopCarProducts = shopCarProducts;
        notifyDataSetChanged();
    }

    @Override
    public MineRecommendViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.item_mine_recommend, parent, false);
        MineRecommendViewHolder holder = new MineRecommendViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MineRecommendViewHolder holder, int position) {
        // Same branch order as getItemCount, so position stays within the array being shown.
        if(appProducts != null) {
            final ProductAppInteractiveModel product = appProducts[position];

            // The image URL is the file-key base URL followed by the product's image key.
            com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl +
                    product.getImageUrl()).into(holder.getIvMineRecommend());

            holder.getTvMineRecommendTitle().setText(product.getName());
            // Price is shown as-is after "¥ ".
            holder.getTvMineRecommendPrice().setText("¥ " + String.valueOf(product.getPrice()));
            // App products show their sales in the home-sales view, with volume and praise hidden.
            holder.getTvHomeSales().setVisibility(View.VISIBLE);
            holder.getTvHomeSales().setText("销量"  + product.getSaleCount());
            holder.getTvMineRecommendVolume().setVisibility(View.GONE);
            holder.getTvMineRecommendPraise().setVisibility(View.GONE);

            holder.getRlMineRecommend().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    intent.putExtra("type",GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid",product.getUuid());
                    context.startActivity(intent);
                }
            });

            holder.getIvToShopCart().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onProductClick(view, product, null);
                    }
                }
            });

        } else if(shopCarProducts != null) {
            final ShopCarLikeProductModel cartProduct = shopCarProducts[position];
            com.bumptech.glide.Glide.with(context).load(ApiConstants.fileByFileKeyUrl + cartProduct.getPic())
                    .error(R.mipmap.ico_default_category).into(holder.getIvMineRecommend());

            holder.getTvMineRecommendTitle().setText(cartProduct.getProductName());
            // Price is formatted to two decimals, e.g. 12.5 gives "¥12.50".
            holder.getTvMineRecommendPrice().setText("¥" + String.format("%.2f", Double.parseDouble(String.valueOf(cartProduct.getPrice()))));
            holder.getTvMineRecommendVolume().setText("销量" + cartProduct.getSales());
            holder.getTvHomeSales().setVisibility(View.GONE);
            holder.getTvMineRecommendVolume().setVisibility(View.VISIBLE);
            holder.getTvMineRecommendPraise().setVisibility(View.VISIBLE);
            // desc holds the good-review percentage as text; parseDouble throws on null or
            // non-numeric text. A rate of 0 is shown as 100, so "0" becomes "好评100.0%" and "98.5"
            // stays "好评98.5%".
            double goodRate = Double.parseDouble(cartProduct.getDesc());
            if (goodRate == 0) {
                goodRate = 100;
            }
            holder.getTvMineRecommendPraise().setText("好评" + goodRate + "%");

            holder.getRlMineRecommend().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    intent.putExtra("type",GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid",cartProduct.getUuid());
                    context.startActivity(intent);
                }
            });

            holder.getIvToShopCart().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onProductClick(view, null, cartProduct);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Stays 0 when neither source is set.
        int count = 0;
        if(appProducts != null) {
            count = appProducts != null ? appProducts.length : count;
        } else {
            count = shopCarProducts != null ? shopCarProducts.length : count;
        }

        return count;
    }

    public void setOnProductClickListener(GuessLikeItemListener listener) {
        this.listener = listener;
    }

    /**
     * Exactly one of the two model arguments is non-null, matching the source that was shown.
     */
    public interface GuessLikeItemListener {
        void onProductClick(View view, ProductAppInteractiveModel appProducts, ShopCarLikeProductModel shopCarProducts);
    }
}
