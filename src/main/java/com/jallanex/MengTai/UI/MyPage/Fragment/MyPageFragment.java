/*
 * Drives the account screen: initViews wires the recommendation grid, pull-to-refresh, the
 * collapsing app bar and click handlers that open order, message, setting, wallet and other
 * screens or H5 pages, and initEvents asks the MinePresenter for account info and the
 * unread-message count. The presenter answers through the MineView callbacks. showMineInfo stores
 * the staff and wallet URL fields, fills badges, balances and the recommendation grid, and ends
 * the refresh. showMessageNum toggles the unread indicators, and onMineInfoRefused logs out and
 * clears push tags. presenter11 is shared state: onPause nulls it, onResume rebuilds it and
 * reloads, and showMineInfo skips the profile and badges while it is null. The wallet entry runs
 * through checkWalletGesture, which reads a gesture flag and code from SharedPreferences to pick a
 * create dialog, a verify screen or the wallet web page.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.fulijingpin.xxxx.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.Adapter.MyPage.RecommendAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Contract.MineView;
import com.jallanex.MengTai.Model.Mine.MessageNumResponse;
import com.jallanex.MengTai.Model.Mine.MineModel;
import com.jallanex.MengTai.Model.Mine.MineResponse;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikeProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.ShopCarLikesModel;
import com.jallanex.MengTai.Model.ShopPage.ProductAppInteractiveModel;
import com.jallanex.MengTai.UI.MyPage.Activity.AfterSaleActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.BrowsingHistoryActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.CollectionActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.CooperationActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.EvaluateListActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.MessageActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.OrderActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.MakeMoneyActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.RedBagsActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Property.SmallChangeActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.RedBagsShakeActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.ServiceCollectionActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.MySettingActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Setting.UserBaseInfoActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.StorePageOrderActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WalletGestureCreateActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WalletGestureVerifyActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.FixRequestDisallowTouchEventPtrFrameLayout;
import com.jallanex.MengTai.Utils.ShareListener;
import com.jallanex.MengTai.presenter.mine.MinePresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.UIKit.CollapsingAvatarToolbar.CollapsingAvatarToolbar;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.IntHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 我的页面
 */
@SuppressLint("WrongConstant")
public class MyPageFragment extends BaseFragment implements MineView {

    public final static String TAG = MyPageFragment.class.getSimpleName();
    /**
     * Fields marked BindView are injected by ButterKnife from the views of the layout named by
     * getLayoutId, so they are null until binding has run; several callbacks below check for null
     * for that reason.
     */
    @BindView(R.id.cat_avatar)
    CircleImageView userAvatar;
    @BindView(R.id.cat_title)
    TextView userName;
    @BindView(R.id.ll_mine_all_order)
    LinearLayout allOrderBar;
    @BindView(R.id.ll_mine_after_sale)
    LinearLayout afterSaleBar;
    @BindView(R.id.ll_mine_evaluate)
    TextView evaluateBar;
    @BindView(R.id.iv_mine_message)
    ImageView message;
    @BindView(R.id.iv_mine_setting)
    ImageView setting;
    /**
     * messageOut and settingOut open the same screens as message and setting, so any change to one
     * target must be made for both.
     */
    @BindView(R.id.iv_mine_message_out)
    ImageView messageOut;
    @BindView(R.id.iv_mine_setting_out)
    ImageView settingOut;

    @BindView(R.id.ll_order_unpay)
    LinearLayout unpayOrder;
    @BindView(R.id.ll_order_unsend)
    LinearLayout unsendOrder;
    @BindView(R.id.ll_order_unreceived)
    LinearLayout unreceivedOrder;
    @BindView(R.id.ll_order_uncomment)
    LinearLayout uncommentOrder;

    /**
     * These four badges show the online-order counts that showMineInfo parses; they are hidden at
     * zero or less and read "99+" above 99.
     */
    @BindView(R.id.badge_order_unpay)
    TextView unpaidBadge;
    @BindView(R.id.badge_order_unsend)
    TextView unsendBadge;
    @BindView(R.id.badge_order_unreceived)
    TextView unreceivedBadge;
    @BindView(R.id.badge_order_unevaluation)
    TextView unevaluationBadge;

    @BindView(R.id.ll_mine_collection)
    TextView collectionBar;
    @BindView(R.id.rcv_mine_recommend)
    RecyclerView rcv_mine_recommend;
    @BindView(R.id.ptr_my_page)
    FixRequestDisallowTouchEventPtrFrameLayout ptrMypage;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.badge_order_refund)
    TextView badge_order_refund;

    @BindView(R.id.tv_mine_shop)
    TextView tvMineShop;
    /**
     * Store-order badges, filled by showMineInfo with the same 1 to 99 and "99+" rule as the
     * online-order badges.
     */
    @BindView(R.id.badge_store_order_unpay)
    TextView badge_store_order_unpay;
    @BindView(R.id.badge_store_order_unused)
    TextView badge_store_order_unused;
    @BindView(R.id.badge_store_order_uncomment)
    TextView badge_store_order_uncomment;

    @BindView(R.id.ll_store_all_order)
    LinearLayout ll_store_all_order;
    @BindView(R.id.ll_store_order_unpay)
    LinearLayout ll_store_order_unpay;
    @BindView(R.id.ll_store_order_unused)
    LinearLayout ll_store_order_unused;
    @BindView(R.id.ll_store_order_uncomment)
    LinearLayout ll_store_order_uncomment;
    @BindView(R.id.ll_order_refund)
    LinearLayout ll_order_refund;

    /**
     * Shows the after-sale count; unlike the other badges, it gets the server string as-is rather
     * than the parsed number.
     */
    @BindView(R.id.tv_after_sale_value)
    TextView afterSaleCount;
    /**
     * Both unread-message dots are shown or hidden together by showMessageNum.
     */
    @BindView(R.id.iv_mine_message_indicator)
    ImageView iv_mine_message_indicator;
    @BindView(R.id.iv_mine_message_indicator_out)
    ImageView iv_mine_message_indicator_out;
    @BindView(R.id.ll_my_page_red_bags)
    LinearLayout ll_my_page_red_bags;
    @BindView(R.id.ll_my_page_small_change)
    LinearLayout ll_my_page_small_change;
    @BindView(R.id.tv_red_bags)
    TextView tv_red_bags;
    @BindView(R.id.tv_small_change)
    TextView tv_small_change;
    @BindView(R.id.tv_my_guess_like)
    TextView tv_my_guess_like;

    @BindView(R.id.tv_mine_coupon)
    TextView tv_mine_coupon;// 我的优惠券
    @BindView(R.id.tv_mine_heating_payment)
    TextView tv_mine_heating_payment;// 供热缴费
    @BindView(R.id.tv_mine_wallet_system)
    TextView tv_mine_wallet_system;//钱包管家
    @BindView(R.id.ll_mine_collection_service)
    TextView ll_mine_collection_service;// 服务收藏
    @BindView(R.id.iv_top_background)
    ImageView iv_top_background;
    @BindView(R.id.iv_mine_customer)
    ImageView iv_mine_customer;
    @BindView(R.id.tv_mine_browse)
    TextView tv_mine_browse;// 浏览历史
    @BindView(R.id.tv_mine_cooperation)
    TextView tv_mine_cooperation;// 商务合作
    @BindView(R.id.tv_mine_make_money)
    TextView tv_mine_make_money;// 如何赚钱
    @BindView(R.id.tv_mine_shake)
    TextView tv_mine_shake;// 摇一摇抢红包
    @BindView(R.id.stuff_container)
    CollapsingAvatarToolbar stuff_container;//个人信息
    @BindView(R.id.tv_mine_distribution)
    TextView tv_mine_distribution; // 我的分销
    private ShareAction shareAction;
    private UMShareListener shareListener;
    /**
     * Built with the fragment, nulled in onPause, rebuilt in onResume and detached in onDestroy;
     * every call site that runs while the fragment is paused would find it null.
     */
    private MinePresenter presenter11 = new MinePresenter(this);
    private RecommendAdapter recommendAdapter;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;
    public static final int STATE_THIRD = 3;
    private int index;
    private Dialog cooperationDialog;

    /**
     * These three values come from the latest showMineInfo response and stay null until one
     * arrives; the wallet flows pass them on as extras and URL parameters.
     */
    private String staffMobile;//电话
    private String staffNumber;//工号
    private String qbUrl;//钱包URL

    private AlertDialog gestureDialog;
    /**
     * Reassigned on every wallet click so the flag and code are read fresh each time.
     */
    private SharedPreferences gestureLookPrefs;

    /**
     * Returns no base-class presenter; this fragment keeps its own MinePresenter in presenter11
     * instead.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    protected void initViews(View view) {
        // Two-column grid; nested scrolling is turned off so the grid does not dispatch
        // nested-scroll events and scrolls along with the enclosing page.
        rcv_mine_recommend.setLayoutManager(new GridLayoutManager(context, 2));
        recommendAdapter = new RecommendAdapter(context);
        rcv_mine_recommend.setAdapter(recommendAdapter);
        rcv_mine_recommend.setNestedScrollingEnabled(false);
        shareListener = new ShareListener(getActivity());
        // A tap on a recommended product asks the presenter to add that item's uuid with quantity
        // "1"; showCartAdded and showToast are the callbacks that hide the loading dialog
        // afterwards.
        recommendAdapter.setOnProductClickListener(new RecommendAdapter.GuessLikeItemListener() {
            @Override public void onProductClick(View v, ProductAppInteractiveModel model
                    , ShopCarLikeProductModel item) {
                // 加入购物车
                presenter11.addToCart(item.getUuid(), "", "1", "");
            }
        });
        shareAction = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);

        //点击设置
        setting.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MySettingActivity.class);
                startActivity(intent);
            }
        });

        settingOut.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MySettingActivity.class);
                startActivity(intent);
            }
        });

        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UserBaseInfoActivity.class);
                startActivity(intent);
            }
        });

        userName.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UserBaseInfoActivity.class);
                startActivity(intent);
            }
        });
        //跳转消息中心
        message.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
            }
        });
        //跳转消息中心
        messageOut.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                startActivity(intent);
            }
        });

        //点击订单
        allOrderBar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                // The "index" extra picks the OrderActivity tab: 0 for all orders, then 1 to 4 for
                // the unpay, unsend, unreceived and uncomment rows below.
                intent.putExtra("index", 0);
                startActivity(intent);
            }
        });

        unpayOrder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("index", 1);
                startActivity(intent);
            }
        });

        unsendOrder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("index", 2);
                startActivity(intent);
            }
        });

        unreceivedOrder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("index", 3);
                startActivity(intent);
            }
        });

        uncommentOrder.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), OrderActivity.class);
                intent.putExtra("index", 4);
                startActivity(intent);
            }
        });

        //跳转售后页面
        afterSaleBar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AfterSaleActivity.class);
                startActivity(intent);
            }
        });

        evaluateBar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EvaluateListActivity.class);
                startActivity(intent);
            }
        });

        tvMineShop.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Opens an H5 page built from the app base URL plus the customerUuid held in
                // CommonParams; the value is concatenated without URL encoding.
                ActionClickUtil.dispatchActionJson (getActivity(),
                        ApiConstants.BASE_URL_APP + "/h5/DistributorH5/WebContent/h5/templet/order/distribution-order.html?customerUuid=" + CommonParams.getCommonParams().get("customerUuid") + "&type=1");
            }
        });

        //Coupon DetailsList
        tv_mine_coupon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The coupon page gets customerUuid, sessionId and token from CommonParams as
                // query parameters; a missing entry would be appended as the text "null" by string
                // concatenation.
                ActionClickUtil.dispatchActionJson (getActivity(), ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/personal/coupondetails/coupondetailsList.html?appCustomerUuid=" + CommonParams.getCommonParams().get("customerUuid") + "&sessionId=" + CommonParams.getCommonParams().get("sessionId") + "&token=" + CommonParams.getCommonParams().get("token"));
            }
        });
        tv_mine_heating_payment.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Unlike the other H5 links here, this page is opened without any user parameters.
                ActionClickUtil.dispatchActionJson (getActivity(), ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/personal/gongre/gongre.html");
            }
        });
        //服务收藏
        ll_mine_collection_service.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ServiceCollectionActivity.class);
                startActivity(intent);
            }
        });
        //红包
        ll_my_page_red_bags.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RedBagsActivity.class);
                startActivity(intent);
            }
        });
        //小金余额
        ll_my_page_small_change.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SmallChangeActivity.class);
                startActivity(intent);
            }
        });
        //点击客服
        iv_mine_customer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Chat params for the support chat: the start page points at the app base URL and
                // appgoodsinfo_type is 0.
                ChatParamsBody chatParamsBody = new ChatParamsBody();
                chatParamsBody.startPageTitle = "Android客服支持";
                chatParamsBody.startPageUrl = ApiConstants.BASE_URL_APP;
                chatParamsBody.itemparams.appgoodsinfo_type = 0;
                Ntalker.getInstance()
                        .startChat(context, "YOUR_NTALKER_SETTING_ID", "示例平台客服",
                                null, null, chatParamsBody);
            }
        });

        //点击收藏
        collectionBar.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectionActivity.class);
                startActivity(intent);
            }
        });

        // verticalOffset is 0 with the app bar fully expanded and grows more negative as it
        // collapses, down to minus getTotalScrollRange.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is allowed only while the bar is fully expanded, so a downward
                // drag on a partly collapsed bar expands it instead of starting a refresh.
                if (verticalOffset >= 0) {
                    ptrMypage.setPullRefresh(true);
                } else {
                    ptrMypage.setPullRefresh(false);
                }
                // The header tint follows the collapse fraction |offset| / totalScrollRange; for
                // example, an offset of -150 with a range of 300 gives 0.5.
                if (Math.abs(verticalOffset) != 0) {
                    stuff_container.setBackgroundColor(
                            colorForScrollRatio(
                                    Math.abs(
                                            verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
                    // Both branches paint the app bar white, and only the top background image
                    // differs: it is hidden once the bar is fully collapsed and shown otherwise.
                    if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                        appbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        iv_top_background.setVisibility(View.GONE);
                    } else {
                        appbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        iv_top_background.setVisibility(View.VISIBLE);
                    }
                } else {
                    // At full expansion both layers become fully transparent, so the top
                    // background image shows through.
                    stuff_container.setBackgroundColor(0x00FFFFFF);
                    appbar.setBackgroundColor(0x00FFFFFF);
                }
            }
        });


        // The refresh header's last-update time is tracked per fragment instance.
        ptrMypage.setLastUpdateTimeRelateObject(this);
        ptrMypage.setPtrHandler(new PtrDefaultHandler() {
            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                    View header) {
                // A refresh may start only when the content is scrolled to its top; this check
                // works together with the setPullRefresh toggle above.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling reruns both presenter loads; the spinner is stopped by showMineInfo,
                // showNetworkError or onMineInfoRefused, not by showMessageNum.
                initEvents();
            }
        });

        ll_store_all_order.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The store-order tabs match the badges filled in by showMineInfo.
                StorePageOrderActivity.start(context, StorePageOrderActivity.TAB_ALL);
            }
        });

        ll_store_order_unpay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                StorePageOrderActivity.start(context, StorePageOrderActivity.TAB_UNPAID);
            }
        });

        ll_store_order_unused.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                StorePageOrderActivity.start(context, StorePageOrderActivity.TAB_UNUSED);
            }
        });

        ll_store_order_uncomment.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                StorePageOrderActivity.start(context, StorePageOrderActivity.TAB_TO_REVIEW);

            }
        });

        ll_order_refund.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                StorePageOrderActivity.start(context, StorePageOrderActivity.TAB_REFUND);

            }
        });

        tv_mine_make_money.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MakeMoneyActivity.class);
                startActivity(intent);
            }
        });

        tv_mine_browse.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BrowsingHistoryActivity.class);
                startActivity(intent);
            }
        });

        tv_mine_cooperation.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {

                // The cooperation dialog is inflated and wired once, on the first tap, and the
                // same instance is shown again on later taps.
                if (cooperationDialog == null) {
                    cooperationDialog =
                            new Dialog(getActivity(), R.style.dialog_alert);
                    View cooperationView =
                            LayoutInflater.from(getActivity()).inflate(R.layout.dialog_cooperation,
                                    null);
                    cooperationDialog.setContentView(cooperationView);
                    cooperationDialog.setCancelable(true);
                    // Back and outside taps both close the dialog, as does its delete icon.
                    cooperationDialog.setCanceledOnTouchOutside(true);

                    LinearLayout ll_dialog_ad =
                            (LinearLayout) cooperationDialog.findViewById(R.id.ll_dialog_ad);
                    // The three rows pass cooperation types 1, 2 and 3 to CooperationActivity.
                    ll_dialog_ad.setOnClickListener(new CooperationClickListener(1));

                    LinearLayout ll_dialog_o2o =
                            (LinearLayout) cooperationDialog.findViewById(R.id.ll_dialog_o2o);
                    ll_dialog_o2o.setOnClickListener(new CooperationClickListener(2));

                    LinearLayout ll_dialog_supplier =
                            (LinearLayout) cooperationDialog.findViewById(R.id.ll_dialog_supplier);
                    ll_dialog_supplier.setOnClickListener(new CooperationClickListener(3));

                    ImageView iv_dialog_delete =
                            (ImageView) cooperationDialog.findViewById(R.id.iv_dialog_delete);
                    iv_dialog_delete.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            cooperationDialog.dismiss();
                        }
                    });
                }

                cooperationDialog.show();
            }
        });
        //点击我的分销
        tv_mine_distribution.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ActionClickUtil.dispatchActionJson (getActivity(),
                        ApiConstants.BASE_URL_APP + "/h5/DistributorH5/WebContent/h5/templet/distribution/distribute-money.html?customerUuid=" + CommonParams.getCommonParams().get("customerUuid") + "&type=1");
            }
        });

        tv_mine_shake.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RedBagsShakeActivity.class);
                startActivity(intent);
            }
        });

        //点击我的钱包
        tv_mine_wallet_system.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The wallet button is only visible when showMineInfo received both staff fields,
                // but the click goes through the gesture check either way.
                checkWalletGesture();
            }
        });
    }

    /**
     * computes the toolbar background color for a scroll fraction between 0 and 1
     *
     * @param fraction how far the app bar has been collapsed
     * @return int representing the opaque blended color
     */
    private int colorForScrollRatio(float fraction) {
        // Blends each channel linearly with full alpha: a fraction of 0 gives (254, 78, 46), 1
        // gives (250, 250, 250), and 0.5 gives (252, 164, 148) after the int casts truncate.
        return Color.argb(255, (int) (254.0f - 4.0f * fraction), (int) (78.0f + 172.0f * fraction),
                (int) (46.0f + 204.0f * fraction));
    }

    /**
     * Starts both requests; their replies arrive through showMineInfo and showMessageNum.
     * Pull-to-refresh calls this too.
     */
    @Override protected void initEvents() {
        presenter11.loadMineInfo();
        presenter11.loadMessageCount();
    }

    /**
     * Names the layout whose views the BindView fields refer to.
     */
    @Override protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Handles the account reply. It stores the wallet fields first, then the recommendations and
     * cart count, stops the refresh, and only after that checks for a paused fragment or missing
     * customer info before filling the profile, badges and balances.
     */
    @Override public void showMineInfo(MineResponse response) {
        staffMobile = response.getStaffMobile();
        staffNumber = response.getStaffNumber();
        qbUrl = response.getQbUrl();

        // The wallet entry needs both the staff mobile and the staff number; INVISIBLE hides it
        // but keeps its space in the layout.
        if (!TextUtils.isEmpty(staffMobile) && !TextUtils.isEmpty(staffNumber)) {
            if (tv_mine_wallet_system != null) {
                tv_mine_wallet_system.setVisibility(View.VISIBLE);
            }
        } else {
            if (tv_mine_wallet_system != null) {
                tv_mine_wallet_system.setVisibility(View.INVISIBLE);
            }
        }

        MineModel mineModel = response.getCustomerIndexInfo();
        showGuessLike(response.getHotProduct());
        // Posts the cart count on the EventBus as an IntHolder; the string must be a decimal
        // integer, or Integer.valueOf throws NumberFormatException.
        if (mineModel != null && !TextUtils.isEmpty(mineModel.getCartCount())) {
            EventBus.getDefault().post(new IntHolder(Integer.valueOf(
                    mineModel.getCartCount())));
        }

        // The refresh is ended before the early returns below, so the spinner stops even when the
        // rest of the reply is skipped.
        if (ptrMypage != null) {
            ptrMypage.refreshComplete();
        }

        // A null presenter means the fragment has passed onPause, so the profile and badges are
        // not touched.
        if (presenter11 == null) {
            return;
        }

        // The nickname gets a " >" suffix; with a null nickname the previous text remains.
        if (mineModel != null && mineModel.getNickName() != null) {
            userName.setText(mineModel.getNickName() + " >");
        }

        // A response without customer info stops here and leaves the avatar and badges as they are.
        if (mineModel == null) {
            return;
        }
        // The avatar URL is the file-key base URL plus the image key, with ico_avatar as the
        // placeholder image.
        loadImage(userAvatar, ApiConstants.fileByFileKeyUrl + mineModel.getImage(),
                R.mipmap.ico_avatar);

        // Each badge follows the same rule. A count from 1 to 99 is shown as its number, above 99
        // the text is "99+" (150 shows "99+"), and zero or less hides the badge. Each count string
        // must parse as an int, or Integer.parseInt throws.
        int waitPayOrderCount = Integer.parseInt(mineModel.getWaitPayOrderCount());
        if (waitPayOrderCount > 0 && waitPayOrderCount <= 99) {
            unpaidBadge.setVisibility(View.VISIBLE);
            unpaidBadge.setText("" + waitPayOrderCount);
        } else if (waitPayOrderCount > 99) {
            unpaidBadge.setVisibility(View.VISIBLE);
            unpaidBadge.setText("99+");
        } else {
            unpaidBadge.setVisibility(View.GONE);
        }

        int waitShipOrderCount = Integer.parseInt(mineModel.getWaitShipOrderCount());
        if (waitShipOrderCount > 0 && waitShipOrderCount <= 99) {
            unsendBadge.setVisibility(View.VISIBLE);
            unsendBadge.setText("" + waitShipOrderCount);
        } else if (waitShipOrderCount > 99) {
            unsendBadge.setVisibility(View.VISIBLE);
            unsendBadge.setText("99+");
        } else {
            unsendBadge.setVisibility(View.GONE);
        }

        int waitReceiveOrderCount = Integer.parseInt(mineModel.getWaitReceiveOrderCount());
        if (waitReceiveOrderCount > 0 && waitReceiveOrderCount <= 99) {
            unreceivedBadge.setVisibility(View.VISIBLE);
            unreceivedBadge.setText("" + waitReceiveOrderCount);
        } else if (waitReceiveOrderCount > 99) {
            unreceivedBadge.setVisibility(View.VISIBLE);
            unreceivedBadge.setText("99+");
        } else {
            unreceivedBadge.setVisibility(View.GONE);
        }

        int waitAppraiseOrderCount = Integer.parseInt(mineModel.getWaitAppraiseOrderCount());
        if (waitAppraiseOrderCount > 0 && waitAppraiseOrderCount <= 99   ) {
            unevaluationBadge.setVisibility(View.VISIBLE);
            unevaluationBadge.setText("" + waitAppraiseOrderCount);
        } else if (waitAppraiseOrderCount > 99) {
            unevaluationBadge.setVisibility(View.VISIBLE);
            unevaluationBadge.setText("99+");
        } else {
            unevaluationBadge.setVisibility(View.GONE);
        }

        // The text shown here is the original string, so a value such as "07" parses as 7 but is
        // displayed as "07".
        int afterServiceCount = Integer.parseInt(mineModel.getAfterserviceOrderCount());
        if (afterServiceCount > 0 && afterServiceCount <= 99) {
            afterSaleCount.setVisibility(View.VISIBLE);
            afterSaleCount.setText(mineModel.getAfterserviceOrderCount());
        } else if (afterServiceCount > 99) {
            afterSaleCount.setVisibility(View.VISIBLE);
            afterSaleCount.setText("99+");
        } else {
            afterSaleCount.setVisibility(View.GONE);
        }

        // The remaining counts feed the store-order and refund badges, which the store-order tabs
        // open.
        int waitO2OPayOrderCount = Integer.parseInt(mineModel.getWaitO2OPayOrderCount());
        if (waitO2OPayOrderCount > 0 && waitO2OPayOrderCount <= 99) {
            badge_store_order_unpay.setVisibility(View.VISIBLE);
            badge_store_order_unpay.setText(waitO2OPayOrderCount + "");
        } else if (waitO2OPayOrderCount > 99) {
            badge_store_order_unpay.setVisibility(View.VISIBLE);
            badge_store_order_unpay.setText("99+");
        } else {
            badge_store_order_unpay.setVisibility(View.GONE);
        }

        int waitUseOrderCount = Integer.parseInt(mineModel.getWaitUseOrder());
        if (waitUseOrderCount > 0 && waitUseOrderCount <= 99) {
            badge_store_order_unused.setVisibility(View.VISIBLE);
            badge_store_order_unused.setText(waitUseOrderCount + "");
        } else if (waitUseOrderCount > 99) {
            badge_store_order_unused.setVisibility(View.VISIBLE);
            badge_store_order_unused.setText("99+");
        } else {
            badge_store_order_unused.setVisibility(View.GONE);
        }

        int uncommentOrderCount =
                Integer.parseInt(mineModel.getWaitO2OAppraiseOrderCount());
        if (uncommentOrderCount > 0 && uncommentOrderCount <= 99) {
            badge_store_order_uncomment.setVisibility(View.VISIBLE);
            badge_store_order_uncomment.setText(uncommentOrderCount + "");
        } else if (uncommentOrderCount > 99) {
            badge_store_order_uncomment.setVisibility(View.VISIBLE);
            badge_store_order_uncomment.setText("99+");
        } else {
            badge_store_order_uncomment.setVisibility(View.GONE);
        }

        int returnMoneyOrderCount =
                Integer.parseInt(mineModel.getReturnMoneyOrderCount());
        if (returnMoneyOrderCount > 0 && returnMoneyOrderCount <= 99) {
            badge_order_refund.setVisibility(View.VISIBLE);
            badge_order_refund.setText(returnMoneyOrderCount + "");
        } else if (returnMoneyOrderCount > 99) {
            badge_order_refund.setVisibility(View.VISIBLE);
            badge_order_refund.setText("99+");
        } else {
            badge_order_refund.setVisibility(View.GONE);
        }

        // Balances are shown with two decimals, so "3.5" becomes "3.50" and the small change reads
        // "¥ 3.50"; the strings must parse as doubles.
        DensityUtils.setText(tv_red_bags,
                String.format("%.2f", Double.parseDouble(mineModel.getRedMoney())));
        DensityUtils.setText(tv_small_change, "¥ " + String.format("%.2f",
                Double.parseDouble(mineModel.getVirtualMoney())));
    }

    /**
     * 校验是否设置钱包手势
     */
    private void checkWalletGesture() {

        // Decides the wallet path from two stored values, the gesture flag and the saved gesture
        // code. With the flag off, no code leads to the create dialog and a code leads straight to
        // the wallet page. With the flag on, a code leads to the verify screen.
        gestureLookPrefs =
                getActivity().getSharedPreferences("GestureLook", getActivity().MODE_PRIVATE);
        boolean mIsGestureOpen = gestureLookPrefs.getBoolean("GestureLook_isGestureOpen", false);
        String mWalletPassword = gestureLookPrefs.getString("GestureLook_mWalletCode", "");

        if (!mIsGestureOpen) {
            if (TextUtils.isEmpty(mWalletPassword)) {
                showGestureCreateDialog();
            } else {
                openWalletWebView();
            }
        } else {
            if (TextUtils.isEmpty(mWalletPassword)) {//未创建手势，重置状态
                // commit writes synchronously, so the flag is cleared before the create dialog
                // appears.
                SharedPreferences.Editor editor = gestureLookPrefs.edit();
                editor.putBoolean("GestureLook_isGestureOpen", false);
                editor.commit();

                showGestureCreateDialog();
            } else {
                // The verify screen receives the wallet URL and staff fields under keys with the
                // walletg_ prefix, unlike the wallet_ keys sent to the create screen.
                Intent intent = new Intent(getActivity(), WalletGestureVerifyActivity.class);
                intent.putExtra("walletg_qbUrl", qbUrl);
                intent.putExtra("walletg_staffNumber", staffNumber);
                intent.putExtra("walletg_staffMobile", staffMobile);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * 提示是否创建手势弹窗
     */
    private void showGestureCreateDialog() {
        // Asks whether to set a gesture now. "好的" opens the create screen and "取消" opens the
        // wallet page without one. setCancelable(false) makes one of the two buttons the only way
        // out.
        gestureDialog = new AlertDialog.Builder(getContext())
                .setPositiveButton("好的",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent =
                                        new Intent(getActivity(), WalletGestureCreateActivity.class);
                                intent.putExtra("wallet_qbUrl", qbUrl);
                                intent.putExtra("wallet_staffNumber", staffNumber);
                                intent.putExtra("wallet_staffMobile", staffMobile);
                                getActivity().startActivity(intent);
                            }
                        })
                .setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                openWalletWebView();
                            }
                        })
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("为了您的帐号安全，是否现在设置钱包手势密码？")
                .create();
        gestureDialog.show();
    }

    /**
     * 打开钱包H5页面
     */
    private void openWalletWebView() {
        // Opens the wallet page in WebViewActivity as a plain URL load with the title "去分销".
        Intent intent =
                new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_URL);
        intent.putExtra("webTitle", "去分销");

        // The stored wallet URL is used when present; otherwise ApiConstants.WEB_URL_SERVGY is the
        // base. Both get the same query: token_id from the stored sessionId, phone_number,
        // staff_number and appkey=app. Null staff fields turn into the text "null".
        if (!TextUtils.isEmpty(qbUrl)) {
            intent.putExtra("webActionUrl", qbUrl
                            + "?token_id="
                            + LocalStore.getInstance().getString("sessionId", "")
                            + "&phone_number="
                            + staffMobile
                            + "&staff_number="
                            + staffNumber
                            + "&appkey=" + "app"
            );
        } else {
            intent.putExtra("webActionUrl",ApiConstants.WEB_URL_SERVGY
                            + "?token_id="
                            + LocalStore.getInstance().getString("sessionId", "")
                            + "&phone_number="
                            + staffMobile
                            + "&staff_number="
                            + staffNumber
                            + "&appkey=" + "app"
            );
        }

        getActivity().startActivity(intent);
    }

    /**
     * Only a presenter nulled by onPause is rebuilt here, and then both loads run again, so
     * returning to this screen refreshes the data.
     */
    @Override public void onResume() {
        super.onResume();
        if (presenter11 == null) {
            presenter11 = new MinePresenter(this);
            presenter11.loadMineInfo();
            presenter11.loadMessageCount();
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Nulling the presenter makes a late showMineInfo skip the profile and badges, and it lets
        // onResume tell that a reload is due.
        presenter11 = null;
    }

    /**
     * Stops the refresh spinner before telling the user the network failed.
     */
    @Override public void showNetworkError() {
        if (ptrMypage != null) {
            ptrMypage.refreshComplete();
        }
        ToastUtils.showToast(getActivity(), "网络错误，请检查网络");
    }

    /**
     * Called when the server rejects the account request: it stops the refresh, clears the login
     * through LocalStore.logout, and resets the push tags and alias.
     */
    @Override public void onMineInfoRefused() {
        if (ptrMypage != null) {
            ptrMypage.refreshComplete();
        }
        LocalStore.logout();

        Set<String> appTags = new LinkedHashSet<>();
        // The push tags are replaced by a single "null" tag and the alias is set to "null", both
        // with sequence number 0.
        appTags.add("null");

        if (getActivity() != null) {
            JPushInterface.setTags(getActivity(), 0, appTags);
            JPushInterface.setAlias(getActivity(), 0, "null");
        }

        // The login screen is opened only while the fragment is visible, with isFromSetting set to
        // true.
        if (isVisible()) {
            Intent intent = new Intent(getActivity(), UserLoginActivity.class);
            intent.putExtra("isFromSetting", true);
            startActivity(intent);
        }
    }

    /**
     * The add-to-cart call from the recommendation grid ends here, which closes the loading dialog
     * and confirms the add.
     */
    @Override public void showCartAdded() {
        hideLoading();
        ToastUtils.showToast(context, "添加成功");
    }

    @Override public void showMessageNum(MessageNumResponse model) {

        // The unread count is the sum of counts 0, 2, 5 and 6 from the map; with no map it stays
        // 0. For example, 1 + 0 + 2 + 0 gives 3.
        int messageNum = 0;
        if (model.getMapCount() != null) {
            messageNum += model.getMapCount().getCount0() +
                    model.getMapCount().getCount2() +
                    model.getMapCount().getCount5() +
                    model.getMapCount().getCount6();
        }

        // The total is saved in LocalStore under "messageNum" before the dots are updated.
        LocalStore.getInstance().putInt("messageNum", messageNum);

        if (messageNum != 0) {
            if (iv_mine_message_indicator_out != null) {
                iv_mine_message_indicator_out.setVisibility(View.VISIBLE);
            }
            if (iv_mine_message_indicator != null) {
                iv_mine_message_indicator.setVisibility(View.VISIBLE);
            }
        } else {
            if (iv_mine_message_indicator_out != null) {
                iv_mine_message_indicator_out.setVisibility(View.GONE);
            }
            if (iv_mine_message_indicator != null) {
                iv_mine_message_indicator.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Casts the host to BaseActivity, so the fragment must be hosted by one; getDialog is what
     * shows the loading dialog.
     */
    @Override public void showLoading() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.getDialog();
        }

    }

    /**
     * Closes the loading dialog held by the host activity; nothing happens once the fragment is
     * detached.
     */
    @Override public void hideLoading() {
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.dismissDialog();
        }
    }

    /**
     * Hides any loading dialog first so the message is not covered.
     */
    @Override public void showToast(String message) {
        hideLoading();
        ToastUtils.showToast(getActivity(), message);
    }

    /**
     * Fills the recommendation grid from the reply's hot products and shows the grid header only
     * when there is at least one product.
     */
    public void showGuessLike(ShopCarLikesModel likesModel) {
        if (likesModel != null) {
            ShopCarLikeProductModel[] likeProductModels = likesModel.getSkuList();
            // With an empty or null list only the header is hidden; the adapter keeps the products
            // it already had.
            if (likeProductModels != null && likeProductModels.length > 0) {
                recommendAdapter.setShopCarProducts(likeProductModels);
                if (tv_my_guess_like != null) {
                    tv_my_guess_like.setVisibility(View.VISIBLE);
                }
            } else {
                if (tv_my_guess_like != null) {
                    tv_my_guess_like.setVisibility(View.GONE);
                }
            }
        } else {
            if (tv_my_guess_like != null) {
                tv_my_guess_like.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Detaches the view from the presenter and drops it, unless onPause has already set it to
     * null.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (presenter11 != null) {
            presenter11.detachView();
            presenter11 = null;
        }
    }

    /**
     * Shared click handler for the cooperation dialog rows; it remembers the type the row was
     * built with.
     */
    private class CooperationClickListener  implements View.OnClickListener {

        private int cooperationType;

        public CooperationClickListener(int cooperationType) {
            this.cooperationType = cooperationType;
        }

        /**
         * It closes the dialog before opening CooperationActivity with the stored type, so the
         * dialog is already gone when the user returns.
         */
        @Override public void onClick(View v) {
            cooperationDialog.dismiss();
            Intent intent = new Intent(getActivity(), CooperationActivity.class);
            intent.putExtra("cooperationType", cooperationType);
            startActivity(intent);
        }
    }
}
