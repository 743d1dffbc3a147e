/*
 * Lays out at most six product cards followed, when at least four products exist, by one tile that
 * opens the full product list for categoryId. getItemCount decides how many rows appear,
 * getItemViewType marks which row is the load-more tile, and onCreateViewHolder and
 * onBindViewHolder build and fill either a product card or that tile by comparing the type with
 * LOAD_MORE_VIEW_TYPE. Tapping a card opens GoodDetailActivity with the product's uuid.
 */
package com.jallanex.MengTai.Adapter.ShopPage.NewShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.ShopPage.ProductWindowInteractiveModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.MoreProductActivity;
import com.jallanex.MengTai.ViewHolder.ShopPage.NewShopPage.TodayPickProductViewHolder;
import com.jallanex.SDK.Common.ApiConstants;

public class FeatureListItemAdapter extends RecyclerView.Adapter {

    /**
     * Type of the load-more tile; product rows report their own position as type, which stays
     * below this value because only positions 0 to 5 show products.
     */
    public static final int LOAD_MORE_VIEW_TYPE = 103;


    private ProductWindowInteractiveModel[] products;
    /**
     * These holder fields are overwritten on each create or bind call, so they refer only to the
     * most recently handled row.
     */
    private TodayPickProductViewHolder productHolder;
    private RecyclerView.ViewHolder currentHolder;
    private FeatureItemMoreViewHolder moreHolder;
    private Context context;
    /**
     * Passed to MoreProductActivity by the load-more tile; stays null when the one-argument
     * constructor is used.
     */
    private String categoryId;

    public FeatureListItemAdapter(Context context) {
        this.context = context;
    }

    public FeatureListItemAdapter(Context context, String categoryId) {
        this.context = context;
        this.categoryId = categoryId;
    }

    public void setProducts(ProductWindowInteractiveModel[] products) {
        this.products = products;
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Reads products.length, so products must be set before RecyclerView asks for types. With
        // 10 products, positions 0 to 5 return 0 to 5 and position 6 returns LOAD_MORE_VIEW_TYPE.
        if (position < products.length) {
            if (position == 6) {
                return LOAD_MORE_VIEW_TYPE;
            }
            return position;
        } else {
            if (products.length < 4) {
                return LOAD_MORE_VIEW_TYPE + 1;
            }
            return LOAD_MORE_VIEW_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // Every type other than LOAD_MORE_VIEW_TYPE gets a product card, so all per-position
        // product types share one layout.
        if (i != LOAD_MORE_VIEW_TYPE) {
            currentHolder = new TodayPickProductViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_shop_page_best_sellers_list, viewGroup, false));
        } else {
            currentHolder = new FeatureItemMoreViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.item_pick_load_more, viewGroup, false));
        }
        return currentHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Recomputes the type from the position, which matches the holder onCreateViewHolder built
        // for that same type, so each cast below fits its row.
        if (getItemViewType(i) != LOAD_MORE_VIEW_TYPE) {
            productHolder = (TodayPickProductViewHolder) viewHolder;
            if (products != null) {
                // i is a product row here, so it is below products.length: with 5 products rows 0
                // to 4 land here, and with 10 products rows 0 to 5.
                final ProductWindowInteractiveModel product = products[i];
                productHolder.getBestSellersTitle().setText(product.getName());

                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + product.getImageUrl())
                        .into(productHolder.getBestSellersImg());
                // Price is shown after a yuan sign and the sale count after a fixed sales label,
                // both concatenated as the model returns them.
                productHolder.getBestSellersPrice().setText("¥" + product.getPrice());
                productHolder.getBestSellersSales().setText("销量" + product.getSaleCount());

                productHolder.getBestSellers().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, GoodDetailActivity.class);
                        intent.putExtra("uuid", product.getUuid());
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            moreHolder = (FeatureItemMoreViewHolder) viewHolder;
            // The tile opens MoreProductActivity with the categoryId given at construction.
            moreHolder.getMoreView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MoreProductActivity.start(context, categoryId);
                }
            });
        }


    }

    @Override
    public int getItemCount() {

        // Example counts: 3 products give 3 rows and no tile, 5 give 6 rows (5 cards plus the
        // tile), and 10 give 7 rows (6 cards plus the tile).
        if (products != null) {
            if (products.length < 4) {
                return products.length;
            } else if (products.length > 6) {
                return 7;
            }

            return products.length + 1;
        }
        // No rows until setProducts supplies an array.
        return 0;
    }


    /**
     * Holder for the load-more tile; ButterKnife.bind fills its text view, which getMoreView
     * returns for the click listener.
     */
    public class FeatureItemMoreViewHolder extends RecyclerView.ViewHolder {

        //        标题
        @BindView(R.id.tv_pick_more)
        TextView tv_pick_more;

        public FeatureItemMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getMoreView() {
            return tv_pick_more;
        }
    }
}
