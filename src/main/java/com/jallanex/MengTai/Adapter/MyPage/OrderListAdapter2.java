/*
 * Shows a paged list of orders, or a single empty placeholder when there are none, with a nested
 * product list per order and action buttons that depend on the order state. updateOrders replaces
 * the shown list and keeps checkedStates, one Boolean per order, in step with it; page 1 resets
 * both. onBindViewHolder fills each card and calls bindStatusButtons, which picks buttons from the
 * order state string. Their clicks go to OrderListView callbacks or straight to activities.
 * Checkboxes toggle checkedStates and report whether any order is selected, and
 * getSelectedOrderIds turns the checked indexes back into an id string.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.OrderListDetailListModel;
import com.jallanex.MengTai.Model.Mine.OrderListResultModel;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderCommentActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.OrderViewHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class OrderListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderListResultModel> orders = new ArrayList<>();
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_ORDER = 1;

    private int pageType;

    private boolean isOrdered;

    private OrderListView actionListener;

    /**
     * Selection flag per order, indexed like orders; it must be at least as long as orders for
     * binding to work.
     */
    private ArrayList<Boolean> checkedStates = new ArrayList<>();


    public OrderListAdapter2(Context context, int pageType) {
        this.context = context;
        this.pageType = pageType;
    }


    /**
     * With pageIndex 1 the flags and orders start over; on other pages existing flags are kept.
     * orders is then replaced by the passed list rather than appended to.
     */
    public void updateOrders(ArrayList<OrderListResultModel> orders, int pageIndex) {
        if (pageIndex == 1) {
            this.checkedStates.clear();
            this.orders.clear();
        }
        // Adds one false for each order beyond the count held, e.g. 10 held and 20 passed adds 10
        // flags, so selections on the first 10 stay.
        for(int i = 0; i < orders.size() - this.orders.size(); ++ i) {
            this.checkedStates.add(false);
        }
        this.orders.clear();
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    public void setOnOrderActionListener(OrderListView actionListener) {
        this.actionListener = actionListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                        int viewType) {

        // TYPE_EMPTY gets the empty layout; every other type gets the order card.
        switch (viewType) {

            case TYPE_EMPTY:
                return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false));

            default:
                return new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder outerHolder, int position) {

        // The empty placeholder needs no binding.
        if (outerHolder instanceof OrderViewHolder) {

            final OrderViewHolder holder = (OrderViewHolder) outerHolder;

            final OrderListResultModel order = orders.get(position);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the detail screen only requires a listener to be set; the listener
                    // itself is not called here.
                    if (actionListener != null) {
                        Intent intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtra("orderId", order.getUuid());
                        context.startActivity(intent);
                    }
                }
            });

            bindStatusButtons(holder, order, position);

            // Falls back to the store name when the shop name is empty.
            if(!TextUtils.isEmpty(order.getStoreShopName())) {
                holder.getShopName().setText(order.getStoreShopName());
            } else {
                holder.getShopName().setText(order.getStoreName());
            }

            // Tapping the shop name opens the store home for this order's store uuid.
            holder.getShopName().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, StoreHomeActivity.class);
                    intent.putExtra("store_id", order.getStoreUuid());
                    context.startActivity(intent);

                }
            });

            holder.getStatus().setText(order.getOrderStatusName());

            // A fresh layout manager and product adapter are created on every bind.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setAutoMeasureEnabled(true);
            holder.getRvOrderList().setLayoutManager(manager);

            OrderListItemAdapter itemAdapter = new OrderListItemAdapter(context, order.getOrderDetailList(), order.getOrderType());
            itemAdapter.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("orderId", order.getUuid());
                    context.startActivity(intent);
                }
            });
            holder.getRvOrderList().setAdapter(itemAdapter);
            // Nested scrolling is off so the inner product list moves with the outer list.
            holder.getRvOrderList().setNestedScrollingEnabled(false);

            DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.bg_item_decoration));
            holder.getRvOrderList().addItemDecoration(itemDecoration);

            // Starts at 0 so a recycled card never shows the previous order's count.
            holder.getTotalCount().setText("共" + 0 + "件");
            holder.getTotalPrice().setText("¥" + String.format("%.2f", order.getPayPrice()));
            // Buy counts are summed only when the first detail has a main image key; e.g. counts 2
            // and 3 give "共5件".
            if(order.getOrderDetailList() != null
                    && order.getOrderDetailList().length > 0
                    && order.getOrderDetailList()[0].getProductMainImageKey() != null) {
                OrderListDetailListModel[] details = order.getOrderDetailList();
                int total = 0;
                for(int i = 0; i < details.length; ++ i) {
                    total += details[i].getBuyNum();
                }
                holder.getTotalCount().setText("共" + total + "件");

            }

            // Restores this order's selection, since holders are reused across positions.
            holder.getChbItemSelectOrder().setChecked(checkedStates.get(position));

            holder.getChbItemSelectOrder().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time, so the current index is used even
                    // if the list shifted after binding.
                    Boolean isChecked = checkedStates.get(holder.getAdapterPosition());
                    holder.getChbItemSelectOrder().setChecked(!isChecked);
                    checkedStates.set(holder.getAdapterPosition(), !isChecked);
                    boolean refresh = false;
                    // One checked order is enough to report true; unchecking the last checked
                    // order reports false.
                    for (int i = 0; i < checkedStates.size(); i++) {
                        if (checkedStates.get(i)) {
                            refresh = true;
                            break;
                        }
                    }

                    actionListener.onSelectionChanged(refresh);
                }
            });

        }
    }

    /**
     * Set just before the comment screen is launched and cleared as soon as startActivity returns.
     */
    private boolean commentPending;

    /**
     * The checkbox is hidden first so that on a recycled card only state "1" orders of type "1"
     * show it. Each state then sets the return-integral text, the button row, and the button texts
     * and handlers.
     */
    private void bindStatusButtons(final OrderViewHolder holder, final OrderListResultModel order, int position) {
        holder.getChbItemSelectOrder().setVisibility(View.GONE);
        switch (order.getOrderState()) {
            case "1":
            {
                // Only unpaid orders of type "1" can be selected.
                if ("1".equals(order.getOrderType())) {
                    holder.getChbItemSelectOrder().setVisibility(View.VISIBLE);
                }
                holder.getTvOrderReturnIntegral().setVisibility(View.GONE);
                holder.getButtonSpace().setVisibility(View.VISIBLE);
                holder.getThirdButton().setVisibility(View.GONE);
                holder.getFirstButton().setVisibility(View.VISIBLE);
                holder.getFirstButton().setText("取消订单");
                holder.getFirstButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(actionListener != null) {
                            actionListener.onCancelOrder(order.getUuid());
                        }
                    }
                });
                holder.getSecondButton().setVisibility(View.VISIBLE);
                holder.getSecondButton().setText("立即付款");
                holder.getSecondButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            if (actionListener != null) {
                                // Payment is keyed by orderId, while cancelling uses uuid.
                                actionListener.onPay(order.getOrderId());
                            }

                    }
                });
                break;
            }
            case "2":
            {
                // States 2 and 3 show no buttons.
                holder.getTvOrderReturnIntegral().setVisibility(View.GONE);
                holder.getButtonSpace().setVisibility(View.GONE);
                break;
            }
            case "3":
            {
                holder.getTvOrderReturnIntegral().setVisibility(View.GONE);
                holder.getButtonSpace().setVisibility(View.GONE);
                break;
            }
            case "4":
            {
                holder.getTvOrderReturnIntegral().setVisibility(View.GONE);
                holder.getButtonSpace().setVisibility(View.VISIBLE);
                holder.getThirdButton().setVisibility(View.GONE);
                holder.getFirstButton().setVisibility(View.VISIBLE);
                holder.getFirstButton().setText("查看物流");
                // Key of the first product's image, or null when the order has no details; a null
                // key becomes the text "null" in the string built below.
                final String imageKey = order.getOrderDetailList() != null && order.getOrderDetailList().length > 0
                        ? order.getOrderDetailList()[0].getProductMainImageKey() : null;
                holder.getFirstButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(actionListener != null) {
                            // Sends orderId and image key joined by "-", e.g. "123-abc".
                            actionListener.onViewLogistics(order.getOrderId() + "-" + imageKey);
                        }
                    }
                });
                holder.getSecondButton().setVisibility(View.VISIBLE);
                holder.getSecondButton().setText("确认收货");
                holder.getSecondButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the whole order along with its uuid.
                        actionListener.onConfirmReceipt(order.getUuid(), order);
                    }
                });
                break;
            }
            case "5":
            {
                holder.getTvOrderReturnIntegral().setVisibility(View.GONE);
                //服务类型为2的订单不设置按钮
                if ("2".equals(order.getServiceType())) {
                    holder.getButtonSpace().setVisibility(View.GONE);
                } else {
                    //判断订单是不是已评价的状态
                    if ("1".equals(order.getAppraiseState())) {
                        holder.getButtonSpace().setVisibility(View.VISIBLE);
                        holder.getThirdButton().setVisibility(View.GONE);
                        holder.getFirstButton().setVisibility(View.VISIBLE);
                        holder.getFirstButton().setText("删除订单");
                        holder.getFirstButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionListener.onDeleteOrder(order.getUuid());
                            }
                        });
                        holder.getSecondButton().setVisibility(View.GONE);
                    } else {
                        // The return-integral hint shows only for orders not yet reviewed.
                        holder.getTvOrderReturnIntegral().setVisibility(View.VISIBLE);

                        holder.getButtonSpace().setVisibility(View.VISIBLE);
                        holder.getThirdButton().setVisibility(View.GONE);
                        holder.getFirstButton().setVisibility(View.VISIBLE);
                        holder.getFirstButton().setText("删除订单");
                        holder.getFirstButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                actionListener.onDeleteOrder(order.getUuid());
                            }
                        });
                        holder.getSecondButton().setVisibility(View.VISIBLE);
                        holder.getSecondButton().setText("去评价");
                        holder.getSecondButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!commentPending) {
                                    commentPending = true;
                                    Intent intent = new Intent(context, OrderCommentActivity.class);
                                    // The order model travels in the intent under
                                    // "OrderMainModel", so its type must be Serializable or
                                    // Parcelable.
                                    intent.putExtra("OrderMainModel", order);
                                    context.startActivity(intent);
                                    commentPending = false;
                                }
                            }
                        });
                    }
                }
                break;
            }
            // Any other state hides the button row.
            default:
            {
                holder.getTvOrderReturnIntegral().setVisibility(View.GONE);
                holder.getButtonSpace().setVisibility(View.GONE);
                break;
            }
        };

    }

    @Override
    public int getItemCount() {
        // Returns 1 when empty so the placeholder row can be shown.
        return orders.size() > 0 ? orders.size() : 1 ;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, chosen only by whether the list is empty.
        if (orders.size() == 0) {
            return TYPE_EMPTY;
        } else {
            return TYPE_ORDER;
        }
    }

    /**
     * Returns null when no flags exist, an empty string when none is checked, and otherwise the
     * checked order ids joined by commas; e.g. indexes 0 and 2 checked with ids 11 and 33 give
     * "11,33".
     */
    public String getSelectedOrderIds() {
        StringBuilder sb = new StringBuilder();
        if (checkedStates.size() == 0) {
            return null;
        }
        for (int i = 0; i < checkedStates.size(); ++i) {
            if (checkedStates.get(i)) {
                sb.append(orders.get(i).getOrderId());
                sb.append(",");
            }
        }
        String result = sb.toString();
        // Drops the trailing comma.
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
