/*
 * Shows product results in either a one-column linear layout or a grid layout, switching between
 * them with setSortType. When there are no products it shows a single placeholder row. The empty
 * flag, set from the list size in setProducts, overrides both the item count and the view type, so
 * while it is true the list has exactly one TYPE_EMPTY row. Each product row binds image, name,
 * price and sale count. Its cart icon hands the product to the ProductClickListener, while a tap
 * elsewhere on the row opens the detail screen with the product's SKU number. appendProducts adds
 * to the end of the current list and rebinds everything.
 */
package com.jallanex.MengTai.Adapter.ShopPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.ProductsModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;

public class ProductGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_LINEAR = 0;

    public static final int TYPE_GRID = 1;

    public static final int TYPE_EMPTY = 2;

    /**
     * Returned as the view type of every row while the list is not empty, so all product rows
     * share one layout at a time.
     */
    private int sortType = TYPE_LINEAR;

    /**
     * Starts true, so before any data arrives the list shows the placeholder row. Only setProducts
     * recomputes it.
     */
    private boolean empty = true;

    private ArrayList<ProductsModel> products = new ArrayList<>();

    /**
     * One span instance is reused for every price string; it scales the covered text to 1.2 times
     * the view's size.
     */
    private RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);

    private Context context;

    private int itemWidth;

    private final ProductClickListener listener;

    public ProductGridAdapter(Context context, ProductClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Content width used to size grid images: the screen width less 30dp, taken once at
        // construction. On a 1080px screen where 30dp is 90px this gives 990, and GridViewHolder
        // then makes each image 495 by 495.
        this.itemWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(30, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType, so this choice follows sortType unless the list is
        // empty.
        if (viewType == TYPE_LINEAR) {
            view = LayoutInflater.from(context).inflate(R.layout.item_store_home_all_linear, parent, false);
            return new LinearViewHolder(view);
        } else if (viewType == TYPE_GRID) {
            view = LayoutInflater.from(context).inflate(R.layout.item_store_home_all_grid, parent, false);
            return new GridViewHolder(view);
        } else if(viewType == TYPE_EMPTY){
            view = LayoutInflater.from(context).inflate(R.layout.item_empty_list, parent, false);
            return new EmptyViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LinearViewHolder) {
            final ProductsModel product = products.get(position);
            final LinearViewHolder linearHolder = (LinearViewHolder) holder;
            if (TextUtils.isEmpty(product.getPic())) {
                linearHolder.imageView.setImageResource(R.mipmap.ico_default_category);
            } else {
                com.bumptech.glide.Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + product.getPic())
                        .placeholder(R.mipmap.ico_default_category)
                        .into(linearHolder.imageView);
            }
            linearHolder.titleView.setText(product.getName());
            // The score arrives as a string and is parsed here. A zero score is shown directly as
            // 100.0%. Any other value goes through ratioToPercent with 20 and is printed with two
            // decimals.
            double score = Double.parseDouble(product.getScore());
            if (score != 0) {
                linearHolder.rateView.setText("好评率：" + String.format("%.2f", NumberUtils.ratioToPercent(score, 20)) + "%");
            } else {
                linearHolder.rateView.setText("好评率：100.0%");
            }
            SpannableString string = new SpannableString("¥" + product.getPrice());
            // The span starts at index 1, so the leading ¥ keeps its normal size and only the
            // amount is enlarged. For "¥19.9" the span covers "19.9".
            string.setSpan(sizeSpan, 1, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            linearHolder.priceView.setText(string);
            linearHolder.saleView.setText("已售 " + product.getMount());
            // The cart icon and the row body get separate listeners. The icon goes to the caller's
            // listener, while the body starts the detail activity directly.
            linearHolder.cartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onProductClick(product);
                }
            });
            linearHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    // The detail screen receives TYPE_B2C as its type, and the SKU number under
                    // the "uuid" key.
                    intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid", product.getSkuNo());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof GridViewHolder) {
            // Same binding as the linear row, but without the rating line, which the grid holder
            // has no view for.
            final ProductsModel product = products.get(position);
            GridViewHolder gridHolder = (GridViewHolder) holder;
            if (TextUtils.isEmpty(product.getPic())) {
                gridHolder.imageView.setImageResource(R.mipmap.ico_default_category);
            } else {
                com.bumptech.glide.Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + product.getPic())
                        .placeholder(R.mipmap.ico_default_category)
                        .into(gridHolder.imageView);
            }
            gridHolder.titleView.setText(product.getName());
            SpannableString string = new SpannableString("¥" + product.getPrice());
            string.setSpan(sizeSpan, 1, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            gridHolder.priceView.setText(string);
            gridHolder.saleView.setText("已售 " + product.getMount());
            gridHolder.cartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onProductClick(product);
                }
            });
            gridHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodDetailActivity.class);
                    intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid", product.getSkuNo());
                    context.startActivity(intent);
                }
            });
        } else if(holder instanceof EmptyViewHolder2){
           // A no-op listener makes the placeholder row clickable, so taps on it end there.
           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
               }
           });
        }
    }

    @Override
    public int getItemCount() {
        // While empty, the list reports one row even though products holds nothing. That row is a
        // placeholder, so onBindViewHolder never reads products for it.
        if (empty) {
            return 1;
        }
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (empty) {
            return TYPE_EMPTY;
        }
        return sortType;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Triggers a full rebind. Every row then gets the new view type, and RecyclerView builds
     * holders of the matching layout.
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the list, then sets empty from the new size. An empty array shows the
     * placeholder row; any non-empty array shows products.
     */
    public void setProducts(ProductsModel[] products) {
        this.products.clear();
        Collections.addAll(this.products, products);
        empty = this.products.size() == 0;
        notifyDataSetChanged();
    }

    public void appendProducts(ProductsModel[] products) {
        // Adds to the end without touching the empty flag, and rebinds every row rather than
        // notifying an inserted range.
        Collections.addAll(this.products, products);
        notifyDataSetChanged();
    }

    /* 线性显示 */
    private class LinearViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        private TextView titleView;

        private TextView rateView;

        private TextView saleView;

        private TextView priceView;

        private ImageView cartButton;

        LinearViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_store_all_linear);
            cartButton = (ImageView) view.findViewById(R.id.iv_store_all_linear_cart);
            titleView = (TextView) view.findViewById(R.id.tv_store_all_linear_title);
            saleView = (TextView) view.findViewById(R.id.tv_store_all_linear_sale);
            rateView = (TextView) view.findViewById(R.id.tv_store_all_linear_rate);
            priceView = (TextView) view.findViewById(R.id.tv_store_all_linear_price);
        }
    }

    /* 网格显示 */
    private class GridViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        private ImageView cartButton;

        private TextView titleView;

        private TextView saleView;

        private TextView priceView;

        GridViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_store_all_grid);
            // Sets the image to a square whose side is half the content width, once per grid
            // holder created.
            ViewGroup.LayoutParams para1 = imageView.getLayoutParams();
            para1.width = itemWidth / 2;
            para1.height = itemWidth / 2;
            cartButton = (ImageView) view.findViewById(R.id.iv_store_all_grid_cart);
            titleView = (TextView) view.findViewById(R.id.tv_store_all_grid_title);
            priceView = (TextView) view.findViewById(R.id.tv_store_all_grid_price);
            saleView = (TextView) view.findViewById(R.id.tv_store_all_grid_sale);
        }
    }

    public interface ProductClickListener {
        void onProductClick(ProductsModel product);
    }

    private class EmptyViewHolder2 extends RecyclerView.ViewHolder{
        EmptyViewHolder2(View view){
            super(view);
            ImageView emptyView = (ImageView)view.findViewById(R.id.iv_empty_list);
        }
    }
}
