/*
 * Lists orders as cards, or shows one empty placeholder row when there are none. Binding a card
 * first hides its optional parts and nests a StorePageOrderListItemAdapter for the order's goods.
 * It then chooses the status text and action buttons from the list type and the order's state
 * strings. Button taps go to the OrderActionListener set by setListener, while tapping the card or
 * the shop name starts a detail activity. Countdown views are remembered by position so
 * stopCountdowns can halt them, and setCountdownBase stores timing values converted to
 * milliseconds.
 */
package com.jallanex.MengTai.Adapter.MyPage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResultModel;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderAfterSaleDetailActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceOrderDetailActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.ViewHolder.MyPage.EmptyViewHolder;
import com.jallanex.MengTai.ViewHolder.MyPage.OrderViewHolder;
import com.jallanex.SDK.UIKit.CountDown.CountdownView;
import com.jallanex.SDK.Utils.DensityUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Internal copy filled by setOrders; the caller's list itself is never held.
     */
    private List<StorePageOrderListResultModel> orders = new ArrayList<>();
    /**
     * Null until setListener is called; each button handler checks for null, so taps before then
     * do nothing.
     */
    private OrderListAdapter.OrderActionListener listener;
    /**
     * Replaced on every bind with a new adapter for that row, so it refers only to the most
     * recently bound row.
     */
    private StorePageOrderListItemAdapter itemAdapter;

    /**
     * Set at construction. Type 4 switches rows that have a service uuid to the after-sale status
     * and buttons, and the value is also passed to each nested item adapter.
     */
    private int orderType;
    private String serverTime;
    private long startTime;
    /**
     * Held in milliseconds, set from minutes by setCountdownBase.
     */
    private long countdownDuration;
    /**
     * Keyed by adapter position. Binding a position again overwrites its entry with the current
     * holder's view, and entries are never removed.
     */
    private Map<Integer, CountdownView> countdownViews = new HashMap<>();
    private Map<Integer, Integer> positionStates = new HashMap<>();
    private String redPacketTip;

    /**
     * getItemViewType returns VIEW_TYPE_EMPTY only while orders is empty; together with
     * getItemCount's minimum of one, this shows a single list_empty row.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ORDER = 1;

    public interface OrderActionListener {
        void onCancelOrderClick(View v, int position, String id);

        void onPayOrderClick(View v, int position, String id, double price);

        void onDeleteOrderClick(View v, int position, String id);

        void onViewRedeemCodeClick(View v, int position, String id);

        void onCommentClick(View v, int position, StorePageOrderListResultModel model);

        void onSupportClick(View v, int position, String id);

        void onConfirmReceiptClick(View v, int position, String id);

        void onInterveneClick(View v, int position, String id);
    }

    public OrderListAdapter(Context context, int orderType) {
        this.context = context;
        this.orderType = orderType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEW_TYPE_EMPTY) {
            view = LayoutInflater.from(context).inflate(R.layout.list_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
            return new OrderViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The empty placeholder holder needs no binding, so only order cards are filled in.
        if (holder instanceof OrderViewHolder) {
            final OrderViewHolder viewHolder = (OrderViewHolder) holder;
            countdownViews.put(position,viewHolder.getCvItemOrderCountdownView());
            // Recycled holders keep the visibility from their previous row, so the optional total,
            // integral text, countdown and button area are hidden first, and each state branch
            // below shows only what it needs. Button text and listeners are not reset here, so
            // every branch that shows a button also sets its click listener.
            viewHolder.getLlOrderTotal().setVisibility(View.GONE);
            viewHolder.getTvOrderReturnIntegral().setVisibility(View.GONE);
            viewHolder.getCvItemOrderCountdownView().setVisibility(View.GONE);
            viewHolder.getTvOrderReturnCountDownText().setVisibility(View.GONE);
            viewHolder.getButtonSpace().setVisibility(View.GONE);
            // A new layout manager and adapter are attached on each bind, so the nested list
            // always shows the goods of the order at this position.
            viewHolder.getRvOrderList().setLayoutManager(new LinearLayoutManager(context));

            itemAdapter = new StorePageOrderListItemAdapter(context,orderType);
            viewHolder.getRvOrderList().setAdapter(itemAdapter);
            itemAdapter.setResultModel(orders.get(position));


            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In list type 4, orders with a service uuid open the after-sale detail page
                    if(orderType==4&&!TextUtils.isEmpty(orders.get(position).getServiceUuid()))
                    {
                        Intent intent = new Intent(context, ServiceOrderAfterSaleDetailActivity.class);
                        intent.putExtra("serviceUuid", orders.get(position).getServiceUuid());
                        context.startActivity(intent);

                    }else
                    {
                        Intent intent = new Intent(context, ServiceOrderDetailActivity.class);
                        intent.putExtra("orderUuid", orders.get(position).getUuid());
                        context.startActivity(intent);
                    }
                }
            });

            DensityUtils.setText(viewHolder.getShopName(), orders.get(position).getStoreName());
            viewHolder.getShopName().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, StorePageDetailActivity.class);
                    intent.putExtra("storeUuid", orders.get(position).getStoreUuid());
                    context.startActivity(intent);
                }
            });

            // List type 4 rows with a service uuid show the after-service state name; all other
            // rows show the order status name.
            if (
                    orderType==4&&!TextUtils.isEmpty(orders.get(position).getServiceUuid())
                  ) {
                DensityUtils.setText(viewHolder.getStatus(), orders.get(position).getAfterServiceStateName());
            } else {
                DensityUtils.setText(viewHolder.getStatus(), orders.get(position).getOrderStatusName());
            }

            if(orderType==4&&!TextUtils.isEmpty(orders.get(position).getServiceUuid()))
            {
                // After-service state "10" or "11" leaves the button area hidden. State "2" offers
                // platform intervention and state "1" shows the third button, and both report the
                // service uuid rather than the order uuid. Any other state shows no buttons.
                if("10".equals(orders.get(position).getAfterServiceState())||"11".equals(orders.get(position).getAfterServiceState())){
                }else if("2".equals(orders.get(position).getAfterServiceState())){
                    viewHolder.getButtonSpace().setVisibility(View.VISIBLE);
                    viewHolder.getFirstButton().setVisibility(View.GONE);
                    viewHolder.getSecondButton().setVisibility(View.VISIBLE);
                    viewHolder.getSecondButton().setText("平台介入");
                    viewHolder.getThirdButton().setVisibility(View.GONE);
                    viewHolder.getSecondButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onInterveneClick(v, position, orders.get(position).getServiceUuid());
                            }
                        }
                    });
                }else if("1".equals(orders.get(position).getAfterServiceState())){
                    viewHolder.getButtonSpace().setVisibility(View.VISIBLE);
                    viewHolder.getFirstButton().setVisibility(View.GONE);
                    viewHolder.getSecondButton().setVisibility(View.GONE);
                    viewHolder.getThirdButton().setVisibility(View.VISIBLE);
                    viewHolder.getThirdButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onSupportClick(v, position, orders.get(position).getServiceUuid());
                            }
                        }
                    });
                }
            }else if ("01".equals(orders.get(position).getOrderState())) {
                viewHolder.getButtonSpace().setVisibility(View.VISIBLE);
                viewHolder.getFirstButton().setVisibility(View.VISIBLE);
                viewHolder.getSecondButton().setVisibility(View.VISIBLE);
                viewHolder.getThirdButton().setVisibility(View.GONE);

                viewHolder.getFirstButton().setText("取消订单");
                viewHolder.getSecondButton().setText("立即支付");
                viewHolder.getFirstButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCancelOrderClick(v, position, orders.get(position).getUuid());
                        }
                    }
                });
                viewHolder.getSecondButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onPayOrderClick(v, position, orders.get(position).getOrderId(), orders.get(position).getPayPrice());
                        }
                    }
                });
            } else if ("02".equals(orders.get(position).getOrderState())) {
                if (!TextUtils.isEmpty(orders.get(position).getRefundState()) && "0".equals(orders.get(position).getRefundState())) {

                }
                viewHolder.getButtonSpace().setVisibility(View.VISIBLE);
                viewHolder.getFirstButton().setVisibility(View.GONE);
                viewHolder.getSecondButton().setVisibility(View.VISIBLE);
                viewHolder.getThirdButton().setVisibility(View.GONE);

                viewHolder.getSecondButton().setText("查看劵码");
                viewHolder.getSecondButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onViewRedeemCodeClick(v, position, orders.get(position).getUuid());
                        }
                    }
                });
            } else if ("03".equals(orders.get(position).getOrderState())) {
                // State "03" shows the comment button only when the appraise state is "0", and the
                // red-packet text is filled in only when a tip was set with setRedPacketTip. Other
                // appraise states leave the row without buttons.
                if ("0".equals(orders.get(position).getAppraiseState())) {
                    if (!TextUtils.isEmpty(redPacketTip)) {
                        viewHolder.getTvOrderReturnIntegral().setVisibility(View.VISIBLE);
                        viewHolder.getTvOrderReturnIntegral().setText("评价此订单可获得红包" + redPacketTip);
                    }
                    viewHolder.getButtonSpace().setVisibility(View.VISIBLE);
                    viewHolder.getFirstButton().setVisibility(View.GONE);
                    viewHolder.getSecondButton().setVisibility(View.VISIBLE);
                    viewHolder.getThirdButton().setVisibility(View.GONE);

                    viewHolder.getSecondButton().setText("立即评价");
                    viewHolder.getTvOrderReturnIntegral().setVisibility(View.VISIBLE);
                    viewHolder.getSecondButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onCommentClick(v, position, orders.get(position));
                            }
                        }
                    });
                }
            } else if ("04".equals(orders.get(position).getOrderState())) {
                viewHolder.getButtonSpace().setVisibility(View.VISIBLE);
                viewHolder.getFirstButton().setVisibility(View.VISIBLE);
                viewHolder.getSecondButton().setVisibility(View.GONE);
                viewHolder.getThirdButton().setVisibility(View.GONE);

                viewHolder.getFirstButton().setText("删除订单");
                viewHolder.getFirstButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDeleteOrderClick(v, position, orders.get(position).getUuid());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0, because an empty list still yields the one placeholder row.
        if (orders.size() > 0) {
            return orders.size();
        } else {
            return 1;
        }
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given elements into the internal list and rebinds all rows; passing null throws
     * from addAll after the old orders have already been cleared.
     */
    public void setOrders(ArrayList<StorePageOrderListResultModel> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    /**
     * Only stores the tip; rows already bound show it after their next bind.
     */
    public void setRedPacketTip(String redPacketTip) {
        this.redPacketTip = redPacketTip;
    }

    /**
     * countdownDuration is given in minutes and stored as milliseconds; for example, 15 becomes 15
     * * 60 * 1000 = 900000.
     */
    public void setCountdownBase(String serverTime, long startTime, int countdownDuration) {
        this.serverTime = serverTime;
        this.startTime = startTime;
        this.countdownDuration = countdownDuration * 60 * 1000;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch milliseconds, and
     * returns 0 when the text is null or does not match.
     */
    private long parseTime(String time) {
        try {
            SimpleDateFormat e = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = e.parse(time);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Calls stop on every countdown view recorded during binding; the map keeps its entries
     * afterwards.
     */
    public void stopCountdowns() {
        if (countdownViews != null && countdownViews.size() > 0) {
            Iterator iter = countdownViews.keySet().iterator();
            while (iter.hasNext()) {
                // The keys are boxed Integers from the map, unboxed by this cast.
                int in = (int) iter.next();
                countdownViews.get(in).stop();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (orders.size() == 0) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_ORDER;
        }
    }
}
