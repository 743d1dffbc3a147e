/*
 * Shows the products of one order as RecyclerView rows, one row per entry of the model array given
 * to the constructor. onCreateViewHolder inflates item_order_list_item, and the holder binds its
 * views through ButterKnife. onBindViewHolder then fills in image, title, spec text, price and
 * quantity from the model at the same index. The price is shown with two decimals after the
 * currency sign, so a base price of 12.5 appears as 12.50. orderType decides whether a tag icon
 * precedes the title, and one optional listener receives every row click.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.OrderListDetailListModel;
import com.jallanex.MengTai.Utils.ProductTagUtils;
import com.jallanex.SDK.Common.ApiConstants;

public class OrderListItemAdapter extends RecyclerView.Adapter<OrderListItemAdapter.OrderListItemViewHolder> {
    private Context context;
    private View.OnClickListener onItemClickListener;
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder never indexes
     * it.
     */
    private final OrderListDetailListModel[] models;
    /**
     * Compared with "1" when binding the title; any other value is passed to
     * ProductTagUtils.setTagIcon.
     */
    private String orderType;

    public OrderListItemAdapter(Context context, OrderListDetailListModel[] models, String orderType) {
        this.context = context;
        this.models = models;
        this.orderType = orderType;
    }

    /**
     * The row handlers read this field when a click happens, so setting it after rows are bound
     * still takes effect.
     */
    public void setOnItemClickListener(View.OnClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }

    @Override
    public OrderListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_item, parent, false);
        OrderListItemViewHolder holder = new OrderListItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderListItemViewHolder holder, final int position) {
        // Reads the model at the adapter position. The image URL below is
        // ApiConstants.fileByFileKeyUrl with the main image key appended, and a failed load shows
        // ico_default_category.
        OrderListDetailListModel listModel = models[position];
        //商品图片
        com.bumptech.glide.Glide.with(context)
                .load(ApiConstants.fileByFileKeyUrl + listModel.getProductMainImageKey())
                .error(R.mipmap.ico_default_category)
                .into(holder.iv_item_order_avatar);

        //商品标题
        if ("1".equals(orderType)) {
            // For orderType "1" the title is replaced by the product name; an empty name leaves
            // the view's text unchanged.
            if (!TextUtils.isEmpty(listModel.getProductName())) {
                holder.tv_item_order_title.setText(listModel.getProductName());
            }
        } else {
            //设置标签
            ProductTagUtils.setTagIcon(context, orderType, holder.tv_item_order_title);
            // append adds the name after whatever setTagIcon put into the title view, so
            // setTagIcon must run first for the tag to lead.
            if (!TextUtils.isEmpty(listModel.getProductName())) {
                holder.tv_item_order_title.append(listModel.getProductName());
            }
        }

        //商品规格
        if (listModel.getSpecList() != null) {
            // Each spec becomes "name : value" followed by three spaces, e.g. colour : red   size
            // : L   . The trailing spaces are kept. When the spec list is null the view is
            // cleared.
            String spec = "";
            for (int i = 0; i < listModel.getSpecList().length; i++) {
                spec += new StringBuffer().append(listModel.getSpecList()[i].getName()
                        + " : " + listModel.getSpecList()[i].getValue()
                        + "   ").toString();
            }
            holder.tv_item_order_spec.setText(spec);
        } else {
            holder.tv_item_order_spec.setText("");
        }

        //商品价格
        holder.tv_item_order_price.setText("\u00a5" + String.format("%.2f", Double.valueOf(listModel.getBasePrice())));
        //购买数量
        holder.tv_item_order_count.setText("x" + listModel.getBuyNum());
        // A fresh listener is set on each bind, replacing the one from the row's previous
        // position; it passes only the clicked view, not the position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(view);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // models can be null because the constructor accepts whatever array it is given.
        if (models != null) {
            return models.length;
        }
        return 0;
    }

    /**
     * Holds the five views of item_order_list_item; ButterKnife.bind fills the annotated fields
     * from the row view when the holder is created.
     */
    class OrderListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_order_avatar)
        ImageView iv_item_order_avatar;
        @BindView(R.id.tv_item_order_title)
        TextView tv_item_order_title;
        @BindView(R.id.tv_item_order_spec)
        TextView tv_item_order_spec;
        @BindView(R.id.tv_item_order_price)
        TextView tv_item_order_price;
        @BindView(R.id.tv_item_order_count)
        TextView tv_item_order_count;

        public OrderListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
