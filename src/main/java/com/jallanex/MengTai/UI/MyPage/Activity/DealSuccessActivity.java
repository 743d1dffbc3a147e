/*
 * Confirms a completed deal and offers two ways out. The evaluate button finishes with result code
 * RESULT_EVALUATED for the caller to act on. The detail button opens OrderDetailActivity with the
 * value read from the incoming "model" extra, then finishes. initData must run before a detail
 * click, since modelName is set only there.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;

public class DealSuccessActivity extends BaseActivity {



    /**
     * Result code returned to the starting activity when the user chooses to evaluate.
     */
    public static final int RESULT_EVALUATED = 2;
    private String modelName;

    @BindView(R.id.btn_deal_success_evaluate)
    Button btn_deal_success_evaluate;
    @BindView(R.id.btn_deal_success_detail)
    Button btn_deal_success_detail;


    @Override
    public void initData() {
        modelName = getIntent().getStringExtra("model");
    }

    @Override
    public void initListener() {
        btn_deal_success_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_EVALUATED);
                finish();
            }
        });
        btn_deal_success_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DealSuccessActivity.this, OrderDetailActivity.class);
                // The value read from the "model" extra is forwarded under the key "orderId"; if
                // that extra was absent, a null is passed on.
                intent.putExtra("orderId",modelName);
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so going
                // back from the detail screen skips it.
                finish();

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_deal_success;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {

    }

}
