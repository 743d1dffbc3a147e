/*
 * Checks a gesture the user draws against one saved in shared preferences. On a match it opens
 * WebViewActivity at a wallet URL built from intent extras and the session id, then finishes.
 * setUpViews loads the Base64 gesture and the three extras and attaches the gesture listener. The
 * listener's verdict goes to updateStatus, which sets the label and pattern display and then
 * either schedules a clear or starts the navigation. The forget button asks for the login password
 * and, if it matches, moves to WalletGestureCreateActivity with the same three values.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cins.gesturelock.widget.GestureLockView;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.List;

public class WalletGestureVerifyActivity extends BaseActivity{

    @BindView(R.id.title_titlbar)
    TitleBar mTitleBar;
    @BindView(R.id.GestureLockView)
    GestureLockView mGestureLockView;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.forgetGestureBtn)
    Button forgetGestureBtn;

    /**
     * Delay passed to postClearPatternRunnable before a wrong pattern is wiped; onGestureStart
     * cancels that pending clear.
     */
    private static final long ERROR_DELAY = 600;
    private AlertDialog forgetDialog;

    /**
     * Pairs a message string resource with a text colour resource; updateStatus applies both to
     * messageTv.
     */
    private enum Status {
        DEFAULT(R.string.gesture_default, R.color.grey_a5a5a5),
        ERROR(R.string.gesture_error, R.color.red_f4333c),
        CORRECT(R.string.gesture_correct, R.color.grey_a5a5a5);
        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    /**
     * Base64 text of the saved gesture, read from the "GestureLook" preferences file under
     * "GestureLook_mWalletCode".
     */
    private String storedGesture;
    /**
     * Decoded once in setUpViews so that every attempt is compared against the same bytes.
     */
    private byte[] gestureKey;
    private SharedPreferences prefs;
    /**
     * The three values come from "walletg_" extras and may be null when an extra is absent; they
     * are later sent on under "wallet_" keys.
     */
    private String qbUrl;
    private String staffNumber;
    private String staffMobile;

    @Override
    public void setUpViews() {
        prefs = getSharedPreferences("GestureLook",
                Context.MODE_PRIVATE);
        storedGesture = prefs.getString("GestureLook_mWalletCode","");
        gestureKey = Base64.decode(storedGesture,Base64.DEFAULT);
        qbUrl = getIntent().getStringExtra("walletg_qbUrl");
        staffNumber = getIntent().getStringExtra("walletg_staffNumber");
        staffMobile = getIntent().getStringExtra("walletg_staffMobile");
        mGestureLockView.setOnGestureListener(gestureListener);
        // Starts on the default message and pattern mode before the first gesture is drawn.
        updateStatus(Status.DEFAULT);
    }

    /**
     * Central state switch: ERROR keeps the wrong pattern on screen until the delayed clear, while
     * CORRECT leads to getCategoryId, which finishes this activity.
     */
    private void updateStatus(Status status) {
        messageTv.setText(status.strId);
        messageTv.setTextColor(getResources().getColor(status.colorId));
        switch (status) {
            case DEFAULT:
                mGestureLockView.setGesture(GestureLockView.DisplayMode.DEFAULT);
                break;
            case ERROR:
                mGestureLockView.setGesture(GestureLockView.DisplayMode.ERROR);
                // The clear runs after ERROR_DELAY unless the user starts a new gesture first.
                mGestureLockView.postClearPatternRunnable(ERROR_DELAY);
                break;
            case CORRECT:
                mGestureLockView.setGesture(GestureLockView.DisplayMode.DEFAULT);
                getCategoryId();
                break;
        }
    }

    private GestureLockView.OnGestureListener gestureListener = new GestureLockView.OnGestureListener() {
        @Override
        public void onGestureStart() {
            // Cancels any pending error clear so that a fresh stroke is not wiped while it is
            // being drawn.
            mGestureLockView.removePostClearPatternRunnable();
        }

        @Override
        public void onGestureComplete(List<GestureLockView.Cell> GestureLockViews) {
            // A null cell list is ignored and leaves the view and message unchanged.
            if (GestureLockViews == null) {
                return;
            }
            // Compares the drawn cells with gestureKey; the result selects the CORRECT or ERROR
            // status.
            boolean isCorrect = com.cins.gesturelock.util.GestureLockUtil.checkGesture(GestureLockViews, gestureKey);
            if (isCorrect) {
                updateStatus(Status.CORRECT);
            } else {
                updateStatus(Status.ERROR);
            }
        }
    };

    /**
     * Builds the target URL as base + "?token_id=S&phone_number=M&staff_number=N&appkey=app",
     * where S is LocalStore's sessionId (empty if unset) and M and N are the extras. A null extra
     * is appended as the text "null".
     */
    private void getCategoryId() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // LOAD_TYPE_URL makes WebViewActivity call loadUrl. This title is one of the two that make
        // WebViewActivity hide its title bar.
        intent.putExtra(WebViewActivity.EXTRA_LOAD_TYPE, WebViewActivity.LOAD_TYPE_URL);
        intent.putExtra(WebViewActivity.EXTRA_WEB_TITLE, "去分销");
        // A null or empty qbUrl falls back to ApiConstants.WEB_URL_SERVGY with the same query
        // string.
        if (!TextUtils.isEmpty(qbUrl)){
            intent.putExtra(WebViewActivity.EXTRA_WEB_ACTION_URL, qbUrl
                    + "?token_id="
                    + LocalStore.getInstance().getString("sessionId", "")
                    + "&phone_number="
                    + staffMobile
                    + "&staff_number="
                    + staffNumber
                    + "&appkey=app");
        }else {
            intent.putExtra(WebViewActivity.EXTRA_WEB_ACTION_URL, ApiConstants.WEB_URL_SERVGY
                    + "?token_id="
                    + LocalStore.getInstance().getString("sessionId", "")
                    + "&phone_number="
                    + staffMobile
                    + "&staff_number="
                    + staffNumber
                    + "&appkey=app");
        }
        startActivity(intent);
        // Finishing removes the gesture screen, so Back from the web page does not return to it.
        finish();
    }

    @OnClick(R.id.forgetGestureBtn)
    void forgetGesturePasswrod() {
        final EditText input = new EditText(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 100;
        lp.rightMargin = 100;
        input.setLayoutParams(lp);
        // Combining the text class with the password variation masks the typed characters.
        input.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

        forgetDialog = new AlertDialog.Builder(this).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String password = input.getText().toString();
                // Empty input just lets the dialog close and does nothing else.
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                // Compared as plain text with LocalStore's "user_password_no_md5" entry. On a
                // match, the extras are forwarded under "wallet_" keys and this screen closes.
                if (password.equals(LocalStore.getInstance().getString("user_password_no_md5", ""))) {
                    Intent intent = new Intent(WalletGestureVerifyActivity.this, WalletGestureCreateActivity.class);
                    intent.putExtra("wallet_qbUrl", qbUrl);
                    intent.putExtra("wallet_staffNumber", staffNumber);
                    intent.putExtra("wallet_staffMobile", staffMobile);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.show(WalletGestureVerifyActivity.this, "登录密码不正确");
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).setCancelable(false).setTitle("请先验证登录密码").setView(input).create();
        input.setLayoutParams(lp);
        forgetDialog.show();
    }

    /**
     * Empty: all setup for this screen happens in setUpViews.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walletgestureverify;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null: this screen uses no presenter.
        return null;
    }
}
