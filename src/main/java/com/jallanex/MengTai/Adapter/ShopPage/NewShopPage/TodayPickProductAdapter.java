/*
 * Shows a short strip of picked products. When there are at least four, a "more" row follows and
 * opens MoreProductActivity with the adapter's source tag. getItemCount caps the strip at six
 * products plus the more row. getItemViewType marks the more row as VIEW_TYPE_MORE and gives every
 * product row its own type, and onCreateViewHolder and onBindViewHolder both branch on that type
 * to inflate and fill either a product card or the more row.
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

public class TodayPickProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_MORE = 103;
    private Context context;
    private ProductWindowInteractiveModel[] products;
    private RecyclerView.ViewHolder holder;
    private TodayPickProductViewHolder productHolder;
    private PickProductMoreViewHolder moreHolder;
    /**
     * Null when the one-argument constructor is used; passed unchanged to
     * MoreProductActivity.start.
     */
    private String sourceTag;


    public TodayPickProductAdapter(Context context) {
        this.context = context;
    }

    public TodayPickProductAdapter(Context context, String sourceTag) {
        this.context = context;
        this.sourceTag = sourceTag;
    }

    public void setProducts(ProductWindowInteractiveModel[] products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // products must be non-null here; getItemCount returns 0 for null, so this is not reached
        // then.
        if (position < products.length) {
            // With more than six products, the seventh row (position 6) becomes the more row, even
            // though a product exists there.
            if (position == 6) {
                return VIEW_TYPE_MORE;
            } else {
                // Each product row gets its position as its type, so holders are not reused across
                // positions; types 0 to 5 never collide with 103.
                return position;
            }
        } else {
            // A position equal to the array length exists only with four to six products, where it
            // is the more row. For example, 5 products give rows 0–4 as products and row 5 as
            // more.
            if (products.length < 4) {
                return 104;
            } else {
                return VIEW_TYPE_MORE;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_MORE gets the product card layout.
        if (viewType != VIEW_TYPE_MORE) {
            holder = new TodayPickProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_page_best_sellers_list, parent, false));
        } else {
            holder = new PickProductMoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pick_load_more, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Recomputes the type from the position to choose how to bind.
        if (getItemViewType(position) != VIEW_TYPE_MORE) {
            productHolder = (TodayPickProductViewHolder) holder;

            if (products != null) {

                final ProductWindowInteractiveModel product = products[position];
                productHolder.getBestSellersTitle().setText(product.getName());

                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + product.getImageUrl())
                        .into(productHolder.getBestSellersImg());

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
            moreHolder = (PickProductMoreViewHolder) holder;
            moreHolder.getTvPickMore().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the full list for this adapter's source tag.
                    MoreProductActivity.start(context, sourceTag);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // 少于4个商品时不显示“更多”，否则最多显示6个商品加一个“更多”
        if (products != null) {
            // For example, 3 products give 3 rows, 5 give 6, and 9 give 7.
            if (products.length < 4) {
                return products.length;
            } else {
                if (products.length > 6) {
                    return 7;
                } else {
                    return products.length + 1;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Its tv_pick_more field is filled by ButterKnife.bind through the matching _ViewBinding
     * class.
     */
    public class PickProductMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pick_more)
        TextView tv_pick_more;

        public PickProductMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTvPickMore() {
            return tv_pick_more;
        }
    }
}
