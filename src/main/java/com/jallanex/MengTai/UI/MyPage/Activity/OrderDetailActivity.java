/*
 * Shows one order's detail page: the order id comes from the launching intent, an OrderPresenter
 * loads it, and showOrderDetail fills the header, consignee, price breakdown, promotion, note and
 * item list. The order state string then picks which of the four bottom buttons appear and what
 * each does, either sending cancel, confirm-receipt, delete, complaint-check or payment-lookup
 * requests through the presenter, or opening the refund, return, exchange, logistics and comment
 * screens. Nearly every listener reads the orderDetail field, so it relies on showOrderDetail
 * having run first. Three of the presenter callbacks post an "orderlistchange" StringPair on
 * EventBus and close the page, as does any child screen started with REQUEST_CODE that returns
 * RESULT_OK.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.OrderDetailAdapter2;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.Mine.OrderDetailResponse;
import com.jallanex.MengTai.Model.StorePage.ToO2OOrderResponse;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PaySuccessActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.account.OrderPresenter;
import com.jallanex.MengTai.view.order.OrderDetailView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.StringPair;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * <p>
 * 订单详情页面
 */
@SuppressLint("WrongConstant")
public class OrderDetailActivity extends BaseActivity implements OrderDetailView {

    /**
     * These values are compared with getOrderState() in showButtonsByState. They are final Strings
     * with constant initializers, so Java treats them as constant variables, and that is what lets
     * them serve as String switch case labels even though they are instance fields.
     */
    public final String STATE_UNPAID = "1";                 // 已下单，未付款
    public final String STATE_PAID = "2";                   // 已付款
    public final String STATE_PENDING_DELIVERY = "3";       // 待发货
    public final String STATE_SHIPPED = "4";                // 已发货，待收货
    public final String STATE_COMPLETED = "5";              // 已完成
    public final String STATE_CLOSED = "6";                 // 关闭订单

    /**
     * The refund, return, exchange and comment screens all share this request code, so
     * onActivityResult cannot tell them apart and handles an OK result from any of them the same
     * way.
     */
    public final int REQUEST_CODE = 100;

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.rv_order_detail)
    RecyclerView mRecyclerView;                         // 订单详情RecyclerView

    @BindView(R.id.ll_orderdetail_promotion)
    LinearLayout llPromotion;

    @BindView(R.id.ll_order_detail_button)
    LinearLayout llButtonSpace;

    @BindView(R.id.ll_order_detail_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.ll_order_detail_mobile)
    LinearLayout llMobile;

    /**
     * The four buttons are reused by every order state; showButtonsByState sets their text,
     * visibility and click listeners for the current state.
     */
    @BindView(R.id.btn_order_detail_white)
    Button btnWhite;                                    // 按钮1
    @BindView(R.id.btn_order_detail_gray)
    Button btnGray;                                     // 按钮2
    @BindView(R.id.btn_order_detail_orange)
    Button btnOrange;                                   // 按钮3
    @BindView(R.id.btn_order_detail_red)
    Button btnRed;                                      // 按钮4
    @BindView(R.id.iv_order_detail_empty)
    ImageView ivEmpty;                                  // 列表的空布局

    @BindView(R.id.tv_order_detail_shop_name)
    TextView tvShopName;

    @BindView(R.id.tv_order_detail_body_status)
    TextView tvOrderState;
    @BindView(R.id.tv_item_order_detail_body_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_item_order_detail_body_num)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_detail_body_duration)
    TextView tvCountDown;

    @BindView(R.id.tv_order_detail_body_consignee)
    TextView tvOrderConsigneeName;
    @BindView(R.id.tv_order_detail_body_consignee_mobile)
    TextView tvOrderConsigneeMobile;
    @BindView(R.id.tv_order_detail_body_consignee_address)
    TextView tvOrderConsigneeAddress;

    @BindView(R.id.tv_order_detail_body_price_goods)
    TextView tvOrderGoodPrice;

    @BindView(R.id.tv_order_detail_body_price_express)
    TextView tvOrderExpress;
    @BindView(R.id.tv_order_detail_body_pay_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_order_detail_body_price_cash)
    TextView tvOrderCash;
    @BindView(R.id.tv_order_status_body_reason)
    TextView tvRefundReason;
    @BindView(R.id.tv_order_detail_body_price_actually)
    TextView tvOrderRed;
    @BindView(R.id.tv_order_detail_body_price_change)
    TextView tvOrderChange;

    @BindView(R.id.tv_order_detail_body_promotion_name)
    TextView tvOrderPromotionName;
    @BindView(R.id.tv_order_detail_body_tag)
    TextView tvOrderPromotionTag;

    @BindView(R.id.tv_order_detail_body_consignee_note)
    TextView tvOrderDesc;
    @BindView(R.id.tv_order_detail_body_consignee_note_string)
    TextView tvOrderDescString;

    /**
     * The adapter is created once in setUpViews, and showOrderDetail refills it with the order's
     * items and order type.
     */
    private OrderDetailAdapter2 adapter;
    /**
     * Stays null until the presenter calls showOrderDetail; the shop-name, customer-service and
     * phone listeners check for null, while the state buttons only get listeners after it is set.
     */
    private OrderDetailResponse orderDetail;

    /**
     * Shared by the cancel, confirm-receipt, delete and return/exchange dialogs. Each click builds
     * a new dialog into this field, and the dismiss calls inside the callbacks go through the
     * field, so they act on the most recently built dialog.
     */
    private AlertView alertView;
    private AlertView callAlertView;
    /**
     * First read from the "orderId" extra in setUpViews, then possibly replaced in loadData by the
     * "item_uid" extra. The cancel, confirm-receipt and delete requests send this value, while the
     * payment, complaint, refund and logistics paths use the id inside the loaded order instead.
     */
    private String orderId;

    @Override
    protected BasePresenter createPresenter() {
        // Every presenter call in this class casts the field to OrderPresenter, so this factory
        // has to keep returning an OrderPresenter.
        return createOrderDetailPresenter();
    }

    /**
     * Protected and separate from createPresenter, so a subclass can supply its own OrderPresenter
     * while the cast stays valid.
     */
    protected OrderPresenter createOrderDetailPresenter() {
        return new OrderPresenter();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpViews() {
        // Provisional value; loadData decides the id that is actually requested.
        orderId = getIntent().getStringExtra("orderId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new OrderDetailAdapter2(this);
        mRecyclerView.setAdapter(adapter);
        // The title bar's "more" action opens the shared custom popup, anchored to this action's
        // own view so the popup appears under the icon.
        tb_title.addAction(new TitleBar.TitleBarAction(R.mipmap.icon_more_grey) {
            @Override
            public void performAction(View view) {
                PopupwindowCustomized.showPopupWindow(OrderDetailActivity.this, tb_title.getActionView(this));
            }
        });
    }

    @Override
    public void loadData() {
        // Shows the loading dialog before the request. showOrderDetail hides it on success, and
        // showToast hides it when the presenter reports a message.
        showLoading();
        // A non-empty "item_uid" extra takes priority over "orderId". For example, item_uid "A"
        // with orderId "B" loads order "A", while a null or empty item_uid falls back to "B".
        if (getIntent().getStringExtra("item_uid") != null && !getIntent().getStringExtra("item_uid").isEmpty()) {
            orderId = getIntent().getStringExtra("item_uid");
        } else {
            orderId = getIntent().getStringExtra("orderId");
        }
        ((OrderPresenter) presenter).loadOrderDetail(orderId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void setUpListeners() {
        // Opens the store home page for the store that owns this order, passing the order main's
        // store uuid as "store_id".
        tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderDetail is only assigned in showOrderDetail, so this listener does nothing
                // until the detail has loaded.
                if (orderDetail == null) {
                    return;
                }
                Intent intent = new Intent(OrderDetailActivity.this, StoreHomeActivity.class);
                intent.putExtra("store_id", orderDetail.getOrderMain().getStoreUuid());
                startActivity(intent);
            }
        });
        llCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetail == null) {
                    return;
                }
                // Chat opens only when the order carries a store service id. The chat target is
                // that id with "_9999" appended, so "abc" becomes "abc_9999". Without an id, a
                // toast says customer service cannot be contacted.
                if (!TextUtils.isEmpty(orderDetail.getStoreServiceId())) {
                    ChatParamsBody chatBody = new ChatParamsBody();
                    chatBody.startPageTitle = "客服咨询";
                    chatBody.startPageUrl = ApiConstants.BASE_URL_APP;
                    chatBody.itemparams.appgoodsinfo_type = 0;
                    Ntalker.getInstance().startChat(OrderDetailActivity.this, orderDetail.getStoreServiceId() + "_9999", null, null, null, chatBody);
                } else {
                    ToastUtils.show(OrderDetailActivity.this, "不可以联系客服");
                }
            }
        });
        llMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetail == null) {
                    return;
                }
                // An empty or null store phone shows a toast saying the store has not set a
                // number, and no dialog opens; otherwise the confirm-call dialog appears.
                if (TextUtils.isEmpty(orderDetail.getStoreTel())) {
                    ToastUtils.show(OrderDetailActivity.this, "店家尚未设置电话");
                } else {
                    showCallDialog();
                }
            }
        });

    }

    private void showCallDialog() {
        // The dialog is built once and reused, so its message keeps the phone number read at that
        // moment. It is kept in its own field, so the other dialogs never replace it.
        if (callAlertView == null) {
            // The single entry of the others array, "确定", reports position 0, and the cancel
            // button reports AlertView.CANCEL_POSITION.
            callAlertView = new AlertView("客服电话", "呼叫" + orderDetail.getStoreTel() + "?", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // 取消呼叫：
                    if(position == AlertView.CANCEL_POSITION) {
                        callAlertView.dismiss();
                    }
                    // 确认呼叫：
                    if(position == 0) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so the user
                        // still presses call. The number is read from orderDetail when the button
                        // is tapped.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+orderDetail.getStoreTel()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        callAlertView.dismiss();
                    }
                }
            });
            callAlertView.show();
        } else {
            callAlertView.show();
        }
    }

    @Override
    public void showOrderDetail(OrderDetailResponse orderDetail) {
        // The loading dialog is closed before anything is rendered.
        hideLoading();
        // The field must be assigned before showButtonsByState runs, because that method and every
        // listener it installs read this.orderDetail rather than the parameter.
        this.orderDetail = orderDetail;
        showButtonsByState(orderDetail.getOrderMain().getOrderState());
        // Prefers the store's shop name and falls back to the store name when the shop name is
        // empty or null.
        if (!TextUtils.isEmpty(orderDetail.getOrderMain().getStoreShopName())) {
            tvShopName.setText(orderDetail.getOrderMain().getStoreShopName());
        } else {
            tvShopName.setText(orderDetail.getOrderMain().getStoreName());
        }
        tvOrderCreateTime.setText("下单时间：" + orderDetail.getOrderMain().getCreateOpeTime());
        tvOrderNo.setText("订单编号：" + orderDetail.getOrderMain().getOrderId());
        // Amounts are formatted with two decimals, so a freight of 12.5 shows as "¥12.50" and 0
        // shows as "¥0.00".
        tvOrderExpress.setText("¥" + String.format("%.2f", orderDetail.getOrderMain().getFreight()));
        tvOrderTotalPrice.setText("¥" + String.format("%.2f", orderDetail.getOrderMain().getPayPrice()));

        tvOrderConsigneeName.setText("收货人: " + orderDetail.getAddressModel().getReceiver());
        tvOrderConsigneeMobile.setText("联系电话: " + orderDetail.getAddressModel().getMobile());
        tvOrderConsigneeAddress.setText("收货地址: " + orderDetail.getAddressModel().getAddress());
        tvOrderGoodPrice.setText("商品合计:¥" + String.format("%.2f", orderDetail.getOrderMain().getTotalPrice()));
        tvOrderRed.setText("红包: " + String.format("%.2f", orderDetail.getOrderMain().getTotalFreePrice()));
        // Only pay type "1" (cash small change) and "6" (balance small change) show the
        // small-change amount under their own labels. Any other type, including null or empty,
        // shows a fixed "零钱支付:¥0.00", whatever getSmallChange holds. TextUtils.isEmpty runs before
        // equals, so a null pay type never reaches equals.
        if (!TextUtils.isEmpty(orderDetail.getPayType()) && orderDetail.getPayType().equals("1")) {
            tvOrderChange.setText("现金零钱支付:¥" + String.format("%.2f", orderDetail.getSmallChange()));
        } else if (!TextUtils.isEmpty(orderDetail.getPayType()) && orderDetail.getPayType().equals("6")) {
            tvOrderChange.setText("余额零钱支付:¥" + String.format("%.2f", orderDetail.getSmallChange()));
        } else {
            tvOrderChange.setText("零钱支付:¥" + "0.00");
        }

        tvOrderCash.setText("第三方支付:¥" + String.format("%.2f", orderDetail.getPayMoney()));

        // The promotion row shows the discount's type tag and name; without a discount model the
        // whole promotion block is hidden.
        if (orderDetail.getDiscountModel() != null) {
            tvOrderPromotionTag.setText(orderDetail.getDiscountModel().getPromotionTypeName());
            tvOrderPromotionName.setText(orderDetail.getDiscountModel().getPromotionName());
        } else {
            llPromotion.setVisibility(View.GONE);
        }

        // The adapter gets the item array together with the order type, so it can render the rows
        // for that kind of order.
        adapter.setData(orderDetail.getOrderDetails(), orderDetail.getOrderMain().getOrderType());

        // With no note, both the note label and the note text are hidden; otherwise only the text
        // is filled in and the label keeps its layout visibility.
        if (TextUtils.isEmpty(orderDetail.getOrderMain().getNote())) {
            tvOrderDesc.setVisibility(View.GONE);
            tvOrderDescString.setVisibility(View.GONE);
        } else {
            tvOrderDesc.setText(orderDetail.getOrderMain().getNote());
        }
    }

    /**
     * 根据订单状态显示状态文字和对应的按钮
     */
    private void showButtonsByState(String state) {
        // The status text shown is the server-supplied status name, not a label derived from the
        // state code, so the two can differ.
        tvOrderState.setVisibility(View.VISIBLE);
        tvOrderState.setText(orderDetail.getOrderMain().getOrderStatusName());
        // The button area starts hidden, and each known state case shows it again. A state outside
        // "1" to "6" leaves the area hidden, and a null state throws NullPointerException from the
        // String switch.
        llButtonSpace.setVisibility(View.GONE);
        switch (state) {
            case STATE_UNPAID:                                              // 已下单，未付款
                llButtonSpace.setVisibility(View.VISIBLE);
                btnGray.setVisibility(View.VISIBLE);
                btnRed.setVisibility(View.VISIBLE);
                btnGray.setText("取消订单");
                btnRed.setText("立即付款");

                // Cancelling asks for confirmation first. Only position 0, the "是的，江湖再见！" entry,
                // sends cancelOrder; a success comes back through showOrderCancelled.
                btnGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertView = new AlertView("取消订单", "真的不要我了吗？", "不！我要你！", new String[]{"是的，江湖再见！"}, null, OrderDetailActivity.this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // 取消订单请求：
                                if(position == AlertView.CANCEL_POSITION) {
                                    alertView.dismiss();
                                }
                                if(position == 0) {
                                    alertView.dismiss();
                                    ((OrderPresenter) presenter).cancelOrder(orderId, "");
                                }
                            }
                        });
                        alertView.show();
                    }
                });
                // Paying does not open the payment screen directly. It asks the presenter for the
                // order's payment info, and showO2OOrderDetail then chooses between the pay screen
                // and the success page based on the remaining amount.
                btnRed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((OrderPresenter) presenter).loadO2OOrders(orderDetail.getOrderMain().getOrderId());
                    }
                });
                break;
            case STATE_PAID:                                                // 已付款
                llButtonSpace.setVisibility(View.VISIBLE);
                btnGray.setVisibility(View.VISIBLE);
                btnGray.setText("投诉");
                // The complaint button goes through checkComplained on the presenter instead of
                // opening the complaint form itself; openComplaint is the view callback that opens
                // the form.
                btnGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((OrderPresenter) presenter).checkComplained(orderDetail.getOrderMain().getOrderId());
                    }
                });
                btnRed.setVisibility(View.VISIBLE);
                // Refund is offered only while refundState is "0". Any other value turns the red
                // button into a disabled "已申请退款" with an orange-red background, and no click
                // listener is set in that branch.
                if (orderDetail.getOrderMain().getRefundState().equals("0")) {
                    btnRed.setText("申请退款");
                    btnRed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, ReturnGoodsServiceActivity.class);
                            intent.putExtra("orderId", orderDetail.getOrderMain().getOrderId());
                            // The refund screen is opened with type 0, while the return paths pass
                            // type 2 to the same activity. It is started for result, so an OK
                            // result closes this page through onActivityResult.
                            intent.putExtra("type", 0);
                            startActivityForResult(intent,REQUEST_CODE);
                        }
                    });
                } else {
                    btnRed.setText("已申请退款");
                    btnRed.setBackgroundResource(R.color.orange_red);
                    btnRed.setEnabled(false);
                }
                break;
            // This pending-delivery case sets up the same complaint and refund buttons as the paid
            // case.
            case STATE_PENDING_DELIVERY:                                    // 待发货
                llButtonSpace.setVisibility(View.VISIBLE);
                btnGray.setVisibility(View.VISIBLE);
                btnGray.setText("投诉");
                btnGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((OrderPresenter) presenter).checkComplained(orderDetail.getOrderMain().getOrderId());
                    }
                });
                btnRed.setVisibility(View.VISIBLE);
                if (orderDetail.getOrderMain().getRefundState().equals("0")) {
                    btnRed.setText("申请退款");
                    btnRed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, ReturnGoodsServiceActivity.class);
                            intent.putExtra("orderId", orderDetail.getOrderMain().getOrderId());
                            intent.putExtra("type", 0);
                            startActivityForResult(intent,REQUEST_CODE);
                        }
                    });
                } else {
                    btnRed.setText("已申请退款");
                    btnRed.setBackgroundResource(R.color.orange_red);
                    btnRed.setEnabled(false);
                }
                break;
            // A shipped order uses all four buttons: complaint (white), return (gray), logistics
            // (orange) and confirm receipt (red).
            case STATE_SHIPPED:                                             // 已发货，待收货
                llButtonSpace.setVisibility(View.VISIBLE);
                btnWhite.setVisibility(View.VISIBLE);
                btnWhite.setText("投诉");
                btnOrange.setVisibility(View.VISIBLE);
                btnOrange.setText("查看物流");
                btnRed.setVisibility(View.VISIBLE);
                btnRed.setText("确认收货");

                btnWhite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((OrderPresenter) presenter).checkComplained(orderDetail.getOrderMain().getOrderId());
                    }
                });
                btnGray.setVisibility(View.VISIBLE);
                btnGray.setText("退货");
                btnGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A return can be requested only while returnState is "0"; otherwise a
                        // toast warns against submitting twice. This screen is opened with
                        // startActivity, not for result, so finishing it does not close this page,
                        // unlike the after-sales return in showRefundSheet.
                        if (orderDetail.getOrderMain().getReturnState().equals("0")) {
                            Intent intent = new Intent(OrderDetailActivity.this, ReturnGoodsServiceActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("orderId", orderDetail.getOrderMain().getOrderId());
                            startActivity(intent);
                        } else {
                            ToastUtils.show(OrderDetailActivity.this,"该订单正在申请退货，请不要重复提交");
                        }
                    }
                });
                btnOrange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(OrderDetailActivity.this, DeliveryMessageActivity.class);
                        intent.putExtra("orderId", orderDetail.getOrderMain().getOrderId());
                        // The logistics screen gets the first item's main image key, and the extra
                        // is added only when that key is non-null. Reading index 0 requires the
                        // order to have at least one item.
                        if (orderDetail.getOrderDetails()[0].getProductMainImageKey() != null) {
                            intent.putExtra("product_image_key", orderDetail.getOrderDetails()[0].getProductMainImageKey());
                        }
                        startActivity(intent);
                    }
                });
                btnRed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Receipt is confirmed only through position 0, the "收到啦" entry. A success
                        // arrives at showReceiptConfirmed, which goes straight on to the comment
                        // screen.
                        alertView = new AlertView("确认收货", "确认收到货品？", "没收到", new String[]{"收到啦"}, null, OrderDetailActivity.this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // 取消确认收货请求：
                                if(position == AlertView.CANCEL_POSITION) {
                                    alertView.dismiss();
                                }
                                // 确认收货请求：
                                if(position == 0) {
                                    alertView.dismiss();
                                    ((OrderPresenter) presenter).confirmReceipt(orderId);
                                }
                            }
                        });
                        alertView.show();
                    }
                });
                break;
            case STATE_COMPLETED:                                           // 已完成
                llButtonSpace.setVisibility(View.VISIBLE);
                btnWhite.setVisibility(View.VISIBLE);
                btnWhite.setText("投诉");
                btnGray.setVisibility(View.VISIBLE);
                btnGray.setText("申请售后");
                btnOrange.setVisibility(View.VISIBLE);
                btnOrange.setText("删除订单");

                btnWhite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((OrderPresenter) presenter).checkComplained(orderDetail.getOrderMain().getOrderId());
                    }
                });
                btnGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After-sales is allowed only when returnState is "0" and changeState is
                        // not "2". For example, returnState "0" with changeState "2" shows the
                        // duplicate-request toast. TextUtils.equals tolerates a null changeState,
                        // which counts as not "2".
                        if (orderDetail.getOrderMain().getReturnState().equals("0") && !TextUtils.equals(orderDetail.getOrderMain().getChangeState(), "2")) {
                            showRefundSheet();
                        } else {
                            ToastUtils.show(OrderDetailActivity.this,"该订单正在申请售后，请不要重复提交");
                        }
                    }
                });
                // In this completed state, delete calls the presenter at once with no confirmation
                // dialog, unlike the closed-order case further down.
                btnOrange.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((OrderPresenter) presenter).deleteOrder(orderId);
                    }
                });

                // 已评价或服务类型为2时，不显示去评价
                if (!"1".equals(orderDetail.getOrderMain().getAppraiseState()) && !"2".equals(orderDetail.getOrderMain().getServiceType())) {
                    btnRed.setVisibility(View.VISIBLE);
                    btnRed.setText("去评价");
                    btnRed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Builds two parallel lists with one entry per item: the item uuid,
                            // and an image URL made by joining fileByFileKeyUrl and the item's
                            // image key. Keys "k1" and "k2" give the base URL plus "k1" and the
                            // base URL plus "k2". If there are no items, both lists are sent
                            // empty.
                            Intent intent = new Intent(OrderDetailActivity.this, OrderCommentActivity.class);
                            intent.putExtra("orderMainUuid", orderDetail.getOrderMain().getUuid());
                            ArrayList<String> orderDetailUuid = new ArrayList<>();
                            ArrayList<String> productMainImageUrl = new ArrayList<>();
                            if (orderDetail.getOrderDetails() != null) {
                                for (int i = 0; i < orderDetail.getOrderDetails().length; i++) {
                                    orderDetailUuid.add(orderDetail.getOrderDetails()[i].getUuid());
                                    productMainImageUrl.add(ApiConstants.fileByFileKeyUrl + orderDetail.getOrderDetails()[i].getProductMainImageKey());
                                }
                            }
                            intent.putStringArrayListExtra("orderDetailUuid", orderDetailUuid);
                            intent.putStringArrayListExtra("productMainImageUrl", productMainImageUrl);
                            intent.putExtra("customerName",orderDetail.getOrderMain().getCustomerName());
                            // Started for result, so once a review is submitted with RESULT_OK,
                            // onActivityResult refreshes the order list and closes this page.
                            startActivityForResult(intent, REQUEST_CODE);
                        }
                    });
                }

                break;
            // A closed order offers only deletion, behind a confirmation dialog whose position 0
            // ("确定") sends deleteOrder.
            case STATE_CLOSED:                                              // 关闭订单
                llButtonSpace.setVisibility(View.VISIBLE);
                btnGray.setVisibility(View.VISIBLE);
                btnGray.setText("删除订单");

                btnGray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertView = new AlertView("删除订单", "不想再看到该订单？", "取消", new String[]{"确定"}, null, OrderDetailActivity.this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // 取消删除订单请求：
                                if(position == AlertView.CANCEL_POSITION) {
                                    alertView.dismiss();
                                }
                                // 确认删除订单请求：
                                if(position == 0) {
                                    alertView.dismiss();
                                    ((OrderPresenter) presenter).deleteOrder(orderId);
                                }
                            }
                        });
                        alertView.show();
                    }
                });
                break;
        }
    }

    /**
     * 弹出 退货/换货 选项AlertView
     */
    private void showRefundSheet() {
        // The action sheet lists "退货" and "换货" as its entries, reported as positions 0 and 1; "返回"
        // only closes the sheet.
        alertView = new AlertView(null, null, "返回", null, new String[]{"退货", "换货"}, this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if(position == 0) {                             // 退货
                    Intent intent = new Intent(OrderDetailActivity.this, ReturnGoodsServiceActivity.class);
                    // After-sales return opens the same return screen as the shipped state with
                    // type 2, but here it is started for result, so a completed return closes this
                    // page.
                    intent.putExtra("type", 2);
                    intent.putExtra("orderId", orderDetail.getOrderMain().getOrderId());
                    startActivityForResult(intent, REQUEST_CODE);
                } else if (position == 1) {                     // 换货
                    // Exchange passes the whole order main and the first item's model, with type 0
                    // and applyType "1". Only the first item is offered, and index 0 requires at
                    // least one item.
                    Intent intent = new Intent(OrderDetailActivity.this, ExchangeGoodsActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("orderMainModel", orderDetail.getOrderMain());
                    intent.putExtra("orderDetailModel", orderDetail.getOrderDetails()[0]);
                    intent.putExtra("applyType","1");
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        alertView.show();
    }

    @Override
    public void showOrderCancelled() {
        // On a successful cancel, the order list is told to refresh through EventBus and this page
        // closes.
        ToastUtils.show(this, "取消订单成功");
        EventBus.getDefault().post(new StringPair("orderlistchange"));
        finish();
    }

    @Override
    public void showReceiptConfirmed() {
        ToastUtils.show(this,"确认收货成功");
        EventBus.getDefault().post(new StringPair("orderlistchange"));
        Intent intent = new Intent(OrderDetailActivity.this, OrderCommentActivity.class);
        intent.putExtra("orderMainUuid", orderDetail.getOrderMain().getUuid());
        ArrayList<String> orderDetailUuid = new ArrayList<>();
        ArrayList<String> productMainImageUrl = new ArrayList<>();
        if (orderDetail.getOrderDetails() != null) {
            for (int i = 0; i < orderDetail.getOrderDetails().length; i++) {
                orderDetailUuid.add(orderDetail.getOrderDetails()[i].getUuid());
                productMainImageUrl.add(ApiConstants.fileByFileKeyUrl + orderDetail.getOrderDetails()[i].getProductMainImageKey());
            }
        }
        intent.putExtra("customerName",orderDetail.getOrderMain().getCustomerName());
        intent.putStringArrayListExtra("orderDetailUuid", orderDetailUuid);
        intent.putStringArrayListExtra("productMainImageUrl", productMainImageUrl);
        startActivityForResult(intent,REQUEST_CODE);
        finish();
    }

    @Override
    public void showOrderDeleted() {
        // On a successful delete, the list refresh event is posted and this page closes, since the
        // order no longer exists.
        ToastUtils.show(this,"删除订单成功");
        EventBus.getDefault().post(new StringPair("orderlistchange"));
        finish();
    }

    /**
     * Opens the complaint form with the order main and only the first item's model, so the order
     * must contain at least one item.
     */
    @Override
    public void openComplaint() {
        Intent intent = new Intent(this, ComplaintApplyActivity.class);
        intent.putExtra("OrderMainModel", orderDetail.getOrderMain());
        intent.putExtra("OrderDetailModel", orderDetail.getOrderDetails()[0]);
        startActivity(intent);
    }

    @Override
    public void showO2OOrderDetail(ToO2OOrderResponse response, String orderId) {
        // A remaining amount above zero opens the pay screen with that amount as text, so 12.5 is
        // sent as "12.5". Zero or less means nothing is left to pay, so a success toast is shown,
        // the success page opens and this page closes. Double.compare ranks NaN above zero, so a
        // NaN amount also goes to the pay screen.
        if (Double.compare(response.getOverageMoney(), 0) > 0) {
            Intent intent = new Intent(this, PayTypeActivity.class);
            intent.putExtra("orderId", orderId);
            // The total comes from getOverageMoney, the amount still owed, together with the
            // payMainNo the pay screen uses.
            intent.putExtra("total", String.valueOf(response.getOverageMoney())); // 支付总额度
            intent.putExtra("type", "1");
            intent.putExtra("payMainNo", response.getPayMainNo());
            startActivity(intent);
        } else {
            ToastUtils.show(this, "支付成功");
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showLoading() {
        // Loading display is handed to the base activity's dialog helpers, and hideLoading closes
        // that same dialog.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String text) {
        // The loading dialog is closed first, so a message the presenter reports after a failed
        // load does not leave the dialog covering the page.
        hideLoading();
        ToastUtils.show(this, text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen started with REQUEST_CODE that returns RESULT_OK makes this page post
        // the list refresh event and close, rather than reloading the order.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new StringPair("orderlistchange"));
            finish();
        }
    }
}
