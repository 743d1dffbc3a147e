/*
 * Drives the order quote through ServiceOrderPresenter. loadData, count changes, the switch and a
 * checked password all end in requestQuote or its retry variant, and every quote answer lands in
 * onServiceOrderResult, which replaces orderResponse and redraws the amounts. The balance step
 * goes to a CheckoutHelper whose two hooks call the presenter; its answers come back through
 * onCheckPassWordResult, onPasswordValid and onPasswordInvalid. productNum and lastProductNum
 * together let refused or failed requests roll the count back. Submit edits the quoted model in
 * place and sends orderResponse to be saved, and onServiceSaveOrderResult hands the save result to
 * the helper.
 */
package com.jallanex.MengTai.UI.StorePage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ServiceSaveOrderResponse;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderModel;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderResponse;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.CheckoutHelper;
import com.jallanex.MengTai.UI.ShopPage.ChangeMobileActivity;
import com.jallanex.MengTai.Utils.CustomSwitch;
import com.jallanex.MengTai.contract.ServiceOrderView;
import com.jallanex.MengTai.presenter.store.ServiceOrderPresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * Service (O2O) order confirmation, opened from a service product's buy button with the group's
 * "productUuid". The server quotes the order (ServiceOrderPresenter.createServiceOrder) for the
 * chosen quantity; the small-change switch asks which balance to use (small change or gift
 * balance), then for the pay password, and the order is quoted again with it. The receiving
 * mobile can be changed through ChangeMobileActivity, which comes back here with "mobile". Submit
 * saves the quoted order and goes to payment (type "2") or, when nothing is left to pay, to the
 * pay-success screen.
 */
public class StoreOrderActivity extends BaseActivity implements ServiceOrderView {

    @BindView(R.id.tb_store_order)
    TitleBar tb_store_order;
    @BindView(R.id.tv_store_order_product_name)
    TextView tv_store_order_product_name;
    @BindView(R.id.tv_store_order_product_price)
    TextView tv_store_order_product_price;
    @BindView(R.id.iv_store_order_minus)
    ImageView iv_store_order_minus;
    @BindView(R.id.tv_store_order_num)
    TextView tv_store_order_num;
    @BindView(R.id.iv_store_order_plus)
    ImageView iv_store_order_plus;
    @BindView(R.id.tv_store_order_promotion)
    TextView tv_store_order_promotion;
    @BindView(R.id.tv_store_order_total_price)
    TextView tv_store_order_total_price;
    @BindView(R.id.tv_store_order_discount)
    TextView tv_store_order_discount;
    @BindView(R.id.ll_store_order_mobile)
    LinearLayout ll_store_order_mobile;
    @BindView(R.id.tv_store_order_mobile)
    TextView tv_store_order_mobile;
    @BindView(R.id.cs_store_order_change)
    CustomSwitch cs_store_order_change;
    @BindView(R.id.tv_store_order_change)
    TextView tv_store_order_change;
    @BindView(R.id.tv_store_order_return_red)
    TextView tv_store_order_return_red;
    @BindView(R.id.tv_store_order_pay_money)
    TextView tv_store_order_pay_money;
    @BindView(R.id.tv_store_order_submit)
    TextView tv_store_order_submit;

    /**
     * Payment type of service orders, as PayTypeActivity and PaySuccessActivity read it.
     */
    private static final String PAY_TYPE_SERVICE = "2";

    /**
     * Group product id from the launching intent; every quote sends it.
     */
    private String productUuid;
    /**
     * Count shown and sent. The minus button never takes it below 1.
     */
    private int productNum = 1;
    /**
     * The count shown before the last change, restored when the server refuses a new count.
     */
    private int lastProductNum = 1;
    /**
     * Latest quote, null until the first one arrives. Submit does nothing while it or its result
     * is missing.
     */
    private ServiceOrderResponse orderResponse;
    /**
     * A mobile chosen through ChangeMobileActivity; it replaces the quoted one when saving.
     */
    private String changedMobile;
    /**
     * The pay password once it has been checked; it goes with every quote while the switch is on.
     */
    private String verifiedPassword;
    /**
     * Built in setUpViews once the switch is bound.
     */
    private CheckoutHelper checkout;

    @Override
    protected BasePresenter createPresenter() {
        return new ServiceOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_order;
    }

    @Override
    public void setUpViews() {
        tb_store_order.setTitle("提交订单");
        productUuid = getIntent().getStringExtra("productUuid");
        // A mobile may already come with the launch.
        changedMobile = getIntent().getStringExtra("mobile");
        tv_store_order_num.setText(String.valueOf(productNum));
        // Off until a quote reports a balance to use.
        cs_store_order_change.setEnabled(false);
        // The helper owns the dialogs. Its two hooks here only forward to the presenter, whose
        // answers come back through the password callbacks below.
        checkout = new CheckoutHelper(this, cs_store_order_change) {
            @Override
            protected void queryPassword() {
                ((ServiceOrderPresenter) getPresenter()).queryPassWordStatus();
            }

            @Override
            protected void checkPassword(String password) {
                ((ServiceOrderPresenter) getPresenter()).checkPayPassword(password);
            }
        };
    }

    @Override
    public void loadData() {
        // First quote, taken without balance because no password is held yet.
        requestQuote();
    }

    @Override
    public void setUpListeners() {
        iv_store_order_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at 1. There is no upper bound here; a count the server refuses is rolled
                // back in showPromptMessage.
                if (productNum > 1) {
                    changeProductNum(productNum - 1);
                }
            }
        });
        iv_store_order_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeProductNum(productNum + 1);
            }
        });
        ll_store_order_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 shows the current number and leads through the code check; the last step
                // comes back to this screen with the new number.
                Intent intent = new Intent(StoreOrderActivity.this, ChangeMobileActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        cs_store_order_change.setSelectChangeListener(new CustomSwitch.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isChecked) {
                if (isChecked) {
                    // The dialog gets both balances from the last quote, or 0 and 0 before any
                    // quote.
                    ServiceOrderModel result = orderResponse == null ? null : orderResponse.getResult();
                    checkout.showSmallChangeDialog(result == null ? 0 : result.getNoAccountBalance(),
                            result == null ? 0 : result.getUseAcountWealMoney());
                } else {
                    // Dropping the password makes requestQuote take the branch without balance.
                    verifiedPassword = null;
                    requestQuote();
                }
            }
        });
        tv_store_order_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until a quote with a result exists.
                if (orderResponse == null || orderResponse.getResult() == null) {
                    return;
                }
                ServiceOrderModel result = orderResponse.getResult();
                // The changed mobile and the checked password are written into the quoted model
                // itself, so orderResponse carries them to saveServiceOrder.
                if (!TextUtils.isEmpty(changedMobile)) {
                    result.setMobile(changedMobile);
                }
                if (!TextUtils.isEmpty(verifiedPassword)) {
                    result.setPassWord(verifiedPassword);
                }
                // Disabled against a second submit; onServiceSaveOrderResult or showToast turns it
                // back on.
                tv_store_order_submit.setEnabled(false);
                ((ServiceOrderPresenter) getPresenter()).saveServiceOrder(orderResponse);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras.
        setIntent(intent);
        String mobile = intent.getStringExtra("mobile");
        // Only a non-empty mobile replaces the chosen one. The shown number changes at once,
        // before any new quote.
        if (!TextUtils.isEmpty(mobile)) {
            changedMobile = mobile;
            tv_store_order_mobile.setText(mobile);
        }
    }

    private void changeProductNum(int num) {
        // The old count is kept first, so a refused or failed request can restore it. Going from 2
        // to 3 leaves lastProductNum at 2 until an answer arrives.
        lastProductNum = productNum;
        productNum = num;
        tv_store_order_num.setText(String.valueOf(productNum));
        // While a balance is in use, the quote must carry the checked password and the helper's
        // two balance flags.
        if (cs_store_order_change.getCheckState() && !TextUtils.isEmpty(verifiedPassword)) {
            // A refused count comes back through showPromptMessage, which restores the old one.
            ((ServiceOrderPresenter) getPresenter()).submitServiceOrderWithPasswordRetry(productUuid,
                    String.valueOf(productNum), checkout.getSmallChangeFlag(), checkout.getWealSmallChangeFlag(),
                    verifiedPassword);
        } else {
            requestQuote();
        }
    }

    /**
     * Quotes the order for the current count and balance choice.
     */
    private void requestQuote() {
        // Both conditions are needed: the switch on and a checked password. Otherwise the quote is
        // asked with both flags set to "0".
        if (cs_store_order_change.getCheckState() && !TextUtils.isEmpty(verifiedPassword)) {
            ((ServiceOrderPresenter) getPresenter()).submitServiceOrderWithPassword(productUuid,
                    String.valueOf(productNum), checkout.getSmallChangeFlag(), checkout.getWealSmallChangeFlag(),
                    verifiedPassword);
        } else {
            ((ServiceOrderPresenter) getPresenter()).createServiceOrder(productUuid,
                    String.valueOf(productNum), "0", "0");
        }
    }

    @Override
    public void onServiceOrderResult(ServiceOrderResponse response) {
        // Kept even when it has no result, which then blocks submit.
        orderResponse = response;
        ServiceOrderModel result = response.getResult();
        if (result == null) {
            return;
        }
        // The server's count wins when it is positive and becomes the new fallback. A quote for 3
        // that returns 3 sets both fields to 3; a returned 0 keeps the local count.
        productNum = (int) result.getProductNum() > 0 ? (int) result.getProductNum() : productNum;
        lastProductNum = productNum;
        tv_store_order_num.setText(String.valueOf(productNum));
        tv_store_order_product_name.setText(result.getProductName());
        tv_store_order_product_price.setText("¥" + DensityUtils.formatMoney(result.getProductPrice()));
        tv_store_order_promotion.setText(TextUtils.isEmpty(result.getPromotionName()) ? "" : result.getPromotionName());
        tv_store_order_total_price.setText("¥" + DensityUtils.formatMoney(result.getTotalPrice()));
        tv_store_order_discount.setText("-¥" + DensityUtils.formatMoney(result.getDiscountAmount()));
        tv_store_order_return_red.setText("¥" + DensityUtils.formatMoney(result.getReturnRedMoney()));
        tv_store_order_pay_money.setText("¥" + DensityUtils.formatMoney(result.getPayMoney()));
        tv_store_order_mobile.setText(TextUtils.isEmpty(changedMobile) ? result.getMobile() : changedMobile);
        // The two balances add up to the usable amount: 5.00 of small change and 2.50 of gift
        // balance show 7.50.
        double usable = result.getNoAccountBalance() + result.getUseAcountWealMoney();
        tv_store_order_change.setText("可用零钱¥" + DensityUtils.formatMoney(usable));
        // With nothing to use the switch stays off and disabled.
        cs_store_order_change.setEnabled(usable > 0 || cs_store_order_change.getCheckState());
    }

    @Override
    public void onServiceSaveOrderResult(ServiceSaveOrderResponse response) {
        tv_store_order_submit.setEnabled(true);
        // The helper chooses between payment and the pay-success screen from the remaining amount.
        checkout.onOrderSaved(response.getOrderId(), response.getPayMainNo(), response.getOverageMoney(),
                PAY_TYPE_SERVICE);
    }

    @Override
    public void onCheckPassWordResult(CheckPassWordResponse passWordResponse) {
        checkout.onCheckPassword(passWordResponse);
    }

    /**
     * The password was right: it is kept and the order is quoted with the balance.
     */
    @Override
    public void onPasswordValid(String password) {
        // The password is kept before re-quoting, so requestQuote takes the password branch.
        verifiedPassword = password;
        checkout.dismissPasswordDialog();
        requestQuote();
    }

    /**
     * The password was wrong.
     */
    @Override
    public void onPasswordInvalid() {
        checkout.onWrongPassword();
    }

    /**
     * A quote with the password was refused: the server's reason is shown and the balance is no
     * longer used.
     */
    @Override
    public void showOrderInfo(String message) {
        ToastUtils.show(this, message);
        // Clearing the password and the switch makes the follow-up requestQuote a quote without
        // balance.
        verifiedPassword = null;
        cs_store_order_change.setCheckState(false);
        requestQuote();
    }

    /**
     * A changed count was refused: the server's reason is shown and the old count comes back.
     */
    @Override
    public void showPromptMessage(String message) {
        ToastUtils.show(this, message);
        // lastProductNum still holds the count from before the change made in changeProductNum.
        productNum = lastProductNum;
        tv_store_order_num.setText(String.valueOf(productNum));
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String info) {
        // A failed save lets the user try again; a failed quote keeps the quoted count.
        tv_store_order_submit.setEnabled(true);
        // A pending change shows as productNum differing from lastProductNum. After a successful
        // quote the two are equal and nothing is undone.
        if (productNum != lastProductNum) {
            productNum = lastProductNum;
            tv_store_order_num.setText(String.valueOf(productNum));
        }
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
