/*
 * Shows one store's home page: a header with banner, logo, name, favorable rate and a favorite
 * button, above three swipeable tabs (index, all products, category) whose fragments sit in a
 * fixed list. The store id comes from the launching intent. loadData asks StorePresenter for the
 * store index, and the showStoreHomeInfo callback caches the response and pushes it into the
 * header and all three fragments. Favoriting and sharing also go through the presenter, and their
 * callbacks update the cached storeResponse, the header label and, while it is open, the
 * store-info dialog. On leaving, the activity returns RESULT_OK with an "invalidate" extra that
 * says whether the favorite state changed here.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.ShopPage.AddStoreFavoriteResponse;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.StoreHomeIfoResponse;
import com.jallanex.MengTai.Model.ShopPage.StoreInfoInteractiveModel;
import com.jallanex.MengTai.Service.ShareService;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.MessageActivity;
import com.jallanex.MengTai.UI.ShopPage.Fragment.StoreHomeAllProductFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.StoreHomeCategoryFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.StoreHomeIndexPageFragment;
import com.jallanex.MengTai.presenter.shop.StorePresenter;
import com.jallanex.MengTai.View.ShopPage.StoreHomeView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.UIKit.HeaderViewPager.HeaderViewPager;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StoreHomeActivity extends BaseActivity implements StoreHomeView {

    @BindView(R.id.hvp_store_home)
    HeaderViewPager mHeaderViewPager;
    @BindView(R.id.iv_store_home_back)
    ImageView ivBack;
    @BindView(R.id.et_store_home)
    TextView etStoreSearchBox;
    @BindView(R.id.iv_store_home_message)
    ImageView ivMessage;
    @BindView(R.id.siv_store_home)
    ScrollIndicatorView mScrollIndicatorView;
    @BindView(R.id.mask_store_home_top)
    View topMask;
    @BindView(R.id.mask_store_home)
    View mask;
    @BindView(R.id.mask_store_home_bottom)
    View bottomMask;

    @BindView(R.id.vp_store_home)
    ViewPager mViewPager;

    @BindView(R.id.tv_store_home_collect)
    TextView tvStoreCollection;
    @BindView(R.id.tv_store_home_share)
    TextView tvShare;
    @BindView(R.id.iv_store_shop_logo)
    ImageView ivStoreLogo;
    @BindView(R.id.tv_store_home_Name)
    TextView tvStoreNameAndRating;
    @BindView(R.id.tv_store_home_favorable_rate)
    TextView tvStoreNameFavorableRate;
    @BindView(R.id.iv_store_home_background)
    ImageView ivStoreBanner;

    /**
     * Holds the tab fragments in a fixed order: 0 is the index page, 1 is all products and 2 is
     * the category page. Every cast by index in this class, and TabAdapter.getFragmentForPage,
     * relies on this order, so reordering the adds in setUpViews breaks them.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    //是否需要刷新收藏列表等页面的标识
    private boolean dataChanged = false;
    /**
     * Read in loadData from the "share_location" preferences, "" when the key is missing, and sent
     * with the store id in the index request.
     */
    private String stationUuid;
    /**
     * Cached after the first lookup. While it is empty, a share tap fetches it first and the
     * dialog opens from showDistributorUuid.
     */
    private String distributorUuid;
    /**
     * Taken from the "store_id" intent extra; used for the index request and in the shared page
     * URL.
     */
    private String storeId;
    /**
     * Optional "actionType" extra. Only the value "formCart" changes anything: the all-products
     * tab opens first.
     */
    private String actionType;

    private Dialog storeInfoDialog;
    private Dialog shareDialog;
    /**
     * Null until showStoreHomeInfo runs, so taps on the logo, the favorite button and share return
     * early until then. The favorite callbacks edit the store info inside it in place instead of
     * reloading.
     */
    private StoreHomeIfoResponse storeResponse;
    /**
     * A single span instance is reused for every count label, so the number before the line break
     * is drawn 1.25 times larger than the caption.
     */
    private RelativeSizeSpan sizeSpan;
    /**
     * Both are rebound by fillStoreInfoDialog each time the dialog is built. The favorite
     * callbacks touch them only while storeInfoDialog is showing.
     */
    private TextView collectCountView;
    private ImageView favorImage;
    private SharedPreferences sharedPreferences;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newStoreHomePresenter so a subclass can supply the presenter. Every use
        // casts presenter to StorePresenter, so any replacement must still be one.
        return newStoreHomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_home;
    }

    @Override
    public void setUpViews() {
        // The extras and the fragment list are filled here. setUpListeners and loadData read them,
        // so this must run before either one.
        storeId = getIntent().getStringExtra("store_id");
        actionType = getIntent().getStringExtra("actionType");
        fragments.add(new StoreHomeIndexPageFragment());
        fragments.add(new StoreHomeAllProductFragment());
        fragments.add(new StoreHomeCategoryFragment());
        Drawable drawable = getResources().getDrawable(R.mipmap.ico_share_white);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is first
        // sized to 12dp by 12dp.
        drawable.setBounds(0, 0, DensityUtils.dp2px(12, this), DensityUtils.dp2px(12, this));
        tvShare.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    public void loadData() {
        sharedPreferences = getSharedPreferences("share_location", MODE_PRIVATE);
        // A missing key yields "", and that empty value is still passed to the request.
        stationUuid = sharedPreferences.getString("stationUuid", "");
        ((StorePresenter) presenter).loadStoreIndex(storeId, stationUuid);
    }

    @Override
    public void setUpListeners() {

        //初始化滑动indicator
        com.shizhefei.view.indicator.slidebar.ColorBar slideBar = new com.shizhefei.view.indicator.slidebar.ColorBar(this,
                getResources().getColor(R.color.red_color), DensityUtils.dp2px(2.0f, this));
        // The selected tab gets a red underline 2dp tall and 35dp wide. Its title turns red at
        // size 15, while the other titles stay gray at size 14.
        slideBar.setWidth(DensityUtils.dp2px(35, this));
        mScrollIndicatorView.setScrollBar(slideBar);
        mScrollIndicatorView.setOnTransitionListener(new com.shizhefei.view.indicator.transition.OnTransitionTextListener()
                .setColorId(this, R.color.red_color, R.color.default_gray_6).setSize(15.0F, 14.0F));
        //三个页面都保留在内存中
        mViewPager.setOffscreenPageLimit(3);
        // IndicatorViewPager links the tab strip with the pager, and both take their tabs and
        // pages from TabAdapter.
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mScrollIndicatorView, mViewPager);
        indicatorViewPager.setPageOffscreenLimit(3);
        indicatorViewPager.setAdapter(new TabAdapter(getSupportFragmentManager()));
        //设置头部滑动控制器
        if (actionType != null && "formCart".equals(actionType)) {
            mHeaderViewPager.setCurrentScrollableContainer(((StoreHomeAllProductFragment) fragments.get(1)));
            mViewPager.setCurrentItem(1);
        } else {
            mHeaderViewPager.setCurrentScrollableContainer(((StoreHomeIndexPageFragment) fragments.get(0)));
        }

        // Rebinds the header's scroll container on each page change so header scrolling follows
        // the page now shown. Positions outside 0 to 2 are ignored.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    mHeaderViewPager.setCurrentScrollableContainer((StoreHomeIndexPageFragment) fragments.get(position));
                } else if (position == 1) {
                    mHeaderViewPager.setCurrentScrollableContainer((StoreHomeAllProductFragment) fragments.get(position));
                } else if (position == 2) {
                    mHeaderViewPager.setCurrentScrollableContainer((StoreHomeCategoryFragment) fragments.get(position));
                }
            }
        });
        //点击遮罩层时隐藏弹窗
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StoreHomeAllProductFragment) fragments.get(1)).dismissPopup();
            }
        });
        // The top and bottom masks close the same popup in the all-products fragment as the middle
        // mask.
        topMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StoreHomeAllProductFragment) fragments.get(1)).dismissPopup();
            }
        });
        bottomMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StoreHomeAllProductFragment) fragments.get(1)).dismissPopup();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the launching intent as result data. "invalidate" becomes true once any
                // favorite add or remove succeeds here, so the caller can refresh. onKeyDown sets
                // the same result for the back key.
                Intent intent = getIntent();
                intent.putExtra("invalidate", dataChanged);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        etStoreSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is acted on, but true is returned for every action, so
                // the event is always consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search switches to the all-products tab, scrolls the header to the
                    // banner's bottom edge measured in onWindowFocusChanged, and runs the query in
                    // that fragment.
                    if (mScrollIndicatorView.getCurrentItem() != 1) {
                        mScrollIndicatorView.setCurrentItem(1);
                    }
                    mHeaderViewPager.scrollTo(0, bannerBottom);
                    ((StoreHomeAllProductFragment) fragments.get(1)).search(etStoreSearchBox.getText().toString());
                }
                return true;
            }
        });
        tvStoreCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to the login screen and the favorite state is left as
                // it is.
                if (LocalStore.isLogin()) {
                    // A null or "0" favorite state means not favorited, so the tap adds a
                    // favorite. Any other value means favorited, so the tap deletes it by its
                    // favorite uuid. A tap before storeResponse has loaded does nothing.
                    if (storeResponse == null) {
                        return;
                    }
                    if (storeResponse.getStoreInfo().getFavoriteState() == null
                            || storeResponse.getStoreInfo().getFavoriteState().equals("0")) {
                        ((StorePresenter) presenter).addStoreFavorite(storeResponse.getStoreInfo().getStoreUuid());
                    } else {

                        ((StorePresenter) presenter).deleteStoreFavorite(storeResponse.getStoreInfo().getStoreFavoriteUuid());
                    }
                } else {
                    startActivity(new Intent(StoreHomeActivity.this, UserLoginActivity.class));
                }
            }
        });
        ivMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message list needs a login; without one the login screen opens instead.
                if (LocalStore.isLogin()) {
                    startActivity(new Intent(StoreHomeActivity.this, MessageActivity.class));
                } else {
                    startActivity(new Intent(StoreHomeActivity.this, UserLoginActivity.class));
                }
            }
        });
        ivStoreLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The info dialog needs loaded store data. Each tap inflates a new view and
                // dialog. fillStoreInfoDialog runs first because it rebinds favorImage and
                // collectCountView, which the favorite callbacks later update.
                if (storeResponse == null) {
                    return;
                }
                View dialogView = LayoutInflater.from(StoreHomeActivity.this).inflate(R.layout.dialog_store_info, null);
                fillStoreInfoDialog(dialogView);
                showStoreInfoDialog(dialogView);
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (LocalStore.isLogin()) {
                    // The first share tap only fetches distributorUuid, and the dialog then opens
                    // from showDistributorUuid. Later taps reuse the cached value and open the
                    // dialog directly.
                    if (TextUtils.isEmpty(distributorUuid)) {
                        ((StorePresenter) presenter).loadDistributorUuid();
                    } else {
                        showShareDialog();
                    }
                } else {
                    startActivity(new Intent(StoreHomeActivity.this, UserLoginActivity.class));
                }
            }
        });
    }


    /**
     * Builds the share payload and a fresh share dialog on every call, and does nothing until
     * store data has loaded.
     */
    private void showShareDialog() {
        if (storeResponse == null) {
            return;
        }
        final ShareDataModel shareData = new ShareDataModel();
        // The type codes "2" and "1" and the empty sku are passed to ShareDataModel as given. The
        // logo becomes the share image only when present; otherwise no image URL is set.
        shareData.setShareType("2");
        shareData.setStoreType("1");
        shareData.setSkuNo("");
        shareData.setTitle(storeResponse.getStoreInfo().getStoreName());
        shareData.setDesc(storeResponse.getStoreInfo().getCompanyIntroduct());
        if (!TextUtils.isEmpty(storeResponse.getStoreInfo().getLogo())) {
            shareData.setImageUrl(ApiConstants.fileByFileKeyUrl + storeResponse.getStoreInfo().getLogo());
        }
        // The link is the store's online page with storeId and distributorUuid as query
        // parameters. This same URL is copied to the clipboard and encoded into the QR code.
        shareData.setUrl(ApiConstants.BASE_URL_APP +
                "/h5/CustomerH5/WebContent/h5/templet/onlineStore/osindex.html?storeUuid=" + storeId + "&shareDistributorUuid=" + distributorUuid);
        shareDialog = new Dialog(this, R.style.dialog_alert);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share_makemoney, null);
        shareDialog.setContentView(dialogView);
        shareDialog.setCancelable(true);
        // The back key or the close icon dismiss the dialog, but outside touches do not. onKeyDown
        // handles back for this dialog before finishing the activity.
        shareDialog.setCanceledOnTouchOutside(false);
        ImageView ivClose = (ImageView) shareDialog.findViewById(R.id.iv_dialog_delete);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });

        TextView tv = (TextView) shareDialog.findViewById(R.id.tv_share_copy_text);
        tv.setText("复制网店连接");
        LinearLayout share_qq = (LinearLayout) shareDialog.findViewById(R.id.ll_share_qq);
        // Codes 1 to 4 passed to ShareClickListener pick the share target in its onClick, so they
        // must match the branches there.
        share_qq.setOnClickListener(new ShareClickListener(1, shareData));
        LinearLayout share_weixin = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weixin);
        share_weixin.setOnClickListener(new ShareClickListener(2, shareData));
        LinearLayout share_friends = (LinearLayout) shareDialog.findViewById(R.id.ll_share_friends);
        share_friends.setOnClickListener(new ShareClickListener(3, shareData));
        LinearLayout shareWeibo = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weibo);
        shareWeibo.setOnClickListener(new ShareClickListener(4, shareData));
        final ImageView iv = (ImageView) shareDialog.findViewById(R.id.dialog_share_code_pic);
        LinearLayout element = (LinearLayout) shareDialog.findViewById(R.id.ll_share_copy_text);
        element.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // The dialog is dismissed first, then the share URL goes to the clipboard and a
                // toast confirms the copy.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(shareData.getUrl());
                ToastUtils.show(StoreHomeActivity.this, "链接已复制成功");
            }
        });
        // The 800 by 800 QR code is encoded on a worker thread so the UI thread stays free. The
        // bitmap is handed back through runOnUiThread. If encoding fails, createQrCode returns
        // null and the image view is left empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap qrBitmap = createQrCode(shareData.getUrl(), 800, 800);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        iv.setImageBitmap(qrBitmap);
                    }
                });
            }
        }).start();
        // The dialog shows at once; the QR image appears when the worker thread finishes.
        shareDialog.show();
    }

    private void showStoreInfoDialog(View dialogView) {
        // Uses the same dialog setup as sharing: back cancels it, outside touches do not.
        storeInfoDialog = new Dialog(this, R.style.dialog_alert);
        storeInfoDialog.setContentView(dialogView);
        storeInfoDialog.setCancelable(true);
        storeInfoDialog.setCanceledOnTouchOutside(false);
        storeInfoDialog.show();

    }

    /**
     * Fills a freshly inflated store-info view from storeResponse's store info. The caller must
     * already have checked that storeResponse is not null.
     */
    private void fillStoreInfoDialog(View dialogView) {
        ImageView ivStoreLogo = (ImageView) dialogView.findViewById(R.id.iv_store_logo);
        TextView tvStoreName = (TextView) dialogView.findViewById(R.id.tv_store_info_title);
        RatingBarView ratingBarView = (RatingBarView) dialogView.findViewById(R.id.rb_store);
        TextView tvRatePercent = (TextView) dialogView.findViewById(R.id.tv_store_info_rating);
        favorImage = (ImageView) dialogView.findViewById(R.id.iv_store_info_favor);
        TextView allCount = (TextView) dialogView.findViewById(R.id.tv_store_info_all);
        TextView amountCount = (TextView) dialogView.findViewById(R.id.tv_store_info_mount);
        collectCountView = (TextView) dialogView.findViewById(R.id.tv_store_info_collect);
        TextView mobileTextView = (TextView) dialogView.findViewById(R.id.tv_store_info_mobile);
        TextView createdTimeTextView = (TextView) dialogView.findViewById(R.id.tv_store_info_create);
        TextView descTextView = (TextView) dialogView.findViewById(R.id.tv_store_info_desc);
        ImageView ivDelete = (ImageView) dialogView.findViewById(R.id.iv_dialog_delete);
        final StoreInfoInteractiveModel storeInfoModel = storeResponse.getStoreInfo();
        // An empty logo key shows the default picture. Otherwise Glide loads from the file-key URL
        // and shows the default picture as a placeholder.
        if (TextUtils.isEmpty(storeInfoModel.getLogo())) {
            ivStoreLogo.setImageResource(R.mipmap.ico_default_pic);
        } else {
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + storeInfoModel.getLogo())
                    .placeholder(R.mipmap.ico_default_pic)
                    .into(ivStoreLogo);
        }
        tvStoreName.setText(storeInfoModel.getStoreName());
        ratingBarView.setRating(storeInfoModel.getStoreScore());

        float score = storeInfoModel.getStoreScore();
        // The score becomes a percent by multiplying by 20, so 4.5 gives "90.00". A score of
        // exactly 0 shows "100.00" instead, the same rule bindStoreData uses.
        String favorableRate = score != 0 ? String.format("%.2f", storeInfoModel.getStoreScore() * 20) : "100.00";
        tvRatePercent.setText(favorableRate + "%");
        // The heart is selected only when the favorite state is "1". Null or any other value
        // leaves it unselected.
        favorImage.setSelected(storeInfoModel.getFavoriteState() == null ? false :
                storeInfoModel.getFavoriteState().equals("1") ? true : false);
        sizeSpan = new RelativeSizeSpan(1.25f);
        // For each count the span covers only the digits before the newline. For example,
        // productCount 128 gives "128\n…" with the span over 0 to 3, so the number is larger than
        // its caption.
        String temp = storeInfoModel.getProductCount() + "\n" + "全部商品";
        SpannableString ss = new SpannableString(temp);
        ss.setSpan(sizeSpan, 0, String.valueOf(storeInfoModel.getProductCount()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        allCount.setText(ss);
        temp = storeInfoModel.getSaleCount() + "\n" + "累计销量";
        ss = new SpannableString(temp);
        ss.setSpan(sizeSpan, 0, String.valueOf(storeInfoModel.getSaleCount()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountCount.setText(ss);
        temp = storeInfoModel.getFavoriteCount() + "\n" + "收藏量";
        ss = new SpannableString(temp);
        ss.setSpan(sizeSpan, 0, String.valueOf(storeInfoModel.getFavoriteCount()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        collectCountView.setText(ss);
        // An empty customer-service value shows placeholder text. The description is set only when
        // non-empty; otherwise the layout's default text stays.
        if (TextUtils.isEmpty(storeInfoModel.getCustomerService())) {
            mobileTextView.setText("暂未设置");
        } else {
            mobileTextView.setText(storeInfoModel.getCustomerService());
        }
        createdTimeTextView.setText(storeInfoModel.getOpenTime());
        if (!TextUtils.isEmpty(storeInfoModel.getCompanyIntroduct())) {
            descTextView.setText(storeInfoModel.getCompanyIntroduct());
        }

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                storeInfoDialog.dismiss();
            }
        });

        // A tap on the heart reuses tvStoreCollection's click handler, so the same login check and
        // add-or-remove choice apply.
        favorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //防止快速点击,第一次还没有请求到结果
                favorImage.setClickable(false);
                // The heart is made clickable again only in showStoreFavoriteResult or
                // showFavoriteRemoved, and only while this dialog is showing.
                tvStoreCollection.performClick();

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // getBottom is 0 before layout, so the banner edge is read once the window has focus. It
        // is refreshed on every focus change and used as the header scroll target for search.
        bannerBottom = ivStoreBanner.getBottom();
    }

    protected StorePresenter newStoreHomePresenter() {
        return new StorePresenter();
    }

    public void setMaskVisible(boolean visibility) {
        // GONE rather than INVISIBLE, so a hidden mask takes no layout space.
        mask.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setTopBottomMask(boolean visibility) {
        if (visibility) {
            // When the masks are shown, the header is first scrolled to 145dp. Hiding them leaves
            // the scroll position unchanged.
            mHeaderViewPager.scrollTo(0, DensityUtils.dp2px(145, this));
        }
        topMask.setVisibility(visibility ? View.VISIBLE : View.GONE);
        bottomMask.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStoreHomeInfo(StoreHomeIfoResponse response) {
        // storeResponse must be assigned before bindStoreData, which reads it.
        this.storeResponse = response;
        bindStoreData();
    }

    @Override
    public void showFavoriteRemoved() {//取消收藏成功
        // The cached model is updated instead of reloaded: the state becomes "0" and the uuid is
        // cleared, so the next tap adds a favorite, and the count drops by one. The dialog views
        // are refreshed only while it is showing, because they belong to the most recently built
        // dialog.
        dataChanged = true;
        storeResponse.getStoreInfo().setFavoriteState("0");
        storeResponse.getStoreInfo().setStoreFavoriteUuid("");
        storeResponse.getStoreInfo().setFavoriteCount(storeResponse.getStoreInfo().getFavoriteCount() - 1);
        if (storeInfoDialog != null && storeInfoDialog.isShowing()) {
            favorImage.setClickable(true);
            favorImage.setSelected(false);
            String temp = storeResponse.getStoreInfo().getFavoriteCount() + "\n" + "收藏量";
            SpannableString ss = new SpannableString(temp);
            ss.setSpan(sizeSpan, 0, String.valueOf(storeResponse.getStoreInfo().getFavoriteCount()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            collectCountView.setText(ss);
        }
        tvStoreCollection.setText("+ 收藏");
        ToastUtils.show(this, "取消收藏店铺成功");
    }

    @Override
    public void showStoreFavoriteResult(AddStoreFavoriteResponse response) {

        dataChanged = true;
        // Keeps the new favorite uuid so a later tap can delete by it. It also sets the state to
        // "1", raises the count by one and refreshes the open dialog the same way as removal.
        storeResponse.getStoreInfo().setStoreFavoriteUuid(response.getUuid());
        storeResponse.getStoreInfo().setFavoriteState("1");
        storeResponse.getStoreInfo().setFavoriteCount(storeResponse.getStoreInfo().getFavoriteCount() + 1);
        if (storeInfoDialog != null && storeInfoDialog.isShowing()) {
            favorImage.setClickable(true);
            favorImage.setSelected(true);
            String temp = storeResponse.getStoreInfo().getFavoriteCount() + "\n" + "收藏量";
            SpannableString ss = new SpannableString(temp);
            ss.setSpan(sizeSpan, 0, String.valueOf(storeResponse.getStoreInfo().getFavoriteCount()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            collectCountView.setText(ss);
        }
        tvStoreCollection.setText("- 取消收藏");
        ToastUtils.show(this, "收藏店铺成功");
    }

    @Override
    public void showDistributorUuid(String response) {
        // Caches the uuid so later share taps skip the lookup, then opens the dialog that the tap
        // asked for.
        this.distributorUuid = response;
        showShareDialog();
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
    public void showToast(String errorText) {
        ToastUtils.show(this, errorText);
        // Every message is shown as a toast. A message that also contains "未登录" opens the login
        // screen; a null or empty message only triggers the toast.
        if (!TextUtils.isEmpty(errorText) && errorText.contains("未登录")) {
            Intent intent = new Intent(this, UserLoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so results from share screens started here
        // reach the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the share dialog first, then the info dialog, and each close consumes the
        // key. Only with neither open does it set the same "invalidate" result as the back icon
        // and finish. Other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
                return true;
            }
            if (storeInfoDialog != null && storeInfoDialog.isShowing()) {
                storeInfoDialog.dismiss();
                return true;
            }
            Intent intent = getIntent();
            intent.putExtra("invalidate", dataChanged);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private class TabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * getCount uses this length and getFragmentForPage indexes fragments by the same position,
         * so titles and fragments must have the same size.
         */
        private String[] titles = new String[]{"首页", "全部", "分类"};

        TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                // Tab views are recycled, and one is inflated only when none is passed in. The
                // tab_top root must be a TextView because of the cast below.
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);
            // Each tab is its text width plus 8dp. For example, text measuring 60px with 8dp equal
            // to 24px at 3x density gives a width of 84px.
            textView.setWidth((int) (measureTextWidth(textView) * 1.0f) + DensityUtils.dp2px(8, StoreHomeActivity.this));
            return convertView;
        }

        /**
         * 测量字符串的宽度
         *
         * @param textView
         * @return 字符串的宽
         */
        private int measureTextWidth(TextView textView) {
            if (textView == null) {
                return 0;
            }
            Rect bounds = new Rect();
            String text = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // left plus width equals bounds.right, the text's right edge measured from the drawing
            // origin, so any left bearing is included. A null view gives 0.
            int width = bounds.left + bounds.width();
            return width;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells ViewPager that every page changed on notifyDataSetChanged, so
            // pages are rebuilt rather than kept in place.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Header scroll offset for search, set in onWindowFocusChanged; it is 0 until the first focus
     * change.
     */
    private int bannerBottom;

    private void bindStoreData() {
        // Expects storeResponse to be set and to contain store info.
        final StoreInfoInteractiveModel storeInfoModel = storeResponse.getStoreInfo();
        BannerInteractiveModel[] store_banner = storeResponse.getStore_banner();
        // Only the first banner image is used. A null or empty array leaves the banner view
        // untouched, and the logo is loaded only when its key is non-empty.
        if (store_banner != null && store_banner.length > 0) {
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + store_banner[0].getImageUrl())
                    .into(ivStoreBanner);
        }
        if (!TextUtils.isEmpty(storeInfoModel.getLogo())) {
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + storeInfoModel.getLogo())
                    .into(ivStoreLogo);
        }

        tvStoreNameAndRating.setText(storeInfoModel.getStoreName());
        // Same percent rule as the dialog: a score of 4.5 shows 90.00% and a score of 0 shows
        // 100.00%.
        if (storeInfoModel.getStoreScore() != 0) {
            tvStoreNameFavorableRate.setText("好评率:"
                    + String.format("%.2f", storeInfoModel.getStoreScore() * 20) + "%");
        } else {
            tvStoreNameFavorableRate.setText("好评率:100.00%");
        }
        // The button reads as favorited only for state "1". After that, each fragment gets its
        // part: the index page receives the whole response, and the other two receive the store
        // uuid.
        tvStoreCollection.setText(storeInfoModel.getFavoriteState() == null ? "+ 收藏" :
                storeInfoModel.getFavoriteState().equals("1") ? "- 取消收藏" : "+ 收藏");
        ((StoreHomeIndexPageFragment) fragments.get(0)).setIndexData(storeResponse);
        ((StoreHomeAllProductFragment) fragments.get(1)).setStoreId(storeResponse.getStoreInfo().getStoreUuid());
        ((StoreHomeCategoryFragment) fragments.get(2)).setStoreUuid(storeResponse.getStoreInfo().getStoreUuid());
    }

    /**
     * Maps a share code to a target. The share dialog is dismissed first, whatever the code.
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
            shareDialog.dismiss();
            // Each code checks through UMShareAPI that the target app is installed and then shares
            // through ShareService; otherwise a toast asks the user to install it. Codes 2 and 3
            // need the same client, and any other code only dismisses.
            if (1 == shareType) {
                if (UMShareAPI.get(StoreHomeActivity.this).isInstall(StoreHomeActivity.this, SHARE_MEDIA.QQ)) {
                    ShareService.share(StoreHomeActivity.this, ShareService.Type.QQ, shareData);
                } else {
                    ToastUtils.show(StoreHomeActivity.this, "请安装QQ客户端");
                }
            } else if (2 == shareType) {
                if (UMShareAPI.get(StoreHomeActivity.this).isInstall(StoreHomeActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ShareService.share(StoreHomeActivity.this, ShareService.Type.WEIXIN, shareData);
                } else {
                    ToastUtils.show(StoreHomeActivity.this, "请安装微信客户端");
                }
            } else if (3 == shareType) {
                if (UMShareAPI.get(StoreHomeActivity.this).isInstall(StoreHomeActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareService.share(StoreHomeActivity.this, ShareService.Type.WXMOMENT, shareData);
                } else {
                    ToastUtils.show(StoreHomeActivity.this, "请安装微信客户端");
                }
            } else if (4 == shareType) {
                if (UMShareAPI.get(StoreHomeActivity.this).isInstall(StoreHomeActivity.this, SHARE_MEDIA.SINA)) {
                    ShareService.share(StoreHomeActivity.this, ShareService.Type.SINA, shareData);
                } else {
                    ToastUtils.show(StoreHomeActivity.this, "请安装新浪客户端");
                }
            }
        }
    }

    /**
     * Encodes url as a QR code in UTF-8, so non-ASCII characters keep their bytes, into a w by h
     * BitMatrix.
     */
    private Bitmap createQrCode(String url, int w, int h) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> map = new HashMap<>();
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix bm = writer.encode(url, BarcodeFormat.QR_CODE, w, h, map);
            int[] pixel = new int[w * h];
            // Copies the matrix row by row: the module at column j, row i goes to pixel i*w+j, so
            // with w 800, row 2 column 5 lands at 1605. Set modules become 0x00000000, which is
            // black because RGB_565 ignores alpha, and unset modules become white.
            for (int i = 0; i < h; i++) {
                for (int j = 0; j < w; j++) {
                    if (bm.get(j, i)) {
                        pixel[i * w + j] = 0x00000000;
                    } else {
                        pixel[i * w + j] = 0xffffffff;
                    }
                }
            }
            // Stride w matches the row-by-row layout of the pixel array filled above.
            Bitmap bitmap = Bitmap.createBitmap(pixel, 0, w, w, h, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure only prints the trace, and the method then returns null.
            e.printStackTrace();
        }
        return null;
    }
}
