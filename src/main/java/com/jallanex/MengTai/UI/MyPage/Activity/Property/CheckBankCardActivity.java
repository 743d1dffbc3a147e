/*
 * Shows the user's bound bank card, or a no-card message, and lets the user start adding a debit
 * or credit card. BankCardCheckPresenter fetches the card info on load and calls getBankInfo. That
 * method switches between the card row and the no-card text and sets the action label. Tapping the
 * add area opens an action sheet that starts BindBankActivity for a result, and a RESULT_OK reply
 * triggers a fresh load so the new card appears.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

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
import com.jallanex.MengTai.Model.Mine.BankInfoModel;
import com.jallanex.MengTai.Model.Mine.GetBankInfoResponse;
import com.jallanex.MengTai.Model.Mine.ICheckBankCardView;
import com.jallanex.MengTai.UI.MyPage.BindBankActivity;
import com.jallanex.MengTai.presenter.mine.BankCardCheckPresenter;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;

/**
 * 类简述：银行卡信息页面
 */
public class CheckBankCardActivity extends BaseActivity implements ICheckBankCardView {
    @BindView(R.id.ll_check_bank_card_add_card)
    LinearLayout ll_check_bank_card_add_card;
    @BindView(R.id.iv_check_bank_card)
    ImageView ivBankPic;
    @BindView(R.id.tv_check_bank)
    TextView tvBankName;
    @BindView(R.id.tv_check_bank_string)
    TextView tvBankString;
    @BindView(R.id.tv_check_bank_no_bank)
    TextView tvBankNoBank;
    @BindView(R.id.ll_bank_info)
    LinearLayout llBank;

    private BankInfoModel bankInfo;

    /**
     * The action sheet is built on the first tap and reused on later taps.
     */
    private AlertView alertView;

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_bank_card;
    }

    @Override
    public void setUpViews() {
    }

    @Override
    public void loadData() {
        ((BankCardCheckPresenter) presenter).loadBankInfo();
    }

    @Override
    public void setUpListeners() {
        ll_check_bank_card_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertView == null) {
                    // The options are 银行卡 (bank card) at position 0 and 信用卡 (credit card) at
                    // position 1, with 取消 as cancel. Only those two positions start a screen.
                    alertView = new AlertView(null, null, "取消", null, new String[]{"银行卡", "信用卡"}, CheckBankCardActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object obj, int position) {
                            if (position == 0) {
                                Intent intent = new Intent(CheckBankCardActivity.this, BindBankActivity.class);
                                // BindBankActivity gets type 101 for a bank card and 102 for a
                                // credit card, both with request code 0.
                                intent.putExtra("type", 101);
                                startActivityForResult(intent, 0);
                            } else if (position == 1) {
                                Intent intent = new Intent(CheckBankCardActivity.this, BindBankActivity.class);
                                intent.putExtra("type", 102);
                                startActivityForResult(intent, 0);
                            }
                        }
                    });
                }
                alertView.show();
            }
        });
        llBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected BankCardCheckPresenter newPresenter() {
        return new BankCardCheckPresenter();
    }

    @Override
    public void getBankInfo(GetBankInfoResponse response) {
        BankInfoModel businessModel = response.getData();
        bankInfo = businessModel;
        // A non-empty bank number means a card is bound. The card number only supplies the masked
        // suffix.
        if (!TextUtils.isEmpty(businessModel.getBankNo())) {
            StringBuffer bankNameStr = new StringBuffer();
            String bankNo = "";
            // Only card numbers longer than 14 characters show their last four digits. For
            // example, a 16-digit number ending 2222 gives "(2222)" after the bank name, while a
            // shorter or empty one leaves empty brackets.
            if (!TextUtils.isEmpty(businessModel.getBankCardNo()) && (businessModel.getBankCardNo().length() > 14)) {
                bankNo = businessModel.getBankCardNo().substring(businessModel.getBankCardNo().length() - 4, businessModel.getBankCardNo().length());
            }
            bankNameStr.append(businessModel.getBankName()).append("(").append(bankNo).append(")");
            tvBankName.setText(bankNameStr);
            llBank.setVisibility(View.VISIBLE);
            tvBankNoBank.setVisibility(View.GONE);
            // The label reads 更换 (change) when a card exists and 添加 (add) otherwise.
            tvBankString.setText("更换");
        } else {
            llBank.setVisibility(View.GONE);
            tvBankNoBank.setVisibility(View.VISIBLE);
            tvBankString.setText("添加");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any screen started from here that returns RESULT_OK causes a reload. Other results leave
        // the view as it is.
        if (resultCode == RESULT_OK) {
            ((BankCardCheckPresenter) presenter).loadBankInfo();
        }
    }

}
