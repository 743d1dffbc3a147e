/*
 * Shows one of several explanation or agreement texts, chosen by the integer "type" extra of the
 * starting intent. loadData reads that extra and, for each known value, sets the title bar text
 * and picks one of two display forms. One form is the single tvContents text. The other is a set
 * of numbered rows that live inside a ViewStub. Those rows are reachable only after getCategoryId
 * inflates the stub and looks them up, so every case that uses rows calls it before touching any
 * row field. The annotated views are filled in by AboutUsActivity_ViewBinding.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

/**
 * 各类说明及协议展示页，按 "type" 显示对应内容
 */
public class AboutUsActivity extends BaseActivity {
    /**
     * Title bar whose title each handled case of loadData replaces.
     */
    @BindView(R.id.tb_login)
    TitleBar tbLogin;
    /**
     * Full-text view; only the agreement case shows it, and every other handled case hides it.
     */
    @BindView(R.id.tv_contents)
    TextView tvContents;
    /**
     * Every handled case hides this view, and nothing in this class sets its text.
     */
    @BindView(R.id.tv_message_text)
    TextView tv_message_text;
    /**
     * Holds the layout with the numbered rows. It must be bound before getCategoryId inflates it,
     * and a ViewStub can be inflated only once, after which it is replaced in the view hierarchy.
     */
    @BindView(R.id.vs_content)
    ViewStub vs_content;
    /**
     * These six row containers and six texts come from the inflated stub, not from binding, so
     * they stay null until getCategoryId has run. A case makes only as many rows visible as it has
     * lines (three, five or six); the others keep the visibility the inflated layout gives them.
     */
    private LinearLayout llMessageText1;
    private LinearLayout llMessageText2;
    private LinearLayout llMessageText3;
    private LinearLayout llMessageText4;
    private LinearLayout llMessageText5;
    private LinearLayout llMessageText6;

    private TextView tvMessageText1;
    private TextView tvMessageText2;
    private TextView tvMessageText3;
    private TextView tvMessageText4;
    private TextView tvMessageText5;
    private TextView tvMessageText6;


    //    签到说明
    public static final int SIGN_EXPLAIN = 101;
    //    协议
    public static final int AGREEMENT = 102;
    //    有奖问答说明
    public static final int PRIZE_QA_EXPLAIN = 103;
    //    看广告说明
    public static final int AD_EXPLAIN = 104;
    //    邀请好友说明
    public static final int INVITE_FRIEND_EXPLAIN = 105;
    //    虚拟红包说明
    public static final int RED_PACKET_EXPLAIN = 106;

    /**
     * Type read from the intent. It is 0 when the extra is absent, which matches no case and
     * leaves the page with only its layout defaults.
     */
    private int type;

    private boolean visible = true;
    private boolean pending = false;
    private boolean done = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    /**
     * No presenter is created, because all content here is static and taken from resources and
     * literals.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {

    }

    /**
     * Reads the type and configures the page. For example, an intent with type 104 (AD_EXPLAIN)
     * hides both text views, inflates the stub, makes rows 1 to 6 visible and fills them with
     * R.string.ad_1 to ad_6. An unknown type changes neither the title nor the views.
     */
    @Override
    public void loadData() {
        Intent intent = getIntent();
        // With no intent there is no type to read, so the screen keeps its layout defaults.
        if (intent == null) return;
        type = intent.getIntExtra("type", 0);
        switch (type) {
            case SIGN_EXPLAIN:
                tbLogin.setTitle("签到说明");
                tvContents.setVisibility(View.GONE);
                tv_message_text.setVisibility(View.GONE);
                // Must run before the row fields below are used, since they are null until it
                // looks them up.
                getCategoryId();
                llMessageText1.setVisibility(View.VISIBLE);
                llMessageText2.setVisibility(View.VISIBLE);
                llMessageText3.setVisibility(View.VISIBLE);
                llMessageText4.setVisibility(View.VISIBLE);
                llMessageText5.setVisibility(View.VISIBLE);
                tvMessageText1.setText(R.string.sign_1);
                tvMessageText2.setText(R.string.sign_2);
                tvMessageText3.setText(R.string.sign_3);
                tvMessageText4.setText(R.string.sign_4);
                tvMessageText5.setText(R.string.sign_5);
                break;
            // The agreement is the only case that skips the stub; it puts one resource string in
            // tvContents.
            case AGREEMENT:
                tbLogin.setTitle("协议");
                tvContents.setVisibility(View.VISIBLE);
                tv_message_text.setVisibility(View.GONE);
                tvContents.setText(R.string.agreement);
                break;
            case PRIZE_QA_EXPLAIN:
                tbLogin.setTitle("有奖问答说明");
                tvContents.setVisibility(View.GONE);
                tv_message_text.setVisibility(View.GONE);
                getCategoryId();
                llMessageText1.setVisibility(View.VISIBLE);
                llMessageText2.setVisibility(View.VISIBLE);
                llMessageText3.setVisibility(View.VISIBLE);
                llMessageText4.setVisibility(View.VISIBLE);
                llMessageText5.setVisibility(View.VISIBLE);
                tvMessageText1.setText(R.string.prize_1);
                tvMessageText2.setText(R.string.prize_2);
                tvMessageText3.setText(R.string.prize_3);
                tvMessageText4.setText(R.string.prize_4);
                tvMessageText5.setText(R.string.prize_5);

                break;
            case AD_EXPLAIN:
                tbLogin.setTitle("看广告说明");
                tvContents.setVisibility(View.GONE);
                tv_message_text.setVisibility(View.GONE);
                getCategoryId();
                llMessageText1.setVisibility(View.VISIBLE);
                llMessageText2.setVisibility(View.VISIBLE);
                llMessageText3.setVisibility(View.VISIBLE);
                llMessageText4.setVisibility(View.VISIBLE);
                llMessageText5.setVisibility(View.VISIBLE);
                llMessageText6.setVisibility(View.VISIBLE);
                tvMessageText1.setText(R.string.ad_1);
                tvMessageText2.setText(R.string.ad_2);
                tvMessageText3.setText(R.string.ad_3);
                tvMessageText4.setText(R.string.ad_4);
                tvMessageText5.setText(R.string.ad_5);
                tvMessageText6.setText(R.string.ad_6);
                break;
            // Uses only three rows, with literal texts instead of string resources.
            case INVITE_FRIEND_EXPLAIN:
                tbLogin.setTitle("邀请好友说明");
                tvContents.setVisibility(View.GONE);
                tv_message_text.setVisibility(View.GONE);
                getCategoryId();
                llMessageText1.setVisibility(View.VISIBLE);
                llMessageText2.setVisibility(View.VISIBLE);
                llMessageText3.setVisibility(View.VISIBLE);
                tvMessageText1.setText("邀请好友注册");
                tvMessageText2.setText("好友需是未领过红包以及未登录过优品汇的用户");
                tvMessageText3.setText("好友注册成功后才可以再次生成新的邀请链接");
                break;
            case RED_PACKET_EXPLAIN:
                tbLogin.setTitle("虚拟红包说明");
                tvContents.setVisibility(View.GONE);
                tv_message_text.setVisibility(View.GONE);
                getCategoryId();
                llMessageText1.setVisibility(View.VISIBLE);
                llMessageText2.setVisibility(View.VISIBLE);
                llMessageText3.setVisibility(View.VISIBLE);
                // The text contains no format specifiers, so String.format returns it unchanged.
                // The blank line separates the heading from the numbered list.
                tvMessageText1.setText(String.format("一、红包的获取渠道\n" +
                        "\n" +
                        "1、\t新用户及邀请好友注册；\n" +
                        "2、\t完善用户资料（基本资料、密保设置、兴趣爱好）；\n" +
                        "3、\t每日签到；\n" +
                        "4、\t购买产品；\n" +
                        "5、\t评价、晒单；\n" +
                        "6、\t参与填写调查问卷；\n" +
                        "7、\t分享站内产品。\n"));
                tvMessageText2.setText(String.format("二、红包使用规则\n" +
                        "\n" +
                        "1、\t用户获取的红包可以在平台内满足条件的产品进行下单抵现使用；\n" +
                        "2、\t红包一旦使用，订单取消红包不予退还；\n" +
                        "3、\t红包不可提现；\n" +
                        "4、\t当月获取的红包请当月使用完毕，下月自动清零。\n"));
                tvMessageText3.setText("三、红包活动最终解释权归优品汇所有。");
                break;
        }

    }

    @Override
    public void setUpListeners() {

    }

    /**
     * Inflates the stub and caches the twelve row views. findViewById searches the activity's
     * hierarchy, so these ids can only be found after inflate() has added the stub's layout. Each
     * handled case calls this at most once per loadData.
     */
    private void getCategoryId() {
        vs_content.inflate();
        llMessageText1 = findViewById(R.id.ll_message_text_1);
        llMessageText2 = findViewById(R.id.ll_message_text_2);
        llMessageText3 = findViewById(R.id.ll_message_text_3);
        llMessageText4 = findViewById(R.id.ll_message_text_4);
        llMessageText5 = findViewById(R.id.ll_message_text_5);
        llMessageText6 = findViewById(R.id.ll_message_text_6);

        tvMessageText1 = findViewById(R.id.tv_message_text_1);
        tvMessageText2 = findViewById(R.id.tv_message_text_2);
        tvMessageText3 = findViewById(R.id.tv_message_text_3);
        tvMessageText4 = findViewById(R.id.tv_message_text_4);
        tvMessageText5 = findViewById(R.id.tv_message_text_5);
        tvMessageText6 = findViewById(R.id.tv_message_text_6);
    }
}
