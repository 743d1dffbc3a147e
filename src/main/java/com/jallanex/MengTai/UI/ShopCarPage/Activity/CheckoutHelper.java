/*
 * Runs the balance and pay-password steps of a checkout, and the hand-off after an order is saved,
 * for a screen that supplies its switch and implements queryPassword and checkPassword. Turning
 * the switch on is expected to call showSmallChangeDialog, whose confirm calls queryPassword. The
 * screen passes that answer to onCheckPassword, which opens the password dialog or offers to set a
 * password. The password dialog's confirm calls checkPassword, and the screen reports back through
 * dismissPasswordDialog or onWrongPassword. Every cancel path turns the switch off, and
 * isDefaultChangeType, read through the two flag getters, carries the chosen balance into later
 * requests.
 */
package com.jallanex.MengTai.UI.ShopCarPage.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.ForgotPasswordActivity;
import com.jallanex.MengTai.Utils.CustomSwitch;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * What the goods and the service checkout share: the small-change switch asks which balance to use,
 * then for the pay password; a saved order goes on to payment. The screen passes its switch and the
 * two password requests of its presenter.
 */
public abstract class CheckoutHelper {

    /**
     * The screen that inflates the dialogs, starts the next screens and is finished after a save.
     */
    private final Activity activity;
    /**
     * Shared with the screen: both flags read its state, and every cancel path turns it off.
     */
    private final CustomSwitch changeSwitch;
    /**
     * True: the small change balance; false: the gift (recharged) balance.
     */
    private boolean isDefaultChangeType = true;
    /**
     * Kept so the dialog's own buttons can dismiss it.
     */
    private Dialog smallChangeDialog;
    /**
     * Kept so its buttons and dismissPasswordDialog can close it.
     */
    private Dialog passwordDialog;
    /**
     * Password field of the latest password dialog; null until the first one is shown.
     */
    private EditText et_input;
    /**
     * Held in a field so its own click handler can dismiss it.
     */
    private AlertView noPasswordAlert;

    public CheckoutHelper(Activity activity, CustomSwitch changeSwitch) {
        this.activity = activity;
        this.changeSwitch = changeSwitch;
    }

    /**
     * Asks whether a pay password is set; the answer goes to onCheckPassword.
     */
    protected abstract void queryPassword();

    /**
     * Sends the typed password, never empty, for checking; the result is expected back through
     * dismissPasswordDialog or onWrongPassword.
     */
    protected abstract void checkPassword(String password);

    /**
     * While the switch is on exactly one of the two flags is "1"; when it is off both are "0".
     */
    public String getSmallChangeFlag() {
        // Example: switch on with the gift balance chosen gives "0" here and "1" from
        // getWealSmallChangeFlag.
        return (changeSwitch.getCheckState() && isDefaultChangeType) ? "1" : "0";
    }

    public String getWealSmallChangeFlag() {
        return (changeSwitch.getCheckState() && !isDefaultChangeType) ? "1" : "0";
    }

    /**
     * fineAmount is null when the quote does not report the gift balance; its amount is hidden then.
     */
    public void showSmallChangeDialog(double defaultAmount, Double fineAmount) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_select_small_change_type, null);
        final CheckBox defaultBox = view.findViewById(R.id.chb_item_create_samll_change_type_defult);
        TextView defaultText = view.findViewById(R.id.tv_item_create_samll_change_type_defult_amount);
        final CheckBox fineBox = view.findViewById(R.id.chb_item_create_samll_change_type_fine);
        TextView fineText = view.findViewById(R.id.tv_item_create_samll_change_type_fine_amount);
        TextView noView = view.findViewById(R.id.tv_samll_change_type_no);
        TextView yesView = view.findViewById(R.id.tv_samll_change_type_yes);
        defaultText.setText("¥" + DensityUtils.formatMoney(defaultAmount));
        if (fineAmount == null) {
            fineText.setVisibility(View.GONE);
        } else {
            fineText.setText("¥" + DensityUtils.formatMoney(fineAmount));
        }
        // The boxes start from the last choice, so reopening the dialog shows what was picked
        // before.
        defaultBox.setChecked(isDefaultChangeType);
        fineBox.setChecked(!isDefaultChangeType);
        // Each box sets the other to its opposite, and CompoundButton reports only real changes,
        // so the echo stops after one step. Example: unchecking the small-change box checks the
        // gift box, whose listener sets isDefaultChangeType false and unchecks the small-change
        // box, which is already unchecked. Exactly one box stays checked.
        defaultBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                fineBox.setChecked(!isChecked);
                isDefaultChangeType = isChecked;
            }
        });
        fineBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                defaultBox.setChecked(!isChecked);
                isDefaultChangeType = !isChecked;
            }
        });
        // Cancel keeps the picked balance in isDefaultChangeType but turns the switch off, so both
        // flags become "0".
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smallChangeDialog.dismiss();
                changeSwitch.setCheckState(false);
            }
        });
        // Confirm does not use the balance yet; it first asks whether a pay password exists.
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smallChangeDialog.dismiss();
                queryPassword();
            }
        });
        smallChangeDialog = showCenterDialog(view);
    }

    /**
     * Called by the screen with the answer to queryPassword.
     */
    public void onCheckPassword(CheckPassWordResponse passWordResponse) {
        // "true": a pay password is set and has to be entered before the balance is used.
        if ("true".equals(passWordResponse.getCode())) {
            showPasswordDialog();
        } else {
            // For any other code, the alert offers to set a pay password; either button turns the
            // switch off, so the balance is dropped until the switch is turned on again.
            noPasswordAlert = new AlertView("提示", "暂未设置支付密码", "取消", new String[]{"去设置"}, null, activity,
                    AlertView.Style.Alert, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    noPasswordAlert.dismiss();
                    // Only position 0, the single item button, opens the screen for setting a pay
                    // password.
                    if (position == 0) {
                        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
                        intent.putExtra("type", ForgotPasswordActivity.TYPE_SET_PAY_PASSWORD);
                        activity.startActivity(intent);
                    }
                    // Without a password the balance cannot be used.
                    changeSwitch.setCheckState(false);
                }
            });
            noPasswordAlert.show();
        }
    }

    /**
     * The pay password was right.
     */
    public void dismissPasswordDialog() {
        // The state check makes the call harmless when no password dialog was opened or it is
        // already closed.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }
    }

    /**
     * The pay password was wrong.
     */
    public void onWrongPassword() {
        ToastUtils.show(activity, "密码错误");
        // Null before any password dialog has been shown.
        if (et_input != null) {
            et_input.setText("");
        }
    }

    private void showPasswordDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_password_check_out, null);
        // Each call inflates a new dialog and replaces et_input and passwordDialog, so later calls
        // act on the newest one.
        et_input = view.findViewById(R.id.et_pass_word_check);
        TextView noView = view.findViewById(R.id.tv_pass_word_check_no);
        TextView yesView = view.findViewById(R.id.tv_pass_word_check_yes);
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordDialog.dismiss();
                changeSwitch.setCheckState(false);
            }
        });
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password is refused here and never sent.
                if (TextUtils.isEmpty(et_input.getText().toString())) {
                    ToastUtils.show(activity, "请填写支付密码");
                    return;
                }
                // The dialog stays open while the password is checked; it closes only through
                // dismissPasswordDialog or its own cancel.
                checkPassword(et_input.getText().toString());
            }
        });
        passwordDialog = showCenterDialog(view);
    }

    /**
     * Both dialogs sit in the middle of the screen; back closes them and turns the switch off, as
     * their cancel buttons do.
     */
    private Dialog showCenterDialog(View view) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_banner);
        dialog.setContentView(view, new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
        // Back is still allowed but handled by the key listener; touches outside never close, so
        // every close runs a handler that turns the switch off.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    changeSwitch.setCheckState(false);
                    // Returning true consumes back, so the dialog's default cancel does not run as
                    // well.
                    return true;
                }
                return false;
            }
        });
        // The window attributes are set before show, so the dialog opens full width, as tall as
        // its content and centred.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
        dialog.show();
        return dialog;
    }

    /**
     * A saved order: the remaining amount is paid, or the balances and discounts already paid it.
     * Back must not return to an order that has been placed.
     */
    public void onOrderSaved(String orderId, String payMainNo, double overageMoney, String payType) {
        // Example: 12.5 left to pay opens PayTypeActivity with total "12.5"; 0 or less goes
        // straight to the pay-success screen.
        if (overageMoney > 0) {
            Intent intent = new Intent(activity, PayTypeActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("total", String.valueOf(overageMoney));
            intent.putExtra("type", payType);
            intent.putExtra("payMainNo", payMainNo);
            activity.startActivity(intent);
        } else {
            ToastUtils.show(activity, "支付成功");
            Intent intent = new Intent(activity, PaySuccessActivity.class);
            intent.putExtra("type", payType);
            activity.startActivity(intent);
        }
        // Runs in both branches, so the checkout screen is closed once the next screen starts.
        activity.finish();
    }
}
