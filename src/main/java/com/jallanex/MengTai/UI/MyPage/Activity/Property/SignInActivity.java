/*
 * Shows a daily sign-in screen with a background picture for the current streak, a sign-in button,
 * and reward labels for 7, 14 and 21 consecutive days. SignPresenter is made in createPresenter()
 * and is asked for the state in setUpViews(). It answers through the SignView callbacks:
 * showSign() fills the screen, and onSignDone() reacts to a finished sign-in. After onSignDone(),
 * the next showSign() pops a success dialog once, through the showSignAlert flag. loopSignCount is
 * shared by all of these and picks the background.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.AdditionalRewardModel;
import com.jallanex.MengTai.Model.Mine.SignModel;
import com.jallanex.MengTai.Model.Mine.SignResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.AboutUsActivity;
import com.jallanex.MengTai.presenter.mine.SignPresenter;
import com.jallanex.MengTai.mine.view.redbag.SignView;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.ToastUtils;

public class SignInActivity extends BaseActivity implements SignView {
    @BindView(R.id.iv_sign_in_main)
    ImageView mImageView;
    @BindView(R.id.iv_text)
    ImageView iv_text;
    @BindView(R.id.tv_sign_in_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_sign_in_first_7)
    TextView tv_sign_in_first_7;
    @BindView(R.id.tv_sign_in_first_14)
    TextView tv_sign_in_first_14;
    @BindView(R.id.tv_sign_in_first_21)
    TextView tv_sign_in_first_21;

    /**
     * Reward amount text from the latest response, placed inside the button label.
     */
    private String dayRed;
    /**
     * Consecutive sign-in days, used as the index into signBackgrounds, so 0 shows the first
     * picture and 21 the last.
     */
    private int loopSignCount = 0;
    private int maxLoopDay = 21;
    private String dayObtainRedNum;
    private AlertView alertView;
    /**
     * Set by onSignDone() and cleared once the success dialog is shown, so the dialog appears at
     * most once per sign-in.
     */
    private boolean showSignAlert = false;


    /**
     * Twenty-two pictures at indices 0 to 21, one for each streak length.
     */
    private int[] signBackgrounds = new int[]{
            R.mipmap.bg_sgin_in_1,
            R.mipmap.bg_sgin_in_2,
            R.mipmap.bg_sgin_in_3,
            R.mipmap.bg_sgin_in_4,
            R.mipmap.bg_sgin_in_5,
            R.mipmap.bg_sgin_in_6,
            R.mipmap.bg_sgin_in_7,
            R.mipmap.bg_sgin_in_8,
            R.mipmap.bg_sgin_in_9,
            R.mipmap.bg_sgin_in_10,
            R.mipmap.bg_sgin_in_11,
            R.mipmap.bg_sgin_in_12,
            R.mipmap.bg_sgin_in_13,
            R.mipmap.bg_sgin_in_14,
            R.mipmap.bg_sgin_in_15,
            R.mipmap.bg_sgin_in_16,
            R.mipmap.bg_sgin_in_17,
            R.mipmap.bg_sgin_in_18,
            R.mipmap.bg_sgin_in_19,
            R.mipmap.bg_sgin_in_20,
            R.mipmap.bg_sgin_in_21,
            R.mipmap.bg_sgin_in_22,
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }


    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpViews() {
        // Nothing else asks the presenter for the sign-in state (its loadData() hook is never
        // called by the base), so it is requested here, once the views are bound.
        ((SignPresenter) presenter).loadData();
    }

    @Override
    public void loadData() {
        //重置连续签到天数并显示初始背景
        loopSignCount = 0;
        // The first background shows until showSign() sets the real count from the response.
        showSignBackground(loopSignCount);
    }

    @Override
    public void setUpListeners() {
        // Click listeners are attached here, when the screen is set up.
        iv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignInActivity.this, AboutUsActivity.class);
                intent.putExtra("type", AboutUsActivity.SIGN_EXPLAIN);
                startActivity(intent);
            }
        });

        // The button does not change the screen itself; it only asks the presenter through
        // loadRedBagDetail().
        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SignPresenter) presenter).loadRedBagDetail();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSignPresenter();
    }

    //获取当前是第几次签到的背景
    private void showSignBackground(int loopSignCount) {
        // Counts of 22 or more leave the current picture in place, since the array ends at index
        // 21; for example, a streak of 25 keeps whatever was last shown. A negative count would
        // throw.
        if (loopSignCount < 22) {
            mImageView.setImageResource(signBackgrounds[loopSignCount]);
        }
    }

    /**
     * Subclasses may return their own SignPresenter; the casts of presenter in this class rely on
     * it being one.
     */
    protected SignPresenter createSignPresenter() {
        return new SignPresenter();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the dialog is up, any key, Back included, only closes it and the event is
        // consumed.
        if (alertView != null && alertView.isShowing()) {
            alertView.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
    public void showSign(SignResponse signResponse) {
        // The button becomes visible even when the response is null.
        tvSignIn.setVisibility(View.VISIBLE);
        if (signResponse != null) {
            dayRed = signResponse.getDayRed();
            maxLoopDay = Integer.valueOf(signResponse.getMaxLoopDay());
            //若不满足签到条件，则设置签到按钮不可点击
            tvSignIn.setEnabled(!signResponse.isSign());
            // Label and background follow the same signed-today flag; the 7 in both texts is
            // fixed, not read from the response.
            if (signResponse.isSign()) {
                tvSignIn.setText("今日已签到获得红包" + dayRed + "\n" + "连续签到" + 7 + "天及倍数红包额外奖励");
                tvSignIn.setBackgroundResource(R.drawable.bg_sign_in_ed);
            } else {
                tvSignIn.setText("今日签到可获得红包" + dayRed + "\n" + "连续签到" + 7 + "天及倍数红包额外奖励");
                tvSignIn.setBackgroundResource(R.drawable.bg_sign_in);
            }
            // Without a sign record the count keeps its current value, such as the one
            // onSignDone() just raised.
            if (signResponse.getSign() != null) {
                loopSignCount = signResponse.getSign().getLoopSignCount();
            }
            SignModel signModel = signResponse.getSign();
            if (signModel != null) {
                dayObtainRedNum = signModel.getDayObtainRedNum();
            }

            // Only the first showSign() after onSignDone() builds the dialog, using the count and
            // amount read from this same response.
            if (showSignAlert) {
                alertView = new AlertView("签到成功", "已经连续签到" + loopSignCount + "天，可获得红包" + dayObtainRedNum, null,
                        new String[]{"领取红包(" + dayObtainRedNum + ")"}, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Position 0 is the single collect button, and pressing it only closes the
                        // dialog.
                        if (position == 0) {
                            alertView.dismiss();
                        }
                    }
                });
                alertView.show();
                showSignAlert = false;
            }

            //显示连续签到7、14、21天的额外奖励
            AdditionalRewardModel additionalReward = signResponse.getAdditionalReward();
            if (additionalReward != null) {
                // Only the first reward of each array is shown; a null or empty array or a blank
                // amount leaves that label's text unchanged.
                if (additionalReward.getSevenDayRewards() != null && additionalReward.getSevenDayRewards().length > 0 &&
                        !TextUtils.isEmpty(additionalReward.getSevenDayRewards()[0].getGiveNum()))
                    tv_sign_in_first_7.setText(additionalReward.getSevenDayRewards()[0].getGiveNum() + "红包");

                if (additionalReward.getFourteenDayRewards() != null && additionalReward.getFourteenDayRewards().length > 0 &&
                        !TextUtils.isEmpty(additionalReward.getFourteenDayRewards()[0].getGiveNum()))
                    tv_sign_in_first_14.setText(additionalReward.getFourteenDayRewards()[0].getGiveNum() + "红包");

                if (additionalReward.getTwentyOneDayRewards() != null && additionalReward.getTwentyOneDayRewards().length > 0 &&
                        !TextUtils.isEmpty(additionalReward.getTwentyOneDayRewards()[0].getGiveNum()))
                    tv_sign_in_first_21.setText(additionalReward.getTwentyOneDayRewards()[0].getGiveNum() + "红包");
            }
        }
        // Runs even for a null response, redrawing with the count already held.
        showSignBackground(loopSignCount);
    }

    @Override
    public void onSignDone() {
        // The count is raised locally so the picture advances at once, for example from index 6 to
        // 7, before the reloaded state arrives through showSign().
        loopSignCount++;
        showSignBackground(loopSignCount);
        tvSignIn.setEnabled(false);
        tvSignIn.setBackgroundResource(R.drawable.bg_sign_in_ed);
        ((SignPresenter) presenter).loadData();
        // The next showSign() sees this flag and shows the success dialog.
        showSignAlert = true;
    }
}
