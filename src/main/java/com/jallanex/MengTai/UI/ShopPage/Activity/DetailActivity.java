/*
 * Shows one product's detail screen and routes the user's purchase, share, store and service
 * actions. parseIntent reads the item ids from the launching Intent and attaches a top and a
 * bottom fragment inside a vertical slide, while the public itemDetail field feeds the sharing,
 * store, service and order handlers. The add-to-cart and buy buttons share one sheetShown flag: a
 * first tap opens the SKU sheet in topFragment, and a second either submits to the cart through
 * CartSubmitPresenter or opens the order screen. EventBus registration in onCreate, undone in
 * onDestroy, keeps the cart badge refreshed whenever a TokenHolder event arrives.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.ShopPage.AirLinesModel;
import com.jallanex.MengTai.Model.ShopPage.ItemDetailModel;
import com.jallanex.MengTai.Service.ShareService;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.FillOrderActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Fragment.ShopCarPageFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.DetailBottomFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.DetailTopFragment;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.payment.CartSubmitPresenter;
import com.jallanex.MengTai.shopcart2.CartView;
import com.jallanex.SDK.Base.BaseApplication;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.Network.AppLoginCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.UIKit.VerticalScrollView.VerticalSlide;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.CountHolder;
import com.jallanex.SDK.event.TokenHolder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CartView so that a CartSubmitPresenter built with this activity can read the product
 * uuid, SKU and buy count through the getters near the end of the class.
 */
public class DetailActivity extends BaseActivity implements CartView {

    //======================================== ButterKnife =========================================
    @BindView(R.id.vs_product_detail_verticalSlide)
    VerticalSlide vs_product_detail_verticalSlide;
    @BindView(R.id.tb_product_detail_1)
    TitleBar tb_product_detail_1;
    @BindView(R.id.fl_detail_second)
    FrameLayout fl_detail_second;
    @BindView(R.id.fl_detail_first)
    FrameLayout fl_detail_first;
    @BindView(R.id.detail_sheet_fragment)
    FrameLayout detail_sheet_fragment;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottom_layout;

    //Action_bar
    @BindView(R.id.iv_custom_service)
    ImageView iv_custom_service;
    @BindView(R.id.iv_ico_store)
    ImageView iv_ico_store;
    @BindView(R.id.iv_ico_shop_cart)
    ImageView iv_ico_shop_cart;
    @BindView(R.id.detail_tv_dot)
    TextView detail_tv_dot;
    @BindView(R.id.fl_detail_shop_cart)
    FrameLayout fl_detail_shop_cart;

    @BindView(R.id.btn_addcart)
    Button btn_addcart;
    @BindView(R.id.btn_buy)
    Button btn_buy;

    @BindView(R.id.btn_sold_out)
    Button btn_sold_out;
    @BindView(R.id.detail_no_good)
    RelativeLayout detail_no_good;
    @BindView(R.id.detail_no_good_back)
    ImageView detail_no_good_back;
    @BindView(R.id.tv_sellout)
    TextView tv_sellout;
    @BindView(R.id.detail_background)
    FrameLayout detail_background;
    @BindView(R.id.tv_detail_no_good_text)
    TextView tv_detail_no_good_text;


    // ====================================== member part  ======================================

    public static final int ADD_TO_CART_ACTION = 0;
    public static final int BUY_ACTION = 1;
    public final static int DEFAULT_BUY_NUMBER = 4;

    /**
     * Rebuilt on every showSharePopup call, so the close button always dismisses the instance
     * created by that call.
     */
    private PopupWindow sharePopup;
    private ShareService.ShareListener shareCallback;
    /**
     * Rebuilt by prepareShareData before each share attempt; a null value means the share is
     * skipped.
     */
    private ShareDataModel shareData;
    boolean shareClicked = false;


    public DetailBottomFragment bottomFragment;
    public DetailTopFragment topFragment;

    /**
     * Read by the share, store, service and order handlers; most click handlers return or skip
     * while it is still null.
     */
    public ItemDetailModel itemDetail; //商品详情
    /**
     * Overwritten in parseIntent by the intent_detail_from extra, so it becomes null when that
     * extra is absent.
     */
    public String detailFrom = "0";


    /**
     * True while the SKU sheet in topFragment is open; the add-to-cart, buy and background
     * handlers all read or reset it, so a second tap on either button acts on the sheet already
     * open.
     */
    public boolean sheetShown = false;//sheet是否显示
    public boolean soldOut = false;//商品是否不可购买

    private Context hostContext;

    /**
     * Set to ADD_TO_CART_ACTION or BUY_ACTION just before the sheet is opened, and reused when a
     * CountHolder event is posted.
     */
    private int actionType;//点击了哪个按钮

    /**
     * Filled from the item_uid extra; a null or empty value stops parseIntent before any fragment
     * is attached.
     */
    private String itemUid = "";
    private String promotionItemUid = "";

    private CartSubmitPresenter addCartPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_product_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // parseIntent runs first so the fragments are attached before anything else; the badge is
        // read from storage only for a logged-in user and is hidden otherwise.
        parseIntent();
        if (LocalStore.isLogin()) {
            updateCartBadge();
        } else {
            detail_tv_dot.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        hostContext = this;

        // Goes to the main screen carrying the cart fragment's tag and finishes this activity, so
        // Back does not return to this product.
        fl_detail_shop_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailActivity.this, MainActivity.class);
                intent.putExtra("tag", ShopCarPageFragment.TAG);
                startActivity(intent);
                finish();
            }
        });


        // Index 1 clears the title bar text and index 2 sets it; any other index leaves the title
        // unchanged.
        vs_product_detail_verticalSlide.setPageChangeListener(new VerticalSlide.PageChangeListener() {
            @Override
            public void onPageChanged(int index) {
                if (index == 1) {
                    tb_product_detail_1.setTitle("");
                } else if (index == 2) {
                    tb_product_detail_1.setTitle("商品详情");
                }
            }
        });

        tb_product_detail_1.addAction(new TitleBar.TitleBarAction(R.mipmap.ico_share) {
            @Override
            public void performAction(View v) {
                shareClicked = true;
                showSharePopup();
            }
        });

        // Tapping the dimmed area behind the sheet closes it and clears sheetShown, so the next
        // button tap opens the sheet again instead of acting on it.
        detail_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topFragment.hideSkuSheet();
                sheetShown = false;
            }
        });

        btn_addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Second tap while the sheet is open: sheetShown is cleared first, then a fresh
                // presenter submits to the cart, and onAddCartSuccess hides the sheet once the
                // submit succeeds.
                if (sheetShown) {
                    sheetShown = false;
                    addCartPresenter = new CartSubmitPresenter(DetailActivity.this);
                    addCartPresenter.submitOrder();
                } else {
                    if (itemDetail != null) {
                        // Stock arrives as a numeric string; a value of zero or less never opens
                        // the sheet and shows a stock toast instead.
                        if (Integer.parseInt(itemDetail.getStock())>0){
                            actionType = ADD_TO_CART_ACTION;
                            if (!sheetShown) {
                                topFragment.showSkuSheet(actionType);
                                sheetShown = true;
                            }
                        }else{
                            EventBus.getDefault().post(new CountHolder(actionType));
                            Toast.makeText(DetailActivity.this, "库存不足", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same two-step flow as add-to-cart: with the sheet closed a tap opens it in
                // BUY_ACTION mode, and with it open, whichever button opened it, a tap closes it
                // and moves on to the order screen.
                if (itemDetail != null) {
                    if (Integer.parseInt(itemDetail.getStock())>0){
                        actionType = BUY_ACTION;
                        if (!sheetShown) {
                            topFragment.showSkuSheet(actionType);
                            sheetShown = true;
                        }else{
                            sheetShown = false;
                            topFragment.hideSkuSheet();

                            // The action is posted before leaving; the product uuid, SKU and the
                            // quantity held in topFragment then go to FillOrderActivity, and this
                            // screen finishes.
                            EventBus.getDefault().post(new CountHolder(actionType));
                            Intent intent = new Intent(DetailActivity.this, FillOrderActivity.class);
                            intent.putExtra("item_uid", itemDetail.getProductUuid());
                            intent.putExtra("skuNo", itemDetail.getSkuNo());
                            intent.putExtra("buyNumber", topFragment.buyNumber);
                            startActivity(intent);
                            finish();
                        }

                    }else{
                        Toast.makeText(DetailActivity.this, "库存不足", Toast.LENGTH_SHORT).show();
                    }
                }


            }
        });

        iv_custom_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to login with the online_service context instead of
                // reaching the service page.
                if (LocalStore.isLogin()) {

                    openCustomerService();
                } else {
                    Intent intent = new Intent(DetailActivity.this, UserLoginActivity.class);
                    intent.putExtra("loginContext", "online_service");
                    startActivity(intent);
                }
            }
        });

        detail_no_good_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        iv_ico_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemDetail == null)
                    return;
                Intent intent = new Intent(DetailActivity.this, StoreHomeActivity.class);
                // itemDetail is checked above; a tap before it is set does nothing.
                intent.putExtra("store_id", itemDetail.getStoreUuid());
                startActivity(intent);
            }
        });
    }


    /**
     * Builds a new full-screen popup on every call, wires four share targets and a close button,
     * dims this window to half alpha, and restores full alpha in the dismiss listener.
     */
    private void showSharePopup() {

        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View pwView = mLayoutInflater.inflate(R.layout.popup_share_window, null);

        ImageView iv_popup_share_close = (ImageView) pwView.findViewById(R.id.iv_popup_share_close);
        TextView tv_share_qq = (TextView) pwView.findViewById(R.id.tv_share_qq);
        TextView tv_share_sina = (TextView) pwView.findViewById(R.id.tv_share_sina);
        TextView tv_share_wechat = (TextView) pwView.findViewById(R.id.tv_share_wechat);
        TextView tv_share_circle = (TextView) pwView.findViewById(R.id.tv_share_circle);

        // Result callback for every target; on failure it separates a general error from a missing
        // client by checking whether the com.tencent.mm package is installed.
        shareCallback = new ShareService.ShareListener() {
            @Override
            public void onCancel() {
                ToastUtils.show(DetailActivity.this, "分享失败");
            }

            @Override
            public void onSuccess() {
                ToastUtils.show(DetailActivity.this, "分享成功");
            }

            @Override
            public void onFailure() {
                if (DensityUtils.isAppInstalled(DetailActivity.this, "com.tencent.mm")) {
                    ToastUtils.show(DetailActivity.this, "分享失败");
                } else {
                    ToastUtils.show(DetailActivity.this, "您未安装微信客户端");
                }
            }
        };


        tv_share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every target rebuilds shareData first and shares only when it could be built.
                prepareShareData();
                // Shares only when UMShareAPI reports the matching client as installed; otherwise
                // the tap has no visible effect.
                if (shareData != null && UMShareAPI.get(DetailActivity.this).isInstall(DetailActivity.this, SHARE_MEDIA.QQ)) {
                    ShareService.share(DetailActivity.this, ShareService.Type.QQ, shareData);
                }
            }
        });
        tv_share_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareShareData();
                if (shareData != null && UMShareAPI.get(DetailActivity.this).isInstall(DetailActivity.this, SHARE_MEDIA.SINA)) {
                    ShareService.share(DetailActivity.this, ShareService.Type.SINA, shareData);
                }
            }
        });
        tv_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareShareData();
                if (shareData != null && UMShareAPI.get(DetailActivity.this).isInstall(DetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareService.share(DetailActivity.this, ShareService.Type.WEIXIN, shareData);
                }
            }
        });
        tv_share_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prepareShareData();
                if (shareData != null && UMShareAPI.get(DetailActivity.this).isInstall(DetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareService.share(DetailActivity.this, ShareService.Type.WXMOMENT, shareData);
                }
            }
        });

        iv_popup_share_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sharePopup is assigned further down before the popup is shown, so it is already
                // set whenever this button can be tapped.
                sharePopup.dismiss();
            }
        });

        // The popup fills the screen, is focusable and is not outside-touchable, so tapping
        // outside its content does not close it, while the close button does.
        sharePopup = new PopupWindow(pwView, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sharePopup.setTouchable(true);
        sharePopup.setFocusable(true);
        sharePopup.setOutsideTouchable(false);
        sharePopup.setAnimationStyle(R.style.AfterTypePopup);

        // Alpha is lowered before the popup appears, and the dismiss listener below is the only
        // place in this flow that sets it back to 1.0.
        setWindowAlpha(this, 0.5f);
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(DetailActivity.this, 1.0f);
            }
        });

        sharePopup.showAtLocation(pwView, Gravity.CENTER, 0, 0);
    }

    /**
     * Applies the alpha to this activity's whole window, for example 0.5 while the share popup
     * shows and 1.0 after it closes; FLAG_DIM_BEHIND is added on every call and is not cleared in
     * this class.
     */
    public void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * When not logged in this opens login and leaves shareData null; it is also left
     * null when no wap URL is stored yet or the item details have not loaded.
     */
    public void prepareShareData() {
        // Reset first so that a failed build never leaves data from an earlier share in place.
        shareData = null;
        if (!LocalStore.isLogin()) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            intent.putExtra("loginContext", "share");
            startActivity(intent);
        } else {
            String wapUrl = LocalStore.getString("wap_url", "");
            if (wapUrl != null && wapUrl.length() > 0 && itemDetail != null) {
                shareData = new ShareDataModel();
                shareData.setTitle(itemDetail.getProductName());
                shareData.setDesc(itemDetail.getAdviceNote());
                shareData.setImageUrl(itemDetail.getBigImageUrl());
                shareData.setPrice(itemDetail.getShopPrice());
                // The link is the stored wap base URL, then a fixed detail-page path, then the
                // product uuid as the productUuid query value.
                String shareUrl = wapUrl + "/bbc-h5/h5/templet/detail/b2b-details.html?productUuid=" + itemDetail.getProductUuid();
                shareData.setUrl(shareUrl);
            }
        }
    }

    private void parseIntent() {
        if (getIntent() == null)
            return;

        itemUid = getIntent().getStringExtra("item_uid");
        promotionItemUid = getIntent().getStringExtra("promotion_item_uid");
        // getStringExtra returns null for any absent extra, so a missing promotion id or source
        // also ends up null here.
        detailFrom = getIntent().getStringExtra("intent_detail_from");
        if (itemUid == null || itemUid.length() <= 0)
            return;

        initFragments();
    }

    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Both fragments receive the support FragmentManager; the bottom one gets itemDetail's
        // description, or an empty string while itemDetail is still null at this point.
        topFragment = new DetailTopFragment(itemUid, promotionItemUid, getSupportFragmentManager());
        bottomFragment = new DetailBottomFragment(getSupportFragmentManager(), itemUid, itemDetail == null ? "" : itemDetail.getDesc());

        transaction.replace(R.id.fl_detail_first, topFragment);
        transaction.replace(R.id.fl_detail_second, bottomFragment);

        // commitAllowingStateLoss lets the transaction commit even after the activity has saved
        // its state, accepting that such a commit may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    public TitleBar getTitleBar() {
        return tb_product_detail_1;
    }

    /**
     * Replaces the screen with the not-found panel, hiding both the bottom action bar and the
     * title bar, and sets the panel's message.
     */
    public void showItemDeleted() {
        bottom_layout.setVisibility(View.GONE);
        detail_no_good.setVisibility(View.VISIBLE);
        tb_product_detail_1.setVisibility(View.GONE);
        tv_detail_no_good_text.setText("商品已删除");
    }

    /**
     * Swaps both action buttons for btn_sold_out carrying off-shelf text and sets soldOut;
     * showSoldOut does the same but keeps that button's existing text.
     */
    public void showOffShelf() {
        btn_addcart.setVisibility(View.GONE);
        btn_buy.setVisibility(View.GONE);
        btn_sold_out.setVisibility(View.VISIBLE);
        btn_sold_out.setText("商品已下架");
        soldOut = true;
    }

    public void showSoldOut() {
        btn_addcart.setVisibility(View.GONE);
        btn_buy.setVisibility(View.GONE);
        btn_sold_out.setVisibility(View.VISIBLE);
        soldOut = true;
    }

    /**
     * Needs itemDetail and a stored wap base URL; without the URL it fetches one and calls itself
     * again on success, while failure or cancel leaves the user where they are.
     */
    private void openCustomerService() {
        if (itemDetail == null)
            return;

        String wapUrl = LocalStore.getString("wap_url", "");
        if (wapUrl != null && wapUrl.length() > 0) {

            Intent intent = new Intent(this, AirLineActivity.class);
            HashMap<String, Object> params = new HashMap<String, Object>();

            // Packs the user's mobile and uuid, the store and product ids, and the session and
            // token from CommonParams into an AirLinesModel sent as the webParam extra; the three
            // URL fields are sent empty.
            UserModel userModel = LocalStore.getUserModel();
            String vistId = userModel.getActiveCode();

            AirLinesModel airLinesModel = new AirLinesModel();
            airLinesModel.setMobile(userModel.getMobile());
            airLinesModel.setCustId(userModel.getUuid());
            airLinesModel.setShopId(itemDetail.getStoreUuid());
            airLinesModel.setShopUrl("");
            airLinesModel.setLoginUrl("");
            airLinesModel.setProdId(itemDetail.getProductUuid());
            airLinesModel.setProdDetailUrl("");
            airLinesModel.setSessionId(CommonParams.getCommonParams().get("sessionId"));
            airLinesModel.setToken(CommonParams.getCommonParams().get("token"));

            intent.putExtra("webTitle", itemDetail.getStoreName());
            intent.putExtra("webActionUrl", wapUrl + "/bbc-h5/h5/templet/service/service-index2.html");
            intent.putExtra("webParam", airLinesModel);

            startActivity(intent);
        } else {
            BaseApplication.fetchWapSiteUrl(new AppLoginCallback() {
                @Override
                public void onSuccess(BaseResponseObject responseModel) {

                    openCustomerService();
                }

                @Override
                public void onFailure(BaseResponseObject exception) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Called after a successful cart submit; sheetShown was already cleared when the submit
     * started, so only the sheet's view needs hiding here.
     */
    @Override
    public void onAddCartSuccess(BaseResponseObject response) {
        topFragment.hideSkuSheet();
        ToastUtils.show(this, "加入购物车成功");
    }

    /**
     * Reads the count saved under cartNum in the data preferences. For example, "7" shows 7, "150"
     * shows 99+, and "" or "0" hides the badge. The text shown is the raw stored string, so a
     * stored " 7 " parses as 7 but displays with its spaces.
     */
    public void updateCartBadge() {
        SharedPreferences sharePre = getSharedPreferences("data", MODE_PRIVATE);
        String cartNumber = sharePre.getString("cartNum", "");
        int cartNum;
        try {
            cartNum = Integer.parseInt(cartNumber.trim());
        } catch (NumberFormatException e) {
            // An empty stored count hides the badge; an unparsable one is treated as over 99, so
            // the badge shows "99+" rather than hiding.
            cartNum = cartNumber.trim().length() == 0 ? 0 : 100;
        }
        if (cartNum > 99) {
            detail_tv_dot.setText("99+");
            detail_tv_dot.setVisibility(View.VISIBLE);
        } else if (cartNum == 0) {
            detail_tv_dot.setVisibility(View.GONE);
        } else {
            detail_tv_dot.setText(cartNumber);
            detail_tv_dot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unregisters the subscriber that onCreate registered, so no TokenHolder event reaches a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * These CartView getters read itemDetail and topFragment at the moment they are called, so
     * they reflect the current SKU and quantity selection.
     */
    @Override
    public String getProductUuid() {
        return itemDetail.getProductUuid();
    }

    @Override
    public String getSkuNo() {
        return itemDetail.getSkuNo();
    }

    /**
     * Cart submissions from this screen carry no extra info.
     */
    @Override
    public String getExtraInfo() {
        return null;
    }

    @Override
    public int getBuyNumber() {
        return topFragment.buyNumber;
    }

    /**
     * TokenHolder events refresh the badge on the main thread, because updateCartBadge changes
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEveMain(TokenHolder holder) {
        updateCartBadge();
    }
}
