/*
 * Shows a message centre with four category rows (system, promotion, delivery, money) and a chat
 * row, each with an unread badge. setUpViews asks the presenter for the latest message of every
 * category; the answer comes back through showMessages, which replaces a row's text with that
 * message's title. onResume asks for unread counts every time the screen comes to the front; they
 * arrive in showMessageNum, which drives the badges. Tapping a category row starts
 * MessageDetailActivity with EXTRA_TYPE set to that row's TYPE_ code, so these constants are the
 * contract between the two screens.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.MessageNumResponse;
import com.jallanex.MengTai.Model.Mine.MessageResponse;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.presenter.mine.MessagePresenter;
import com.jallanex.MengTai.Contract.MessageView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity implements MessageView{

    /**
     * Intent extra key that MessageDetailActivity reads back; its value is always one of the TYPE_
     * codes below.
     */
    public static final String EXTRA_TYPE = "type";

    public static final int REQUEST_CODE=101;

    /**
     * 系统
     */
    public static final int TYPE_SYSTEM =0;
    /**
     * 促销
     */
    public static final int TYPE_PROMOTION =2;
    /**
     * 物流
     */
    public static final int TYPE_DELIVERY =5;

    /**
     * 资产变动
     */
    public static final int TYPE_MONEY =6;

    @BindView(R.id.tv_message_delivery)
    TextView tvMessageDelivery;

    @BindView(R.id.ll_message_delivery)
    LinearLayout llMessageDelivery;

    @BindView(R.id.tv_message_promotion)
    TextView tvMessagePromotion;

    @BindView(R.id.ll_message_promotion)
    LinearLayout llMessagePromotion;

    @BindView(R.id.tv_message_money)
    TextView tvMessageMoney;

    @BindView(R.id.ll_message_money)
    LinearLayout llMessageMoney;

    @BindView(R.id.tv_message_system)
    TextView tvMessageSystem;



    /**
     * Unread-count badges, one per category row; setBadgeCount alone decides whether each one is
     * visible and what it shows.
     */
    @BindView(R.id.tv_message_delivery_num)
    TextView tv_message_delivery_num;
    @BindView(R.id.tv_message_promotion_num)
    TextView tv_message_promotion_num;
    @BindView(R.id.tv_message_money_num)
    TextView tv_message_money_num;
    @BindView(R.id.tv_message_system_num)
    TextView tv_message_system_num;

    @BindView(R.id.ll_message_system)
    LinearLayout llMessageSystem;

    @BindView(R.id.tv_message_im)
    TextView tvMessageIm;

    @BindView(R.id.tv_message_im_num)
    TextView tvMessageImNum;
    @BindView(R.id.ll_message_im)
    LinearLayout llMessageIm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * Casts the presenter to MessagePresenter, so createPresenter must return that type or this
     * throws ClassCastException.
     */
    @Override
    public void setUpViews() {
        // Nothing asked for the latest message of each category, so showMessages never ran and
        // the rows kept their layout texts.
        ((MessagePresenter) presenter).loadData();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * 初始化参数
     */
    @Override
    public void loadData() {

    }

    /**
     * 初始化控件
     */
    @Override
    public void setUpListeners() {
        // Every category row opens the same detail screen, and only the TYPE_ value differs; the
        // detail screen chooses its title and its item layout from that value.
        llMessageDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MessageActivity.this,MessageDetailActivity.class);
                intent.putExtra(EXTRA_TYPE,TYPE_DELIVERY);
                startActivity(intent);
            }
        });
        llMessagePromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MessageActivity.this,MessageDetailActivity.class);
                intent.putExtra(EXTRA_TYPE,TYPE_PROMOTION);
                startActivity(intent);
            }
        });
        llMessageMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MessageActivity.this,MessageDetailActivity.class);
                intent.putExtra(EXTRA_TYPE,TYPE_MONEY);
                startActivity(intent);
            }
        });
        llMessageSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(MessageActivity.this,MessageDetailActivity.class);
                intent.putExtra(EXTRA_TYPE,TYPE_SYSTEM);
                startActivity(intent);
            }
        });
        llMessageIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pw = LocalStore.getInstance().getString("user_password_no_md5", "");
                if (TextUtils.isEmpty(pw)) {
                    pw = "123456";
                }
                // Starts empty and takes the stored customer name only when a user model exists
                // and its name is non-empty, so the chat page always gets a customerName
                // parameter, blank when nobody is logged in.
                String userName = "";
                UserModel userModel = LocalStore.getUserModel();
                if(userModel != null ){
                    String customerName = userModel.getCustomerName();
                    if(!TextUtils.isEmpty(customerName)){
                        userName = customerName;
                    }
                }
                // Opens the shared web view with loadType 0 and the chat page, built on
                // ApiConstants.BASE_URL_APP, as webActionUrl.
                Intent intent = new Intent(MessageActivity.this , WebViewActivity.class);
                intent.putExtra("loadType" , 0);
                intent.putExtra("webTitle" , "去分销");
                String weChatUrl = ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/easemobiIm/tab-webview-subpage-chat.html?type=0&customerName="+userName+"&password="+pw+"&appType=app";
                intent.putExtra("webActionUrl",weChatUrl);
                startActivity(intent);
            }
        });
    }

    /**
     * 创建显示加载进度的方法
     */
    @Override
    public void showLoading() {
        getDialog();
    }

    /**
     * 创建隐藏进度对话框的方法
     */
    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * 创建显示toast的方法
     */
    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }
    /**
     * A null response leaves every row untouched. systemModel comes from get_$0, promotionModel
     * from get_$2, deliveryModel from get_$5 and moneyModel from get_$6, the same numbers as the
     * TYPE_ constants. A row's text becomes the title only when that message has non-empty
     * content; otherwise the text already in the layout stays.
     */
    @Override
    public void showMessages(MessageResponse response) {
        if(response!=null){
            MessageResponse.OModel systemModel=response.get_$0();
            MessageResponse.OModel promotionModel=response.get_$2();
            MessageResponse.OModel deliveryModel=response.get_$5();
            MessageResponse.OModel moneyModel=response.get_$6();
            if(systemModel!=null&& !TextUtils.isEmpty(systemModel.getContent())){
                tvMessageSystem.setText(systemModel.getTitle());
            }
            if(promotionModel!=null&& !TextUtils.isEmpty(promotionModel.getContent())){
                tvMessagePromotion.setText(promotionModel.getTitle());
            }
            if(deliveryModel!=null&& !TextUtils.isEmpty(deliveryModel.getContent())){
                tvMessageDelivery.setText(deliveryModel.getTitle());
            }
            if(moneyModel!=null&& !TextUtils.isEmpty(moneyModel.getContent())){
                tvMessageMoney.setText(moneyModel.getTitle());
            }
        }

    }

    /**
     * Sums the four category counts and stores the total under messageNum in LocalStore, so other
     * code can read it without a new request. For example, count0 3, count2 0, count5 120 and
     * count6 1 store 124, and the delivery badge shows 99+. When getMapCount() is null the badges
     * keep their state and 0 is stored.
     */
    @Override
    public void showMessageNum(MessageNumResponse response) {
        int num = 0;
        if (response.getMapCount() != null) {

            num = response.getMapCount().getCount0() + response.getMapCount().getCount2() + response.getMapCount().getCount5() + response.getMapCount().getCount6();

            // Badges follow the TYPE_ numbering: count5 goes to delivery, count2 to promotion,
            // count6 to money and count0 to system.
            setBadgeCount(response.getMapCount().getCount5(), tv_message_delivery_num);
            setBadgeCount(response.getMapCount().getCount2(), tv_message_promotion_num);
            setBadgeCount(response.getMapCount().getCount6(), tv_message_money_num);
            setBadgeCount(response.getMapCount().getCount0(), tv_message_system_num);

        }
        LocalStore.getInstance().putInt("messageNum",num);
    }

    /**
     * Hides the badge at zero and otherwise shows the number, with the text capped at 99+. For
     * example, 7 shows "7" and 100 shows "99+".
     */
    private void setBadgeCount(int number,TextView textView){
        if(number!=0){
            textView.setVisibility(View.VISIBLE);
            if(number>99){
                textView.setText("99+");
            }else{
                textView.setText(number + "");
            }
        }else{
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the counts on every return to the front, for example when coming back from
     * MessageDetailActivity, not only on first creation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((MessagePresenter) presenter).loadMessageNum();
    }

    /**
     * 创建P层
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected, so a subclass can override it to supply another MessagePresenter; every cast of
     * presenter in this class relies on that type.
     */
    protected MessagePresenter newPresenter(){
        return new MessagePresenter();
    }





}
