/*
 * Shows product search results either as list rows or as grid cells. The viewType field picks the
 * layout for every item at once, because getItemViewType ignores the position. Products live in
 * one ArrayList: setProducts replaces its contents and appendProducts adds a page at the end. Each
 * bind loads the picture with Glide from ApiConstants.fileByFileKeyUrl plus the product's picture
 * key, then formats price and sales. The cart icon is wired to the OnGoodsClickListener, and the
 * whole item opens GoodDetailActivity.
 */
package com.jallanex.MengTai.Adapter.Search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.SearchPage.ProductsModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;

public class GoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private OnGoodsClickListener listener;
    private int itemWidth;
    /**
     * A single span instance is reused for every price string this adapter builds.
     */
    private RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);

    /**
     * 0:列表模式
     * 1:九宫格模式
     */
    private int viewType = 0;

    private ArrayList<ProductsModel> products = new ArrayList<>();

    private static final int TYPE_LINEAR = 0;
    private static final int TYPE_GRID = 1;

    public GoodsAdapter(Context context) {
        this.context = context;
        // GridHolder sizes its picture as a square of half this width. For example, if dp2px(30)
        // gives 90 pixels on a 1080-pixel-wide screen, itemWidth is 990 and the grid picture is
        // 495 by 495.
        itemWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(30, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LINEAR) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_home_all_linear, parent, false);
            return new LinearHolder(view);
        } else if (viewType == TYPE_GRID) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_store_home_all_grid, parent, false);
            return new GridHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ProductsModel product = products.get(position);

        if (holder instanceof LinearHolder) {
            LinearHolder linearHolder = (LinearHolder) holder;

            // Both branches set the picture, so a recycled row never keeps the previous product's
            // image when the new product has no picture key.
            if (TextUtils.isEmpty(product.getPic())) {
                linearHolder.imageView.setImageResource(R.mipmap.bg_default_good);
            } else {
                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + product.getPic())
                        .into(linearHolder.imageView);
            }

            linearHolder.titleView.setText(product.getName());

            // The score must be a numeric string. It is passed to NumberUtils.multiply with 20 and
            // printed with two decimals; if that returns the product, a score of 4.5 shows 90.00%.
            // A zero score is shown as 100.00%.
            double score = Double.parseDouble(product.getScore());
            if (score != 0) {
                linearHolder.rateView.setText("好评率：" + String.format("%.2f", NumberUtils.multiply(score, 20)) + "%");
            } else {
                linearHolder.rateView.setText("好评率：100.00%");
            }

            SpannableString spannableString = new SpannableString("¥" + product.getPrice());
            // The span starts at index 1, so only the amount after the ¥ sign is enlarged 1.2
            // times. For "¥59.90" it covers "59.90".
            spannableString.setSpan(sizeSpan, 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            linearHolder.priceView.setText(spannableString);
            linearHolder.saleView.setText("已售 " + product.getMount());
            // The cart icon reports the view, the bind-time position and the product. A missing
            // listener makes the tap do nothing.
            linearHolder.cartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGoodsClick(v, position, product);
                    }
                }
            });
        } else if (holder instanceof GridHolder) {
            GridHolder gridHolder = (GridHolder) holder;

            if (TextUtils.isEmpty(product.getPic())) {
                gridHolder.imageView.setImageResource(R.mipmap.bg_default_good);
            } else {
                Glide.with(context)
                        .load(ApiConstants.fileByFileKeyUrl + product.getPic())
                        .into(gridHolder.imageView);
            }
            gridHolder.titleView.setText(product.getName());

            SpannableString spannableString = new SpannableString("¥" + product.getPrice());
            spannableString.setSpan(sizeSpan, 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            gridHolder.priceView.setText(spannableString);
            gridHolder.saleView.setText("已售 " + product.getMount());
            gridHolder.cartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGoodsClick(v, position, product);
                    }
                }
            });
        }

        // This handler is set for both layouts, after either branch, so every item opens the
        // detail page in B2C mode using the adapter's context.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodDetailActivity.class);
                // The detail page receives the product's SKU number under the "uuid" key.
                intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                intent.putExtra("uuid", product.getSkuNo());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so changing viewType turns the whole list between
        // rows and grid.
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        // A full refresh makes the RecyclerView rebind, and where the type changed, recreate
        // holders of the new type.
        notifyDataSetChanged();
    }

    /**
     * The list is emptied and refilled in place, so the ArrayList instance never changes. A null
     * array makes Collections.addAll throw after the clear has already happened.
     */
    public void setProducts(ProductsModel[] products) {
        this.products.clear();
        notifyDataSetChanged();

        Collections.addAll(this.products, products);
        notifyDataSetChanged();
    }

    public void appendProducts(ProductsModel[] products) {
        // start is the old size, so the reported range covers exactly the appended rows.
        int start = this.products.size();

        Collections.addAll(this.products, products);
        // Only the new rows are announced, so rows already on screen are not rebound.
        notifyItemRangeInserted(start, products.length);
    }

    public void setListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(View view, int position, ProductsModel product);
    }

    private class LinearHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private ImageView cartView;
        private TextView titleView;
        private TextView saleView;
        private TextView rateView;
        private TextView priceView;

        LinearHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_store_all_linear);
            cartView = (ImageView) view.findViewById(R.id.iv_store_all_linear_cart);
            titleView = (TextView) view.findViewById(R.id.tv_store_all_linear_title);
            saleView = (TextView) view.findViewById(R.id.tv_store_all_linear_sale);
            rateView = (TextView) view.findViewById(R.id.tv_store_all_linear_rate);
            priceView = (TextView) view.findViewById(R.id.tv_store_all_linear_price);
        }
    }

    /**
     * The grid holder reads itemWidth from the enclosing adapter, which is set once in the
     * constructor.
     */
    private class GridHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private ImageView cartView;
        private TextView titleView;
        private TextView priceView;
        private TextView saleView;

        GridHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.iv_store_all_grid);
            // The existing params object is edited in place while the holder is created, so each
            // grid picture gets the square size before it is first laid out.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = itemWidth / 2;
            params.height = itemWidth / 2;

            cartView = (ImageView) view.findViewById(R.id.iv_store_all_grid_cart);
            titleView = (TextView) view.findViewById(R.id.tv_store_all_grid_title);
            priceView = (TextView) view.findViewById(R.id.tv_store_all_grid_price);
            saleView = (TextView) view.findViewById(R.id.tv_store_all_grid_sale);
        }
    }


}
