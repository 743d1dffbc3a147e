/*
 * Takes a payment password from a custom number pad and, depending on the type extra, does one of
 * three things: checks it before a withdrawal, checks it before changing it, or collects and
 * confirms a new one. Each step is a separate instance of this activity. Type 1 starts type 2
 * after a valid check, and type 2 starts type 3 with the new password in the payPassword extra.
 * PayPasswordPresenter does the checks, withdrawal and update, and reports back through
 * onPasswordValid, onPasswordInvalid, onWithdrawSuccess and onPayPasswordUpdated. In the
 * find-password flow, RESULT_OK passes back from each step to the one that started it.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.AccountSecurityActivity;
import com.jallanex.MengTai.Utils.Keyboard;
import com.jallanex.MengTai.Utils.PayEditText;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.Contract.SettingView;
import com.jallanex.MengTai.presenter.mine.PayPasswordPresenter;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 类简述：支付密码
 */
public class ExpressiveActivity extends BaseActivity implements SettingView {
    @BindView(R.id.payedittext_pay)
    PayEditText payEditText;
    @BindView(R.id.keyboardview_pay)
    Keyboard keyboard;
    @BindView(R.id.tb_expressive)
    TitleBar tbExpressive;
    @BindView(R.id.tv_expressive_top_text)
    TextView tv_expressive_top_text;

    /**
     * There are twelve pad keys. Positions 9 and 11 have blank labels: 9 is ignored and 11
     * deletes.
     */
    private static final String[] keyboardKeys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    // 0: withdraw, 1: verify current password, 2: enter new password, 3: confirm new password
    private int type;
    private String amount;
    private String bankNo;
    /**
     * Holds the last completed entry, so onPasswordValid can send it with the withdrawal.
     */
    private String inputPassword;
    private Dialog successDialog;
    /**
     * Holds the new password from the type 2 step, which is compared with the entry in type 3.
     */
    private String confirmPassword;
    /**
     * Marks the find-password flow. In that flow each step is started for a result, and RESULT_OK
     * unwinds the chain instead of jumping to AccountSecurityActivity.
     */
    private boolean isFindPayPassword;

    /**
     * Result code sent to the caller after the withdrawal success dialog is confirmed.
     */
    public static final int RESULT_DIALOG_CONFIRMED = 101;

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expressive;
    }

    @Override
    public void setUpViews() {
        // Only builds the dialog here. It is shown later, in onWithdrawSuccess.
        showSuccessDialog();
        keyboard.setKeyboardKeys(keyboardKeys);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onClickKeyboard(int position, String key) {
                // Positions 0 to 8 and 10 insert their digit, so position 10 inserts 0. Position 9
                // does nothing.
                if (position < 11 && position != 9) {
                    payEditText.insert(key);
                } else if (position == 11) {
                    payEditText.delete();
                }
            }
        });
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {
            @Override
            public void onInputFinished(String password) {
                inputPassword = password;
                // type is read when input finishes, so it holds the value loadData took from the
                // intent. Types 0 and 1 both go to the server check first.
                if (2 != type && 3 != type) {
                    ((PayPasswordPresenter) presenter).checkPayPassword(password);
                } else if (2 == type) {
                    Intent intent = new Intent(ExpressiveActivity.this, ExpressiveActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("payPassword", password);
                    if (isFindPayPassword) {
                        intent.putExtra("isFindPayPassWord", true);
                        startActivityForResult(intent, 0);
                    } else {
                        startActivity(intent);
                    }
                } else if (3 == type) {
                    // A mismatch only shows a message and leaves the user on this screen.
                    if (confirmPassword.equals(password)) {
                        ((PayPasswordPresenter) presenter).updatePayPassword(password);
                    } else {
                        ToastUtils.show(ExpressiveActivity.this, "两次输入的支付密码不一致");
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        if (getIntent() != null) {
            amount = getIntent().getStringExtra("amount");
            bankNo = getIntent().getStringExtra("bankNo");
            confirmPassword = getIntent().getStringExtra("payPassword");
            isFindPayPassword = getIntent().getBooleanExtra("isFindPayPassWord", false);
            type = getIntent().getIntExtra("type", 0);
        }

        if (type != 0) {
            tbExpressive.setTitle("修改支付密码");
        }
        if (2 == type || 3 == type) {
            tv_expressive_top_text.setText("请输入新的支付密码");
        }
    }

    @Override
    public void setUpListeners() {

    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(ExpressiveActivity.this, message);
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
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected PayPasswordPresenter newPresenter() {
        return new PayPasswordPresenter();
    }

    private void showSuccessDialog() {
        successDialog = new Dialog(this, R.style.dialog_alert);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_expressive_success, null);
        successDialog.setContentView(view);
        // Back and outside taps cannot close the dialog, so tv_sure is the only way out, and it
        // always sets the result.
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);
        TextView tvSure = (TextView) successDialog.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new ExpressiveActivity.DismissClickListener());
    }

    @Override
    public void onPasswordValid() {
        if (type == 0) {
            ((PayPasswordPresenter) presenter).withdraw(amount, bankNo, inputPassword);
        } else if (type == 1) {
            // A valid current password moves on to the new-password step. A type 2 started this
            // way never carries the find-password flag.
            Intent intent = new Intent(ExpressiveActivity.this, ExpressiveActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    @Override
    public void onPasswordInvalid() {
        ToastUtils.show(ExpressiveActivity.this, "支付密码错误");
    }

    @Override
    public void onWithdrawSuccess() {
        if (successDialog != null) {
            successDialog.show();
        }
    }

    private class DismissClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            successDialog.dismiss();
            setResult(RESULT_DIALOG_CONFIRMED);
            finish();
        }
    }

    @Override
    public void onPayPasswordUpdated() {
        ToastUtils.show(ExpressiveActivity.this, "修改支付密码成功");
        // Outside the find-password flow, this returns to AccountSecurityActivity with CLEAR_TOP,
        // which closes the activities above it if it is already in the task. Inside that flow,
        // RESULT_OK lets the waiting steps finish.
        if (!isFindPayPassword) {
            Intent intent = new Intent(ExpressiveActivity.this, AccountSecurityActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a child step ends with RESULT_OK, this step passes the result on and finishes too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
