/*
 * Shows a screen for withdrawing a small-change balance to a bound bank card. loadData asks the
 * presenter for bank info, and getBankInfo stores the min and max limits, the balance and the card
 * type, fills the labels, and opens BindBankActivity when no card number comes back. A tap on
 * tv_expressive opens ExpressiveActivity only once the card, type, amount and balance checks pass.
 * A watcher on et_amount caps typed amounts at the balance and at maxPrice. onActivityResult
 * either reloads bank info or closes the screen, depending on the request code.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.BankInfoModel;
import com.jallanex.MengTai.Model.Mine.GetBankInfoResponse;
import com.jallanex.MengTai.Model.Mine.ICheckBankCardView;
import com.jallanex.MengTai.UI.MyPage.BindBankActivity;
import com.jallanex.MengTai.presenter.mine.BankCardCheckPresenter;
import com.jallanex.SDK.Utils.ToastUtils;

public class SmallChangeExpressiveActivity extends BaseActivity implements ICheckBankCardView {

    /**
     * Request code for ExpressiveActivity; this screen closes only when the result code is also
     * 101.
     */
    public static final int REQUEST_EXPRESSIVE = 101;
    /**
     * Starts non-empty, so the bind-card branch of the tap handler is not taken before getBankInfo
     * replaces it with the card's number.
     */
    private String bankNo = "1";
    private String maxPrice;
    private String minPrice;
    private double accountBalance;
    /**
     * Stays null until getBankInfo runs; a click on tv_expressive before that is ignored.
     */
    private String bankCardType;

    @BindView(R.id.tv_expressive)
    TextView tv_expressive;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.iv_check_bank_card)
    ImageView iv_check_bank_card;
    @BindView(R.id.tv_check_bank)
    TextView tv_check_bank;
    @BindView(R.id.tv_small_change_str)
    TextView tv_small_change_str;
    @BindView(R.id.tv_max_money)
    TextView tv_max_money;
    @BindView(R.id.ll_check_bank)
    LinearLayout ll_check_bank;

    @Override
    protected BasePresenter createPresenter() {
        // loadData and onActivityResult cast presenter to BankCardCheckPresenter, so an override
        // of createBankCardPresenter must keep returning that type.
        return createBankCardPresenter();
    }

    protected BankCardCheckPresenter createBankCardPresenter() {
        return new BankCardCheckPresenter();
    }


    @Override
    public void setUpViews() {
    }

    /**
     * The presenter's reply arrives in getBankInfo, which sets the fields the tap handlers and the
     * amount watcher read.
     */
    @Override
    public void loadData() {
        ((BankCardCheckPresenter) presenter).loadBankInfo();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpListeners() {
        // The branches are tried in order and only the first match acts, so a missing card is
        // reported before the card type or the amount is looked at.
        tv_expressive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //未绑定银行卡，请绑定银行卡
                if (TextUtils.isEmpty(bankNo)) {

                    ToastUtils.show(SmallChangeExpressiveActivity.this, "未绑定银行卡，请绑定银行卡");

                    // Request code 0: onActivityResult reloads bank info on RESULT_OK and finishes
                    // this screen otherwise.
                    Intent bindBankIntent = new Intent(SmallChangeExpressiveActivity.this, BindBankActivity.class);
                    bindBankIntent.putExtra("type", BindBankActivity.TYPE_BANK_CARD);
                    startActivityForResult(bindBankIntent, 0);

                } else if (bankCardType == null) {

                    // 银行卡信息尚未加载
                } else if (bankCardType.equals("1")) {

                    //该卡为信用卡
                    ToastUtils.show(SmallChangeExpressiveActivity.this, "该卡为信用卡，不支持提现，请绑定储蓄卡");
                } else if (!TextUtils.isEmpty(et_amount.getText().toString().trim()) && parseAmount(et_amount.getText().toString().trim()) < Double.parseDouble(minPrice)) {

                    // Reached only for a non-empty amount below the minimum; text that fails to
                    // parse counts as 0 through parseAmount. With minPrice "10" and amount "5",
                    // the toast shows 10.00.
                    ToastUtils.show(SmallChangeExpressiveActivity.this, "最小提现金额为:" + String.format("%.2f", Double.parseDouble(minPrice)));

                } else if (accountBalance < Double.parseDouble(minPrice)) {

                    //账户余额小于最小提现金额
                    ToastUtils.show(SmallChangeExpressiveActivity.this, "您要提现的零钱金额不足");

                } else {

                    // The amount is passed on as the trimmed text, not as a number.
                    Intent info = new Intent(SmallChangeExpressiveActivity.this, ExpressiveActivity.class);
                    info.putExtra("amount", et_amount.getText().toString().trim());
                    info.putExtra("bankNo", bankNo);
                    startActivityForResult(info, REQUEST_EXPRESSIVE);
                }
            }
        });

        tv_max_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // maxPrice is null until getBankInfo runs, so a tap before that does nothing.
                if (maxPrice == null) {
                    return;
                }
                // setText triggers the amount watcher, so a maxPrice above the balance is cut down
                // at once: with maxPrice "500" and balance 120.40, the field ends as "120".
                et_amount.setText(maxPrice);
                et_amount.setSelection(maxPrice.length());
            }
        });

        /** 检查银行卡 **/
        ll_check_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent checkBankCardIntent = new Intent(SmallChangeExpressiveActivity.this, CheckBankCardActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                // CheckBankCardActivity instead of stacking a second one.
                checkBankCardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1: bank info is reloaded whatever result comes back.
                startActivityForResult(checkBankCardIntent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ExpressiveActivity must return result code 101, not RESULT_OK, for this screen to close.
        if (requestCode == REQUEST_EXPRESSIVE && resultCode == REQUEST_EXPRESSIVE) {

            finish();
        } else if (requestCode == 0) {

            if (resultCode == RESULT_OK) {


                ((BankCardCheckPresenter) presenter).loadBankInfo();
            } else {

                // Leaving the bind screen without RESULT_OK closes this screen as well, since
                // there is no card to withdraw to.
                finish();
            }
        } else if (requestCode == 1) {

            ((BankCardCheckPresenter) presenter).loadBankInfo();
        }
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
        ToastUtils.show(this, msg);
    }

    @Override
    public void getBankInfo(GetBankInfoResponse mResponse) {

        BankInfoModel bankInfoModel = mResponse.getData();
        // Blank limits fall back to "0", so the later Double.parseDouble calls on minPrice and
        // maxPrice get a number string.
        maxPrice = (!TextUtils.isEmpty(mResponse.getMaxPrice())) ? mResponse.getMaxPrice() : "0";
        minPrice = (!TextUtils.isEmpty(mResponse.getMinPrice())) ? mResponse.getMinPrice() : "0";
        accountBalance = bankInfoModel != null ? bankInfoModel.getAccountBalance() : 0;
        // A missing model or blank type becomes "0", which passes the tap handler's check against
        // "1".
        bankCardType = (bankInfoModel != null && !TextUtils.isEmpty(mResponse.getData().getBankCardType())) ? mResponse.getData().getBankCardType() : "0";
        if (bankInfoModel != null) {

            StringBuffer stringBuffer = new StringBuffer();
            String bankCardNo = "";
            // Only numbers longer than four characters show their last four, e.g. "6222001234"
            // gives "1234"; shorter ones show empty brackets.
            if (!TextUtils.isEmpty(bankInfoModel.getBankCardNo()) && bankInfoModel.getBankCardNo().length() > 4) {
                bankCardNo = bankInfoModel.getBankCardNo().substring(bankInfoModel.getBankCardNo().length() - 4, bankInfoModel.getBankCardNo().length());
            }
            stringBuffer.append(bankInfoModel.getBankName()).append("(").append(bankCardNo).append(")");
            tv_check_bank.setText(stringBuffer);

            tv_small_change_str.setText("零钱余额:\u00A5" + String.format("%.2f", bankInfoModel.getAccountBalance()) + "，可提现范围：");

            // Shows the allowed range as minPrice to maxPrice, each to two decimals.
            tv_max_money.setText("\u00A5" + String.format("%.2f", Double.parseDouble(minPrice)) + "-\u00A5" + String.format("%.2f", Double.parseDouble(maxPrice)));


            // An empty number here also makes the tap handler's first branch send the user to bind
            // a card.
            bankNo = bankInfoModel.getBankNo();

            //绑定银行卡为空，则需要重新绑定
            if (TextUtils.isEmpty(bankNo)) {

                ToastUtils.show(this, "未绑定银行卡，请绑定银行卡");

                Intent bindBankIntent = new Intent(this, BindBankActivity.class);
                bindBankIntent.putExtra("type", BindBankActivity.TYPE_BANK_CARD);
                startActivityForResult(bindBankIntent, 0);
            }
        } else {

            ToastUtils.show(this, "未绑定银行卡，请绑定银行卡");

            Intent bindBankIntent = new Intent(this, BindBankActivity.class);
            bindBankIntent.putExtra("type", BindBankActivity.TYPE_BANK_CARD);
            startActivityForResult(bindBankIntent, 0);
        }

        // Enables the button only while the field has text, then applies the caps in order: a lone
        // "0" is cleared, an amount over the balance is cut, and an amount over maxPrice is cut.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String moneyStr = s.toString();

                if (moneyStr.length() > 0) {

                    tv_expressive.setEnabled(true);
                    tv_expressive.setBackgroundColor(Color.parseColor("#e85158"));
                } else {

                    tv_expressive.setEnabled(false);
                    tv_expressive.setBackgroundResource(R.drawable.shape_login_ring_full_gray);
                }

                // Clearing or appending to s inside afterTextChanged runs this method again on the
                // new text, which then falls into the enable and cap checks above.
                if (s.toString().length() == 1 && moneyStr.equals("0")) {

                    s.clear();
                } else if (!TextUtils.isEmpty(moneyStr) && parseAmount(moneyStr) > accountBalance) {

                    s.clear();
                    // Over the balance, the field is reset to the balance rounded down to a whole
                    // number with "%.0f". For example, 12.60 becomes "12".
                    s.append(String.format("%.0f", Math.floor(accountBalance)));
                    ToastUtils.show(SmallChangeExpressiveActivity.this, "最大提现金额为:" + String.format("%.2f", accountBalance));

                } else if (maxPrice != null) {

                    // Checked only when the amount is within the balance; it is replaced by
                    // maxPrice as given, e.g. "50" with maxPrice "30" becomes "30".
                    if (!TextUtils.isEmpty(moneyStr) && parseAmount(moneyStr) > Double.parseDouble(maxPrice)) {

                        s.clear();
                        s.append(maxPrice);
                        ToastUtils.show(SmallChangeExpressiveActivity.this, "最大提现金额为:" + String.format("%.2f", Double.parseDouble(maxPrice)));
                    }
                }
            }
        });
    }

    /**
     * Text that is not a number, such as ".", yields 0 instead of throwing.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every ID bound in the view-binding class.
        return R.layout.activity_small_change_expressive;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
