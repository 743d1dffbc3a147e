/*
 * Shows an order confirmation page built from a server preview, collects per-store address,
 * coupon, invoice and remark choices, then submits the order and opens the payment screen.
 * loadData chooses between two modes from the launch extras: cart checkout when skuNo is null and
 * buyNumber is 0, otherwise a direct buy of one sku. showCommitOrder and showCommitOrderError
 * store each preview in commitOrderResponse, build a new FillOrderAdapter over its stores and wire
 * the header, footer and pay-button clicks. Choices made on the page sit in the adapter's
 * invoiceMap, remarkMap and couponMap keyed by store uuid, and are copied into the
 * CartManagerModel objects just before submission. Cart orders are handed to OrderSuccessPresenter
 * and completed in showOrderSuccess, while direct buys are posted to saveOrderForFastBuy. Both
 * success paths post a cart refresh on EventBus, start PayTypeActivity and close this screen.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopCarPage.CouponPopupAdapter;
import com.jallanex.MengTai.Adapter.ShopCarPage.FillOrderAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopCartPage.CartManagerModel;
import com.jallanex.MengTai.Model.ShopCartPage.CommitOrderModelResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.Model.ShopCartPage.CouponDetailsModel;
import com.jallanex.MengTai.Model.Mine.InvoiceModel;
import com.jallanex.MengTai.Model.ShopCartPage.OrderSuccessResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.AgreementActivity;
import com.jallanex.MengTai.payment.CommitOrderPresenter;
import com.jallanex.MengTai.payment.OrderSuccessPresenter;
import com.jallanex.MengTai.shopcart2.CommitOrderView;
import com.jallanex.MengTai.shopcart2.OrderSuccessView;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.JsonDataParser;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.ValueHolder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 填写订单
 */
public class FillOrderActivity extends BaseActivity implements CommitOrderView, OrderSuccessView {

    /**
     * Store list whose header and footer clicks are wired in showCommitOrder and
     * showCommitOrderError; it receives a new layout manager and a new adapter on every rebuild.
     */
    @BindView(R.id.rcv_fill_order)
    RecyclerView rcv_fill_order;
    /**
     * Shows the yen sign followed by the preview's getOrderTotalMoney text; the same total is
     * passed as the total extra to PayTypeActivity.
     */
    @BindView(R.id.tv_actual_payment)
    TextView tv_actual_payment;
    /**
     * Disabled as soon as a submission starts, so repeated taps do not send another request while
     * one is pending; the missing-address paths and the fast-buy failure path enable it again.
     */
    @BindView(R.id.btn_payment)
    Button btn_payment;


    /**
     * Replaced on each rebuild; its invoiceMap, remarkMap and couponMap hold the choices for each
     * store keyed by store uuid, and submission reads them from here.
     */
    private FillOrderAdapter adapter;
    /**
     * Constructed with this activity as its view. commitOrder loads the cart preview and
     * submitOrderWithInvoice loads the direct-buy preview; the direct-buy request is also sent
     * again after a coupon is picked in that mode.
     */
    private CommitOrderPresenter cartPresenter;
    /**
     * Last InvoiceModel confirmed in the invoice popup, holding only a title and a content; the
     * same object is put into the adapter under the selected store.
     */
    private InvoiceModel invoice;
    /**
     * Latest preview; its store array is indexed by selectedStorePosition in the popups and in
     * showCommitResult, so that index has to stay within the array between a tap and its popup.
     */
    CommitOrderModelResponse commitOrderResponse;
    /**
     * Shared by the coupon and invoice popups, each of which assigns a new window here before
     * showing it, so close buttons and showCommitResult dismiss whichever popup was opened last.
     */
    private PopupWindow popupWindow;
    /**
     * Delivery address, first taken from the preview and then replaced by a result from the
     * address screens; both submit paths refuse to continue while it is null.
     */
    private ConsigneeModel consignee;
    /**
     * Values from the last confirmed invoice popup; they belong to the activity rather than to a
     * store, so opening the popup for any store pre-fills the title and content entered last.
     */
    private String invoiceTitle;
    private String invoiceContent;
    /**
     * Position of the store row whose coupon or invoice entry was tapped, starting at 0; the
     * popups and showCommitResult read it after the tap sets it.
     */
    private int selectedStorePosition = 0;
    /**
     * Guard for the invoice radio listener: clearing one group fires the same listener again, and
     * while this is true that nested call returns without clearing anything.
     */
    private Boolean submitting = false;//invoice单选锁标
    /**
     * Constructed with this activity as its view; the pay button's cart branch calls
     * loadOrderSuccess on it.
     */
    private OrderSuccessPresenter orderPresenter;
    /**
     * Starts as an empty response and is replaced, before its pay info and order id are read, by
     * the cart result in showOrderSuccess or by the parsed fast-buy response.
     */
    private OrderSuccessResponse orderSuccess = new OrderSuccessResponse();
    /**
     * Launch extras; skuNo and buyNumber also decide the mode everywhere it is checked, and all
     * three go into the fast-buy request and to the presenter through the getters below.
     */
    private String itemUuid;
    private String skuNo;
    private int buyNumber;
    private String productPromotion;
    private String promotionUuid;
    /**
     * Coupon request fields for direct buy, built in the coupon popup before
     * submitOrderWithInvoice runs again and returned by getCouponParams; null until a coupon is
     * picked there.
     */
    private HashMap<String, String> couponParams;
    private String offlineCouponNo;
    /**
     * Tracks the agreement checkbox in the footer; onCheckClick flips it together with the pay
     * button's enabled state, and the build step reads it to decide whether to attach the click
     * listener.
     */
    Boolean payEnabled = true;


    /**
     * Reads the launch extras and asks for a preview. A missing string extra reads as null and a
     * missing buyNumber as 0, so a plain launch from the cart takes the commitOrder branch. skuNo
     * S1 with buyNumber 2 takes the direct-buy branch, and so does a null skuNo with buyNumber 3,
     * because both conditions must hold for cart mode.
     */
    @Override
    public void loadData() {
        //获取item的uuid
        Intent intent = getIntent();
        // Without an intent nothing is read and neither presenter is created.
        if (intent == null) return;
        itemUuid = intent.getStringExtra("item_uid");
        skuNo = intent.getStringExtra("skuNo");
        buyNumber = intent.getIntExtra("buyNumber",0);
        cartPresenter = new CommitOrderPresenter(this);
        orderPresenter = new OrderSuccessPresenter(this);
        if (skuNo == null && buyNumber == 0){
            //购物车来
            cartPresenter.commitOrder();
        } else {
            //立即购买来
            cartPresenter.submitOrderWithInvoice();
        }
    }

    /**
     * 订单提交成功返回
     */
    @Override
    public void showOrderSuccess(OrderSuccessResponse orderSuccessResponse) {
        orderSuccess = orderSuccessResponse;
        // Without a consignee the method stops here and enables the pay button again, which the
        // click handler disabled before the request.
        if (consignee == null) {
            ToastUtils.show(FillOrderActivity.this, "请选择收货地址");
            btn_payment.setEnabled(true);
            return;
        }
        // Success path: the refresh event is posted before leaving. The payment screen then gets
        // the preview total plus the signed pay info and order id from this response, and finish
        // takes this screen off the back stack, so Back does not return to a submitted order.
        EventBus.getDefault().post(new ValueHolder("刷新购物车"));

        Intent intent = new Intent(this, PayTypeActivity.class);
        intent.putExtra("total", commitOrderResponse.getOrderTotalMoney());
        intent.putExtra("pay_info", orderSuccess.getSignOrderInfo());
        intent.putExtra("orderId", orderSuccess.getPayOrderId());
        startActivity(intent);
        finish();
    }

    /**
     * Builds the page from a preview: keeps the response, takes its chosen address as the
     * consignee, creates a new adapter over its stores and shows the total. It runs for the first
     * preview and again whenever a later preview arrives, and each run replaces the previous
     * adapter and its listeners.
     */
    @Override
    public void showCommitOrder(CommitOrderModelResponse commitOrderModelResponse) {
        this.commitOrderResponse = commitOrderModelResponse;
        consignee = commitOrderModelResponse.getChoosedAddress();
        CartManagerModel[] cartManagerList = commitOrderModelResponse.getCartManagerList();

        adapter = new FillOrderAdapter(this,cartManagerList,consignee);
        rcv_fill_order.setLayoutManager(new LinearLayoutManager(this));
        rcv_fill_order.setAdapter(adapter);

        tv_actual_payment.setText("¥" + commitOrderModelResponse.getOrderTotalMoney());

        adapter.setHeaderListener(new FillOrderAdapter.HeaderClickListener() {

            // Opens the address list in select mode, passing the current consignee in the bundle;
            // a changed address returns under request code 3.
            @Override
            public void onAddressClick(View v, int position) {
                Intent intent = new Intent(FillOrderActivity.this, AddressManageActivity.class);//AddressManageActivity
                intent.putExtra("enter_type", AddressManageActivity.ENTER_TYPE_SELECT);
                Bundle bundle = new Bundle();
                //传入当前收货地址
                bundle.putSerializable("address", consignee);
                intent.putExtras(bundle);
                startActivityForResult(intent, 3);
            }

            // Opens the create-address screen with enter_type 1 under the same request code 3, so
            // onActivityResult handles both address screens with one check.
            @Override
            public void onSelectAddressClick(View v, int position) {
                Intent intent = new Intent(FillOrderActivity.this, CreateAddressActivity.class);//CreateAddressActivity
                intent.putExtra("enter_type", 1);
                startActivityForResult(intent, 3);
            }

            @Override
            public void onCouponClick(View v, int position) {
                //选择使用优惠券
                selectedStorePosition = position;
                //弹出窗口
                if (commitOrderResponse.getCartManagerList()[position].getCouponList().length > 0) {
                    showCouponPopup();
                }
            }
        });
        adapter.setFooterListener(new FillOrderAdapter.FooterClickListener() {

            // Records the store position first, because the confirm button in the invoice popup
            // stores the invoice under the store at that position.
            @Override
            public void onInvoiceClick(View v, int position) {
                //发票类型选择
                selectedStorePosition = position;
                showInvoicePopup();
            }

            // Toggles the agreement: from off it sets payEnabled and enables the button, and from
            // on it clears both. The button's click listener itself is attached only at build time
            // below.
            @Override
            public void onCheckClick(View v, int position) {
                //同意并付款
                if (!payEnabled) {
                    payEnabled = true;
                    btn_payment.setEnabled(true);
                    setUpListeners();
                } else {
                    payEnabled = false;
                    btn_payment.setEnabled(false);
                }
            }

            // Opens the agreement text; nothing that happens there changes this page.
            @Override
            public void onRemarkClick(View v, int position) {
                //协议
                Intent intent = new Intent(FillOrderActivity.this, AgreementActivity.class);
                startActivity(intent);
            }
        });

        // The click listener is attached only when payEnabled is true while the page is built;
        // otherwise the button starts disabled.
        if (payEnabled) {
            btn_payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same mode test as loadData. Cart mode checks the address here and then calls
                    // OrderSuccessPresenter, whose matching view callback is showOrderSuccess;
                    // direct buy checks the address inside submitFastBuyOrder.
                    if (skuNo == null && buyNumber == 0){
                        //购物车用this
                        if (consignee == null) {
                            ToastUtils.show(FillOrderActivity.this, "请选择收货地址");
                            return;
                        }
                        // Disabled before the request; in cart mode showOrderSuccess enables it
                        // again only when it finds no consignee.
                        btn_payment.setEnabled(false);
                        orderPresenter.loadOrderSuccess();
                    }else{
                        //立即购买用另一个
                        btn_payment.setEnabled(false);
                        submitFastBuyOrder();
                    }
                }
            });
        }else{
            // With the agreement off at build time, the page shows a disabled button that has no
            // click listener.
            btn_payment.setEnabled(false);
        }
    }

    //立即购买提交接口
    public void submitFastBuyOrder(){

        // The caller has already disabled the button, so this early exit enables it again along
        // with the prompt.
        if (consignee == null) {
            ToastUtils.show(FillOrderActivity.this, "请选择收货地址");
            btn_payment.setEnabled(true);
            return;
        }
        // Direct buy uses only the first store of the preview and, further down, the first detail
        // row of that store. Page choices are copied onto this model first; unlike
        // getCartManagerModels, the remark and coupon from the adapter maps are copied even when
        // they are null or empty.
        CartManagerModel cartManagerModel = commitOrderResponse.getCartManagerList()[0];
        InvoiceModel invoice = null;
        if (adapter.invoiceMap != null){
            invoice = (InvoiceModel) adapter.invoiceMap.get(cartManagerModel.getStoreUuid());
        }
        if (cartManagerModel != null && adapter.remarkMap != null){
            cartManagerModel.setStoreNote(adapter.remarkMap.get(cartManagerModel.getStoreUuid()));
        }
        if (cartManagerModel != null && adapter.couponMap != null){
            cartManagerModel.setOfflineCouponNo(adapter.couponMap.get(cartManagerModel.getStoreUuid()));
        }
        // Invoice fields are copied only when non-empty, so a blank title keeps whatever the model
        // already held.
        if (invoice != null && invoice.getInvoiceContent() != null && invoice.getInvoiceContent().length() > 0){
            cartManagerModel.setInvoiceContentc(invoice.getInvoiceContent());
        }
        if (invoice != null && invoice.getInvoiceTitle() != null && invoice.getInvoiceTitle().length() > 0){
            cartManagerModel.setInvoiceTitlec(invoice.getInvoiceTitle());
        }
        if (invoice != null && invoice.getInvoiceCate() != null && invoice.getInvoiceCate().length() > 0){
            cartManagerModel.setInvoiceCatec(invoice.getInvoiceCate());
        }
        if (invoice != null && invoice.getInvoiceType() != null && invoice.getInvoiceType().length() > 0){
            cartManagerModel.setInvoiceTypec(invoice.getInvoiceType());
        }

        //创建参数
        HashMap<String,String> params = new HashMap<>();
        // Common fields go in first, so any order field below with the same key replaces the
        // common value.
        params.putAll(CommonParams.getCommonParams());

        //skuNo有效则传
        params.put("skuNo",skuNo != null && skuNo.length() > 0 ? skuNo : "");
        //itemUuid
        params.put("productUuid",itemUuid != null && itemUuid.length() > 0 ? itemUuid : "");
        //buyNumber有效则传
        params.put("number",String.valueOf(buyNumber) != null && String.valueOf(buyNumber).length() > 0 ? String.valueOf(buyNumber) : "");
        //chooseAreaId
        params.put("chooseAreaId",consignee.getUuid() != null && consignee.getUuid().length() > 0 ? consignee.getUuid() : "");
        //cartTotal
        params.put("cartTotal",commitOrderResponse.getOrderTotalMoney() != null && commitOrderResponse.getOrderTotalMoney().length() > 0 ? commitOrderResponse.getOrderTotalMoney() : "");
        //productPromotions
        HashMap<String , String> productPromotionsMap = new HashMap<>();
        // productPromotions is sent only when both skuNo and the first detail's nowPromotion are
        // non-empty, as a one-entry map from sku to promotion turned into a string by
        // mapToJsonString; in every other case the key is left out of the request.
        String productPromotion = cartManagerModel.getDetailModelList()[0].getNowPromotion();
        if (skuNo != null && skuNo.length() > 0 && productPromotion != null && productPromotion.length() > 0){
            productPromotionsMap.put(skuNo , productPromotion);
            String promotionString = JsonDataParser.mapToJsonString(productPromotionsMap);
            params.put("productPromotions",promotionString);
        }



        //cartManagerList
        //storeUuid作为key 一一对应
        //创建小map
        String key = cartManagerModel.getStoreUuid();
        // Store fields for the cartStore value. Every key below is always put, with null or empty
        // values sent as empty strings, except invoiceTypec, which falls back to a fixed type, and
        // payType, which is fixed at 1.
        HashMap<String, String> storeParams = new HashMap<>();
        //storeNote
        String storeNote = cartManagerModel.getStoreNote();
        if (storeNote != null) {
            storeParams.put("storeNote" , storeNote == null || storeNote.length() <= 0 ? "" : storeNote);
        } else {
            storeParams.put("storeNote" , "");
        }

        //invoiceCatec
        if (invoice != null && invoice.getInvoiceCate() != null) {
            // The invoice here is the local one looked up from invoiceMap above, not the
            // activity's invoice field.
            storeParams.put("invoiceCatec" , invoice.getInvoiceCate() != null && invoice.getInvoiceCate().length() > 0 ? invoice.getInvoiceCate() : "");
        } else {
            storeParams.put("invoiceCatec" , "");
        }

        //invoiceTypec
        if (invoice != null && invoice.getInvoiceType() != null) {
            storeParams.put("invoiceTypec" ,invoice.getInvoiceType() != null && invoice.getInvoiceType().length() > 0 ? invoice.getInvoiceType() : "");
        } else {
            // With no invoice for the store, or a null type, the type falls back to this fixed
            // string rather than to an empty one; an invoice made in the popup on this page sets
            // only a title and a content.
            storeParams.put("invoiceTypec" , "普通发票");
        }

        //invoiceTitlec
        if (invoice != null && invoice.getInvoiceTitle() != null) {
            storeParams.put("invoiceTitlec" ,invoice.getInvoiceTitle() !=null && invoice.getInvoiceTitle().length() > 0 ? invoice.getInvoiceTitle() : "");
        } else {
            storeParams.put("invoiceTitlec" , "");
        }

        //invoiceContentc
        if (invoice != null && invoice.getInvoiceContent() != null) {
            storeParams.put("invoiceContentc" , invoice.getInvoiceContent() != null && invoice.getInvoiceContent().length() > 0 ? invoice.getInvoiceContent() : "");
        } else {
            storeParams.put("invoiceContentc" ,  "");
        }

        //nowCouponId
        String nowCouponId = cartManagerModel.getNowCouponId();
        // nowCouponId, couponReduce, storePromotionUuid, reduceMoney and the offline coupon fields
        // come from the store model as the preview or the coupon flow left it.
        if (nowCouponId != null) {
            storeParams.put("nowCouponId" , nowCouponId == null || nowCouponId.length() <= 0 ? "" : nowCouponId);
        } else {
            storeParams.put("nowCouponId" , "");
        }

        //couponReduce
        String couponReduceMoney = cartManagerModel.getCouponReduceMoney();
        if (couponReduceMoney != null) {
            storeParams.put("couponReduce" , couponReduceMoney == null || couponReduceMoney.length() <= 0 ? "" : couponReduceMoney);
        } else {
            storeParams.put("couponReduce" ,  "");
        }

        //storePromotionUuid
        String nowPromotion = cartManagerModel.getNowPromotion();
        if (nowPromotion != null) {
            storeParams.put("storePromotionUuid" , nowPromotion == null || nowPromotion.length() <= 0 ? "" : nowPromotion);
        } else {
            storeParams.put("storePromotionUuid" , "");
        }

        //reduceMoney
        String reduceMoney = cartManagerModel.getReduceMoney();
        if (reduceMoney != null) {
            storeParams.put("reduceMoney" , reduceMoney == null || reduceMoney.length() <= 0 ? "" : reduceMoney);
        } else {
            storeParams.put("reduceMoney" ,  "");
        }

        //offlineCouponReduceMoney
        String offlineCouponReduceMoney = cartManagerModel.getOfflineCouponReduceMoney();
        if (offlineCouponReduceMoney != null) {
            storeParams.put("offlineCouponReduceMoney" , offlineCouponReduceMoney == null || offlineCouponReduceMoney.length() <= 0 ? "" : offlineCouponReduceMoney);
        } else {
            storeParams.put("offlineCouponReduceMoney" ,  "");
        }

        //offlineCouponNo
        String offlineCouponNo = cartManagerModel.getOfflineCouponNo();
        if (offlineCouponNo != null) {
            storeParams.put("offlineCouponNo" , offlineCouponNo == null || offlineCouponNo.length() <= 0 ? "" : offlineCouponNo);
        } else {
            storeParams.put("offlineCouponNo" ,  "");
        }

        //payType
        String payType = "1";
        // payType is the constant 1 assigned just above, so only the first branch can run.
        if (payType != null) {
            storeParams.put("payType" , payType == null || payType.length() <= 0 ? "" : payType);
        } else {
            storeParams.put("payType" ,  "");
        }

        //affix
        if (commitOrderResponse.getTotalAffix() != null) {
            // affix comes from the whole-order preview, not from the store model.
            storeParams.put("affix" , commitOrderResponse.getTotalAffix() != null && commitOrderResponse.getTotalAffix().length() > 0 ? commitOrderResponse.getTotalAffix() : "");
        } else {
            storeParams.put("affix" ,  "");
        }

        //把小map存入大map 一一对应
        HashMap<String,String> map = new HashMap<>();
        // The per-store map is turned into a string and stored as the value under the store uuid.
        // For store uuid S1 the outer map has the single key S1, and the string of that outer map
        // is sent as cartStore, so the store fields travel as a string nested inside a string.
        map.put(key,JsonDataParser.mapToJsonString(storeParams));

        //map转str
        String cartStore = JsonDataParser.mapToJsonString(map);
        //作为cartStore键值存入参数  ：每个商铺的信息（上一个小map）
        params.put("cartStore",cartStore);


        //提交立即购买订单，成功后进入支付页面
        HttpClient.getInstance().post("saveOrderForFastBuy", params, new HttpClient.ResponseCallback() {
            // Same exit as showOrderSuccess: cart refresh event, then PayTypeActivity with the
            // preview total and the pay info and order id that GsonUtils parses from this
            // response, then finish.
            @Override
            public void onSuccess(String response) {

                EventBus.getDefault().post(new ValueHolder("刷新购物车"));

                orderSuccess = GsonUtils.parseObject(response, OrderSuccessResponse.class);

                Intent intent = new Intent(FillOrderActivity.this, PayTypeActivity.class);
                intent.putExtra("total", commitOrderResponse.getOrderTotalMoney());
                intent.putExtra("pay_info", orderSuccess.getSignOrderInfo());
                intent.putExtra("orderId", orderSuccess.getPayOrderId());
                startActivity(intent);
                finish();

            }

            @Override
            public void onFailure() {
                // Re-enables the button that the click handler disabled, so the user can try
                // again.
                ToastUtils.show(FillOrderActivity.this,"提交失败");
                btn_payment.setEnabled(true);
            }
        });
    }

    /**
     * 订单提交结果返回
     */
    @Override
    public void showCommitResult(BaseResponseObject response) {
        //请求返回的数据
        Toast.makeText(this,response.getMessage(),Toast.LENGTH_SHORT).show();

        //使用优惠卷回调刷新
        if (response.getMessage().equals("可以使用")) {
            // Every response message is shown as a toast first; only the fixed acceptance message
            // goes further. On acceptance the offline coupon number held in offlineCouponNo is
            // recorded for the selected store in both the adapter's couponMap and the store model,
            // the online coupon id is cleared, the popup is closed and the list is redrawn.
            adapter.couponMap.put(commitOrderResponse.getCartManagerList()[selectedStorePosition].getStoreUuid(),offlineCouponNo);
            commitOrderResponse.getCartManagerList()[selectedStorePosition].setOfflineCouponNo(offlineCouponNo);
            commitOrderResponse.getCartManagerList()[selectedStorePosition].setNowCouponId("");
            popupWindow.dismiss();
            adapter.notifyDataSetChanged();

            // Read after the updates above, so the request below sees the store model as changed
            // here.
            CartManagerModel cartManagerModel = commitOrderResponse.getCartManagerList()[selectedStorePosition];

            // Only cart mode confirms the coupon with the server here; in direct-buy mode the page
            // keeps the local change.
            if (buyNumber == 0 && skuNo == null) {
                //购物车
                HashMap<String,String> params = new HashMap<>();
                params.putAll(CommonParams.getCommonParams());
                params.put("storeId" , cartManagerModel.getStoreUuid());
                // couponId and offlinecouponno are sent as empty strings when the model holds
                // nothing for them.
                if (cartManagerModel.getNowCouponId() != null && cartManagerModel.getNowCouponId().length() > 0) {
                    params.put("couponId" , cartManagerModel.getNowCouponId());
                } else {
                    params.put("couponId" , "");
                }
                String cartUuid = cartManagerModel.getUuid();
                String offlineCouponNo = cartManagerModel.getOfflineCouponNo();
                params.put("cartUuid" , cartUuid);
                if (cartManagerModel.getOfflineCouponNo() != null && cartManagerModel.getOfflineCouponNo().length() > 0) {
                    params.put("offlinecouponno" , offlineCouponNo);
                } else {
                    params.put("offlinecouponno" , "");
                }

                // On success the cart preview is requested again with commitOrder; on failure only
                // a toast appears and the local coupon change stays.
                HttpClient.getInstance().post("useCoupon", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        ToastUtils.show(FillOrderActivity.this,"使用成功");
                        cartPresenter.commitOrder();
                    }
                    @Override
                    public void onFailure() {
                        ToastUtils.show(FillOrderActivity.this,"使用失败");
                    }
                });
            }
        }
    }

    /**
     * 订单提交失败的返回
     */
    @Override
    public void showCommitFailure(BaseResponseObject response) {
        // Shows the server message only; the page and the button state are left unchanged.
        ToastUtils.show(this, response.getMessage());
    }

    /**
     * Builds the page from a preview in the same steps as showCommitOrder; the two are separate
     * copies, so a change to the page setup has to be made in both.
     */
    @Override
    public void showCommitOrderError(CommitOrderModelResponse commitOrderModelResponse) {
        this.commitOrderResponse = commitOrderModelResponse;
        consignee = commitOrderModelResponse.getChoosedAddress();
        CartManagerModel[] cartManagerList = commitOrderModelResponse.getCartManagerList();

        adapter = new FillOrderAdapter(this,cartManagerList,consignee);
        rcv_fill_order.setLayoutManager(new LinearLayoutManager(this));
        rcv_fill_order.setAdapter(adapter);

        tv_actual_payment.setText("¥" + commitOrderModelResponse.getOrderTotalMoney());

        adapter.setHeaderListener(new FillOrderAdapter.HeaderClickListener() {

            @Override
            public void onAddressClick(View v, int position) {
                Intent intent = new Intent(FillOrderActivity.this, AddressManageActivity.class);//AddressManageActivity
                intent.putExtra("enter_type", AddressManageActivity.ENTER_TYPE_SELECT);
                Bundle bundle = new Bundle();
                //传入当前收货地址
                bundle.putSerializable("address", consignee);
                intent.putExtras(bundle);
                startActivityForResult(intent, 3);
            }

            @Override
            public void onSelectAddressClick(View v, int position) {
                Intent intent = new Intent(FillOrderActivity.this, CreateAddressActivity.class);//CreateAddressActivity
                intent.putExtra("enter_type", 1);
                startActivityForResult(intent, 3);
            }

            @Override
            public void onCouponClick(View v, int position) {
                //选择使用优惠券
                selectedStorePosition = position;
                //弹出窗口
                if (commitOrderResponse.getCartManagerList()[position].getCouponList().length > 0) {
                    showCouponPopup();
                }
            }
        });
        adapter.setFooterListener(new FillOrderAdapter.FooterClickListener() {

            @Override
            public void onInvoiceClick(View v, int position) {
                //发票类型选择
                selectedStorePosition = position;
                showInvoicePopup();
            }

            @Override
            public void onCheckClick(View v, int position) {
                //同意并付款
                if (!payEnabled) {
                    payEnabled = true;
                    btn_payment.setEnabled(true);
                    setUpListeners();
                } else {
                    payEnabled = false;
                    btn_payment.setEnabled(false);
                }
            }

            @Override
            public void onRemarkClick(View v, int position) {
                //协议
                Intent intent = new Intent(FillOrderActivity.this, AgreementActivity.class);
                startActivity(intent);
            }
        });

        if (payEnabled) {
            btn_payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (skuNo == null && buyNumber == 0){
                        //购物车用this
                        if (consignee == null) {
                            ToastUtils.show(FillOrderActivity.this, "请选择收货地址");
                            return;
                        }
                        btn_payment.setEnabled(false);
                        orderPresenter.loadOrderSuccess();
                    }else{
                        //立即购买用另一个
                        btn_payment.setEnabled(false);
                        submitFastBuyOrder();
                    }
                }
            });
        }else{
            btn_payment.setEnabled(false);
        }

    }

    @Override
    public void showCommitLoading() {
        // Delegates to the base activity's getDialog; hideCommitLoading pairs it with
        // dismissDialog.
        getDialog();
    }

    @Override
    public void hideCommitLoading() {
        dismissDialog();
    }

    /**
     * Reads the uuid of the current consignee, which comes from the preview or from the address
     * screens.
     */
    @Override
    public String getChosenAddressUuid() {
        return consignee.getUuid();
    }

    /**
     * Walks every store of the preview and returns getCartManagerList after the loop.
     */
    @Override
    public CartManagerModel[] getCartManagerModels() {
        // The order request is built from these models, so the remarks, coupons and invoices
        // entered on the page are copied into them here, before it is sent.
        //立即购买 和 购物车来
        for (int i =0; i < commitOrderResponse.getCartManagerList().length; i++){
            CartManagerModel cartManagerModel = commitOrderResponse.getCartManagerList()[i];
            InvoiceModel invoice = null;
            if (adapter.invoiceMap != null){
                invoice = (InvoiceModel) adapter.invoiceMap.get(cartManagerModel.getStoreUuid());
            }
            // Remark and coupon are copied only when non-empty; for example, a store whose remark
            // entry is an empty string keeps the note already in its model.
            if (adapter.remarkMap.get(cartManagerModel.getStoreUuid()) != null && adapter.remarkMap.get(cartManagerModel.getStoreUuid()).length() > 0){
                cartManagerModel.setStoreNote(adapter.remarkMap.get(cartManagerModel.getStoreUuid()));
            }
            if (adapter.couponMap.get(cartManagerModel.getStoreUuid()) != null && adapter.couponMap.get(cartManagerModel.getStoreUuid()).length() > 0){
                cartManagerModel.setOfflineCouponNo(adapter.couponMap.get(cartManagerModel.getStoreUuid()));
            }
            // Each invoice field is copied only when present and non-empty, so a popup invoice
            // with a title but no content leaves the model's content untouched.
            if (invoice != null && invoice.getInvoiceContent() != null && invoice.getInvoiceContent().length() > 0){
                cartManagerModel.setInvoiceContentc(invoice.getInvoiceContent());
            }
            if (invoice != null && invoice.getInvoiceTitle() != null && invoice.getInvoiceTitle().length() > 0){
                cartManagerModel.setInvoiceTitlec(invoice.getInvoiceTitle());
            }
            if (invoice != null && invoice.getInvoiceCate() != null && invoice.getInvoiceCate().length() > 0){
                cartManagerModel.setInvoiceCatec(invoice.getInvoiceCate());
            }
            if (invoice != null && invoice.getInvoiceType() != null && invoice.getInvoiceType().length() > 0){
                cartManagerModel.setInvoiceTypec(invoice.getInvoiceType());
            }
        }
        return commitOrderResponse.getCartManagerList();
    }

    @Override
    public String getItemUuid() {
        // These getters pass the direct-buy state to the presenter; getCommitToken and
        // getCommitAddressId carry the promotion and the promotion uuid.
        return itemUuid;
    }

    @Override
    public String getCommitToken() {
        return productPromotion;
    }

    @Override
    public String getCommitAddressId() {
        return promotionUuid;
    }

    @Override
    public String getSkuNo() {
        return skuNo;
    }

    @Override
    public int getBuyNumber() {
        return buyNumber;
    }

    /**
     * Returns the map built in the coupon popup's direct-buy branch; null before a coupon is
     * picked there.
     */
    @Override
    public HashMap<String, String> getCouponParams() {
        return couponParams;
    }

    /**
     * Opens a full-screen popup listing the coupons of the store at selectedStorePosition, titled
     * with the store name. Picking a coupon applies it in one of two ways depending on the mode,
     * and the window behind stays dimmed while the popup is open.
     */
    private void showCouponPopup() {
        //优惠券
        View view = LayoutInflater.from(FillOrderActivity.this).inflate(R.layout.discount_coupo_popup, null);
        TextView tv_store_coupon_popup = (TextView) view.findViewById(R.id.tv_store_coupon_popup);
        ImageView iv_get_coupon_close = (ImageView) view.findViewById(R.id.iv_get_coupon_close);
        RecyclerView rcv_coupon_popup = (RecyclerView) view.findViewById(R.id.rcv_coupon_popup);

        CouponDetailsModel[] coupon = commitOrderResponse.getCartManagerList()[selectedStorePosition].getCouponList();

        tv_store_coupon_popup.setText(commitOrderResponse.getCartManagerList()[selectedStorePosition].getStoreName());

        CouponPopupAdapter popupAdapter = new CouponPopupAdapter(FillOrderActivity.this,coupon,commitOrderResponse.getCartManagerList()[selectedStorePosition]);
        rcv_coupon_popup.setLayoutManager(new LinearLayoutManager(FillOrderActivity.this));
        rcv_coupon_popup.setAdapter(popupAdapter);

        popupAdapter.setListener(new CouponPopupAdapter.OnCouponPopupReceiveListener() {
            @Override
            public void onReceiveClick(View v, final CartManagerModel cartManagerModel, int couponPos) {
                // Cart mode: the coupon is applied on the server through useCoupon, with the store
                // uuid, the chosen coupon's uuid, the cart uuid and the offline coupon number.
                if (buyNumber == 0 && skuNo == null){
                    //购物车  storeId,coupondId,cartUuid,offlinecouponno
                    HashMap<String,String> params = new HashMap<>();
                    params.putAll(CommonParams.getCommonParams());
                    params.put("storeId" ,cartManagerModel.getStoreUuid());

                    // A null or empty coupon uuid is sent as an empty string.
                    if (cartManagerModel.getCouponList()[couponPos].getUuid() != null && cartManagerModel.getCouponList()[couponPos].getUuid().length() > 0) {
                        params.put("couponId",cartManagerModel.getCouponList()[couponPos].getUuid());
                    } else {
                        params.put("couponId","");
                    }


                    // Choosing an online coupon clears the offline coupon number on the store
                    // shown in the popup, so both are never applied at once.
                    cartManagerModel.setOfflineCouponNo("");

                    String cartUuid = cartManagerModel.getUuid();
                    String offlineCouponNo = cartManagerModel.getOfflineCouponNo();
                    params.put("cartUuid",cartUuid);
                    if (cartManagerModel.getOfflineCouponNo() != null && cartManagerModel.getOfflineCouponNo().length() > 0) {
                        params.put("offlinecouponno",offlineCouponNo);
                    } else {
                        params.put("offlinecouponno","");
                    }

                    // The popup closes only on success, so after a failure the user can pick
                    // another coupon; success requests the cart preview again.
                    HttpClient.getInstance().post("useCoupon", params, new HttpClient.ResponseCallback() {
                        @Override
                        public void onSuccess(String response) {
                            popupWindow.dismiss();
                            ToastUtils.show(FillOrderActivity.this,"使用成功");
                            cartPresenter.commitOrder();//刷新
                        }
                        @Override
                        public void onFailure() {
                            ToastUtils.show(FillOrderActivity.this,"使用失败");
                        }
                    });
                } else {
                    //立即购买 //请求
                    couponParams = new HashMap<String,String>();

                    // Direct buy: no request is sent here. The chosen coupon and the promotions
                    // are gathered into couponParams, which getCouponParams returns, and then
                    // submitOrderWithInvoice is called below.
                    couponParams.put("couponId",cartManagerModel.getCouponList()[couponPos].getUuid());

                    // The offline coupon is cleared on the first store of the preview, the store
                    // that direct buy works with.
                    commitOrderResponse.getCartManagerList()[0].setOfflineCouponNo("");
                    // productPromotion comes from the first detail row and promotionUuid from the
                    // store; null or empty values become empty strings.
                    if (cartManagerModel.getDetailModelList()[0].getNowPromotion() != null && cartManagerModel.getDetailModelList()[0].getNowPromotion().length() > 0) {
                        couponParams.put("productPromotion",cartManagerModel.getDetailModelList()[0].getNowPromotion());
                    } else {
                        couponParams.put("productPromotion","");
                    }

                    if (cartManagerModel.getNowPromotion()!= null && cartManagerModel.getNowPromotion().length() > 0) {
                        couponParams.put("promotionUuid",cartManagerModel.getNowPromotion());
                    } else {
                        couponParams.put("promotionUuid","");
                    }
                    if (cartManagerModel.getOfflineCouponNo()!= null && cartManagerModel.getOfflineCouponNo().length() > 0) {
                        couponParams.put("offlinecouponno",cartManagerModel.getOfflineCouponNo());
                    } else {
                        couponParams.put("offlinecouponno","");
                    }
                    // Closed before the direct-buy preview is requested again with the coupon.
                    popupWindow.dismiss();
                    cartPresenter.submitOrderWithInvoice();
                }
            }
        });

        iv_get_coupon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        // Matches the parent on both axes, so the window covers the screen, and the 0 color gives
        // it a transparent background.
        popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        popupWindow.setFocusable(true); // 获取焦点
        popupWindow.setOutsideTouchable(false); // 设置popupwindow外部不可点击
        popupWindow.setAnimationStyle(R.style.AfterTypePopup);//设置动画效果
        // Dims the activity window to half alpha; the dismiss listener sets it back to 1 however
        // the popup closes.
        setWindowAlpha(FillOrderActivity.this  , 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //窗口消失时调用 把alpha都置1
                setWindowAlpha(FillOrderActivity.this , 1f);
            }
        });
        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
    }

    /**
     * Opens the invoice popup for the store at selectedStorePosition, with a title field and four
     * content choices spread over two radio groups. A shared listener makes the choices behave as
     * one group, and confirming stores a new InvoiceModel for the store.
     */
    private void showInvoicePopup() {
        View view = LayoutInflater.from(FillOrderActivity.this).inflate(R.layout.alert_invoice_type, null);
        final EditText et_invoice_title = (EditText) view.findViewById(R.id.et_invoice_title);
        final Button btn_invoice_type = (Button) view.findViewById(R.id.btn_invoice_type);

        final RadioGroup rg_invoice_1 = (RadioGroup) view.findViewById(R.id.rg_invoice_1);
        final RadioButton rb_invoice_commodity = (RadioButton) view.findViewById(R.id.rb_invoice_commodity);
        final RadioButton rb_invoice_live = (RadioButton) view.findViewById(R.id.rb_invoice_live);

        final RadioGroup rg_invoice_2 = (RadioGroup) view.findViewById(R.id.rg_invoice_2);
        final RadioButton rb_invoice_work = (RadioButton) view.findViewById(R.id.rb_invoice_work);
        final RadioButton rb_invoice_furnishing = (RadioButton) view.findViewById(R.id.rb_invoice_furnishing);

        //发票关闭按钮
        final ImageView iv_invoice_close = (ImageView) view.findViewById(R.id.iv_invoice_close);

        //默认选中日用品
        rb_invoice_commodity.setChecked(true);
        // The first choice is checked before restoring, so an invoiceContent that matches none of
        // the four labels below leaves it checked.
        if (invoiceTitle != null) {
            et_invoice_title.setText(invoiceTitle);
        }
        if (invoiceContent != null) {
            // Each case compares against a button label, which the confirm button stores as
            // invoiceContent; the layout labels have to equal these strings for the previous
            // choice to be restored.
            switch (invoiceContent) {
                case "日用品":
                    rb_invoice_commodity.setChecked(true);
                    break;
                case "生活用品":
                    rb_invoice_live.setChecked(true);
                    break;
                case "办公用品":
                    rb_invoice_work.setChecked(true);
                    break;
                case "家居饰品":
                    rb_invoice_furnishing.setChecked(true);
                    break;
            }
        }

        //单选监听器
        RadioGroup.OnCheckedChangeListener checkListener = new RadioGroup.OnCheckedChangeListener() {
            // Example: checking a button in the second group while the first holds a check runs
            // this with group two. It sets the guard and clears group one, whose change runs this
            // again and returns at once, and then the guard is reset.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (!submitting) {
                    submitting = true;
                    if (group == rg_invoice_1) {
                        rg_invoice_2.clearCheck();
                    } else {
                        rg_invoice_1.clearCheck();
                    }
                    submitting = false;
                }
            }
        };
        rg_invoice_1.setOnCheckedChangeListener(checkListener);
        rg_invoice_2.setOnCheckedChangeListener(checkListener);

        iv_invoice_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        btn_invoice_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The title is trimmed, and an empty title is still stored.
                invoiceTitle = et_invoice_title.getText().toString().trim();

                // invoiceContent takes the label of the checked button; if none is checked it
                // keeps its previous value.
                if (rb_invoice_commodity.isChecked()) {
                    invoiceContent = rb_invoice_commodity.getText().toString().trim();
                }
                if (rb_invoice_live.isChecked()) {
                    invoiceContent = rb_invoice_live.getText().toString().trim();
                }
                if (rb_invoice_work.isChecked()) {
                    invoiceContent = rb_invoice_work.getText().toString().trim();
                }
                if (rb_invoice_furnishing.isChecked()) {
                    invoiceContent = rb_invoice_furnishing.getText().toString().trim();
                }
                // A new InvoiceModel is made each time, with only the title and content set.
                invoice = new InvoiceModel();
                invoice.setInvoiceTitle(invoiceTitle);
                invoice.setInvoiceContent(invoiceContent);
                // The store uuid is taken from adapter.rebuildIndex() at the selected position
                // rather than from the preview's store list; the entry replaces any earlier
                // invoice for that store.
                adapter.invoiceMap.put(adapter.rebuildIndex()[selectedStorePosition].getStoreUuid(), invoice);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setTouchable(true); // 设置popupwindow可点击
        popupWindow.setFocusable(true); // 获取焦点
        popupWindow.setOutsideTouchable(false); // 设置popupwindow外部不可点击
        popupWindow.setAnimationStyle(R.style.AfterTypePopup);//设置动画效果
        setWindowAlpha(FillOrderActivity.this  , 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //窗口消失时调用 把alpha都置1
                setWindowAlpha(FillOrderActivity.this , 1f);
            }
        });
        popupWindow.showAtLocation(view, Gravity.CENTER,0,0);
    }

    //popup窗口打开时屏幕透明度
    public void setWindowAlpha (Activity activity , float f) {
        // Sets the window's alpha and adds FLAG_DIM_BEHIND; called with 0.5 when a popup opens and
        // with 1 when it is dismissed.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the address screens with RESULT_ADDRESS_CHANGED carry a consignee; any
        // other result is ignored.
        if (requestCode == 3 && resultCode == AddressManageActivity.RESULT_ADDRESS_CHANGED) {
            // A result without data is ignored. A present consignee replaces the field and the
            // adapter's copy, and only the header row is refreshed, through updateHeader(0).
            if (data == null) return;
            ConsigneeModel consigneeModel = (ConsigneeModel) data.getSerializableExtra("consignee");
            if (consigneeModel != null) {
                consignee = consigneeModel;
                adapter.setConsignee(consigneeModel);
                adapter.updateHeader(0);
            }
        }
        // super is called for every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_order;
    }

    /**
     * Returns no base presenter; the two presenters this screen uses are created in loadData.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void getCategoryId() {

    }

    /**
     * Empty body; the list and the button are set up in showCommitOrder and showCommitOrderError
     * instead.
     */
    @Override
    public void setUpViews() {

    }

    /**
     * Empty body; the pay button's click listener is set only in the two build methods.
     */
    @Override
    public void setUpListeners() {

    }
}
