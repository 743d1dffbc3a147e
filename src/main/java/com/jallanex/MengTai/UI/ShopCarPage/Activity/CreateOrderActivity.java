/*
 * Quotes a goods order through the presenter, draws each quote (consignee, stores, goods, totals,
 * balance) and saves it. The order kind, fixed in initData, selects which presenter call both
 * loadOrder and saveOrder make. A change of consignee, quantity or balance choice starts a new
 * quote. The requesting flag blocks quantity edits while a quote is pending, and any quote,
 * refusal or toast clears it. CheckoutHelper holds the balance choice and the password dialogs,
 * and after a save it opens payment and closes this screen.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.ShopCarPage.CreateOrderGoodAdapter;
import com.jallanex.MengTai.Adapter.ShopCarPage.StoreOrderAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.Model.ShopCartPage.CartCreateOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.CartManagerListModel;
import com.jallanex.MengTai.Model.ShopCartPage.CartManagerProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.ConsigneeModel;
import com.jallanex.MengTai.Model.ShopCartPage.GetCustomerProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.GetPreProductOrderModel;
import com.jallanex.MengTai.Model.ShopCartPage.GetSecKillOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.GroupBuyParamModel;
import com.jallanex.MengTai.Model.ShopCartPage.SaveOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.SaveOrderSecondModel;
import com.jallanex.MengTai.Model.ShopCartPage.SaveOrderThirdModel;
import com.jallanex.MengTai.Model.ShopCartPage.SecKillOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.SecKillParamsModel;
import com.jallanex.MengTai.Utils.CustomSwitch;
import com.jallanex.MengTai.presenter.cart.CartOrderPresenter;
import com.jallanex.MengTai.view.CartView;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.LabelHolder;
import com.jallanex.SDK.event.ValueHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * Order confirmation for goods. The extras decide the kind of order:
 * <ul>
 * <li>none: the checked lines of the cart (cart checkout);</li>
 * <li>"customerModel" (GetCustomerProductModel): buy now;</li>
 * <li>"preModel" (GetPreProductOrderModel): pre-sale;</li>
 * <li>"secModel" (SecKillParamsModel): seckill;</li>
 * <li>"groupBuyModel" (GroupBuyParamModel): group buy, opening a group or joining one (its group
 * code).</li>
 * </ul>
 * plus "addressUuid" (the consignee to start with; empty lets the server pick the default) and
 * "shareDistributorUuid" (the sharer, sent as distributorUuid when saving). CartOrderPresenter
 * quotes the order (stores, goods, totals, consignee) and saves it. The quantity can be changed for
 * cart, buy-now and pre-sale orders; seckill and group-buy goods are read-only. The small-change
 * switch asks which balance to use, then checks the pay password, and quotes again. Saving goes to
 * the payment screen (type "1") or, when balances cover everything, to the pay-success screen.
 */
public class CreateOrderActivity extends BaseActivity implements CartView {

    @BindView(R.id.rv_create_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.tb_create_order)
    TitleBar mTitleBar;
    @BindView(R.id.fl_create_order_send_time)
    FrameLayout flSendTime;
    @BindView(R.id.tv_create_order_total_good_price)
    TextView tvProductTotalPrice;
    /**
     * Shows the quote's remaining amount to pay; the order total goes to
     * tv_create_order_order_total_price.
     */
    @BindView(R.id.tv_create_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_create_order_confirm)
    TextView tvCreateOrder;
    @BindView(R.id.rl_take_out_order_consignee_content)
    RelativeLayout rlConsigneeContent;
    @BindView(R.id.tv_take_out_order_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_take_out_order_consignee_mobile)
    TextView tvConsigneeMobile;
    @BindView(R.id.tv_take_out_order_consignee_address)
    TextView tvConsigneeAddress;
    @BindView(R.id.ll_take_out_order_consignee_empty)
    LinearLayout llConsigneeEmpty;
    /**
     * Handed to CheckoutHelper, whose flags read its state on every quote and save.
     */
    @BindView(R.id.cs_create_order_change_discount)
    CustomSwitch mCustomSwitch;
    @BindView(R.id.tv_create_order_change_discount)
    TextView tvChangeBalance;
    @BindView(R.id.tv_create_order_time)
    TextView tvSendTime;
    /**
     * Shows the small change used by the current quote as a deduction.
     */
    @BindView(R.id.tv_create_order_small_change_amount)
    TextView tv_create_order_small_change_amount;
    @BindView(R.id.tv_create_order_order_total_price)
    TextView tv_create_order_order_total_price;
    @BindView(R.id.et_create_order_desc)
    EditText etDesc;
    /**
     * Shown instead of the list when a quote has no stores or the first quote is refused.
     */
    @BindView(R.id.iv_create_order_empty)
    ImageView ivEmpty;

    /**
     * One of these is set from the extras in initData and never changes afterwards.
     */
    public static final int TYPE_CART = 0;
    public static final int TYPE_DIRECT = 1;
    public static final int TYPE_PRE_SALE = 2;
    public static final int TYPE_SEC_KILL = 3;
    public static final int TYPE_GROUP_BUY = 4;

    /**
     * Passed to the presenter's quote requests and handed back with a refusal: the first quote of
     * the screen, or a later one (consignee, quantity or balance changed).
     */
    private static final int LOAD_FIRST = 0;
    /**
     * For pre-sale and cart orders, LOAD_REFRESH selects the presenter's silent request variants,
     * and a refusal carrying it keeps the screen as it was.
     */
    private static final int LOAD_REFRESH = 1;

    /**
     * Request code of the consignee screens; they answer with RESULT_ADDRESS_CHANGED and the chosen
     * "consignee".
     */
    private static final int REQUEST_ADDRESS = 3;
    private static final int RESULT_ADDRESS_CHANGED = 9999;

    /**
     * Payment type of goods orders, as PayTypeActivity and PaySuccessActivity read it.
     */
    private static final String PAY_TYPE_GOODS = "1";

    /**
     * Delivery time choices; the chosen text is sent with each store of the order.
     */
    private static final String[] SEND_TIMES = {"工作日、双休日与节假日均可送货", "只工作日送货(双休日、节假日不用送)", "只双休日、节假日送货(工作日不用送)"};

    private int orderType = TYPE_CART;
    private GetCustomerProductModel customerModel;
    private GetPreProductOrderModel preModel;
    private SecKillParamsModel secModel;
    private GroupBuyParamModel groupBuyModel;
    /**
     * Replaced by the consignee of every quote that reports one and by a consignee picked on the
     * address screens; saving is refused while it is empty.
     */
    private String addressUuid;
    private String shareDistributorUuid;

    private StoreOrderAdapter adapter;
    /**
     * The stores of the last quote; seckill and group-buy quotes carry a single store.
     */
    private CartManagerListModel[] stores;
    /**
     * Set by the first successful quote; afterwards a refusal coded LOAD_FIRST no longer empties
     * the screen.
     */
    private boolean quoted = false;
    /**
     * True from the sending of a quote until its answer; changeGoodNum ignores quantities
     * meanwhile.
     */
    private boolean requesting = false;
    private String sendTime = SEND_TIMES[0];

    /**
     * Used plus unused small change from the last quote; shown in the balance dialog.
     */
    private double smallChangeBalance;
    private CheckoutHelper checkout;
    private AlertView sendTimeAlert;

    @Override
    protected BasePresenter createPresenter() {
        return new CartOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        customerModel = (GetCustomerProductModel) intent.getSerializableExtra("customerModel");
        preModel = (GetPreProductOrderModel) intent.getSerializableExtra("preModel");
        secModel = (SecKillParamsModel) intent.getSerializableExtra("secModel");
        groupBuyModel = (GroupBuyParamModel) intent.getSerializableExtra("groupBuyModel");
        // Checked in this order, so an intent carrying both customerModel and preModel is treated
        // as buy now.
        if (customerModel != null) {
            orderType = TYPE_DIRECT;
        } else if (preModel != null) {
            orderType = TYPE_PRE_SALE;
        } else if (secModel != null) {
            orderType = TYPE_SEC_KILL;
        } else if (groupBuyModel != null) {
            orderType = TYPE_GROUP_BUY;
        } else {
            orderType = TYPE_CART;
        }
        addressUuid = intent.getStringExtra("addressUuid");
        shareDistributorUuid = intent.getStringExtra("shareDistributorUuid");
    }

    @Override
    public void setUpViews() {
        mTitleBar.setTitle("确认订单");
        tvSendTime.setText(sendTime);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        // Rows report the store, sku and new quantity; changeGoodNum filters out repeated values.
        adapter = new StoreOrderAdapter(this, new CreateOrderGoodAdapter.OnGoodNumChangeListener() {
            @Override
            public void onNumChanged(String storeUuid, String skuNo, int num) {
                changeGoodNum(storeUuid, skuNo, num);
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Off until a quote reports a balance to use.
        mCustomSwitch.setEnabled(false);
        // Connects the password steps to the presenter; the answers come back through
        // showCheckPassword, onPasswordValid and onPasswordInvalid.
        checkout = new CheckoutHelper(this, mCustomSwitch) {
            @Override
            protected void queryPassword() {
                ((CartOrderPresenter) getPresenter()).checkPassWord();
            }

            @Override
            protected void checkPassword(String password) {
                ((CartOrderPresenter) getPresenter()).validatePassWord(password);
            }
        };
        // Stays disabled until a quote with at least one store arrives.
        tvCreateOrder.setEnabled(false);
    }

    @Override
    public void loadData() {
        loadOrder(LOAD_FIRST);
    }

    @Override
    public void setUpListeners() {
        // Both consignee paths use REQUEST_ADDRESS, so a pick from either one reaches
        // onActivityResult.
        rlConsigneeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateOrderActivity.this, AddressManageActivity.class);
                intent.putExtra(AddressManageActivity.EXTRA_ENTER_TYPE, AddressManageActivity.ENTER_TYPE_SELECT);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
        llConsigneeEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateOrderActivity.this, CreateAddressActivity.class);
                intent.putExtra("enter_type", 1);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
        flSendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSendTimeChoice();
            }
        });
        mCustomSwitch.setSelectChangeListener(new CustomSwitch.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isChecked) {
                // Turning on opens the dialog, and the quote follows only after the password is
                // accepted. Turning off quotes again right away with both flags "0".
                if (isChecked) {
                    // The quote reports the small change balance only; the gift balance is not known here.
                    checkout.showSmallChangeDialog(smallChangeBalance, null);
                } else {
                    loadOrder(LOAD_REFRESH);
                }
            }
        });
        tvCreateOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveOrder();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes, such as a plain back from the address screen, leave the order
        // unchanged.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_ADDRESS_CHANGED) {
            // A missing consignee still quotes again, with the previous addressUuid.
            ConsigneeModel consignee = data == null ? null : (ConsigneeModel) data.getSerializableExtra(AddressManageActivity.EXTRA_CONSIGNEE);
            if (consignee != null) {
                addressUuid = consignee.getUuid();
                showConsignee(consignee);
            }
            // The freight depends on the consignee, so the order is quoted again.
            loadOrder(LOAD_REFRESH);
        }
    }

    /**
     * Quotes the order of this screen's kind with the current consignee and balance choice.
     */
    private void loadOrder(int index) {
        // Cleared again by showOrder, onQuoteRefused or showToast.
        requesting = true;
        CartOrderPresenter presenter = (CartOrderPresenter) getPresenter();
        // The flags are read fresh on every quote, so the current switch and balance choice always
        // go with it.
        String smallChange = checkout.getSmallChangeFlag();
        String wealSmallChange = checkout.getWealSmallChangeFlag();
        switch (orderType) {
            case TYPE_DIRECT:
                // Buy-now, seckill and group-buy carry the flags inside their models, which are
                // changed in place and reused by later quotes and saves.
                customerModel.setSmallChange(smallChange);
                customerModel.setWealSmallChange(wealSmallChange);
                presenter.submitProductOrder(customerModel, addressUuid, index);
                break;
            case TYPE_PRE_SALE:
                // Pre-sale and cart use a separate silent call for refreshes instead of passing
                // the index.
                if (index == LOAD_FIRST) {
                    presenter.createPromotionOrder(preModel.getSkuNo(), preModel.getNumber(), preModel.getStoreUuid(),
                            preModel.getNowPromotionUuid(), smallChange, wealSmallChange, addressUuid);
                } else {
                    presenter.createPromotionOrderSilently(preModel.getSkuNo(), preModel.getNumber(), preModel.getStoreUuid(),
                            preModel.getNowPromotionUuid(), smallChange, wealSmallChange, addressUuid);
                }
                break;
            case TYPE_SEC_KILL:
                secModel.setSmallChange(smallChange);
                secModel.setWealSmallChange(wealSmallChange);
                presenter.submitSecKillOrder(secModel, addressUuid, index);
                break;
            case TYPE_GROUP_BUY:
                groupBuyModel.setSmallChange(smallChange);
                groupBuyModel.setWealSmallChange(wealSmallChange);
                presenter.submitGroupBuyOrder(addressUuid, groupBuyModel, index);
                break;
            default:
                if (index == LOAD_FIRST) {
                    presenter.createCartOrder(addressUuid, smallChange, wealSmallChange);
                } else {
                    presenter.createCartOrderSilently(addressUuid, smallChange, wealSmallChange);
                }
                break;
        }
    }

    /**
     * A quantity typed or stepped in a goods row. Rebinding a row reports its current quantity
     * again, so only a real change is sent, and none while a quote is on its way.
     */
    private void changeGoodNum(String storeUuid, String skuNo, int num) {
        // Example: a row rebound with quantity 2 while the last quote holds 2 returns here; a
        // typed 3 goes on to a new quote.
        if (requesting || num == currentNum(storeUuid, skuNo)) {
            return;
        }
        CartOrderPresenter presenter = (CartOrderPresenter) getPresenter();
        switch (orderType) {
            case TYPE_DIRECT:
                // The model takes the new quantity before the quote; if the quote is refused,
                // syncModelNumbers restores the quoted one.
                customerModel.setNumber(num);
                loadOrder(LOAD_REFRESH);
                break;
            case TYPE_PRE_SALE:
                preModel.setNumber(String.valueOf(num));
                loadOrder(LOAD_REFRESH);
                break;
            case TYPE_CART:
                // Changes the cart line; the reply is the order quoted again.
                requesting = true;
                presenter.createDirectOrder(addressUuid, storeUuid, skuNo, String.valueOf(num),
                        checkout.getSmallChangeFlag(), checkout.getWealSmallChangeFlag());
                break;
            default:
                // Seckill and group-buy goods are read-only.
                break;
        }
    }

    /**
     * Returns the buy count of the sku in the last quote, searching only the given store unless
     * storeUuid is null. Returns -1 when there is no quote or the sku is not found.
     */
    private int currentNum(String storeUuid, String skuNo) {
        if (stores == null) {
            return -1;
        }
        for (CartManagerListModel store : stores) {
            if (store == null || store.getCartManagerDetailList() == null) {
                continue;
            }
            if (storeUuid != null && !storeUuid.equals(store.getStoreUuid())) {
                continue;
            }
            for (CartManagerProductModel product : store.getCartManagerDetailList()) {
                // The first matching sku wins.
                if (product != null && TextUtils.equals(skuNo, product.getSkuNo())) {
                    return product.getBuyNum();
                }
            }
        }
        return -1;
    }

    private void showOrder(CartCreateOrderResponse response) {
        // Cart-style quotes may hold several stores and stay editable.
        showOrder(response.getAddress(), response.getCart(), false, response.getProductTotalMoney(),
                response.getOrderTotalMoney(), response.getRemainPayMoney(), response.getAccountBalance(),
                response.getNoAccountBalance());
    }

    private void showOrder(SecKillOrderResponse response) {
        CartManagerListModel cart = response.getCart();
        // The single store is wrapped in a one-element array and shown read-only.
        showOrder(response.getAddress(), cart == null ? null : new CartManagerListModel[]{cart}, true,
                response.getProductTotalMoney(), response.getOrderTotalMoney(), response.getRemainPayMoney(),
                response.getAccountBalance(), response.getNoAccountBalance());
    }

    /**
     * Fills the screen from a quote: consignee, stores and goods, totals and the balances.
     * accountBalance is the small change used by this quote, noAccountBalance what is left unused.
     */
    private void showOrder(ConsigneeModel address, CartManagerListModel[] stores, boolean readOnly,
                           double productTotal, double orderTotal, String remainPay,
                           double accountBalance, double noAccountBalance) {
        // Cleared before drawing, so quantity edits are accepted again once a quote is shown.
        requesting = false;
        quoted = true;
        this.stores = stores;
        if (address != null) {
            // Adopting the quote's consignee means a first quote sent with an empty addressUuid
            // fills it with the server's choice.
            addressUuid = address.getUuid();
        }
        // A null address shows the empty-consignee view, while addressUuid keeps its previous
        // value.
        showConsignee(address);
        boolean empty = stores == null || stores.length == 0;
        ivEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            // Read-only quotes show only their first store.
            if (readOnly) {
                adapter.setStore(stores[0]);
            } else {
                adapter.setStores(stores);
            }
        }
        tvProductTotalPrice.setText("¥" + DensityUtils.formatMoney(productTotal));
        tv_create_order_order_total_price.setText("¥" + DensityUtils.formatMoney(orderTotal));
        tv_create_order_small_change_amount.setText("-¥" + DensityUtils.formatMoney(accountBalance));
        // An empty remaining amount is shown as zero.
        tvOrderTotalPrice.setText("¥" + DensityUtils.formatMoney(TextUtils.isEmpty(remainPay) ? "0" : remainPay));
        // Example: 3.00 used and 7.00 left shows 可用零钱¥10.00 and enables the switch.
        smallChangeBalance = accountBalance + noAccountBalance;
        tvChangeBalance.setText("可用零钱¥" + DensityUtils.formatMoney(smallChangeBalance));
        // With no balance the switch stays off; a switch already on can still be turned off.
        mCustomSwitch.setEnabled(smallChangeBalance > 0 || mCustomSwitch.getCheckState());
        // Enabled only when the quote has stores, so saveOrder never starts from an empty order
        // through this button.
        tvCreateOrder.setEnabled(!empty);
    }

    private void showConsignee(ConsigneeModel consignee) {
        // A consignee with an empty uuid counts as none and shows the empty view.
        if (consignee == null || TextUtils.isEmpty(consignee.getUuid())) {
            rlConsigneeContent.setVisibility(View.GONE);
            llConsigneeEmpty.setVisibility(View.VISIBLE);
            return;
        }
        llConsigneeEmpty.setVisibility(View.GONE);
        rlConsigneeContent.setVisibility(View.VISIBLE);
        tvConsigneeName.setText(consignee.getConsignee());
        tvConsigneeMobile.setText(consignee.getMobile());
        // Null parts become empty strings, so a missing part drops out of the address instead of
        // printing "null".
        tvConsigneeAddress.setText(text(consignee.getProvinceName()) + text(consignee.getCityName())
                + text(consignee.getRegionName()) + text(consignee.getAddress()));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * A refused quote: the first one leaves nothing to order, a later one keeps the last quote
     * (the goods rows are redrawn so a refused quantity goes back).
     */
    private void onQuoteRefused(String message, int position) {
        requesting = false;
        ToastUtils.show(this, message);
        // Example: the first quote refused before any success shows the empty state and disables
        // saving; any refusal after a quote keeps the last one on screen.
        if (position == LOAD_FIRST && !quoted) {
            ivEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            tvCreateOrder.setEnabled(false);
        } else {
            syncModelNumbers();
            // Redraws the rows from the stored quote, so edited quantities go back to the quoted
            // ones.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A refused quantity must not stay in the request models: they take the quantity of the last
     * quote again.
     */
    private void syncModelNumbers() {
        // Only buy-now and pre-sale hold a quantity in a request model; cart quantities live in
        // the quote, and seckill and group-buy ones never change here.
        if (orderType == TYPE_DIRECT) {
            int num = currentNum(null, customerModel.getSkuNo());
            // Only a found, positive quantity is copied back; otherwise the model keeps its
            // current value.
            if (num > 0) {
                customerModel.setNumber(num);
            }
        } else if (orderType == TYPE_PRE_SALE) {
            int num = currentNum(null, preModel.getSkuNo());
            if (num > 0) {
                preModel.setNumber(String.valueOf(num));
            }
        }
    }

    private void saveOrder() {
        // The address is checked before the goods, so this toast shows even for an empty order.
        if (TextUtils.isEmpty(addressUuid)) {
            ToastUtils.show(this, "请选择收货地址");
            return;
        }
        // Without stores the save silently does nothing.
        if (stores == null || stores.length == 0) {
            return;
        }
        SaveOrderSecondModel model = new SaveOrderSecondModel();
        SaveOrderThirdModel[] cartList = new SaveOrderThirdModel[stores.length];
        // The same remark and delivery time go with every store of the order.
        String remark = etDesc.getText().toString().trim();
        for (int i = 0; i < stores.length; i++) {
            CartManagerListModel store = stores[i];
            SaveOrderThirdModel item = new SaveOrderThirdModel();
            item.setUuid(store.getUuid());
            item.setStoreUuid(store.getStoreUuid());
            // A store without a promotion is sent with an empty uuid rather than null.
            item.setNowPromotionUuid(store.getNowPromotionUuid() == null ? "" : store.getNowPromotionUuid());
            item.setAffix(store.getAffix());
            item.setPayMoney(store.getPayMoney());
            item.setTotalMoney(store.getTotalMoney());
            item.setRemark(remark);
            item.setDeliveryTime(sendTime);
            cartList[i] = item;
        }
        model.setCartList(cartList);
        model.setSmallChange(checkout.getSmallChangeFlag());
        model.setWealSmallChange(checkout.getWealSmallChangeFlag());
        // The station uuid comes from the "share_location" preferences, and is empty when none was
        // stored.
        String stationUuid = getSharedPreferences("share_location", MODE_PRIVATE).getString("stationUuid", "");
        // Stays disabled while the save is pending; showToast enables it again after a failure,
        // and a success closes the screen.
        tvCreateOrder.setEnabled(false);
        CartOrderPresenter presenter = (CartOrderPresenter) getPresenter();
        switch (orderType) {
            case TYPE_PRE_SALE:
                presenter.savePreSellOrder(stationUuid, addressUuid, shareDistributorUuid, model);
                break;
            case TYPE_SEC_KILL:
                presenter.saveSecKillOrder(stationUuid, addressUuid, shareDistributorUuid, model);
                break;
            case TYPE_GROUP_BUY:
                // The group-buy save also takes the group code and passes both flags as separate
                // arguments besides the model.
                presenter.saveGroupBuyOrder(stationUuid, groupBuyModel.getGroupCode(), model, addressUuid,
                        shareDistributorUuid, checkout.getSmallChangeFlag(), checkout.getWealSmallChangeFlag());
                break;
            default:
                presenter.saveCartOrder(stationUuid, addressUuid, shareDistributorUuid, model);
                break;
        }
    }

    /**
     * After an order is saved the cart and its badge are reloaded before the payment.
     */
    private void onOrderSaved(String orderId, String payMainNo, double overageMoney) {
        // Posted before CheckoutHelper finishes the screen, so the cart and its badge reload even
        // though this screen closes.
        EventBus.getDefault().post(new ValueHolder("刷新购物车"));
        EventBus.getDefault().post(new LabelHolder("购物车角标刷新"));
        checkout.onOrderSaved(orderId, payMainNo, overageMoney, PAY_TYPE_GOODS);
    }

    @Override
    public void showSaveOrder(SaveOrderResponse saveOrderResponse) {
        String[] orderIds = saveOrderResponse.getOrderIds();
        // Example: order ids {"a1","b2"} are passed as "a1,b2"; a null list is passed as "".
        onOrderSaved(orderIds == null ? "" : TextUtils.join(",", orderIds), saveOrderResponse.getPayMainNo(),
                saveOrderResponse.getOverageMoney());
    }

    @Override
    public void showSecKillOrder(GetSecKillOrderResponse getSecKillOrderResponse) {
        // The seckill save answers with a single order id.
        onOrderSaved(getSecKillOrderResponse.getOrderId(), getSecKillOrderResponse.getPayMainNo(),
                getSecKillOrderResponse.getOverageMoney());
    }

    /*
     * Quotes. The presenter reports them under several names, one per request; each carries the
     * whole order.
     */

    @Override
    public void showCartCreateOrder(CartCreateOrderResponse cartCreateOrderResponse) {
        showOrder(cartCreateOrderResponse);
    }

    @Override
    public void showOrderDetail(CartCreateOrderResponse cartCreateOrderResponse) {
        showOrder(cartCreateOrderResponse);
    }

    @Override
    public void showQuotedOrder(CartCreateOrderResponse cartCreateOrderResponse) {
        showOrder(cartCreateOrderResponse);
    }

    @Override
    public void showOrderPayment(CartCreateOrderResponse cartCreateOrderResponse) {
        showOrder(cartCreateOrderResponse);
    }

    @Override
    public void showOrderSubmitted(CartCreateOrderResponse cartCreateOrderResponse) {
        showOrder(cartCreateOrderResponse);
    }

    @Override
    public void showSecKillOrderResult(SecKillOrderResponse response) {
        showOrder(response);
    }

    @Override
    public void showGroupBuyOrder(SecKillOrderResponse getSecKillOrderResponse) {
        showOrder(getSecKillOrderResponse);
    }

    /*
     * Refused quotes.
     */

    @Override
    public void showItemMessage(String message, int position) {
        // Here position is the index that loadOrder passed with the quote.
        onQuoteRefused(message, position);
    }

    @Override
    public void showItemWarning(String message, int position) {
        onQuoteRefused(message, position);
    }

    @Override
    public void showItemNotice(String message, int position) {
        onQuoteRefused(message, position);
    }

    @Override
    public void showWarning(String message) {
        // With no index the refusal counts as a refresh, so it never empties the screen.
        onQuoteRefused(message, LOAD_REFRESH);
    }

    @Override
    public void showInfo(String message) {
        onQuoteRefused(message, LOAD_REFRESH);
    }

    /*
     * Small change and the pay password.
     */

    @Override
    public void showCheckPassword(CheckPassWordResponse passWordResponse) {
        // The presenter's answer to checkPassWord, sent when the balance dialog was confirmed.
        checkout.onCheckPassword(passWordResponse);
    }

    /**
     * The pay password was right (the presenter passes it back): the order is quoted with the
     * balance.
     */
    @Override
    public void onPasswordValid(String password) {
        // The switch is still on, so this quote carries the chosen balance flag.
        hideLoading();
        checkout.dismissPasswordDialog();
        loadOrder(LOAD_REFRESH);
    }

    /**
     * The pay password was wrong.
     */
    @Override
    public void onPasswordInvalid() {
        // The password dialog stays open with its field cleared for another try.
        checkout.onWrongPassword();
    }

    private void showSendTimeChoice() {
        sendTimeAlert = new AlertView("送货时间", null, "取消", null, SEND_TIMES, this,
                AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Positions outside SEND_TIMES leave the choice unchanged, and the sheet is closed
                // either way.
                if (position >= 0 && position < SEND_TIMES.length) {
                    sendTime = SEND_TIMES[position];
                    tvSendTime.setText(sendTime);
                }
                sendTimeAlert.dismiss();
            }
        });
        sendTimeAlert.show();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String info) {
        // Also reached on failed requests, so it clears requesting and restores refused quantities
        // into the request models.
        requesting = false;
        syncModelNumbers();
        // A failed save lets the user try again.
        tvCreateOrder.setEnabled(stores != null && stores.length > 0);
        ToastUtils.show(this, info);
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
