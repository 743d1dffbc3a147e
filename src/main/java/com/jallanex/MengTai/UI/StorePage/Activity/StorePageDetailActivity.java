/*
 * Shows one store's detail screen. It reads a store id from the launching intent and a saved
 * location, fires six presenter requests, and fills the rating, package, promotion, comment and
 * nearby-store sections as the StorePageDetailView callbacks arrive. loadData creates the four
 * RecyclerView adapters that those callbacks later refill, so the callbacks depend on it having
 * run first. setUpListeners wires the title bar, call, route, share, favorite, comment-tab and
 * payment actions, and several of these send a logged-out user to the login screen instead. Shared
 * fields such as basicInfo, distributorUuid, collected and commentFilter link the callbacks to the
 * click handlers and to the getters exposed through StorePageDetailView.
 */
package com.jallanex.MengTai.UI.StorePage.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.Adapter.StorePage.BackPromotionAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageHomeNearsAdapter;
import com.jallanex.MengTai.Adapter.StorePage.StorePageCommentAdapter2;
import com.jallanex.MengTai.Adapter.Store.StorePackageAdapter;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.StorePage.BackPromotionResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailBasicMainResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailBasicResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailCommentResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailFavoriteResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPackageResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageDetailPreferentialResponse;
import com.jallanex.MengTai.Model.StorePage.StorePageHomeNearsResponse;
import com.jallanex.MengTai.Service.ShareService;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.WebViewActivity;
import com.jallanex.MengTai.Utils.ObservableScrollView;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;
import com.jallanex.MengTai.contract.store.StorePageDetailView;
import com.jallanex.MengTai.presenter.store.StorePageDetailPresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.NumberUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class StorePageDetailActivity extends BaseActivity implements StorePageDetailView {
    /**
     * Tab ids passed to updateCommentTabs. Each comment-tab click pairs one of them with a
     * commentFilter value before reloading comments.
     */
    public static final int COMMENT_TAB_ALL = 0;
    public static final int COMMENT_TAB_NEW = 1;
    public static final int COMMENT_TAB_PIC = 2;
    /**
     * Store coordinates copied as strings from basicInfo in showBasicInfo and placed into the
     * route page URL. They are separate from currentLatitude/currentLongitude, which come from
     * saved preferences.
     */
    private String latitude;//纬度
    private String longitude;//经度
    /**
     * Last package response received by showPackages. The more link uses its result count to show
     * every package.
     */
    private StorePageDetailPackageResponse packageResponse;

    /**
     * Builds the call prompt on the first tap and reuses it after that, so its message keeps the
     * telephone number basicInfo held at that first tap. It does nothing until showBasicInfo has
     * supplied basicInfo.
     */
    private void showCallDialog() {
        if (basicInfo == null) {
            return;
        }
        if (alertView == null) {
            alertView = new AlertView("客服电话", "呼叫" + basicInfo.getTelephone() + "?"
                    , "取消", new String[]{"确定"},
                    null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    // Position 0 is the single confirm button given in the constructor above.
                    if (position == AlertView.CANCEL_POSITION) {
                        alertView.dismiss();
                    }
                    if (position == 0) {
                        // ACTION_DIAL only opens the dialer with the number filled in, and the
                        // user still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + basicInfo.getTelephone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        alertView.dismiss();
                    }
                }
            });
            alertView.show();
        } else {
            alertView.show();
        }
    }

    /**
     * Stays empty until onDistributorUuid runs. The share click checks for emptiness to decide
     * whether to fetch the id first or open the dialog at once.
     */
    private String distributorUuid;
    /**
     * Each showShareDialog call builds a new dialog and stores it here. The close, copy and
     * ShareClickListener handlers dismiss whichever dialog this field holds.
     */
    private Dialog shareDialog;
    private StorePackageAdapter packageAdapter;
    private StorePageCommentAdapter2 commentAdapter;
    @BindView(R.id.iv_stop_sign)
    ImageView iv_stop_sign;
    @BindView(R.id.iv_store_detail_title_back)
    ImageView iv_store_detail_title_back;
    @BindView(R.id.iv_store_detail_title_collect)
    ImageView iv_store_detail_title_collect;
    @BindView(R.id.iv_store_detail_title_more)
    ImageView iv_store_detail_title_more;
    @BindView(R.id.iv_store_detail_title_share)
    ImageView iv_store_detail_title_share;
    @BindView(R.id.iv_store_logo_service)
    ImageView iv_store_logo_service;
    @BindView(R.id.iv_to_phone)
    ImageView iv_to_phone;
    private StorePageHomeNearsAdapter likeAdapter;
    private BackPromotionAdapter backPromotionAdapter;
    @BindView(R.id.ll_all_comment_store)
    LinearLayout ll_all_comment_store;
    private String storeUuid;
    @BindView(R.id.iv_store_page_detail)
    ImageView mImageView;
    private StorePageDetailCommentResponse commentResponse;
    private StorePageDetailPackageResponse packageData;
    private StorePageHomeNearsResponse nearsResponse;
    private StorePageDetailBasicResponse basicInfo;
    @BindView(R.id.rb_rating_comment)
    RatingBarView rb_rating_comment;
    @BindView(R.id.rb_store_rating_service)
    RatingBarView rb_store_rating_service;
    @BindView(R.id.rcv_back_promotion)
    RecyclerView rcv_back_promotion;//连营活动
    @BindView(R.id.rcv_package)
    RecyclerView rcv_package;//套餐
    @BindView(R.id.rcv_store_page_detail_like)
    RecyclerView rcv_store_page_detail_like;//你可能还喜欢
    @BindView(R.id.rcv_sun_comment)
    RecyclerView rcv_sun_comment;//消费者点评
    @BindView(R.id.rl_preferential_pay)
    RelativeLayout rl_preferential_pay;
    @BindView(R.id.rl_store_page_detail_title)
    RelativeLayout rl_store_page_detail_title;
    private AlertView alertView;
    @BindView(R.id.sol_store_page_detail)
    ObservableScrollView sol_store_page_detail;
    /**
     * Set only by onFavoriteSuccess, from the add response, and handed out by getFavoriteUuid.
     */
    private String favoriteUuid;
    @BindView(R.id.tv_all_comment_store_num)
    TextView tv_all_comment_store_num;
    @BindView(R.id.tv_basic_address)
    TextView tv_basic_address;
    @BindView(R.id.tv_basic_consumption)
    TextView tv_basic_consumption;
    @BindView(R.id.tv_comment_compare)
    TextView tv_comment_compare;
    @BindView(R.id.tv_comment_score)
    TextView tv_comment_score;
    @BindView(R.id.tv_door_comment_all)
    TextView tv_door_comment_all;
    @BindView(R.id.tv_door_comment_new)
    TextView tv_door_comment_new;
    @BindView(R.id.tv_door_comment_pic)
    TextView tv_door_comment_pic;
    @BindView(R.id.tv_favorable_rate)
    TextView tv_favorable_rate;//好评率
    @BindView(R.id.tv_look_all_comment)
    TextView tv_look_all_comment;
    @BindView(R.id.tv_package_more)
    TextView tv_package_more;
    @BindView(R.id.tv_preferential_pay)
    TextView tv_preferential_pay;
    @BindView(R.id.tv_preferential_sale)
    TextView tv_preferential_sale;
    @BindView(R.id.tv_store_name_service)
    TextView tv_store_name_service;
    @BindView(R.id.tv_store_page_coupons)
    TextView tv_store_page_coupons;
    @BindView(R.id.tv_sun_sheet)
    TextView tv_sun_sheet;


    private String preferentialPayRate;
    private String promotionUuid;
    private String shopName;

    /**
     * Read once in setUpViews from the share_location preferences. Missing keys give empty
     * strings, which getCurrentLatitude and getCurrentLongitude pass on unchanged.
     */
    private SharedPreferences locationPrefs;
    private String currentLatitude;
    private String currentLongitude;

    /**
     * Filter value sent with comment loads: "0" for the all tab, "1" for COMMENT_TAB_NEW and
     * "hasPic" for COMMENT_TAB_PIC. It is exposed through getCommentFilter.
     */
    private String commentFilter = "0"; // 默认显示全部点评
    /**
     * The favorite click flips this before its request returns. showBasicInfo resets it from
     * basicInfo.isCollect.
     */
    private boolean collected = false; // 默认未收藏

    @Override
    protected BasePresenter createPresenter() {

        // createStorePresenter returns the concrete StorePageDetailPresenter type, which the
        // getPresenter casts throughout this class rely on.
        return createStorePresenter();
    }

    /**
     * The "storeUuid" extra is the only input this screen reads from its intent, in setUpViews.
     */
    public static void start(Context context, String storeUuid) {
        Intent intent = new Intent(context, StorePageDetailActivity.class);
        intent.putExtra("storeUuid", storeUuid);
        context.startActivity(intent);
    }

    protected StorePageDetailPresenter createStorePresenter() {
        return new StorePageDetailPresenter();
    }

    @Override
    public void setUpViews() {
        // If the extra is missing, storeUuid stays null. The payment taps then do nothing, and
        // getStoreUuid returns null.
        storeUuid = getIntent().getStringExtra("storeUuid");
        locationPrefs = getSharedPreferences("share_location", MODE_PRIVATE);
        // The current location is read here, before any presenter request, so the getters already
        // hold it when the requests are sent.
        currentLatitude = locationPrefs.getString("current_latitude", "");
        currentLongitude = locationPrefs.getString("current_longitude", "");

        ((StorePageDetailPresenter) getPresenter()).loadComments();

        /** 获取该门店所有套餐 */
        ((StorePageDetailPresenter) getPresenter()).loadPackages();

        /** 猜你喜欢 */
        ((StorePageDetailPresenter) getPresenter()).loadNears();

        /** 获取门店基本信息 */
        ((StorePageDetailPresenter) getPresenter()).loadBasicInfo();

        /** 获取该门店优惠信息 */
        ((StorePageDetailPresenter) getPresenter()).loadPreferential();

        /** 获取该门店连营活动 */
        ((StorePageDetailPresenter) getPresenter()).loadPromotion();

    }

    /**
     * Creates and attaches the adapters that showComments, showPackages and showNears later
     * refill. Those callbacks call methods on these adapter fields, so they must not arrive before
     * this method has run.
     */
    @Override
    public void loadData() {

        /**
         * 连营活动
         */
        rcv_back_promotion.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on each list, so the lists move with the outer
        // ObservableScrollView instead of scrolling on their own.
        rcv_back_promotion.setNestedScrollingEnabled(false);
        backPromotionAdapter = new BackPromotionAdapter((this));
        rcv_back_promotion.setAdapter(backPromotionAdapter);

        /**
         * 套餐部分
         */
        rcv_package.setLayoutManager(new LinearLayoutManager(this));
        rcv_package.setNestedScrollingEnabled(false);
        // The adapter starts with packageData. showPackages later swaps in the real response
        // through setResponse.
        packageAdapter = new StorePackageAdapter(this, packageData);
        rcv_package.setAdapter(packageAdapter);

        /**
         * 消费者点评部分
         */
        rcv_sun_comment.setLayoutManager(new LinearLayoutManager(this));
        rcv_sun_comment.setNestedScrollingEnabled(false);
        commentAdapter = new StorePageCommentAdapter2(this, commentResponse);
        rcv_sun_comment.setAdapter(commentAdapter);

        /**
         * 猜你喜欢部分
         */
        rcv_store_page_detail_like.setLayoutManager(new LinearLayoutManager(this));
        rcv_store_page_detail_like.setNestedScrollingEnabled(false);
        likeAdapter = new StorePageHomeNearsAdapter(this, nearsResponse);
        rcv_store_page_detail_like.setAdapter(likeAdapter);

        // Default text shown until data arrives. showBasicInfo replaces the hours only when both
        // start and end times are present, and showComments replaces the favorable rate.
        tv_store_page_coupons.setText(Html.fromHtml("(营业时间9:00-24:00)"));
        tv_comment_compare.setText(Html.fromHtml("高于<font color='#e85158'>" + 78 + "%</font>的同行"));
        tv_favorable_rate.setText(Html.fromHtml("好评率<font color='#e85158'>" + 96 + "%</font>"));

    }

    @Override
    public void setUpListeners() {
        /**
         * 店铺详情页面的更多事件
         */
        iv_store_detail_title_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupwindowCustomized.showPopupWindow(StorePageDetailActivity.this, iv_store_detail_title_more);

            }
        });

        /** 分享 */
        iv_store_detail_title_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link needs a distributor id. For a logged-in user without one,
                // loadDistributorUuid is called, and its callback onDistributorUuid opens the
                // dialog; later taps open the dialog directly.
                if (LocalStore.isLogin()) {
                    if (TextUtils.isEmpty(distributorUuid)) {
                        ((StorePageDetailPresenter) presenter).loadDistributorUuid();
                    } else {
                        showShareDialog();
                    }
                } else {
                    startActivity(new Intent(StorePageDetailActivity.this, UserLoginActivity.class));
                }
            }
        });

        /** 查看门店到店路线 */
        tv_basic_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StorePageDetailActivity.this, WebViewActivity.class);
                intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_URL);
                intent.putExtra("webTitle", "门店信息");
                // The URL uses the store coordinates saved by showBasicInfo. Before that callback
                // they are still null, and string concatenation writes them as the text null.
                intent.putExtra("webActionUrl", ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/store/store-to-here.html?lng=" + longitude + "&lat=" + latitude);
                startActivity(intent);
            }
        });

        /** 跳转到晒单列表 */
        tv_sun_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This and the ll_all_comment_store click open the same full comment list for
                // storeUuid.
                StorePageCommentActivity.start(StorePageDetailActivity.this, storeUuid);
            }
        });


        /** 拨打客服电话 */
        iv_to_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallDialog();
            }
        });


        /**
         * 收藏
         */
        iv_store_detail_title_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collected is flipped at once. If it was true, loadActionResult runs; otherwise
                // loadFavorite runs. The icon itself changes only in onFavoriteSuccess or
                // onUnfavoriteSuccess.
                if (LocalStore.isLogin()) {
                    if (collected) {
                        collected = false;
                        ((StorePageDetailPresenter) getPresenter()).loadActionResult();
                    } else {
                        collected = true;
                        ((StorePageDetailPresenter) getPresenter()).loadFavorite();
                    }
                } else {
                    Intent intent = new Intent(StorePageDetailActivity.this, UserLoginActivity.class);
                    startActivity(intent);
                }

            }
        });


        /**
         * 进入消费者全部点评页面
         */
        ll_all_comment_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StorePageCommentActivity.start(StorePageDetailActivity.this, storeUuid);

            }
        });

        iv_store_detail_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 跳转到优惠买单页面
         */
        tv_preferential_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    // Payment opens only when shopName, set in showBasicInfo, and storeUuid are
                    // both non-empty. Otherwise a logged-in tap is ignored.
                    if (!TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(storeUuid)) {
                        PreferentialPayActivity.start(StorePageDetailActivity.this, shopName, storeUuid, null, null);
                    }
                } else {
                    Intent intent = new Intent(StorePageDetailActivity.this, UserLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        /**
         * 跳转到优惠买单页面
         */
        rl_preferential_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login check, guard and target as the tv_preferential_pay click, so tapping
                // anywhere on the row behaves the same.
                if (LocalStore.isLogin()) {
                    if (!TextUtils.isEmpty(shopName) && !TextUtils.isEmpty(storeUuid)) {
                        PreferentialPayActivity.start(StorePageDetailActivity.this, shopName, storeUuid, null, null);
                    }
                } else {
                    Intent intent = new Intent(StorePageDetailActivity.this, UserLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        /**
         * 套餐更多部分
         */
        tv_package_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raises the adapter limit to the full result count, for example 5 for five
                // packages, then hides the link. showPackages shows the link only when there are
                // more than two packages.
                if (packageResponse != null && packageResponse.getResults() != null) {
                    packageAdapter.setMaxVisibleCount(packageResponse.getResults().length);
                    packageAdapter.notifyDataSetChanged();
                    tv_package_more.setVisibility(View.GONE);
                }
            }
        });

        /** 消费者点评tab */
        tv_door_comment_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab colours change first. commentFilter is then set before loadComments, so the
                // reload reads the new value through getCommentFilter.
                updateCommentTabs(COMMENT_TAB_ALL);
                commentFilter = "0";
                ((StorePageDetailPresenter) getPresenter()).loadComments();
            }
        });

        tv_door_comment_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCommentTabs(COMMENT_TAB_NEW);
                commentFilter = "1";
                ((StorePageDetailPresenter) getPresenter()).loadComments();
            }
        });

        tv_door_comment_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateCommentTabs(COMMENT_TAB_PIC);
                commentFilter = "hasPic";
                ((StorePageDetailPresenter) getPresenter()).loadComments();
            }
        });

        //监听滚动事件
        sol_store_page_detail.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Fades the title bar in over the first 500 pixels of scroll. y/5 is clamped to
                // 0–100 and scaled to 0–255 with integer maths: y=250 gives 50 and alpha 127, and
                // y=600 gives 120, clamped to 100, so alpha is 255.
                ColorDrawable mBackgroundDrawable = new ColorDrawable(getResources().getColor(R.color.white));
                int alpha = 255 * ((y / 5) < 0 ? 0 : (y / 5) > 100 ? 100 : (y / 5)) / 100;
                mBackgroundDrawable.setAlpha(alpha);
                rl_store_page_detail_title.setBackgroundDrawable(null);
                rl_store_page_detail_title.setBackgroundDrawable(mBackgroundDrawable);
            }
        });

    }

    /**
     * Colours the chosen tab with pub_color and the other two with grey_color3. Any value other
     * than the three tab constants changes nothing.
     */
    private void updateCommentTabs(int selected) {
        switch (selected) {
            case COMMENT_TAB_ALL:
                tv_door_comment_all.setTextColor(getResources().getColor(R.color.pub_color));
                tv_door_comment_new.setTextColor(getResources().getColor(R.color.grey_color3));
                tv_door_comment_pic.setTextColor(getResources().getColor(R.color.grey_color3));
                break;
            case COMMENT_TAB_NEW:
                tv_door_comment_all.setTextColor(getResources().getColor(R.color.grey_color3));
                tv_door_comment_new.setTextColor(getResources().getColor(R.color.pub_color));
                tv_door_comment_pic.setTextColor(getResources().getColor(R.color.grey_color3));
                break;
            case COMMENT_TAB_PIC:
                tv_door_comment_all.setTextColor(getResources().getColor(R.color.grey_color3));
                tv_door_comment_new.setTextColor(getResources().getColor(R.color.grey_color3));
                tv_door_comment_pic.setTextColor(getResources().getColor(R.color.pub_color));
                break;
            default:
                break;
        }
    }

    /**
     * Requires basicInfo from showBasicInfo and distributorUuid. The title, description, logo URL
     * and store link are built from them, and one ShareDataModel is shared by the four platform
     * buttons, the copy-link button and the QR generator.
     */
    private void showShareDialog() {
        final ShareDataModel shareData = new ShareDataModel();
        shareData.setShareType("2");
        shareData.setStoreType("2");

        shareData.setTitle(basicInfo.getShopName());
        shareData.setDesc(basicInfo.getShopNotice());
        shareData.setImageUrl(ApiConstants.fileByFileKeyUrl + basicInfo.getShopLogo());
        // The store link carries both the store id and the distributor id as query parameters. It
        // is the text that is copied, shared and encoded as a QR code.
        shareData.setUrl(String.format(ApiConstants.BASE_URL_APP + "/h5/CustomerH5/WebContent/h5/templet/store/store-main.html?storeUuid=%s&shareDistributorUuid=%s", basicInfo.getStoreUuid(), distributorUuid));

        shareDialog = new Dialog(this, R.style.dialog_alert);

        final View view = LayoutInflater.from(StorePageDetailActivity.this).inflate(R.layout.dialog_share_makemoney, null);
        shareDialog.setContentView(view);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
        ImageView dialog_share_close = (ImageView) shareDialog.findViewById(R.id.iv_dialog_delete);
        dialog_share_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });

        LinearLayout ll_share_qq = (LinearLayout) shareDialog.findViewById(R.id.ll_share_qq);
        // Ids 1 to 4 select QQ, WeChat, WeChat Moments and Sina in ShareClickListener.
        ll_share_qq.setOnClickListener(new ShareClickListener(1, shareData));
        LinearLayout ll_share_weixin = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weixin);
        ll_share_weixin.setOnClickListener(new ShareClickListener(2, shareData));
        LinearLayout ll_share_friends = (LinearLayout) shareDialog.findViewById(R.id.ll_share_friends);
        ll_share_friends.setOnClickListener(new ShareClickListener(3, shareData));
        LinearLayout ll_share_weibo = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weibo);
        ll_share_weibo.setOnClickListener(new ShareClickListener(4, shareData));

        final ImageView qrCodeView = (ImageView) shareDialog.findViewById(R.id.dialog_share_code_pic);
        TextView txt_dialog_top = (TextView) shareDialog.findViewById(R.id.tv_dialog_top);
        //复制链接
        LinearLayout ll_share_copy_text = (LinearLayout) shareDialog.findViewById(R.id.ll_share_copy_text);
        ll_share_copy_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, then the share URL is placed on the clipboard as plain
                // text and a toast confirms it.
                shareDialog.dismiss();
                //获取剪贴板管理器
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(shareData.getUrl());
                ToastUtils.show(StorePageDetailActivity.this, "链接已复制成功");
            }
        });
        // Encoding the 800x800 QR bitmap runs on a background thread. Only the ImageView update is
        // posted back with runOnUiThread, because views may be touched only on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //生成二维码
                final Bitmap bitmap = createQrCode(shareData.getUrl(), 800, 800);
                //更新UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        qrCodeView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();

        shareDialog.show();
    }

    /**
     * 生成二维码图片
     *
     * @param url    链接
     * @param width  宽
     * @param height 高
     * @return 二维码图片，生成失败时为null
     */
    private Bitmap createQrCode(String url, int width, int height) {
        // Encodes url as a QR_CODE BitMatrix of width by height with a UTF-8 character-set hint,
        // then turns each module into a pixel colour.
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix m;
        try {
            m = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            // Pixels are filled row by row: point (x, y) goes to index y*width+x, so with width
            // 800 the point (3, 2) lands at 1603.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (m.get(x, y)) {
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // createBitmap reads the array at offset 0 with stride width, which matches the
            // row-major fill above.
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    //设置屏幕透明度
    public void setWindowAlpha(Activity context, float alpha) {
        // Applies alpha to the given activity's window and adds the dim-behind flag. The
        // attributes must be written back with setAttributes for the change to take effect.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void showComments(StorePageDetailCommentResponse response) {
        // Stores the response, then fills the score, rating bar, favorable rate, review counts and
        // comment list from it.
        commentResponse = response;
        /** 评论整体数据 */
        String score = commentResponse.getSam().getScore();
        // A score of 0 is shown as 5. Double.parseDouble throws on a null or non-numeric score, so
        // the response must carry a number here.
        if (Double.parseDouble(score) == 0) {
            score = "5";
        }
        // The score is rounded with NumberUtils.round to 0 places and cast to int. That one value
        // drives both the score text and the rating bar.
        int commentScore = (int) NumberUtils.round(Double.parseDouble(score), 0);
        tv_comment_score.setText(String.valueOf(commentScore));
        rb_rating_comment.setRating(commentScore);

        // The rate is the score times 20, formatted to two decimals, so a score of 4.3 shows
        // 86.00%.
        String favorableRateHtml = "好评率<font color='#e85158'>" + String.format("%.2f", NumberUtils.multiply(Double.parseDouble(score), 20.0)) + "%</font>";
        tv_favorable_rate.setText(Html.fromHtml(favorableRateHtml));

        // The same getTotalStoreAppraiseNum value feeds both the count label and the sun-sheet
        // button text.
        tv_all_comment_store_num.setText(String.valueOf(commentResponse.getSam().getTotalStoreAppraiseNum()));
        tv_sun_sheet.setText("晒单评价 " + commentResponse.getSam().getTotalStoreAppraiseNum());
        commentAdapter.setCommentResponse(commentResponse);
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPackages(StorePageDetailPackageResponse response) {
        // Kept so the more link can expand the list to this result count.
        packageResponse = response;
        packageAdapter.setResponse(response);
        // More than two results show the more link. A null array, or two or fewer results, hide
        // it.
        if (response.getResults() != null && response.getResults().length > 2) {
            tv_package_more.setVisibility(View.VISIBLE);
        } else {
            tv_package_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNears(StorePageHomeNearsResponse nearsResponse) {
        this.nearsResponse = nearsResponse;
        likeAdapter.setNearsResponse(this.nearsResponse);
        likeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBasicInfo(StorePageDetailBasicMainResponse response) {
        // Hides the store image that showError switches to the network-error icon.
        mImageView.setVisibility(View.GONE);
        basicInfo = response.getData();
        // The coordinates are saved as strings for the route URL built in the address click.
        latitude = String.valueOf(basicInfo.getLat());
        longitude = String.valueOf(basicInfo.getLgt());
        // The call button is hidden when the telephone is null or empty. Nothing in this class
        // makes it visible again.
        if (basicInfo == null || basicInfo.getTelephone() == null || basicInfo.getTelephone().length() <= 0) {
            iv_to_phone.setVisibility(View.GONE);
        }
        // shopName set here is what the preferential-pay clicks require before opening payment.
        shopName = basicInfo.getShopName();
        tv_store_name_service.setText(shopName);

        /** 判断是否收藏 */
        boolean isFavorite = basicInfo.isCollect();
        // collected and the icon follow the server's isCollect: ico_collect_n when collected,
        // ico_collect_s_6 otherwise. This matches the icons set by onFavoriteSuccess and
        // onUnfavoriteSuccess.
        if (isFavorite) {
            collected = true;
            iv_store_detail_title_collect.setImageResource(R.mipmap.ico_collect_n);
        } else {
            collected = false;
            iv_store_detail_title_collect.setImageResource(R.mipmap.ico_collect_s_6);
        }
        try {
            // The shop score must parse as a whole number. A value such as 4.5 throws, and the
            // rating bar keeps its previous value.
            int rate = Integer.parseInt(basicInfo.getShopScore());
            rb_store_rating_service.setRating(rate);
        } catch (NumberFormatException e) {
            // 评分格式不正确时不更新评分
        }

        tv_basic_consumption.setText("人均" + "\u00A5 " + basicInfo.getConsumption());
        tv_basic_address.setText(basicInfo.getDetailAddress());
        // The logo and sign images load through Glide only when their file keys are non-empty.
        // Each URL is the key appended to fileByFileKeyUrl.
        if (basicInfo.getShopLogo() != null && basicInfo.getShopLogo().length() > 0) {
            String url = ApiConstants.fileByFileKeyUrl + basicInfo.getShopLogo();
            Glide.with(this).load(url).into(iv_store_logo_service);
        }
        if (basicInfo.getShopSign() != null && basicInfo.getShopSign().length() > 0) {
            String url = ApiConstants.fileByFileKeyUrl + basicInfo.getShopSign();
            Glide.with(this).load(url).into(iv_stop_sign);
        }
        // Replaces the default hours text set in loadData only when both times are non-empty.
        if (!TextUtils.isEmpty(basicInfo.getStartTime()) && !TextUtils.isEmpty(basicInfo.getEndTime())) {
            tv_store_page_coupons.setText(String.format("(营业时间%s-%s)", basicInfo.getStartTime(), basicInfo.getEndTime()));
        }
    }

    @Override
    public void onFavoriteSuccess(StorePageDetailFavoriteResponse response) {
        // Saves the id from the add response, which getFavoriteUuid hands out, and switches to the
        // collected icon.
        favoriteUuid = response.getUuid();
        iv_store_detail_title_collect.setImageResource(R.mipmap.ico_collect_n);
        ToastUtils.show(this, "收藏成功");
    }

    @Override
    public void onUnfavoriteSuccess(BaseResponseObject response) {
        iv_store_detail_title_collect.setImageResource(R.mipmap.ico_collect_s_6);
        ToastUtils.show(this, "取消收藏");
    }

    @Override
    public void showPreferential(StorePageDetailPreferentialResponse response) {
        // When salePay is "1", the rate and promotion id are stored and the sold count is shown.
        // When it is "2", both payment entry points are hidden. Any other value leaves the views
        // as they are.
        if ("1".equals(response.getSalePay())) {
            preferentialPayRate = response.getPreferentialPayRate();
            promotionUuid = response.getPromotionUuid();
            tv_preferential_sale.setText("已售" + response.getSaleCount());
        } else if ("2".equals(response.getSalePay())) {
            rl_preferential_pay.setVisibility(View.GONE);
            tv_preferential_pay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBackPromotions(BackPromotionResponse response) {
        // Passes the response data to the adapter attached in loadData.
        backPromotionAdapter.setPromotions(response.getData());
    }

    @Override
    public String getStoreUuid() {
        return storeUuid;
    }

    @Override
    public String getCommentFilter() {
        return commentFilter;
    }

    @Override
    public String getCurrentLatitude() {
        return currentLatitude;
    }

    @Override
    public String getCurrentLongitude() {
        return currentLongitude;
    }

    @Override
    public String getCustomerUuid() {
        // Reads customerUuid from the shared CommonParams map on each call instead of caching it.
        return CommonParams.getCommonParams().get("customerUuid");
    }

    @Override
    public String getFavoriteUuid() {
        return favoriteUuid;
    }

    @Override
    public void onDistributorUuid(String distributorUuid) {
        // Stores the id so later share taps skip the fetch, then opens the dialog now that the
        // link can be built.
        this.distributorUuid = distributorUuid;
        showShareDialog();
    }

    @Override
    public void showProgress() {
        getDialog();
    }

    @Override
    public void hideProgress() {
        dismissDialog();
    }

    @Override
    public void showError(String message) {
        // Switches the store image to the network-error icon and toasts the message. A later
        // showBasicInfo hides that image.
        mImageView.setImageResource(R.mipmap.ico_network_error);
        ToastUtils.show(this, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result on to UMShareAPI, so share flows that return through other
        // apps can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One listener per platform button. shareType picks the platform, and shareData is the model
     * built in showShareDialog.
     */
    private class ShareClickListener implements View.OnClickListener {
        private int shareType;
        private ShareDataModel shareData;

        public ShareClickListener(int shareType, ShareDataModel shareData) {
            this.shareType = shareType;
            this.shareData = shareData;
        }

        @Override
        public void onClick(View v) {
            // The dialog is dismissed first. Sharing proceeds only when UMShareAPI reports the
            // client installed; otherwise a toast is shown. A shareType outside 1–4 only closes
            // the dialog.
            shareDialog.dismiss();
            if (1 == shareType) {
                if (UMShareAPI.get(StorePageDetailActivity.this).isInstall(StorePageDetailActivity.this, SHARE_MEDIA.QQ)) {
                    ShareService.share(StorePageDetailActivity.this, ShareService.Type.QQ, shareData);
                } else {
                    ToastUtils.show(StorePageDetailActivity.this, "请安装QQ客户端");
                }
            } else if (2 == shareType) {
                if (UMShareAPI.get(StorePageDetailActivity.this).isInstall(StorePageDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareService.share(StorePageDetailActivity.this, ShareService.Type.WEIXIN, shareData);
                } else {
                    ToastUtils.show(StorePageDetailActivity.this, "请安装微信客户端");
                }
            } else if (3 == shareType) {
                // Moments is checked against WEIXIN_CIRCLE but shares through
                // ShareService.Type.WXMOMENT, with the same install message as WeChat.
                if (UMShareAPI.get(StorePageDetailActivity.this).isInstall(StorePageDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareService.share(StorePageDetailActivity.this, ShareService.Type.WXMOMENT, shareData);
                } else {
                    ToastUtils.show(StorePageDetailActivity.this, "请安装微信客户端");
                }
            } else if (4 == shareType) {
                if (UMShareAPI.get(StorePageDetailActivity.this).isInstall(StorePageDetailActivity.this, SHARE_MEDIA.SINA)) {
                    ShareService.share(StorePageDetailActivity.this, ShareService.Type.SINA, shareData);
                } else {
                    ToastUtils.show(StorePageDetailActivity.this, "请安装新浪客户端");
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.content_service_store_detail;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public String getPageIndex() {
        // Comment queries always ask for page 1 with a page size of 20.
        return "1";
    }

    @Override
    public String getPageSize() {
        return "20";
    }
}
