/*
 * Lists the product lines of one order. The layout and buttons of every line depend on a single
 * order status string, not on the line itself. setModels supplies the lines, and setStatus picks
 * the row type: statuses "1", "4", "5", "6" and "7" get a layout with two action views, and all
 * others get a plain one. While binding, each of those statuses wires the first action to the
 * listener with the line's model. The second action is shown or hidden by status and by whether
 * the line's state is null, and its clicks report the row position. setModels, setStatus and
 * setListener must all be called before the list binds rows or takes taps.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.OrderDetailModel;

/**
 * @Desc 订单详情适配器
 */
@SuppressLint("WrongConstant")
public class OrderDetailAdapter extends RecyclerView.Adapter {

    private Context context;

    private final int TYPE_NORMAL = 0;
    private final int TYPE_WITH_BUTTON = 1;
    /**
     * One entry per row. getItemCount reads its length, so it must be set before the adapter is
     * attached.
     */
    private OrderDetailModel[] models;
    /**
     * Compared as a string against "1", "4", "5", "6" and "7". A null status falls through to the
     * plain layout.
     */
    private String status;

    public void setModels(OrderDetailModel[] models) {
        this.models = models;
    }

    public void setListener(OrderDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Called from every action click, so it must be set before any button can be tapped.
     */
    private OrderDetailListener listener;

    public void setStatus(String status) {
        this.status = status;
    }

    public OrderDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types inflate different layouts, and onBindViewHolder tells them apart by
        // holder class, not by view type.
        if (viewType == TYPE_NORMAL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_list_item, parent, false);
            return new OrderDetailViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_have_button, parent, false);
            return new OrderDetailHaveButtonViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows map one-to-one to models, with no header offset.
        final OrderDetailModel model = models[position];
        if (holder instanceof OrderDetailViewHolder) {
            OrderDetailViewHolder viewHolder = (OrderDetailViewHolder)holder;
            Glide.with(context)
                    .load(model.getProductMainImageUrl())
                    .into(viewHolder.iv_item_order_avatar);
            viewHolder.tv_item_order_title.setText(model.getProductName());
            viewHolder.tv_item_order_spec.setText(model.getSpecValue());
            // The base price is turned into a double and shown with two decimals. For example,
            // 12.5 is shown as "¥12.50".
            viewHolder.tv_item_order_price.setText("¥" + String.format("%.2f", Double.valueOf(model.getBasePrice())));
            // The quantity is prefixed with a multiplication sign. For example, 2 is shown as
            // "×2".
            viewHolder.tv_item_order_count.setText("×" + model.getBuyNum());
        } else if (holder instanceof OrderDetailHaveButtonViewHolder) {
            final OrderDetailHaveButtonViewHolder viewHolder = (OrderDetailHaveButtonViewHolder)holder;
            Glide.with(context)
                    .load(model.getProductMainImageUrl())
                    .into(viewHolder.iv_order_detail_have_button);
            viewHolder.tv_order_detail_have_button_title.setText(model.getProductName());
            viewHolder.tv_order_detail_have_button_spec.setText(model.getSpecValue());
            viewHolder.tv_order_detail_have_button_price.setText("¥" + String.format("%.2f", Double.valueOf(model.getBasePrice())));
            viewHolder.tv_order_detail_have_button_count.setText("×" + model.getBuyNum());
            // Statuses not listed here add no listeners. getItemViewType only sends the five
            // listed statuses to this holder type.
            switch (status) {
                // Each case sets the second action's visibility explicitly, because a recycled
                // holder may still show the state from its previous row.
                case "1":
                    viewHolder.btn_order_detail_have_button_1st.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onOrderDetailSelected(model);
                        }
                    });
                    viewHolder.btn_order_detail_have_button_2nd.setVisibility(View.GONE);
                    break;
                case "4":
                    viewHolder.btn_order_detail_have_button_1st.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onOrderDetailSelected(model);
                        }
                    });
                    // A null line state is the only case that offers the second action. Any
                    // non-null state hides it.
                    if (model.getState() == null) {
                        viewHolder.btn_order_detail_have_button_2nd.setVisibility(View.VISIBLE);
                        viewHolder.btn_order_detail_have_button_2nd.setText("申请退款");
                        viewHolder.btn_order_detail_have_button_2nd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 申请退款
                                listener.onItemSelected(position);
                            }
                        });
                    } else {
                        viewHolder.btn_order_detail_have_button_2nd.setVisibility(View.GONE);
                    }
                    break;
                // Unlike statuses "4", "6" and "7", status "5" shows the second action whatever
                // the line's state.
                case "5":
                    viewHolder.btn_order_detail_have_button_1st.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onOrderDetailSelected(model);
                        }
                    });
                    viewHolder.btn_order_detail_have_button_2nd.setVisibility(View.VISIBLE);
                    viewHolder.btn_order_detail_have_button_2nd.setText("申请退款");
                    viewHolder.btn_order_detail_have_button_2nd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onItemSelected(position);
                        }
                    });
                    break;
                // Statuses "6" and "7" behave the same way. The second action reads "申请售后" and
                // reports the position through onItemRemoved instead of onItemSelected.
                case "6":
                    viewHolder.btn_order_detail_have_button_1st.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onOrderDetailSelected(model);
                        }
                    });
                    if (model.getState() == null) {
                        viewHolder.btn_order_detail_have_button_2nd.setVisibility(View.VISIBLE);
                        viewHolder.btn_order_detail_have_button_2nd.setText("申请售后");
                        viewHolder.btn_order_detail_have_button_2nd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemRemoved(position);
                            }
                        });
                    } else {
                        viewHolder.btn_order_detail_have_button_2nd.setVisibility(View.GONE);
                    }
                    break;
                case "7":
                    viewHolder.btn_order_detail_have_button_1st.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onOrderDetailSelected(model);
                        }
                    });
                    if (model.getState() == null) {
                        viewHolder.btn_order_detail_have_button_2nd.setVisibility(View.VISIBLE);
                        viewHolder.btn_order_detail_have_button_2nd.setText("申请售后");
                        viewHolder.btn_order_detail_have_button_2nd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onItemRemoved(position);
                            }
                        });
                    } else {
                        viewHolder.btn_order_detail_have_button_2nd.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws if setModels was never called, since models stays null.
        return models.length;
    }

    @Override
    public int getItemViewType(int position) {
        // The result ignores position, so every row in the list has the same type for a given
        // status.
        if (TextUtils.equals(status, "1") || TextUtils.equals(status, "4")
                || TextUtils.equals(status, "5") || TextUtils.equals(status, "6")
                || TextUtils.equals(status, "7")) {
            return TYPE_WITH_BUTTON;
        } else {
            return TYPE_NORMAL;
        }
    }

    class OrderDetailViewHolder extends RecyclerView.ViewHolder {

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

        public OrderDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class OrderDetailHaveButtonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_order_detail_have_button)
        ImageView iv_order_detail_have_button;
        @BindView(R.id.tv_order_detail_have_button_title)
        TextView tv_order_detail_have_button_title;
        @BindView(R.id.tv_order_detail_have_button_spec)
        TextView tv_order_detail_have_button_spec;
        @BindView(R.id.tv_order_detail_have_button_price)
        TextView tv_order_detail_have_button_price;
        @BindView(R.id.tv_order_detail_have_button_count)
        TextView tv_order_detail_have_button_count;
        /**
         * Typed as TextView even though it acts as a button. The binding class looks it up with
         * TextView.class.
         */
        @BindView(R.id.btn_order_detail_have_button_1st)
        TextView btn_order_detail_have_button_1st;
        @BindView(R.id.btn_order_detail_have_button_2nd)
        Button btn_order_detail_have_button_2nd;

        public OrderDetailHaveButtonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
