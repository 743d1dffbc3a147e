/*
 * Shows a rules screen whose title, text and image depend on an int "type" taken from the
 * launching intent; it has no presenter, no data load and no listeners.
 */
package com.jallanex.MengTai.UI.CategoryPage.Activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

public class PromotionRuleActivity extends BaseActivity {

    @BindView(R.id.tb_promotion_rule)
    TitleBar mTitleBar;
    @BindView(R.id.iv_promotion_rule)
    ImageView imageView;
    @BindView(R.id.tv_promotion_rule)
    TextView tvPromotionRule;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_rule;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {
        // A missing extra defaults to 2, so an intent without "type" gets the type-2 title. Type 2
        // changes only the title and keeps the layout's text and image. Any value other than 2 or
        // 4 changes nothing.
        int type = getIntent().getIntExtra("type", 2);
        if (type == 2) {
            mTitleBar.setTitle("预售规则");
        } else if (type == 4) {
            mTitleBar.setTitle("拼团规则");
            tvPromotionRule.setText("人多力量大，拼团优惠更大，下单后需要在24h小时内邀请好友到规定数量，好友支付成功后，才算拼团成功");
            imageView.setImageResource(R.mipmap.bg_group_buy_rule);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {

    }
}
