/*
 * Lets the user pay an existing order by one of three routes, then moves on to a success screen.
 * Order data arrives as intent extras in initData. Tapping a row sets payInProgress, ticks that
 * row's checkbox and asks the PaymentPresenter for what the route needs; the presenter answers
 * through the PaymentView callbacks below. The Alipay row gets a signed order string for PayUtils,
 * and its result comes back on payHandler. The WeChat row gets a pay_info JSON that becomes a
 * WeChat SDK PayReq. The XY row loads bank info, may send the user to bind a card, then needs an
 * SMS code before payment is submitted.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.GetBankInfoResponse;
import com.jallanex.MengTai.Model.Mine.UserRegisterModel;
import com.jallanex.MengTai.Model.ShopCartPage.WeChatOrderInfoResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.StorePageOrderActivity;
import com.jallanex.MengTai.UI.MyPage.BindBankActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.payment.PaymentPresenter;
import com.jallanex.MengTai.shopcart2.PaymentView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.Order.GetPayTypeResponse;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.PayResult;
import com.jallanex.SDK.Utils.PayUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.NamedItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayTypeActivity extends BaseActivity implements PaymentView {
    /**
     * EXTRA_TOTAL holds the same key, "total", that initData reads as a literal.
     */
    public static final String EXTRA_PAY_INFO = "pay_info";
    public static final String EXTRA_TOTAL = "total";
    @BindView(R.id.tb_pay_type)
    TitleBar tb_pay_type;


    /**
     * The three checkboxes only mirror which row was tapped last; each listener checks exactly one
     * of them, and nothing in this class reads them back.
     */
    @BindView(R.id.cb_pay_type_alipay)
    CheckBox cbAliPay;
    @BindView(R.id.cb_pay_type_wechat)
    CheckBox cbWeChat;
    @BindView(R.id.cb_pay_type_xy)
    CheckBox cbXY;
    /**
     * showPayTypes makes these rows visible when the server flags them, and tapping a row is what
     * starts a payment.
     */
    @BindView(R.id.ll_pay_type_ali)
    LinearLayout ll_pay_type_ali;
    @BindView(R.id.ll_pay_type_wechat)
    LinearLayout ll_pay_type_wechat;
    @BindView(R.id.ll_pay_type_xy)
    LinearLayout ll_pay_type_xy;
    @BindView(R.id.tv_pay_type_price)
    TextView tvPrice;
    private String orderId;//订单号
    private String total;//总价
    private String type;//订单类型
    private String payMainNo;//支付主单号
    private String applyFlag = "0";//0：普通订单 1：孝心订单

    /**
     * Sent as a decimal string with each pay request and incremented once a payment is launched,
     * so the first request carries "0" and a retry after one launch carries "1".
     */
    private int payAttempts; //支付尝试次数
    // 支付回调
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 1 is handled; obj must be the raw result string, which PayResult
                // parses into a status code.
                case 1:
                    PayResult payResult = new PayResult((String) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //孝心订单支付成功打开H5结果页
                        if ("1".equals(applyFlag)) {
                            // With applyFlag "1" the result page gets orderId as a query
                            // parameter, e.g. orderId 123 gives "...paySuccess.html?orderId=123",
                            // and is handed to ActionClickUtil.dispatchActionJson.
                            String url = ApiConstants.APP_BASE_URL + "/h5/CustomerH5/WebContent/h5/templet/personal/gongre/paySuccess.html?orderId=" + orderId;
                            ActionClickUtil.dispatchActionJson(PayTypeActivity.this, url);
                        } else {
                            // Other orders go to PaySuccessActivity, which receives the order type
                            // under the "type" extra.
                            Intent intent = new Intent(PayTypeActivity.this, PaySuccessActivity.class);
                            intent.putExtra("type", type);
                            startActivity(intent);
                        }
                        // The activity closes after either success screen is started, so this
                        // screen is removed from the back stack.
                        finish();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // Status "8000" only shows a toast that the result is being confirmed; the
                        // activity stays open and no further check is made here.
                        ToastUtils.show(PayTypeActivity.this, "支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.show(PayTypeActivity.this, "支付取消");
                    } else {
                        // Any other status, including a null one, is shown as a failure.
                        ToastUtils.show(PayTypeActivity.this, "支付失败");
                    }
                    // Reached after every status, so a user who cancelled or failed can tap a row
                    // again.
                    payInProgress = false;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected BasePresenter createPresenter() {
        // Creation goes through createPayTypePresenter, so the presenter is always a
        // PaymentPresenter; the listeners and callbacks below cast presenter to that type.
        return createPayTypePresenter();
    }

    protected PaymentPresenter createPayTypePresenter() {
        return new PaymentPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEveMain receives "payBack" events
        // only while the activity exists.
        EventBus.getDefault().register(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_type_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void initData() {
        // Each value is read once from the intent; a missing extra leaves its field null, and a
        // missing "apply" replaces the "0" default with null, which the success path treats like
        // an ordinary order because it only tests for "1".
        orderId = getIntent().getStringExtra("orderId");
        total = getIntent().getStringExtra("total");
        type = getIntent().getStringExtra("type");
        payMainNo = getIntent().getStringExtra("payMainNo");
        //孝心校园
        applyFlag = getIntent().getStringExtra("apply");
        // The total is shown as received, e.g. "99.00" becomes "¥99.00"; no parsing or formatting
        // is done.
        tvPrice.setText("¥" + total);
    }

    @Override
    public void initListener() {
        tb_pay_type.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the same way as confirming the back-key alert, but without asking.
                navigateBack();
                finish();
            }
        });
        ll_pay_type_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the presenter call, so a second tap on any row is ignored
                // until the flag is cleared.
                if (!payInProgress) {
                    payInProgress = true;
                    cbAliPay.setChecked(true);
                    cbWeChat.setChecked(false);
                    cbXY.setChecked(false);
                    ((PaymentPresenter) presenter).requestAlipaySignOrder(orderId, type, payMainNo, String.valueOf(payAttempts));
                }
            }
        });
        // Asks for WeChat order info by payMainNo; the answer arrives in showWeChatOrderInfo.
        ll_pay_type_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!payInProgress) {
                    payInProgress = true;
                    cbAliPay.setChecked(false);
                    cbWeChat.setChecked(true);
                    cbXY.setChecked(false);
                    ((PaymentPresenter) presenter).loadWeChatOrderInfo(payMainNo, type, String.valueOf(payAttempts));
                }
            }
        });
        // The XY route starts by loading the user's bank info; showBankInfo then chooses between
        // binding a card and the SMS step.
        ll_pay_type_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!payInProgress) {
                    payInProgress = true;
                    cbAliPay.setChecked(false);
                    cbWeChat.setChecked(false);
                    cbXY.setChecked(true);
                    //获取用户银行卡信息
                    ((PaymentPresenter) presenter).loadBankInfo();
                }
            }
        });

    }

    /**
     * 返回订单的箭头
     */
    private void navigateBack() {
        // type picks where the back arrow lands: "1" reopens OrderActivity on index 1, "2" opens
        // StorePageOrderActivity on its unpaid tab, and anything else just closes this screen.
        switch (type) {
            case "1":
                Intent intent = new Intent(this, OrderActivity.class);
                // CLEAR_TOP removes the activities above an OrderActivity already in the task
                // instead of stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("index", 1);
                startActivity(intent);
                finish();
                break;
            case "2":
                Intent storeOrderIntent = new Intent(this, StorePageOrderActivity.class);
                storeOrderIntent.putExtra("page_oreder_index", StorePageOrderActivity.TAB_UNPAID);
                startActivity(storeOrderIntent);
                finish();
                break;
            case "3":
                finish();
                break;
            default:
                finish();
                break;

        }
    }

    /**
     * @param orderInfo 支付宝订单信息
     */
    @Override
    public void startAlipay(String orderInfo) {
        // Counted before the SDK call, so any later retry reports one more attempt; the outcome
        // comes back on payHandler.
        payAttempts++;
        PayUtils.pay(this, orderInfo, payHandler);
    }

    /**
     * 支付成功跳转
     */
    @Override
    public void onPaySuccess() {
        // Hides the loading started in onCaptchaValidated and clears the guard before leaving for
        // PaySuccessActivity with the order type.
        hideLoading();
        payInProgress = false;
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
        finish();
    }

    @Override
    public void showPayTypes(GetPayTypeResponse result) {
        // A row is only ever made visible here, when its flag equals "1"; a null, empty or other
        // value leaves the row as the layout set it.
        if (!TextUtils.isEmpty(result.getCanAliPay()) && "1".equals(result.getCanAliPay())) {
            ll_pay_type_ali.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(result.getCanWeixinPay()) && "1".equals(result.getCanWeixinPay())) {
            ll_pay_type_wechat.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(result.getCanXinyePay()) && "1".equals(result.getCanXinyePay())) {
            ll_pay_type_xy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set only when the response has both a card number and a bound mobile; the SMS dialog reads
     * the mobile from it.
     */
    private GetBankInfoResponse bankInfo;

    @Override
    public void showBankInfo(GetBankInfoResponse bankInfoResponse) {
        // A missing card number or bound mobile means there is no usable card, so the user is
        // offered a binding choice instead of the SMS step.
        if (TextUtils.isEmpty(bankInfoResponse.getData().getBankCardNo()) || TextUtils.isEmpty(bankInfoResponse.getData().getBankBandMobile())) {
            // The sheet is built once and reused on later attempts.
            if (bankAlertView == null){
                bankAlertView = new AlertView(null ,null,"取消", null, new String[]{"银行卡", "信用卡"},this, AlertView.Style.ActionSheet 
                        , new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Both choices open BindBankActivity with request code 1000 and differ
                        // only in the type extra, 101 or 102; onActivityResult carries on when
                        // that activity returns.
                        if (position == 0) {
                            Intent i = new Intent(PayTypeActivity.this,BindBankActivity.class);
                            i.putExtra("type",101);
                            startActivityForResult(i,1000);
                        } else if (position == 1){
                            Intent i = new Intent(PayTypeActivity.this,BindBankActivity.class);
                            i.putExtra("type",102);
                            startActivityForResult(i,1000);
                        } else {
                            // Any other position, such as the cancel entry, ends the attempt so a
                            // row can be tapped again.
                            payInProgress = false;
                        }
                    }
                });
            }
            // alertView points at the sheet so the back key can dismiss it and reset the guard.
            alertView = bankAlertView;
            alertView.show();
            return;
        }
        // bankInfo must be set before bindSmsDialogViews runs, because that method reads the bound
        // mobile from it.
        this.bankInfo = bankInfoResponse;
        // A fresh dialog view is inflated for each attempt; binding it replaces smsCodeView, so
        // the countdown writes into the newest dialog.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_get_mobile_code, null);
        bindSmsDialogViews(dialogView);
        // 创建弹窗
        showSmsDialog(dialogView);
    }
    private Dialog smsDialog;
    private TextView smsCodeView;
    /**
     * Seconds left in the last SMS countdown, kept across dialogs so a reopened dialog shows e.g.
     * "42秒" instead of the request label; onFinish sets it back to 0.
     */
    private long countdownSeconds;
    
    private void showSmsDialog(View dialogView) {
        smsDialog = new Dialog(this, R.style.dialog_banner);
        // The content fills the dialog, and the window is then sized to full width and content
        // height and centred.
        smsDialog.setContentView(dialogView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        // Back cancels the dialog and the attempt, but a touch outside does not, so a half-typed
        // code isn't lost by accident.
        smsDialog.setCancelable(true);
        smsDialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = smsDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);

        // Only cancel reaches this listener; dismiss() from the buttons does not, which is why the
        // cancel button clears the guard itself.
        smsDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                payInProgress = false;
            }
        });
        // 显示
        smsDialog.show();
    }
    private void bindSmsDialogViews(View dialogView) {
        // 绑定组件
        TextView tvMobile = (TextView) dialogView.findViewById(R.id.tv_check_out_mobile);
        smsCodeView = (TextView) dialogView.findViewById(R.id.tv_check_out_sms_code);
        final EditText etSmsCode = (EditText) dialogView.findViewById(R.id.et_pass_word_check);
        TextView tvNo = (TextView) dialogView.findViewById(R.id.tv_pass_word_check_no);
        TextView tvOK = (TextView) dialogView.findViewById(R.id.tv_pass_word_check_yes);
        tvMobile.setText("已关联手机号" + bankInfo.getData().getBankBandMobile());
        if (countdownSeconds == 0) {
            smsCodeView.setText("获取验证码");
        } else {
            smsCodeView.setText(countdownSeconds + "秒");
        }
        // 获取验证码
        smsCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog's label is enabled even while an earlier countdown runs, so this
                // stops that countdown before asking for a new code; a new countdown starts only
                // when showUserRegister receives the reply.
                if (countDownTimer != null){
                    countDownTimer.cancel();
                    smsCodeView.setText("获取验证码");
                }
                ((PaymentPresenter) presenter).sendMobileCode(bankInfo.getData().getBankBandMobile());
            }
        });

        // 取消，对话框消失
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smsDialog != null) {
                    smsDialog.dismiss();
                }
                // The guard is cleared here because dismiss() does not fire the cancel listener.
                payInProgress = false;
            }
        });

        // 点击确定，校验验证码
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: a code must be typed, then sessionId must exist, and
                // only showUserRegister sets it after a code was sent.
                if (TextUtils.isEmpty(etSmsCode.getText().toString())) {
                    ToastUtils.show(PayTypeActivity.this, "请填写验证码");
                    return;
                }
                if (TextUtils.isEmpty(sessionId)) {
                    ToastUtils.show(PayTypeActivity.this, "未发送验证码");
                    return;
                }
                ((PaymentPresenter) presenter).validateCaptcha(bankInfo.getData().getBankBandMobile(), sessionId, etSmsCode.getText().toString(), "8");

                // The dialog closes as soon as validation is requested; payInProgress stays set
                // while the check is pending.
                if (smsDialog != null) {
                    smsDialog.dismiss();
                }
            }
        });
    }
    
    /**
     * Asks before leaving: position 0 runs the same exit as the title bar's back arrow, and any
     * other position does nothing here.
     */
    private void showExitConfirm() {
        // Reassigns the shared alertView field used by the back key; the bank-card sheet built in
        // showBankInfo is kept in its own field.
        alertView = new AlertView("", "便宜不等人，请三思而行~~", "我再想想", new String[]{"去意已决"}, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    navigateBack();
                    finish();
                }
            }
        });
        alertView.show();
    }
    /**
     * Whichever alert was shown last, the bank sheet or the exit confirm; the back key dismisses
     * it if it is showing.
     */
    private AlertView alertView;
    private AlertView bankAlertView;

    private CountDownTimer countDownTimer;
    /**
     * Blocks a second payment route while one is open; it is cleared on the cancel, failure, toast
     * and back-key paths and by a "payBack" event.
     */
    private boolean payInProgress;
    /**
     * Set by showUserRegister; validation is refused while it is empty.
     */
    private String sessionId;
    @Override
    public void showUserRegister(UserRegisterModel userRegisterModel) {
        // Stores the session id the SMS check needs, then locks the label and counts down 60 s in
        // 1 s steps.
        sessionId = userRegisterModel.getSessionId();
        smsCodeView.setEnabled(false);
        smsCodeView.setClickable(false);
        //验证码倒计时
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // smsCodeView can be null only before any SMS dialog has been bound.
                if (smsCodeView != null) {
                    // Whole seconds by integer division, e.g. 42500 ms left shows "42秒".
                    countdownSeconds = millisUntilFinished / 1000;
                    smsCodeView.setText(countdownSeconds + "秒");
                }
            }

            @Override
            public void onFinish() {
                // Resets the stored seconds so the next dialog starts with the request label, and
                // unlocks the label.
                countdownSeconds = 0;
                if (smsCodeView != null) {
                    smsCodeView.setClickable(true);
                    smsCodeView.setEnabled(true);
                    smsCodeView.setText("获取验证码");
                }
            }
        };
        countDownTimer.start();
    }
    

    @Override
    public void onCaptchaValidated() {
        ToastUtils.show(this, "验证成功");
        // The OK button has usually dismissed the dialog already; the isShowing check skips a
        // second dismiss.
        if (smsDialog != null && smsDialog.isShowing()) {
            smsDialog.dismiss();
        }
        // Loading stays up until onPaySuccess or showToast hides it; a type other than "1"–"3"
        // sends no request and leaves it showing.
        showLoading();
        //发起支付
        switch (type){
            // Each type calls its own submit method with "5" as a fixed argument, but the argument
            // order differs between them, so check the PaymentPresenter signatures when editing.
            case "1":
                ((PaymentPresenter) presenter).submitXingYePayment(orderId, payMainNo, total, "5", String.valueOf(payAttempts));
                break;
            case "2":
                ((PaymentPresenter) presenter).submitOrderPayment(orderId, "5", payMainNo, total, String.valueOf(payAttempts));
                break;
            case "3":
                ((PaymentPresenter) presenter).submitUnionPayment(orderId,"5",payMainNo,total,String.valueOf(payAttempts));
                break;
        }

        // Incremented after the request strings were built, so this request still carries the old
        // count.
        payAttempts++;
    }

    /**
     * 微信支付的回调
     *
     * @param weChatOrderInfoResponse
     */
    @Override
    public void showWeChatOrderInfo(WeChatOrderInfoResponse weChatOrderInfoResponse) {
        // Counted before parsing, so an attempt counts even if pay_info is malformed.
        payAttempts++;
        try {
            // pay_info is a JSON object whose keys appid, partnerid, prepayid, noncestr,
            // timestamp, package and sign map one-to-one onto PayReq fields.
            JSONObject json = new JSONObject(weChatOrderInfoResponse.getSignOrderInfo().getPay_info());
            String appId = json.getString("appid");
            // The app id, type, orderId and apply flag are saved to LocalStore before the request
            // is sent, since this route has no result callback in this class.
            LocalStore.putString("appid", appId);
            LocalStore.putString("type", type);
            LocalStore.putString("orderId", orderId);
            LocalStore.putString("apply", applyFlag);
            IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
            PayReq req = new PayReq();
            req.appId = appId;
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            api.sendReq(req);
        } catch (JSONException e) {
            // A missing key lands here: the trace is printed, no request is sent and payInProgress
            // is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // Delegates to the base activity's getDialog; hideLoading pairs with it through
        // dismissDialog.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        // Hides loading and clears the guard first, so any message routed here ends the attempt
        // and a row can be tapped again.
        hideLoading();
        payInProgress = false;
        ToastUtils.show(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that onTick and onFinish do not touch views of a destroyed activity.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 1000 continues, by reloading bank info back into
        // showBankInfo; anything else, including a cancelled bind, ends the attempt.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            ((PaymentPresenter) presenter).loadBankInfo();//获取用户银行卡信息
        } else {
            payInProgress = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key first closes whichever alert was shown last, stopping any countdown and
            // ending the attempt; otherwise it asks before leaving. Both branches return true, so
            // the system never closes the activity directly.
            if (alertView != null && alertView.isShowing()){
                if (countDownTimer != null){
                    countDownTimer.cancel();
                    // smsCodeView is set here, because countDownTimer is created only after a
                    // dialog has bound smsCodeView.
                    smsCodeView.setText("获取验证码");
                }
                payInProgress = false;
                alertView.dismiss();
                return true;
            }
            showExitConfirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread, the same thread as the click handlers that read the flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(NamedItem namedItem) {
        // Events with any other name are ignored.
        if (TextUtils.equals(namedItem.getName(), "payBack")) {
            payInProgress = false;
        }
    }

    
}
