/*
 * Collects debit-card or credit-card details, checks them locally and sends them to
 * BindBankPresenter for verification. The "type" extra picks the visible input section; tapping
 * the bank selector requests the bank list, which comes back through showBankList as a drop-down
 * popup whose choice is kept in selectedBank. Tapping next validates the fields, fills bindModel
 * and calls verifyBankCard; showVerifyBank then forwards the model with its trac_no to
 * AddBankCardInputCodeActivity, and the result from that screen closes this one with RESULT_OK. A
 * loading dialog opens before each presenter call and closes in showVerifyBank, showBankList or
 * showToast.
 */
package com.jallanex.MengTai.UI.MyPage;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.BankListAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.BankCardView;
import com.jallanex.MengTai.Model.Mine.BankListModel;
import com.jallanex.MengTai.Model.Mine.BindBankModel;
import com.jallanex.MengTai.Model.Mine.VerifyBankResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.AddBankCardInputCodeActivity;
import com.jallanex.MengTai.Utils.PhoneUtils;
import com.jallanex.MengTai.presenter.mine.BindBankPresenter;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 绑定银行卡页面
 */

public class BindBankActivity extends BaseActivity implements BankCardView {

    /**
     * These are the values expected in the "type" extra. Any other value leaves both sections at
     * their layout visibility and skips the type-specific checks in the next-button handler.
     */
    public static final int TYPE_BANK_CARD = 101, TYPE_CREDIT_CARD = 102;

    @BindView(R.id.ll_bind_bank)
    LinearLayout llBindBank;
    @BindView(R.id.et_bind_bank_card_no)
    EditText etCardNo;
    @BindView(R.id.et_bind_bank_card_user_name)
    EditText etUserName;
    @BindView(R.id.et_bind_bank_card_user_no)
    EditText etUserCardNo;
    @BindView(R.id.et_bind_bank_card_user_mobile)
    EditText etUserMobile;
    @BindView(R.id.tv_bind_bank_next)
    TextView tvBind;
    @BindView(R.id.tv_bind_bank_select)
    TextView tvSelectBank;
    @BindView(R.id.mask_bind_bank)
    View mask;

    @BindView(R.id.cb_bind_bank)
    CheckBox cbAgreeProtocol;
    @BindView(R.id.ll_bind_bank_protocol)
    LinearLayout llAgreeProtocol;

    @BindView(R.id.ll_bind_bank_credit)
    LinearLayout llBindBankCredit;
    @BindView(R.id.et_bind_bank_card_credit_no)
    EditText etBindBankCardCreditNo;
    @BindView(R.id.et_bind_bank_card_credit_time)
    EditText etBindBankCardCreditTime;
    @BindView(R.id.et_bind_bank_card_credit_cvn)
    EditText etBindBankCardCreditCvn;

    private int bindType;
    private PopupWindow popupWindow;
    /**
     * A single request object reused across taps: each next tap overwrites its fields, and
     * showVerifyBank adds trac_no before putting it in the intent.
     */
    private BindBankModel bindModel = new BindBankModel();

    /**
     * Bank picked from the popup; it stays null until one is chosen, and the next handler will not
     * continue while it is null.
     */
    private BankListModel selectedBank;

    /**
     * createPresenter uses this factory, and the handlers cast the presenter back to
     * BindBankPresenter, so an override must return that type or a subclass.
     */
    protected BindBankPresenter newPresenter() {
        return new BindBankPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpViews() {
        // This is 0 when the extra is absent, which matches neither constant.
        bindType = getIntent().getIntExtra("type", 0);
        if (bindType == TYPE_BANK_CARD) {
            llBindBank.setVisibility(View.VISIBLE);
            llBindBankCredit.setVisibility(View.GONE);
        } else if (bindType == TYPE_CREDIT_CARD) {
            llBindBank.setVisibility(View.GONE);
            llBindBankCredit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {
        tvSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed in showBankList or showToast.
                showLoading();
                ((BindBankPresenter) presenter).loadBankList();
            }
        });
        llAgreeProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps anywhere on the protocol row toggle the check box, not only taps on the box
                // itself.
                cbAgreeProtocol.setChecked(!cbAgreeProtocol.isChecked());
            }
        });

        tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//下一步
                DensityUtils.hideKeyboard(BindBankActivity.this, tvBind);

                // Checks stop at the first failure with one toast. Empty fields are checked first
                // (type-specific card fields, then ID, mobile, name, bank), then formats.
                if (bindType == TYPE_BANK_CARD) {//验证银行卡参数
                    if (TextUtils.isEmpty(etCardNo.getText().toString())) {
                        ToastUtils.show(BindBankActivity.this, "请填写银行卡卡号");
                        return;
                    }
                } else if (bindType == TYPE_CREDIT_CARD) {//验证信用卡参数
                    if (TextUtils.isEmpty(etBindBankCardCreditNo.getText().toString())) {
                        ToastUtils.show(BindBankActivity.this, "请填写信用卡卡号");
                        return;
                    }
                    if (TextUtils.isEmpty(etBindBankCardCreditTime.getText().toString())) {
                        ToastUtils.show(BindBankActivity.this, "请填写信用卡有效期");
                        return;
                    }
                    if (TextUtils.isEmpty(etBindBankCardCreditCvn.getText().toString())) {
                        ToastUtils.show(BindBankActivity.this, "请填写信用卡CVN");
                        return;
                    }
                }
                if (TextUtils.isEmpty(etUserCardNo.getText().toString())) {
                    ToastUtils.show(BindBankActivity.this, "请填写身份证号");
                    return;
                }

                if (TextUtils.isEmpty(etUserMobile.getText().toString())) {
                    ToastUtils.show(BindBankActivity.this, "请填写预留手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etUserName.getText().toString())) {
                    ToastUtils.show(BindBankActivity.this, "请填写持卡人姓名");
                    return;
                }
                if (selectedBank == null) {
                    ToastUtils.show(BindBankActivity.this, "请选择开户银行");
                    return;
                }

                if (bindType == TYPE_BANK_CARD) {
                    if (!PhoneUtils.isBankCardNo(etCardNo.getText().toString())) {
                        ToastUtils.show(BindBankActivity.this, "银行卡卡号格式不正确");
                        return;
                    }
                } else if (bindType == TYPE_CREDIT_CARD) {
                    if (!PhoneUtils.isBankCardNo(etBindBankCardCreditNo.getText().toString())) {
                        ToastUtils.show(BindBankActivity.this, "信用卡卡号格式不正确");
                        return;
                    }
                }

                if (!PhoneUtils.isIdCardNo(etUserCardNo.getText().toString())) {
                    ToastUtils.show(BindBankActivity.this, "证件号格式不正确");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(etUserMobile.getText().toString())) {
                    ToastUtils.show(BindBankActivity.this, "手机号码格式不正确");
                    return;
                }

                // acct_type is "0" for the debit type and "1" for every other type value, the
                // credit type included.
                bindModel.setAcct_type(bindType == TYPE_BANK_CARD ? "0" : "1");
                bindModel.setCertNo(etUserCardNo.getText().toString());
                bindModel.setBankName(selectedBank.getBankName());
                bindModel.setBankNo(selectedBank.getBankNo());
                bindModel.setMobile(etUserMobile.getText().toString());
                bindModel.setUserName(etUserName.getText().toString());
                bindModel.setBankCardNo(etCardNo.getText().toString());

                // Both debit and credit fields are copied whatever the type, so the hidden
                // section's text is sent as well.
                bindModel.setCreditCardNo(etBindBankCardCreditNo.getText().toString());
                bindModel.setCreditCardTime(etBindBankCardCreditTime.getText().toString());
                bindModel.setCredCarditCvn(etBindBankCardCreditCvn.getText().toString());

                // The dialog is closed in showVerifyBank or showToast.
                showLoading();
                //验证银行卡信息
                ((BindBankPresenter) presenter).verifyBankCard(bindModel);
            }
        });

        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mask is hidden here directly because dismissPopup never touches it.
                mask.setVisibility(View.GONE);
                dismissPopup();
            }
        });
    }

    @Override
    public void showVerifyBank(VerifyBankResponse item) {
        hideLoading();
        // TextUtils.isEmpty treats a null or empty trac_no as failure. Otherwise trac_no is copied
        // into bindModel so the code-entry screen receives it with the card data.
        if (!TextUtils.isEmpty(item.getTrac_no())) {
            Intent intent = new Intent(BindBankActivity.this, AddBankCardInputCodeActivity.class);
            bindModel.setTrac_no(item.getTrac_no());
            intent.putExtra("model", bindModel);
            // Request code 0, which onActivityResult does not check.
            startActivityForResult(intent, 0);
        } else {
            ToastUtils.show(BindBankActivity.this, "银行卡信息验证失败");
        }
    }

    @Override
    public void showBankList(BankListModel[] banks) {
        hideLoading();
        showBankListPopup(banks);
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        hideLoading();
        ToastUtils.show(BindBankActivity.this, msg);
    }

    private void showBankListPopup(BankListModel[] banks) {
        // Each call builds a new list and PopupWindow; popupWindow holds only the latest one,
        // which is the one dismissPopup closes.
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_max_scroll, null);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_1dp_default_color));
        recyclerView.addItemDecoration(itemDecoration);

        final BankListAdapter adapter = new BankListAdapter(this, banks);
        recyclerView.setAdapter(adapter);
        adapter.setBankSelectListener(new BankListAdapter.BankSelectListener() {
            @Override
            public void onBankSelected(final BankListModel model) {
                tvSelectBank.setText(model.getBankName());
                // Keeps the choice for the null check and the model fill in the next-button
                // handler.
                selectedBank = model;
                dismissPopup();
            }
        });

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusable and outside-touchable lets an outside tap
        // or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupDown);
        // Drops down under the bank selector, one pixel lower.
        popupWindow.showAsDropDown(tvSelectBank, 0, 1);
    }

    private void dismissPopup() {
        // Does nothing when no popup has been created yet or it is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the code-entry screen, whatever its request or result code, ends this
        // screen and reports RESULT_OK to its caller.
        setResult(RESULT_OK);
        finish();
    }
}
