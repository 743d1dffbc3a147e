/*
 * Runs a store checkout screen where the customer enters a total spend and an optional amount
 * excluded from the discount, and the server supplies the discount, red-packet and change figures.
 * Typing only marks the inputs as edited. When the input is committed (focus leaves a field, the
 * scroll area or a list is touched, the switch changes, or the layout height jumps), the trimmed
 * texts are copied into fields and the presenter is asked to reload; onMoneyLoaded then recomputes
 * what is owed. Turning on the change switch opens a chain of dialogs: pick cash change or
 * balance, confirm a payment password exists, then verify it. Cancelling or backing out of these
 * dialogs toggles the switch back. Paying submits through the presenter and opens either the
 * payment-method screen or the success screen, depending on the remaining amount.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.StorePage.PreferentialDiscountListAdapter;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialMoneyResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialOrderResponse;
import com.jallanex.MengTai.Model.StorePage.PreferentialPayResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.ForgotPasswordActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PaySuccessActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.PayTypeActivity;
import com.jallanex.MengTai.Utils.CustomSwitch;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.contract.store.PreferentialPayView;
import com.jallanex.MengTai.presenter.store.PreferentialPresenter;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.NumberUtils;
import com.jallanex.SDK.Utils.SafeClickListener;
import com.jallanex.SDK.Utils.ToastUtils;

import java.text.NumberFormat;

/**
 * View side of the preferential-pay contract. The getters expose the current inputs and choices,
 * and the on* callbacks take the presenter's results and update the screen.
 */
public class PreferentialPayActivity extends BaseActivity implements PreferentialPayView {

    @BindView(R.id.tb_preferential_pay)
    TitleBar tb_preferential_pay;
    @BindView(R.id.ll_preferential_pay_balance)
    LinearLayout llPreferentialPayBalance;
    @BindView(R.id.ll_preferential_pay_discount)
    LinearLayout llPreferentialPayDiscount;
    /**
     * Switch for paying part of the bill from change. It starts disabled and is enabled only once
     * a money response or a valid two-decimal total allows it.
     */
    @BindView(R.id.cs_preferential_pay)
    CustomSwitch mCustomSwitch;
    /**
     * Shows the combined change total and the two deductible amounts, cash change and balance,
     * from the last response.
     */
    @BindView(R.id.tv_service_order_all_balance)
    TextView tvAllBalance;
    /**
     * Shows the deduction as "-¥x". It is reset to "-¥0.00" whenever the total is empty or below
     * 0.1.
     */
    @BindView(R.id.tv_preferential_pay_balance)
    TextView tvBalance;

    @BindView(R.id.tv_preferential_pay_discount_money)
    TextView tvPreferentialPayDiscountMoney;
    @BindView(R.id.tv_preferential_pay_discount_rate)
    TextView tvPreferentialPayDiscountRate;
    @BindView(R.id.rcv_store_page_Discount)
    RecyclerView rcv_store_page_Discount;
    @BindView(R.id.rcv_store_page_return)
    RecyclerView rcv_store_page_return;
    /**
     * Collapsible row holding the excluded-amount input; its visibility follows isExpanded.
     */
    @BindView(R.id.ll_not_participate)
    LinearLayout ll_not_participate;
    @BindView(R.id.tv_not_participate_ico)
    TextView tv_not_participate_ico;
    @BindView(R.id.et_not_participate)
    EditText et_not_participate;
    @BindView(R.id.et_total_consumption)
    EditText et_total_consumption;
    @BindView(R.id.tv_preferentialPayRate)
    TextView tv_preferentialPayRate;
    @BindView(R.id.tv_back_packet)
    TextView tv_back_packet;
    @BindView(R.id.tv_pay_btn)
    TextView tv_pay_btn;
    @BindView(R.id.tv_discount_price)
    TextView tv_discount_price;
    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;
    /**
     * Touches on this scroll view commit pending input through the touch listener set in
     * setUpListeners.
     */
    @BindView(R.id.scroll_preferential_pay)
    NestedScrollView scroll_preferential_pay;
    /**
     * Root layout whose height changes are watched to notice the soft keyboard opening or closing.
     */
    @BindView(R.id.ll_preferential_pay)
    LinearLayout ll_preferential_pay;
    @BindView(R.id.tv_red_balance)
    TextView tv_red_balance;
    @BindView(R.id.tv_back_red)
    TextView tv_back_red;
    @BindView(R.id.tv_last_reduct)
    TextView tv_last_reduct;

    private Dialog passwordDialog;
    /**
     * Sum of the account balance and the non-account balance from the last money response. A value
     * of 0 keeps the switch disabled when the total watcher re-evaluates it.
     */
    private double accountBalance;
    private String employeeUuid;
    private String storeUuid;
    private String counterUuid;
    private String storeName;
    /**
     * True while the excluded-amount row is shown; flipped by taps on the arrow label.
     */
    private boolean isExpanded = false;
    // 上一次布局高度，用于判断软键盘弹出或收起
    private int lastLayoutHeight;
    /**
     * Replaced only when a response carries a non-empty promotion id, so an earlier id survives
     * responses that omit it.
     */
    private String promotionUuid;
    /**
     * Discount rate in tenths, e.g. "8" means pay 80%. "10" stands for no discount, and a server
     * value of "0" is stored as "10".
     */
    private String preferentialRate;
    /**
     * Snapshot of the total at the last commit, not the live field text. The pay check and
     * getTotalConsumption read this value.
     */
    private String totalConsumptionInput = "0";
    /**
     * Snapshot of the excluded amount at the last commit, reported through
     * getNotParticipateAmount.
     */
    private String notParticipateAmount = "0";
    /**
     * Red-packet deduction from the last response, kept as a string and set to "0" when the
     * response has none.
     */
    private String backPacketMoney;
    private String defaultRate;
    /**
     * Unrounded result of total minus deductions. It is only reassigned when the amount branch in
     * onMoneyLoaded runs.
     */
    private double payableAmount;
    /**
     * payableAmount rounded to two decimals. It is passed on as the "total" extra and returned by
     * getPayTotal.
     */
    private double payTotal;
    private PreferentialDiscountListAdapter discountAdapter;
    private PreferentialDiscountListAdapter returnAdapter;
    private boolean passwordChecked = false;
    /**
     * Order id taken from a pay response without a payMainNo, used to fetch the order before
     * routing.
     */
    private String payOrderId;
    /**
     * Password field of the most recently built password dialog; cleared after a wrong password.
     */
    private EditText et_input;
    private AlertView exitAlert;

    private AlertView item0Alert;

    /**
     * Dialog for choosing between cash change and balance. Each time the switch is turned on, a
     * new one is built and stored here.
     */
    private Dialog smallChangeDialog;
    /**
     * Formatted deductible amounts shown in the change dialog. They keep "0.00" or the last value
     * when a response leaves them empty.
     */
    private String smallChangeAmount = "0.00";
    private String wealSmallChangeAmount = "0.00";
    // true 表示选中的是现金零钱（smallChange），false 表示余额（wealSmallChange）
    private boolean isDefaultChangeType = true;

    // 金额是否编辑过
    private boolean isInputEdited = false;


    /**
     * 页面跳转
     *
     * @param activity
     * @param storeName   店铺名
     * @param storeUuid   店铺 主键Id
     * @param employeeUid 服务员工号
     * @param counterUuid 专柜 主键Id
     */
    public static void start(Context activity, String storeName, String storeUuid, String employeeUid, String counterUuid) {
        // The extra keys written here must match the ones loadData reads back.
        Intent intent = new Intent(activity, PreferentialPayActivity.class);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeUuid", storeUuid);
        intent.putExtra("employeeUuid", employeeUid);
        intent.putExtra("counterUuid", counterUuid);
        activity.startActivity(intent);
    }

    /**
     * Every presenter call in this class casts to PreferentialPresenter, so the presenter created
     * here must be of that type.
     */
    protected PreferentialPresenter newPresenter() {
        return new PreferentialPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setUpViews() {
        // The same size-spanned hint is applied to both inputs so the placeholder renders smaller
        // than the typed amount.
        SpannableString ss = new SpannableString("请询问服务员后输入");//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);//14sp，字体大小
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_total_consumption.setHint(new SpannedString(ss));
        et_not_participate.setHint(new SpannableString(ss));

        // The cursors stay hidden until a field is tapped; the click listeners below turn them on.
        et_total_consumption.setCursorVisible(false);
        et_not_participate.setCursorVisible(false);
    }

    @Override
    public void loadData() {
        // Reads the extras written by start. The intent's store name is only the first title,
        // since onMoneyLoaded replaces it with the server's shop name. The first money load at the
        // end passes false, so no change dialog opens on entry.
        storeUuid = getIntent().getStringExtra("storeUuid");
        storeName = getIntent().getStringExtra("storeName");
        employeeUuid = getIntent().getStringExtra("employeeUuid");
        counterUuid = getIntent().getStringExtra("counterUuid");

        tb_preferential_pay.setTitle(storeName);

        // Both lists use the same adapter type: one for discount choices, one for spend-and-return
        // tiers. Touching either commits pending input.
        rcv_store_page_Discount.setLayoutManager(new LinearLayoutManager(this));
        rcv_store_page_Discount.setNestedScrollingEnabled(true);
        discountAdapter = new PreferentialDiscountListAdapter(this);
        rcv_store_page_Discount.setAdapter(discountAdapter);

        rcv_store_page_return.setLayoutManager(new LinearLayoutManager(this));
        rcv_store_page_return.setNestedScrollingEnabled(true);
        returnAdapter = new PreferentialDiscountListAdapter(this);
        rcv_store_page_return.setAdapter(returnAdapter);

        ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
    }

    /**
     * Accepts only non-empty amounts of at least 0.1. For example, "0.05" fails, while "0.1" and
     * "12" pass.
     */
    private boolean isAmountValid(String amount) {
        return !TextUtils.isEmpty(amount) && !(Double.parseDouble(amount) < 0.1);
    }


    @Override
    public void setUpListeners() {

        // Commit sequence used throughout: hide the keyboard, clear the edited flag, snapshot both
        // fields, and reload only if the total passes isAmountValid. If the total is invalid, the
        // snapshots are still updated but nothing is fetched.
        discountAdapter.setOnSelectListener(new PreferentialDiscountListAdapter.PreferentialDiscountSelectListener() {
            @Override
            public void onTouched() {
                if (isInputEdited) {
                    DensityUtils.hideKeyboard(PreferentialPayActivity.this, et_not_participate);
                    isInputEdited = false;
                    totalConsumptionInput = et_total_consumption.getText().toString().trim();
                    notParticipateAmount = et_not_participate.getText().toString().trim();
                    if (!isAmountValid(totalConsumptionInput)) return;
                    ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
                }
            }
        });

        // Same commit as the discount list, triggered from the return-tier list.
        returnAdapter.setOnSelectListener(new PreferentialDiscountListAdapter.PreferentialDiscountSelectListener() {
            @Override
            public void onTouched() {
                if (isInputEdited) {
                    DensityUtils.hideKeyboard(PreferentialPayActivity.this, et_not_participate);
                    isInputEdited = false;
                    totalConsumptionInput = et_total_consumption.getText().toString().trim();
                    notParticipateAmount = et_not_participate.getText().toString().trim();
                    if (!isAmountValid(totalConsumptionInput)) return;
                    ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
                }
            }
        });


        // A height change of more than 100 pixels in either direction is treated as the keyboard
        // opening or closing. For example, going from 1800 to 1000 gives -800 and commits pending
        // input.
        ll_preferential_pay.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // lastLayoutHeight starts at 0, so the first layout produces a large positive
                // difference. Nothing happens then, because no input has been edited yet.
                int heightDiff = ll_preferential_pay.getHeight() - lastLayoutHeight;
                lastLayoutHeight = ll_preferential_pay.getHeight();

                if (heightDiff > 100) {
                    if (isInputEdited) {
                        DensityUtils.hideKeyboard(PreferentialPayActivity.this, et_not_participate);
                        isInputEdited = false;
                        totalConsumptionInput = et_total_consumption.getText().toString().trim();
                        notParticipateAmount = et_not_participate.getText().toString().trim();
                        if (!isAmountValid(totalConsumptionInput)) return;
                        ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
                    }
                } else if (heightDiff < -100) {
                    if (isInputEdited) {
                        DensityUtils.hideKeyboard(PreferentialPayActivity.this, et_not_participate);
                        isInputEdited = false;
                        totalConsumptionInput = et_total_consumption.getText().toString().trim();
                        notParticipateAmount = et_not_participate.getText().toString().trim();
                        if (!isAmountValid(totalConsumptionInput)) return;
                        ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
                    }
                }

            }
        });

        // Commits pending input first, then toggles the excluded-amount row. If the total is
        // invalid, the early return also skips the toggle on that tap.
        tv_not_participate_ico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputEdited) {
                    DensityUtils.hideKeyboard(PreferentialPayActivity.this, et_not_participate);
                    isInputEdited = false;
                    totalConsumptionInput = et_total_consumption.getText().toString().trim();
                    notParticipateAmount = et_not_participate.getText().toString().trim();
                    if (!isAmountValid(totalConsumptionInput)) return;
                    ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
                }
                if (isExpanded) {
                    isExpanded = false;
                    ll_not_participate.setVisibility(View.GONE);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds are
                    // set to its intrinsic minimum size first. The up icon marks the collapsed row
                    // and the down icon the expanded one.
                    Drawable drawable = getResources().getDrawable(R.mipmap.ico_up_gary);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_not_participate_ico.setCompoundDrawables(null, null, drawable, null);
                } else {
                    isExpanded = true;
                    ll_not_participate.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.ico_down_gary);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_not_participate_ico.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });

        // Tapping a field reveals its cursor, which setUpViews hid.
        et_total_consumption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_total_consumption.setCursorVisible(true);
            }
        });

        et_not_participate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_not_participate.setCursorVisible(true);
            }
        });


        // The existing notes cover how the button is re-enabled. A payment is submitted only when
        // the committed total is at least 0.1, no edit is pending, and the user is logged in;
        // otherwise the login screen opens.
        tv_pay_btn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The button is disabled before any check runs. The amount check below leaves it
                // disabled; onPayFailed or the text watcher turns it back on.
                tv_pay_btn.setEnabled(false);
                if (!isAmountValid(totalConsumptionInput)) {
                    ToastUtils.showToast(PreferentialPayActivity.this, "金额不能小于1毛");
                    return;
                }
                // A pending edit means the snapshot may not match the field, so paying is refused
                // until the input has been committed.
                if (isInputEdited) {
                    ToastUtils.showToast(PreferentialPayActivity.this, "请输入完成后，再付款！");
                    tv_pay_btn.setEnabled(true);
                    return;
                }

                if (LocalStore.isLogin()) {
                    ((PreferentialPresenter) getPresenter()).submitPreferentialPay();
                } else {
                    tv_pay_btn.setEnabled(true);
                    Intent loginIntent = new Intent(PreferentialPayActivity.this, UserLoginActivity.class);
                    startActivity(loginIntent);
                }

            }
        });

        // Returns false so the scroll view still receives the touch and scrolls; the listener only
        // commits pending input on the side.
        View.OnTouchListener o = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isInputEdited) {
                    DensityUtils.hideKeyboard(PreferentialPayActivity.this, et_not_participate);
                    isInputEdited = false;
                    totalConsumptionInput = et_total_consumption.getText().toString().trim();
                    notParticipateAmount = et_not_participate.getText().toString().trim();
                    if (!isAmountValid(totalConsumptionInput)) return false;
                    ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
                }
                return false;
            }
        };

        // Only the scroll view gets this listener.
        scroll_preferential_pay.setOnTouchListener(o);


        // Cleans up the total as it is typed and sets the pay button state. Calling setText here
        // fires this watcher again with the corrected text.
        et_total_consumption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including the corrections below, marks the input as edited.
                isInputEdited = true;
                // 小数点后最多2位
                if (s.toString().contains(".")) {
                    // Cuts input to two decimals. For example, "12.345" has the dot at index 2 and
                    // 6 - 1 - 2 = 3 > 2, so it becomes subSequence(0, 5) = "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_total_consumption.setText(s);
                        et_total_consumption.getSelectionEnd();
                    } else if (s.length() - 1 - s.toString().indexOf(".") > 1) {
                        if (Double.parseDouble(s.toString()) < 0.1) {
                            ToastUtils.showToast(PreferentialPayActivity.this, "金额不能小于1毛");

                            tvBalance.setText("-¥" + "0.00");
                            mCustomSwitch.setCheckState(false);
                            mCustomSwitch.setEnabled(false);
                        } else if (accountBalance == 0) {
                            mCustomSwitch.setEnabled(false);
                        } else {
                            mCustomSwitch.setEnabled(true);
                        }
                    }
                }

                // 小数点补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_total_consumption.setText(s);
                    et_total_consumption.setSelection(2);
                }

                // 一个0不让再输入
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    et_total_consumption.setText(s.subSequence(0, 1));
                    et_total_consumption.setSelection(1);
                    return;
                }

                // Reads the field itself rather than s. An empty total or one below 0.1 shows
                // ¥0.00 with no discount and a disabled, greyed button; otherwise the button turns
                // red and is enabled. A parse failure leaves the button unchanged.
                try {
                    if (et_total_consumption.getText().toString() == null || et_total_consumption.getText().toString().length() <= 0 || Double.parseDouble(et_total_consumption.getText()
                            .toString()) < 0.1) {
                        tv_payPrice.setText("¥0.00");
                        tv_discount_price.setText("优惠 ¥0.00");
                        tv_pay_btn.setEnabled(false);
                        tv_pay_btn.setBackgroundResource(R.color.d2_btn_coupom);
                    } else {
                        tv_pay_btn.setBackgroundResource(R.color.title_red_color);
                        tv_pay_btn.setEnabled(true);
                    }
                } catch (NumberFormatException e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Leaving the total field commits pending input, using the same sequence as the list
        // listeners.
        et_total_consumption.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && isInputEdited) {
                    DensityUtils.hideKeyboard(PreferentialPayActivity.this, et_not_participate);
                    isInputEdited = false;
                    totalConsumptionInput = et_total_consumption.getText().toString().trim();
                    notParticipateAmount = et_not_participate.getText().toString().trim();
                    if (!isAmountValid(totalConsumptionInput)) return;
                    ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
                }
            }
        });


        // The excluded-amount watcher applies the same decimal, dot and leading-zero rules. It has
        // no 0.1 check and leaves the pay button alone; the comparison with the total happens in
        // onMoneyLoaded.
        et_not_participate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isInputEdited = true;
                // 小数点后最多2位
                if (s.toString().contains(".")) {
                    // For example, "3.456" becomes "3.45". Whenever the text contains a dot, the
                    // cursor is moved to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_not_participate.setText(s);
                    }
                    et_not_participate.setSelection(s.length());
                }

                // 小数点补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_not_participate.setText(s);
                    et_not_participate.setSelection(2);
                }

                // 一个0不让再输入
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    et_not_participate.setText(s.subSequence(0, 1));
                    et_not_participate.setSelection(1);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Leaving the excluded field commits pending input, the same way as the total field.
        et_not_participate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && isInputEdited) {
                    DensityUtils.hideKeyboard(PreferentialPayActivity.this, et_not_participate);
                    isInputEdited = false;
                    totalConsumptionInput = et_total_consumption.getText().toString().trim();
                    notParticipateAmount = et_not_participate.getText().toString().trim();
                    if (!isAmountValid(totalConsumptionInput)) return;
                    ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
                }
            }
        });

        // Disabled until a money response or a valid total enables it.
        mCustomSwitch.setEnabled(false);
        // With an edit pending, the commit reload passes isChecked, so onMoneyLoaded opens the
        // change dialog after fresh numbers arrive. Without a pending edit, nothing happens for an
        // empty total or one below 0.1. Otherwise, turning on opens the dialog directly and
        // turning off reloads without change.
        mCustomSwitch.setSelectChangeListener(new CustomSwitch.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(boolean isChecked) {
                if (isInputEdited) {
                    DensityUtils.hideKeyboard(PreferentialPayActivity.this, et_not_participate);
                    isInputEdited = false;
                    totalConsumptionInput = et_total_consumption.getText().toString().trim();
                    notParticipateAmount = et_not_participate.getText().toString().trim();
                    if (!isAmountValid(totalConsumptionInput)) return;
                    ((PreferentialPresenter) presenter).loadPreferentialMoney(isChecked);
                } else {
                    if (TextUtils.isEmpty(et_total_consumption.getText().toString()) || Double.parseDouble(et_total_consumption.getText().toString()) < 0.1) {
                        return;
                    }
                    if (isChecked) {
                        View smallChangeTypeView = LayoutInflater.from(PreferentialPayActivity.this).inflate(R.layout.layout_select_small_change_type, null);
                        bindSmallChangeTypeView(smallChangeTypeView);
                        showSmallChangeDialog(smallChangeTypeView);
                    } else {
                        totalConsumptionInput = et_total_consumption.getText().toString().trim();
                        notParticipateAmount = et_not_participate.getText().toString().trim();
                        if (!isAmountValid(totalConsumptionInput)) return;
                        ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
                    }
                }
            }
        });

    }


    /**
     * Routes after submission. A positive remaining amount needs another payment method; zero or
     * less means the balance and discounts covered the bill.
     */
    @Override
    public void onPreferentialPay(PreferentialPayResponse preferentialPayResponse) {
        // With a payMainNo, the response already carries the order id. For example, an overage of
        // "12.50" opens PayTypeActivity with orderId, the rounded total, type "3" and the
        // payMainNo.
        if (preferentialPayResponse.getPayMainNo()!=null&&preferentialPayResponse.getPayMainNo().length()>0){
            if (Double.compare(Double.parseDouble(preferentialPayResponse.getOverageMoney()), 0) > 0) {
                Intent intent = new Intent(this, PayTypeActivity.class);
                intent.putExtra("orderId", preferentialPayResponse.getData());
                intent.putExtra("total", String.valueOf(payTotal));
                intent.putExtra("type", "3");
                intent.putExtra("payMainNo",preferentialPayResponse.getPayMainNo());
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showToast(this, "支付成功");
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                finish();
            }
        }else {
            // Without a payMainNo but with money still owed, the order is fetched first and
            // onOrderCreated makes the same routing decision.
            if (Double.parseDouble(preferentialPayResponse.getOverageMoney()) > 0) {
                payOrderId = preferentialPayResponse.getData();
                ((PreferentialPresenter) presenter).loadPreferentialOrder(payOrderId);
            } else {
                ToastUtils.showToast(this, "支付成功");
                Intent intent = new Intent(this, PaySuccessActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                finish();
            }
        }

    }


    /**
     * Applies a money response: change amounts, switch state, promotion lists, red-packet texts,
     * rate, then the payable amount from the committed snapshots. If isChecked is true and the
     * total field is non-empty, the change dialog opens at the end.
     */
    @Override
    public void onMoneyLoaded(PreferentialMoneyResponse preferentialMoneyResponse, boolean isChecked) {
        // Empty values leave the previous formatted amounts in place for the dialog.
        if (!TextUtils.isEmpty(preferentialMoneyResponse.getData().getSmallChange())) {
            smallChangeAmount = DensityUtils.formatMoney(preferentialMoneyResponse.getData().getSmallChange());
        }
        if (!TextUtils.isEmpty(preferentialMoneyResponse.getData().getWealSmallChange())) {
            wealSmallChangeAmount = DensityUtils.formatMoney(preferentialMoneyResponse.getData().getWealSmallChange());
        }
        // The combined total is account plus non-account balance. For example, 30 and 20 show as
        // 50 alongside the two deductible amounts.
        tvAllBalance.setText(String.format("零钱总额¥%s，\n" + "现金可抵¥%s或者余额可抵¥%s", DensityUtils.formatMoney(Double.valueOf(Double.parseDouble(preferentialMoneyResponse.getAccountBalance()) + Double.parseDouble(preferentialMoneyResponse
                .getNoAccountBalance()))), smallChangeAmount, wealSmallChangeAmount));
        accountBalance = Double.parseDouble(preferentialMoneyResponse.getAccountBalance()) + Double.parseDouble(preferentialMoneyResponse.getNoAccountBalance());
        // The text check below runs after this one and decides the final enabled state: an empty
        // total disables the switch and clears its deduction.
        if (accountBalance == 0.0) {
            mCustomSwitch.setEnabled(false);
        } else {
            mCustomSwitch.setEnabled(true);
        }

        if (!TextUtils.isEmpty(et_total_consumption.getText().toString())) {
            mCustomSwitch.setEnabled(true);
        } else {
            mCustomSwitch.setEnabled(false);
            tvBalance.setText("-¥" + "0.00");
            mCustomSwitch.setCheckState(false);
        }

        if (!TextUtils.isEmpty(preferentialMoneyResponse.getShopName())) {
            tb_preferential_pay.setTitle(preferentialMoneyResponse.getShopName());
        }
        // A non-empty privilege-type string shows the selectable discount list; otherwise the
        // plain discount panel with its amount and rate is shown.
        if (preferentialMoneyResponse.getData() != null && preferentialMoneyResponse.getData().getPromotionPrivilegeTypeStr() != null && preferentialMoneyResponse.getData()
                .getPromotionPrivilegeTypeStr().length() > 0) {
            llPreferentialPayBalance.setVisibility(View.VISIBLE);
            // Titles are separated by ";". For example, "A;B" gives two rows, and getIndex picks
            // the one shown as selected.
            String[] titles = preferentialMoneyResponse.getData().getPromotionPrivilegeTypeStr().split(";");
            int selectIndex = preferentialMoneyResponse.getData().getIndex();
            if (titles != null) discountAdapter.setTitles(titles, selectIndex);
        } else {

            llPreferentialPayDiscount.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(preferentialMoneyResponse.getData().getBackpacketPreferentialpayMoney())) {
                tvPreferentialPayDiscountMoney.setText(String.format("优惠¥%s", DensityUtils.formatMoney(preferentialMoneyResponse.getData()
                        .getBackpacketPreferentialpayMoney())));
            } else {
                tvPreferentialPayDiscountMoney.setText("优惠¥0.00");
            }
            if (!TextUtils.isEmpty(preferentialMoneyResponse.getData().getPreferentialPayRate())) {
                tvPreferentialPayDiscountRate.setText(String.format("%s折", preferentialMoneyResponse.getData().getPreferentialPayRate()));
            } else {
                tvPreferentialPayDiscountRate.setText("不打折");
            }
        }

        // Tiers are passed only when the list is non-empty, so an empty list leaves the previous
        // tiers showing.
        if (preferentialMoneyResponse.getList() != null && preferentialMoneyResponse.getList().length > 0) {
            returnAdapter.setReturnModels(preferentialMoneyResponse.getList(), preferentialMoneyResponse.getData().getBackRed(), preferentialMoneyResponse.getData().getBackIndex());
        }

        // Set only when both the red balance and the reduction are present; otherwise the previous
        // text stays.
        if (preferentialMoneyResponse.getData().getRedBalance() != null && preferentialMoneyResponse.getData().getRedBalance().length() > 0 && preferentialMoneyResponse.getData()
                .getReduceMoney() != null && preferentialMoneyResponse.getData().getReduceMoney().length() > 0) {
            tv_red_balance.setText("您的红包余额为" + preferentialMoneyResponse.getData().getRedBalance() + ",本次消费可抵扣" + preferentialMoneyResponse
                    .getData().getReduceMoney());
        }

        // The server string is parsed as HTML so its markup renders. A missing string hides the
        // view.
        if (preferentialMoneyResponse.getData().getLastReductStr() != null && preferentialMoneyResponse.getData().getLastReductStr().length() > 0) {
            tv_last_reduct.setText(Html.fromHtml(preferentialMoneyResponse.getData().getLastReductStr()));
        } else {
            tv_last_reduct.setVisibility(View.GONE);
        }

        // The return-red hint is shown only for a parsable amount above 0. For example, "5" shows
        // it and "0" hides it.
        if (preferentialMoneyResponse.getData().getBackRed() != null && preferentialMoneyResponse.getData().getBackRed().length() > 0 && Double.parseDouble
                (preferentialMoneyResponse.getData().getBackRed()) > 0) {
            tv_back_red.setVisibility(View.VISIBLE);
            tv_back_red.setText("本次消费符合相应满返条件,您可获得" + preferentialMoneyResponse.getData().getBackRed() + "红包");
        } else {
            tv_back_red.setVisibility(View.GONE);
        }

        // On the first response preferentialRate is null, so the branch below picks the rate,
        // using "10" (no discount) when none applies. Later responses take the server rate and map
        // "0" to "10". A response without a rate keeps the stored one, or sets "10" if none was
        // stored.
        if (preferentialMoneyResponse.getData() != null && preferentialMoneyResponse.getData().getPreferentialPayRate() != null &&
                preferentialMoneyResponse.getData().getPreferentialPayRate().length() > 0) {
            if (preferentialRate != null) {
                preferentialRate = preferentialMoneyResponse.getData().getPreferentialPayRate();
                if ("0".equals(preferentialRate)) {
                    preferentialRate = "10";
                    tv_preferentialPayRate.setText("不打折");
                } else {
                    tv_preferentialPayRate.setText(preferentialRate + "折");
                }

            } else {
                if (defaultRate != null && !"0".equals(defaultRate)) {
                    preferentialRate = defaultRate;
                    tv_preferentialPayRate.setText(preferentialRate + "折");
                } else {
                    tv_preferentialPayRate.setText("不打折");
                    preferentialRate = "10";
                }
            }
        } else if (preferentialRate == null) {
            preferentialRate = "10";
        }

        // Replaced only when present, as noted on the field.
        if (preferentialMoneyResponse.getData() != null && preferentialMoneyResponse.getData().getPromotionUuid() != null && preferentialMoneyResponse.getData()
                .getPromotionUuid().length() > 0) {
            promotionUuid = preferentialMoneyResponse.getData().getPromotionUuid();
        }

        // The red-packet amount is shown in the device's default-locale currency format. A missing
        // amount shows zero and is stored as "0" for the arithmetic below.
        if (preferentialMoneyResponse.getData() != null && preferentialMoneyResponse.getData().getBackpacketPreferentialpayMoney() != null &&
                preferentialMoneyResponse.getData().getBackpacketPreferentialpayMoney().length() > 0) {
            backPacketMoney = preferentialMoneyResponse.getData().getBackpacketPreferentialpayMoney();
            tv_back_packet.setText(NumberFormat.getCurrencyInstance().format(Double.parseDouble(backPacketMoney)));
        } else {
            backPacketMoney = "0";
            tv_back_packet.setText(NumberFormat.getCurrencyInstance().format(Double.parseDouble("0.00")));
        }

        // All arithmetic uses the snapshot strings. Totals above 1,000,000 or an empty total skip
        // the computation, and any parse failure is caught, leaving the labels as they were.
        try {
            if (totalConsumptionInput != null && totalConsumptionInput.length() > 0 && Double.parseDouble(totalConsumptionInput) <= 1000000) {
                if (notParticipateAmount != null && notParticipateAmount.length() > 0) {
                    // The excluded amount may equal the total but not exceed it.
                    if (totalConsumptionInput != null && totalConsumptionInput.length() > 0 && Double.parseDouble(totalConsumptionInput) >= Double.parseDouble(notParticipateAmount)) {
                        if (mCustomSwitch.getCheckState()) {
                            if (mCustomSwitch.getCheckState()) {
                                // The deduction follows the chosen change type. For example, total
                                // 100, red packet 5 and cash change 3 give 100 - (5 + 3) = 92, and
                                // the deduction label shows -¥3.00.
                                if (isDefaultChangeType) {
                                    // 使用零钱支付后所需支付金额=总额-（红包+零钱）
                                    payableAmount = NumberUtils.subtract(Double.parseDouble(totalConsumptionInput), NumberUtils.add(Double.parseDouble(backPacketMoney), Double
                                            .parseDouble(preferentialMoneyResponse.getData().getSmallChange())));
                                    tvBalance.setText("-¥" + DensityUtils.formatMoney(preferentialMoneyResponse.getData().getSmallChange()));
                                } else {
                                    payableAmount = NumberUtils.subtract(Double.parseDouble(totalConsumptionInput), NumberUtils.add(Double.parseDouble(backPacketMoney),
                                            Double.parseDouble(preferentialMoneyResponse.getData().getWealSmallChange())));
                                    tvBalance.setText("-¥" + DensityUtils.formatMoney(preferentialMoneyResponse.getData().getWealSmallChange()));
                                }
                            } else {
                                tvBalance.setText("-¥" + "0.00");
                            }
                        } else {
                            // With the switch off, only the red packet is deducted: 100 - 5 = 95.
                            payableAmount = NumberUtils.subtract(Double.parseDouble(totalConsumptionInput), Double.parseDouble(backPacketMoney));
                        }
                        // Rounded to two decimals before it is shown, passed to the next screen
                        // and returned by getPayTotal.
                        payTotal = NumberUtils.round(payableAmount, 2);
                        // 支付金额 = 消费总金额 - 优惠金额
                        String payPriceText = NumberFormat.getCurrencyInstance().format(payTotal);
                        // The discount label set after this one shows (total - excluded) minus
                        // (total - excluded) × rate / 10. For example, total 100, excluded 20 and
                        // rate "8" give 80 - 64 = 16.
                        tv_payPrice.setText(payPriceText);
                        // 优惠金额 = 消费总金额 - 不参与金额 - （消费总金额 - 不参与金额）* 优惠折扣
                        tv_discount_price.setText("优惠" + NumberFormat.getCurrencyInstance().format(NumberUtils.subtract(NumberUtils.subtract(Double.parseDouble(totalConsumptionInput), Double.parseDouble(notParticipateAmount)), NumberUtils.multiply(NumberUtils.subtract(Double.parseDouble(totalConsumptionInput), Double
                                .parseDouble(notParticipateAmount)), NumberUtils.divide(Double.parseDouble(preferentialRate), 10.0)))));
                    } else {
                        // 无法参与金额不能 设置为大于 消费总金额
                        et_not_participate.setText("0");
                        // The excluded field is reset to "0", which fires its watcher and marks
                        // the input as edited again, so the next commit reloads with the corrected
                        // value.
                        ToastUtils.showLongToast(this, "不可参与金额不能大于总金额");
                    }

                } else {
                    // An empty excluded amount counts as 0, so the discount becomes total - total
                    // × rate / 10.
                    if (totalConsumptionInput != null && totalConsumptionInput.length() > 0) {
                        if (mCustomSwitch.getCheckState()) {
                            if (mCustomSwitch.getCheckState()) {
                                if (isDefaultChangeType) {
                                    payableAmount = NumberUtils.subtract(Double.parseDouble(totalConsumptionInput), NumberUtils.add(Double.parseDouble(backPacketMoney),
                                            Double.parseDouble(preferentialMoneyResponse.getData().getSmallChange())));
                                    tvBalance.setText("-¥" + DensityUtils.formatMoney(preferentialMoneyResponse.getData().getSmallChange()));
                                } else {
                                    payableAmount = NumberUtils.subtract(Double.parseDouble(totalConsumptionInput), NumberUtils.add(Double.parseDouble(backPacketMoney),
                                            Double.parseDouble(preferentialMoneyResponse.getData().getWealSmallChange())));
                                    tvBalance.setText("-¥" + DensityUtils.formatMoney(preferentialMoneyResponse.getData().getWealSmallChange()));
                                }
                            } else {
                                tvBalance.setText("-¥" + "0.00");
                            }
                        } else {
                            payableAmount = NumberUtils.subtract(Double.parseDouble(totalConsumptionInput), Double.parseDouble(backPacketMoney));
                        }
                        payTotal = NumberUtils.round(payableAmount, 2);
                        // 支付金额 = 消费总金额 - 优惠金额
                        String payPriceText = NumberFormat.getCurrencyInstance().format(payTotal);
                        tv_payPrice.setText(payPriceText);
                        // 优惠金额 = 消费总金额 - 不参与金额 - （消费总金额 - 不参与金额）* 优惠折扣
                        tv_discount_price.setText("优惠" + NumberFormat.getCurrencyInstance().format(NumberUtils.subtract(NumberUtils.subtract(Double.parseDouble(totalConsumptionInput), 0.0), NumberUtils.multiply(NumberUtils.subtract(Double.parseDouble
                                (totalConsumptionInput), 0.0), NumberUtils.divide(Double.parseDouble(preferentialRate), 10.0)))));

                    }


                }
            } else {

                // Reached for totals above 1,000,000, which always exceed 10,000 here, so the
                // toast shows and the pay button is disabled. An empty total fails to parse and is
                // caught.
                if (Double.parseDouble(totalConsumptionInput) > 10000) {
                    ToastUtils.showToast(this, "输入金额过大，请重新输入");
                    tv_pay_btn.setEnabled(false);
                    tv_pay_btn.setBackgroundResource(R.color.d2_btn_coupom);
                }
            }
        } catch (NumberFormatException e) {

        }
        // Opens the change dialog only after the numbers are fresh, for the case where the switch
        // was turned on while an edit was pending.
        if (isChecked&&!TextUtils.isEmpty(et_total_consumption.getText().toString())) {
            // 弹框选择：现金零钱/余额
            View smallChangeTypeView = LayoutInflater.from(PreferentialPayActivity.this).inflate(R.layout.layout_select_small_change_type, null);
            bindSmallChangeTypeView(smallChangeTypeView);
            showSmallChangeDialog(smallChangeTypeView);
        }

    }

    /**
     * Same routing as onPreferentialPay, using the order fetched for payOrderId; the
     * PayTypeActivity extras come from this order response.
     */
    @Override
    public void onOrderCreated(PreferentialOrderResponse response) {
        if (Double.compare(response.getOverageMoney(), 0) > 0) {
            Intent intent = new Intent(this, PayTypeActivity.class);
            intent.putExtra("orderId", response.getPreferential().getOrderId());
            intent.putExtra("total", String.valueOf(payTotal));
            intent.putExtra("type", "3");
            intent.putExtra("payMainNo",response.getPayMainNo());
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showToast(this, "支付成功");
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
            finish();
        }
    }

    /**
     * A code of "true" means a payment password exists. If the switch is still on, the password
     * dialog opens; otherwise the amounts are simply reloaded.
     */
    @Override
    public void onPasswordChecked(CheckPassWordResponse checkPassWordResponse) {
        if (checkPassWordResponse.getCode().equals("true")) {
            passwordChecked = true;
            if (mCustomSwitch.getCheckState()) {
                //设置相关的布局
                View passwordCheckOutView = LayoutInflater.from(this).inflate(R.layout.layout_password_check_out, null);
                bindPasswordCheckView(passwordCheckOutView);
                showPasswordDialog(passwordCheckOutView);
            } else {
                totalConsumptionInput = et_total_consumption.getText().toString().trim();
                notParticipateAmount = et_not_participate.getText().toString().trim();
                if (!isAmountValid(totalConsumptionInput)) return;
                ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
            }
        } else {
            // No password is set. Cancel reverts the switch, while the set-password button leaves
            // it on and opens the set-password screen.
            item0Alert = new AlertView("提示", "暂未设置支付密码", "取消", new String[]{"去设置"}, null, this, AlertView.Style.Alert, new
                    OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // The cancel button reverts the switch by inverting its current state.
                            if (position == AlertView.CANCEL_POSITION) {
                                item0Alert.dismiss();
                                mCustomSwitch.toggle();
                            }

                            // Position 0 is the single "去设置" button.
                            if (position == 0) {
                                item0Alert.dismiss();
                                Intent intent = new Intent(PreferentialPayActivity.this, ForgotPasswordActivity.class);
                                intent.putExtra("type", ForgotPasswordActivity.TYPE_SET_PAY_PASSWORD);
                                startActivity(intent);
                            }
                        }
                    });
            item0Alert.show();
        }
    }

    @Override
    public String getEmployeeUuid() {
        return employeeUuid;
    }

    @Override
    public String getCounterUuid() {
        return counterUuid;
    }

    /**
     * The customer id comes from the shared request parameters, not from the intent.
     */
    @Override
    public String getCustomerUuid() {
        return CommonParams.getCommonParams().get("customerUuid");
    }

    @Override
    public String getStoreUuid() {
        return storeUuid;
    }

    /**
     * Returns the committed snapshot, with "0" in place of null.
     */
    @Override
    public String getTotalConsumption() {
        return totalConsumptionInput == null ? "0" : totalConsumptionInput;
    }

    /**
     * String form of the rounded total, e.g. 92.0 gives "92.0".
     */
    @Override
    public String getPayTotal() {
        return String.valueOf(payTotal);
    }

    @Override
    public String getNotParticipateAmount() {
        return notParticipateAmount == null ? "0" : notParticipateAmount;
    }

    @Override
    public String getPromotionUuid() {
        return promotionUuid;
    }

    /**
     * Null until the first money response; afterwards at least "10".
     */
    @Override
    public String getPreferentialRate() {
        return preferentialRate;
    }

    /**
     * After the password is verified, the dialog closes and the amounts reload with the switch
     * still on, so the selected change is deducted. Passing false keeps the change dialog from
     * opening again.
     */
    @Override
    public void onVerifySuccess(String verifyResult) {
        ToastUtils.showToast(this, "验证成功");
        if (passwordDialog != null && passwordDialog.isShowing()) passwordDialog.dismiss();
        totalConsumptionInput = et_total_consumption.getText().toString().trim();
        notParticipateAmount = et_not_participate.getText().toString().trim();
        if (!isAmountValid(totalConsumptionInput)) return;
        ((PreferentialPresenter) presenter).loadPreferentialMoney(false);
    }

    /**
     * Only the password field is cleared; the dialog stays open for another try.
     */
    @Override
    public void onPasswordError() {
        ToastUtils.showToast(this, "密码错误");
        if (et_input != null) {
            et_input.setText("");
        }
    }

    /**
     * With the switch on, exactly one of the two flags is "1": this one for cash change and
     * getWealSmallChangeFlag for balance. With the switch off, both are "0".
     */
    @Override
    public String getSmallChangeFlag() {
        return (mCustomSwitch.getCheckState() && isDefaultChangeType) ? "1" : "0";
    }

    @Override
    public String getWealSmallChangeFlag() {
        return (mCustomSwitch.getCheckState() && !isDefaultChangeType) ? "1" : "0";
    }

    /**
     * Back first closes an open alert. Closing the missing-password alert also toggles the switch
     * back, the same as its cancel button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (exitAlert != null && exitAlert.isShowing()) {
                exitAlert.dismiss();
                return true;
            }
            if (item0Alert != null && item0Alert.isShowing()) {
                item0Alert.dismiss();
                mCustomSwitch.toggle();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fills the change dialog with the formatted amounts and keeps its two boxes mutually
     * exclusive. Each box's listener sets the other to the opposite state, so ticking one unticks
     * the other.
     */
    private void bindSmallChangeTypeView(View view) {
        CheckBox chb_item_create_samll_change_type_defult = view.findViewById(R.id.chb_item_create_samll_change_type_defult);
        TextView tv_item_create_samll_change_type_defult_amount = view.findViewById(R.id.tv_item_create_samll_change_type_defult_amount);
        CheckBox final_chb_item_create_samll_change_type_fine = view.findViewById(R.id.chb_item_create_samll_change_type_fine);
        TextView tv_item_create_samll_change_type_fine_amount = view.findViewById(R.id.tv_item_create_samll_change_type_fine_amount);
        TextView final_tv_samll_change_type_no = view.findViewById(R.id.tv_samll_change_type_no);
        TextView final_tv_samll_change_type_yes = view.findViewById(R.id.tv_samll_change_type_yes);
        tv_item_create_samll_change_type_defult_amount.setText("¥" + DensityUtils.formatMoney(smallChangeAmount));
        tv_item_create_samll_change_type_fine_amount.setText("¥" + DensityUtils.formatMoney(wealSmallChangeAmount));
        chb_item_create_samll_change_type_defult.setChecked(isDefaultChangeType);
        final_chb_item_create_samll_change_type_fine.setChecked(!isDefaultChangeType);
        chb_item_create_samll_change_type_defult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                final_chb_item_create_samll_change_type_fine.setChecked(!isChecked);
                // The flag follows isChecked of the box that fired, so it matches whichever box
                // ends up ticked.
                isDefaultChangeType = isChecked;
            }
        });
        final_chb_item_create_samll_change_type_fine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                chb_item_create_samll_change_type_defult.setChecked(!isChecked);
                isDefaultChangeType = !isChecked;
            }
        });
        final_tv_samll_change_type_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reverts the switch; toggle() reports it to the switch's listener, which
                // reloads the amounts without the change. Confirm goes on to check whether a
                // payment password exists.
                smallChangeDialog.dismiss();
                mCustomSwitch.toggle();
            }
        });
        // Confirming keeps the switch on and asks whether a payment password exists; the reply
        // arrives in onPasswordChecked.
        final_tv_samll_change_type_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smallChangeDialog.dismiss();
                ((PreferentialPresenter) presenter).queryPassWordStatus();
            }
        });
    }

    /**
     * The dialog cannot be dismissed by touching outside. Back is handled here so it also toggles
     * the switch, and the window is stretched to full width and centred.
     */
    private void showSmallChangeDialog(View view) {
        smallChangeDialog = new Dialog(this, R.style.dialog_banner);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        smallChangeDialog.setContentView(view, params);
        smallChangeDialog.setCancelable(true);
        smallChangeDialog.setCanceledOnTouchOutside(false);
        smallChangeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    smallChangeDialog.dismiss();
                    mCustomSwitch.toggle();
                    return true;
                }
                return false;
            }
        });
        Window window = smallChangeDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
        smallChangeDialog.show();
    }

    /**
     * Wires the password dialog. Its cancel toggles the switch back, and its confirm sends the
     * typed password for checking; the reply arrives in onVerifySuccess or onPasswordError.
     */
    private void bindPasswordCheckView(View view) {
        et_input = view.findViewById(R.id.et_pass_word_check);
        TextView final_tv_pass_word_check_no = view.findViewById(R.id.tv_pass_word_check_no);
        TextView final_tv_pass_word_check_yes = view.findViewById(R.id.tv_pass_word_check_yes);
        final_tv_pass_word_check_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordDialog.dismiss();
                mCustomSwitch.toggle();
            }
        });
        final_tv_pass_word_check_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password is rejected locally, with no request made.
                if (TextUtils.isEmpty(et_input.getText().toString())) {
                    ToastUtils.showToast(PreferentialPayActivity.this, "请填写支付密码");
                    return;
                }
                ((PreferentialPresenter) presenter).checkPayPassword(et_input.getText().toString());
            }
        });
    }

    /**
     * Same window setup as the change dialog, but the content is wrap-height. Back again reverts
     * the switch.
     */
    private void showPasswordDialog(View view) {
        passwordDialog = new Dialog(this, R.style.dialog_banner);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        passwordDialog.setContentView(view, params);
        passwordDialog.setCancelable(true);
        passwordDialog.setCanceledOnTouchOutside(false);
        passwordDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    passwordDialog.dismiss();
                    mCustomSwitch.toggle();
                    return true;
                }
                return false;
            }
        });
        Window window = passwordDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
        passwordDialog.show();
    }


    /**
     * Loading indicators use the base activity's progress dialog.
     */
    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Shows the server message and re-enables the pay button that the click handler disabled.
     */
    @Override
    public void onPayFailed(String msg) {
        ToastUtils.showToast(this, msg);
        tv_pay_btn.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferential_pay;
    }

    @Override
    public Context getContext() {
        return null;
    }
}
