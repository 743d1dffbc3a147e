/*
 * Lets a user who forgot a password prove who they are with a phone number and answers to three
 * security questions, then hands off to SetPassWordActivity for the new password. setUpViews asks
 * the SecurityPresenter to start, and the questions it loads arrive in onRegisterUserInfoLoaded,
 * which fills the three labels and keeps each question's uuid. While the user types, a shared
 * TextWatcher recolors the next button. A click validates the fields and sends the phone, answers
 * and uuids to resetPasswordBySecurity. The reply lands in onSecurityPasswordReset, and
 * onActivityResult passes the outcome of the password screen back to this screen's caller.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RegisterUserInfoResponser;
import com.jallanex.MengTai.Model.Mine.SecurityQuestionModel;
import com.jallanex.MengTai.Model.Mine.SetFindPassWordBySecurityResponser;
import com.jallanex.MengTai.presenter.account.SecurityPresenter;
import com.jallanex.MengTai.view.order.RegisterPasswordView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;

/**
 * 通过密保问题找回密码
 */
public class FindPassWordBySecurityActivity extends BaseActivity implements RegisterPasswordView {
    @BindView(R.id.et_find_password_by_security_phone) EditText etFindPasswordBySecurityPhone;
    @BindView(R.id.ll_find_password_by_security_phone) LinearLayout llFindPasswordBySecurityPhone;
    @BindView(R.id.tv_find_password_by_security_one) TextView tvFindPasswordBySecurityOne;
    @BindView(R.id.ll_find_password_by_security_one) LinearLayout llFindPasswordBySecurityOne;
    @BindView(R.id.et_find_password_by_security_one) EditText etFindPasswordBySecurityOne;
    @BindView(R.id.tv_find_password_by_security_two) TextView tvFindPasswordBySecurityTwo;
    @BindView(R.id.ll_find_password_by_security_two) LinearLayout llFindPasswordBySecurityTwo;
    @BindView(R.id.et_find_password_by_security_two) EditText etFindPasswordBySecurityTwo;
    @BindView(R.id.tv_find_password_by_security_three) TextView tvFindPasswordBySecurityThree;
    @BindView(R.id.ll_find_password_by_security_three) LinearLayout llFindPasswordBySecurityThree;
    @BindView(R.id.et_find_password_by_security_three) EditText etFindPasswordBySecurityThree;
    @BindView(R.id.btn_find_password_by_security_next) Button btnFindPasswordNext;

    /**
     * Used twice: as the startActivityForResult request code and as the "requestCode" extra read
     * by SetPassWordActivity.
     */
    public static final int REQUEST_SET_PASSWORD = 1;
    /**
     * Each uuid stays null when its question was missing or blank in the loaded list, and it is
     * sent as-is to resetPasswordBySecurity.
     */
    private String questionUuidOne;
    private String questionUuidTwo;
    private String questionUuidThree;

    /**
     * One instance serves all four input fields; it re-reads every field on each change, so it
     * does not matter which field fired it.
     */
    private TextWatcher inputWatcher;
    private boolean resetEnabled = true;
    private ArrayList<String> answers = new ArrayList<>();
    private boolean countingDown = false;
    private int countdownSeconds = 60;
    private Handler handler = new Handler();
    private boolean isSending = false;

    /**
     * Goes through providePresenter so a subclass can supply its own SecurityPresenter; the rest
     * of the class casts presenter to that type.
     */
    @Override protected BasePresenter createPresenter() {
        return providePresenter();
    }

    protected SecurityPresenter providePresenter() {
        return new SecurityPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pass_word_by_security;
    }

    @Override
    public void setUpViews() {
        // The security questions come from the presenter's start(), which nothing else calls.
        ((SecurityPresenter) presenter).start();
    }

    @Override public void loadData() {

    }

    @Override public void setUpListeners() {
        btnFindPasswordNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure with a toast: empty
                // phone, phone shorter than 11 characters after trim, then answers one to three;
                // e.g. "1380013800" (10 digits) stops at the length check.
                if (TextUtils.isEmpty(etFindPasswordBySecurityPhone.getText().toString().trim())) {
                    ToastUtils.show(FindPassWordBySecurityActivity.this, "请输入手机号码");
                    return;
                }

                if (etFindPasswordBySecurityPhone.getText().toString().trim().length() < 11) {
                    ToastUtils.show(FindPassWordBySecurityActivity.this, "请输入正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(etFindPasswordBySecurityOne.getText().toString().trim())) {
                    ToastUtils.show(FindPassWordBySecurityActivity.this, "问题一不能为空");
                    return;
                }

                if (TextUtils.isEmpty(etFindPasswordBySecurityTwo.getText().toString().trim())) {
                    ToastUtils.show(FindPassWordBySecurityActivity.this, "问题二不能为空");
                    return;
                }

                if (TextUtils.isEmpty(etFindPasswordBySecurityThree.getText().toString().trim())) {
                    ToastUtils.show(FindPassWordBySecurityActivity.this, "问题三不能为空");
                    return;
                }
                ((SecurityPresenter) presenter).resetPasswordBySecurity(etFindPasswordBySecurityPhone.getText().toString().trim(),
                    etFindPasswordBySecurityOne.getText().toString().trim(),etFindPasswordBySecurityTwo.getText().toString().trim()
                   ,etFindPasswordBySecurityThree.getText().toString().trim(),questionUuidOne,questionUuidTwo,questionUuidThree);
            }
        });

        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses untrimmed lengths, so an answer of only spaces turns the button red here
                // but is still rejected by the click check.
                if (
                    etFindPasswordBySecurityPhone.getText().toString().length() == 11
                        && etFindPasswordBySecurityOne.getText().toString().length() > 0
                        && etFindPasswordBySecurityTwo.getText().toString().length() > 0
                        && etFindPasswordBySecurityThree.getText().toString().length() > 0) {
                    // Only the background changes; the button stays clickable either way, so the
                    // click handler's checks are what actually gate the request.
                    btnFindPasswordNext.setBackgroundResource(R.color.red_color);
                } else {
                    btnFindPasswordNext.setBackgroundResource(R.drawable.shape_login_ring_full_gray);
                }
            }
        };
        // Every field that feeds the completeness check must be registered, or editing it would
        // not refresh the button color.
        etFindPasswordBySecurityPhone.addTextChangedListener(inputWatcher);
        etFindPasswordBySecurityOne.addTextChangedListener(inputWatcher);
        etFindPasswordBySecurityTwo.addTextChangedListener(inputWatcher);
        etFindPasswordBySecurityThree.addTextChangedListener(inputWatcher);
    }

    @Override
    public Context getViewContext() {
        // Returns null, so any caller of getViewContext must not rely on a context from this view.
        return null;
    }

    /**
     * Loading state maps onto BaseActivity's dialog helpers.
     */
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
    public void onRegisterUserInfoLoaded(RegisterUserInfoResponser responser) {
       // Fills the label for question i only if that entry exists and has a non-blank question,
       // and reads index 1 or 2 only when the array is long enough; e.g. with two questions the
       // third label keeps its layout text and questionUuidThree stays null.
       SecurityQuestionModel[] list=responser.getSecurityQuestionList();
        if (list.length> 0){
            if (!TextUtils.isEmpty(list[0].getQuestion())){
                tvFindPasswordBySecurityOne.setText(list[0].getQuestion());
                questionUuidOne=list[0].getUuid();
            }
            if (1<list.length){
                if (!TextUtils.isEmpty(list[1].getQuestion())){
                    tvFindPasswordBySecurityTwo.setText(list[1].getQuestion());
                    questionUuidTwo=list[1].getUuid();
                }
                if (2<list.length){
                    if (!TextUtils.isEmpty(list[2].getQuestion())){
                        tvFindPasswordBySecurityThree.setText(list[2].getQuestion());
                        questionUuidThree=list[2].getUuid();
                    }
                }
            }
        }else{
            // An empty question list counts as a server error, and the screen closes because there
            // is nothing to answer.
            ToastUtils.show(this, "服务器出错！请稍后再试！");
            finish();
        }
    }

    @Override
    public void onSecurityPasswordReset(SetFindPassWordBySecurityResponser response) {
        // On success the next screen gets the trimmed phone, the request code, the customer uuid
        // from the reply and type 4, and its result comes back in onActivityResult.
        if(response.isTrue()){
            Intent intent = new Intent(this, SetPassWordActivity.class);
            intent.putExtra("mobile", etFindPasswordBySecurityPhone.getText().toString().trim());
            intent.putExtra("requestCode", REQUEST_SET_PASSWORD);
            intent.putExtra("customerUuid", response.getCustomerUuid());
            intent.putExtra("type", 4);
            startActivityForResult(intent, REQUEST_SET_PASSWORD);
        }else{
            // On a wrong answer the screen stays open, so the user can edit the answers and submit
            // again.
            ToastUtils.show(this,"密保答案不对");
        }
    }


    /**
     * RESULT_PASSWORD_SET has the same value as REQUEST_SET_PASSWORD but the two play different
     * roles: one is a result code and the other a request code.
     */
    public static final int RESULT_PASSWORD_SET = 1;
    public static final int RESULT_MOBILE_SET = 2;

    /**
     * Branches on resultCode alone. Codes 1 and 2 copy password and mobile into a fresh Intent
     * returned under the same code, 3 is passed on with no data, and any other code sets no
     * result. finish() runs in every case, so this screen always closes when the password screen
     * returns.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_PASSWORD_SET) {
            String password = intent.getStringExtra("password");
            String mobile = intent.getStringExtra("mobile");
            Intent result = new Intent();
            result.putExtra("password", password);
            result.putExtra("mobile", mobile);
            setResult(RESULT_PASSWORD_SET, result);
        } else if (resultCode == RESULT_MOBILE_SET) {
            String password = intent.getStringExtra("password");
            String mobile = intent.getStringExtra("mobile");
            Intent result = new Intent();
            result.putExtra("password", password);
            result.putExtra("mobile", mobile);
            setResult(RESULT_MOBILE_SET, result);
        } else if (resultCode == 3) {
            setResult(3);
        }
        finish();
    }
}
