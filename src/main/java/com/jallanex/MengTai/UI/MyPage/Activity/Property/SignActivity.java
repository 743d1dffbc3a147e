/*
 * Shows a layout whose only bound view is a CircleChartView; it sets no title, requests no data
 * and has no presenter.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Utils.CircleChartView;

/**
 * Sign screen: its layout holds only the circle chart bound as ccv_sign. Nothing in the app starts
 * it (the daily sign-in itself is SignInActivity); it is reached through its manifest entry.
 */
public class SignActivity extends BaseActivity {

    @BindView(R.id.ccv_sign)
    CircleChartView ccv_sign;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The bound field ccv_sign must exist in this layout, or binding fails.
        return R.layout.activity_sign;
    }

}
