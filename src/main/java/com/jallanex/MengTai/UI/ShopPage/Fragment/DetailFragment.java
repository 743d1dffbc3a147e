/*
 * Shows one product page in one of several modes: ordinary product, pre-sale, flash sale
 * (seckill), groupon, or a local-service group buy. The mode depends on which data setter the host
 * activity called. initEvents checks the mode fields in a fixed order, binds the matching views,
 * inflates mode-specific stubs and asks ShopCartPresenter for comments or open groups; the
 * presenter's answers arrive through the ProductDetailView callbacks. One PopupWindow field is
 * shared by the spec, address, promotion and service sheets, and sharing waits on a distributor id
 * that is fetched on first use. The WebView and both countdown timers are torn down in
 * onDestroyView.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.jallanex.MengTai.Adapter.Search.ServiceDetailAdapter;
import com.jallanex.MengTai.Adapter.category.AddressAdapter;
import com.jallanex.MengTai.Adapter.category.AttributeValueAdapter;
import com.jallanex.MengTai.Adapter.category.ChoosedAttributeAdapter;
import com.jallanex.MengTai.Adapter.category.CommentAdapter;
import com.jallanex.MengTai.Adapter.category.GroupBuyAdapter2;
import com.jallanex.MengTai.Adapter.category.PreBuyMemberAdapter;
import com.jallanex.MengTai.Adapter.category.PromotionAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Category.CustomerProductResponse;
import com.jallanex.MengTai.Model.Category.PorductProtectModel;
import com.jallanex.MengTai.Model.Category.ProductDetailInfoModel;
import com.jallanex.MengTai.Model.Category.ProductMultyImageModel;
import com.jallanex.MengTai.Model.Category.ServiceCommentModel;
import com.jallanex.MengTai.Model.Category.ServiceCommentResponse;
import com.jallanex.MengTai.Model.Category.ServiceGoodResponse;
import com.jallanex.MengTai.Model.Category.ServiceStoreModel;
import com.jallanex.MengTai.Model.Category.ServiceUseTimeModel;
import com.jallanex.MengTai.Model.Category.StoreInfoModel;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyListResponse;
import com.jallanex.MengTai.Model.SearchPage.GroupBuyModel;
import com.jallanex.MengTai.Model.ShopCartPage.AttrStockChildModel;
import com.jallanex.MengTai.Model.ShopCartPage.FastBuyResponse;
import com.jallanex.MengTai.Model.ShopCartPage.GetCustomerProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.GetPreProductOrderModel;
import com.jallanex.MengTai.Model.ShopPage.AttributeValueModel;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.Model.ShopPage.ChoosedAttributeInValueJson;
import com.jallanex.MengTai.Model.ShopPage.DetailCollectResponse;
import com.jallanex.MengTai.Model.ShopPage.SpceModel;
import com.jallanex.MengTai.Model.ShopPage.SpceResponse;
import com.jallanex.MengTai.Service.ShareService;
import com.jallanex.MengTai.UI.CategoryPage.Activity.PromotionRuleActivity;
import com.jallanex.MengTai.UI.CategoryPage.GoodAttrActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.CreateOrderActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.AddGroupActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.GoodDetailTGListActivity;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.CustomerPercentView;
import com.jallanex.MengTai.Utils.GlideImageLoader;
import com.jallanex.MengTai.Utils.SlideDetailsLayout;
import com.jallanex.MengTai.presenter.cart.ShopCartPresenter;
import com.jallanex.MengTai.view.ProductDetailView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.ShareDataModel;
import com.jallanex.SDK.UIKit.RoundCornersTransformation;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.ValueHolder;
import com.youth.banner.Banner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class DetailFragment extends BaseFragment implements ProductDetailView {

    /**
     * Spec-selection row; showGroupDetail hides it in group-buy mode.
     */
    @BindView(R.id.ll_good_detail_good_attr)
    LinearLayout llSelectAttr;

    @BindView(R.id.sv_good_detail)
    NestedScrollView mScrollView;

    /**
     * Sliding container opened by tvPullDown and closed by the back-to-top button; initViews
     * forwards its slide offset and its open or closed state to the host activity.
     */
    @BindView(R.id.sdl_good_detail)
    SlideDetailsLayout mSlideDetailsLayout;

    @BindView(R.id.banner_good_detail)
    Banner mBanner;

    @BindView(R.id.tv_good_detail_title)
    TextView tvProductName;

    @BindView(R.id.tv_good_detail_note)
    TextView tvProductNote;

    @BindView(R.id.tv_good_detail_pull_down)
    TextView tvPullDown;

    @BindView(R.id.tv_good_detail_price_area)
    TextView tvPriceArea;

    @BindView(R.id.ll_good_detail_promotion)
    LinearLayout llPromotion;

    @BindView(R.id.tv_good_detail_promotion_tag)
    TextView tvPromotionTag;

    @BindView(R.id.tv_good_promotion_title)
    TextView tvPromotionTitle;

    @BindView(R.id.tv_good_detail_select_attrs)
    TextView tvSelectAttr;

    @BindView(R.id.ll_good_detail_address)
    LinearLayout llGoodDetailAddress;

    @BindView(R.id.tv_good_detail_address)
    TextView tvAddress;

    @BindView(R.id.tv_good_detail_commentsCount)
    TextView tvCommentsCount;

    @BindView(R.id.tv_good_detail_commentsRate)
    TextView tvCommentsRate;

    /**
     * Receives the WebView built in initWebView, plus the back-to-top button added once the page
     * has loaded; onDestroyView empties it.
     */
    @BindView(R.id.fl_good_detail_bottom)
    FrameLayout mFrameLayout;

    @BindView(R.id.tv_good_detail_share)
    TextView tvShare;

    @BindView(R.id.iv_good_detail_favor)
    ImageView ivFavor;

    @BindView(R.id.ll_good_detail_share)
    LinearLayout llShare;

    @BindView(R.id.tv_good_detail_favor_count)
    TextView tvFavorCount;

    /**
     * Inflated by showActiveCountDown. A ViewStub can be inflated only once, so that method may
     * run at most once per view; the same holds for every stub below and the method that inflates
     * it.
     */
    @BindView(R.id.stub_good_detail_active)
    ViewStub activeStub;

    @BindView(R.id.tv_good_detail_attr)
    TextView tvShowAttr;

    @BindView(R.id.rv_good_detail_comment)
    RecyclerView commentRecyclerView;

    @BindView(R.id.ll_good_detail_protect)
    LinearLayout llGoodDetailProtect;

    @BindView(R.id.tv_good_detail_delivery_time)
    TextView tvSendDate;

    /**
     * Inflated by showRule for pre-sale and groupon modes.
     */
    @BindView(R.id.stub_good_detail_rule)
    ViewStub ruleStub;

    @BindView(R.id.tv_good_detail_red_discount)
    TextView tvRedDiscount;

    /**
     * Inflated by showSaleCountDown for flash-sale and groupon modes.
     */
    @BindView(R.id.stub_good_detail_count_down)
    ViewStub countDownStub;

    @BindView(R.id.rv_good_detail_content)
    RecyclerView rvServiceContent;

    @BindView(R.id.ll_good_detail_notice)
    LinearLayout llServiceNotice;

    @BindView(R.id.tv_good_detail_sale_count)
    TextView tvSaleCount;

    @BindView(R.id.fl_good_detail_comment)
    FrameLayout flComment;

    @BindView(R.id.fl_good_detail_service_content)
    FrameLayout flServiceContent;

    @BindView(R.id.fl_good_detail_service_notice)
    FrameLayout flServiceNotice;

    /**
     * Made visible by showGroupDetail, which fills it with the group price minus the minimum
     * price.
     */
    @BindView(R.id.tv_good_detail_save)
    TextView tvSaveMessage;

    @BindView(R.id.tv_product_market_price)
    TextView tv_product_market_price;

    @BindView(R.id.good_detail_ad)
    ImageView goodDetailAd; // 商品详情顶部广告栏

    @BindView(R.id.tv_good_detail_red_balance)
    TextView tvRedBalance;

    /**
     * Inflated by showGroupBuySection once the presenter reports at least one open group.
     */
    @BindView(R.id.stub_good_detail_tg)
    ViewStub tgViewStub;

    /**
     * Inflated by showServiceStore in group-buy mode.
     */
    @BindView(R.id.stub_good_detail_service)
    ViewStub serviceStoreStub;

    /**
     * Inflated by showStoreInfo, which only ordinary product mode calls.
     */
    @BindView(R.id.stub_good_detail_shop)
    ViewStub shopStub;

    /**
     * Inflated by showNumberSection while a pre-sale is running (isStart "1").
     */
    @BindView(R.id.stub_good_detail_ys)
    ViewStub ysViewStub;

    /**
     * Banner under the description; initWebView loads it from bannerModel and wires it to the
     * banner's action.
     */
    @BindView(R.id.iv_good_detail_bottom_ad)
    ImageView iv_good_detail_bottom_ad;

    /**
     * Created and added to mFrameLayout in initWebView; bindProductInfo loads the description into
     * it; onDestroyView destroys it and sets it to null.
     */
    private WebView webView;
    /**
     * The single bottom sheet currently open, or null. showPopup assigns it and its dismiss
     * listener resets it to null, so a null value means no sheet is showing.
     */
    private PopupWindow popupWindow;
    /**
     * These spec-sheet views are assigned by initSelectAttrPopup and later rewritten by showSpecs
     * and the plus and buy handlers, so they are valid only after that sheet has been built.
     */
    private ImageView goodImageView;
    private TextView skuNumberView, stockView, attrView, priceView, stockEmptyView;
    private ChoosedAttributeAdapter selectAttrAdapter;
    private LinearLayout selectAttrBtnLayout;

    /**
     * Set by setProductData and also by the pre-sale, seckill and groupon setters; in group-buy
     * mode only groupBuyResponse is supplied.
     */
    private ProductDetailInfoModel productDetailInfo;
    private CommentAdapter commentAdapter;
    private Dialog shareDialog;
    /**
     * Together with seckillResponse, grouponResponse and groupBuyResponse, this selects the page
     * mode: initEvents and shareProduct test them for null in a fixed order.
     */
    private CustomerProductResponse preSaleResponse;
    private CustomerProductResponse seckillResponse, grouponResponse;
    /**
     * Started by showSaleCountDown and showActiveCountDown and cancelled in onDestroyView.
     */
    private CountDownTimer saleCountDownTimer;
    private CountDownTimer activeCountDownTimerTask;
    /**
     * Price range and coupon-range text written by the bind methods and read by
     * showCoverShareDialog for the poster; they stay "0.00" if no bind method ran.
     */
    private String priceRangeText = "0.00";
    private String couponPriceText = "0.00";
    /**
     * Created by showGroupBuySection; onDestroyView cancels its timers when it exists.
     */
    private GroupBuyAdapter2 tgAdapter;
    private Dialog coverShareDialog;
    /**
     * Promotion id embedded in pre-sale, seckill and groupon share links and passed to the
     * pre-sale order and the group-join and group-list screens.
     */
    private String promotionUuid;
    private StoreInfoModel storeInfo;
    /**
     * When true, initEvents clicks the share row programmatically so the share flow opens as the
     * page appears.
     */
    private boolean fromShare;
    /**
     * Distributor id for outgoing share links. It is empty until showDistributorUuid stores the
     * presenter's answer; the share taps fetch it first when it is empty.
     */
    private String distributorUuid;
    private ServiceGoodResponse groupBuyResponse;
    private BannerInteractiveModel bannerModel;
    /**
     * Id of the distributor whose share opened this page, forwarded as an extra to
     * CreateOrderActivity when non-empty.
     */
    private String shareDistributorUuid;
    private String activeCountDownTimer;

    /**
     * The presenter comes from newPresenter. Every call site casts presenter to ShopCartPresenter,
     * so an override of newPresenter must return that type or a subclass of it.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Loading indicators are delegated to the host, which must be a GoodDetailActivity; the same
     * cast is used for the title-bar, tab and activity-state calls.
     */
    @Override
    public void showLoading() {
        ((GoodDetailActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((GoodDetailActivity) getActivity()).hideLoading();
    }

    @Override
    protected void initViews(View mRoot) {
        super.initViews(mRoot);
        // Sets the banner height to the screen width so the image area is square on any device;
        // the cast requires the banner's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        layoutParams.height = DensityUtils.getScreenWidth(getActivity());
        mBanner.setLayoutParams(layoutParams);

        mSlideDetailsLayout.setOnSlideChangeListener(new SlideDetailsLayout.OnSlideChangeListener() {
            @Override
            public void onSlideChange(float top, float maxTop) {
                // Slide progress is the absolute value of the offset divided by its maximum,
                // capped at 1 before it reaches the title bar. Example: top -300 and maxTop 600
                // give 0.5, a half-faded bar; top -700 gives about 1.17, which is passed on as
                // 1.0.
                float i = Math.abs(top / maxTop);
                if (Float.compare(i, 1) > 0) {
                    ((GoodDetailActivity) getActivity()).scrollTitleBar(1.0f);
                } else {
                    ((GoodDetailActivity) getActivity()).scrollTitleBar(i);
                }
            }
        });

        // Host scrolling is enabled only while the details panel is CLOSE and is disabled in every
        // other status.
        mSlideDetailsLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatusChanged(SlideDetailsLayout.Status status) {
                ((GoodDetailActivity) getActivity()).setScrollEnabled(status == SlideDetailsLayout.Status.CLOSE);
            }
        });

        tvPullDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSlideDetailsLayout.smoothOpen(true);
            }
        });

        llPromotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh sheet view is inflated on each tap; showPromotionPopup fills it, then
                // showPopup wraps it in a new PopupWindow and shows it.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_good_detail_bottom, null);
                showPromotionPopup(view);
                showPopup(view);
            }
        });

        tvSelectAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spec sheet is built only when no popup exists; otherwise the existing window
                // is shown again. Because the dismiss listener in showPopup sets popupWindow to
                // null, a closed sheet is rebuilt on the next tap, which resets the quantity and
                // spec views from productDetailInfo.
                if (popupWindow == null) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_select_attr, null);
                    initSelectAttrPopup(view);
                    showPopup(view);
                } else {
                    popupWindow.showAtLocation(mSlideDetailsLayout, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        tvShowAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GoodAttrActivity.class);
                // Passes productDetailInfo's attribute content to GoodAttrActivity under the
                // "content" extra.
                intent.putExtra("content", productDetailInfo.getProdAttrs());
                startActivity(intent);
            }
        });

        ivFavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Favoriting needs a login. Product modes choose add or delete by whether a
                // favorite uuid is stored; group-buy mode chooses by favoriteState "1". The
                // answers come back through showCollectState and showFavoriteRemoved, or
                // showGroupFavorited and showGroupFavoriteRemoved, which update the count and the
                // icon.
                if (LocalStore.isLogin()) {
                    if (productDetailInfo != null) {
                        if (TextUtils.isEmpty(productDetailInfo.getProductFavoriteUuid())) {
                            ((ShopCartPresenter) presenter).addProductFavorite(productDetailInfo.getProductUuid(), productDetailInfo.getSkuNo());
                        } else {
                            ((ShopCartPresenter) presenter).deleteProductFavorite(productDetailInfo.getProductFavoriteUuid());
                        }
                    } else if (groupBuyResponse != null) {
                        if (groupBuyResponse.getFavoriteState().equals("1")) {
                            ((ShopCartPresenter) presenter).cancelO2OFavorite(groupBuyResponse.getGroupBuyModel().getGroupUuid());
                        } else {
                            ((ShopCartPresenter) presenter).saveO2OFavorite(groupBuyResponse.getGroupBuyModel().getGroupUuid());
                        }
                    }

                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }

            }
        });

        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing also requires a login; a tap while logged out only opens the login
                // screen.
                if (LocalStore.isLogin()) {
                    // A distributor id must be fetched before a share link can be built. The
                    // presenter's reply comes back through showDistributorUuid, which stores the id
                    // and then shares.
                    if (TextUtils.isEmpty(distributorUuid)) {
                        ((ShopCartPresenter) presenter).fetchDistributorUuid();
                    } else {
                        shareProduct();
                    }
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }

            }
        });

        llGoodDetailAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users can open the address sheet; anyone else is sent to login.
                if (LocalStore.isLogin()) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_good_detail_bottom, null);
                    showAddressPopup(view);
                    showPopup(view);
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }

            }
        });

        // Switches the host to its tab at index 2 instead of opening the comments in place.
        flComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GoodDetailActivity) getActivity()).selectTab(2);
            }
        });

    }

    /**
     * Builds the share payload and H5 link for the current mode, checking the modes in the same
     * order as initEvents: group buy, pre-sale, seckill, groupon, then plain product. Group buy
     * gets product type "1" and the simple share dialog. Every other mode gets type "0", a price,
     * and the earnings sheet with the share money and red-envelope amount. distributorUuid goes
     * into every link, so the share taps fetch it before calling here.
     */
    private void shareProduct() {
        final String shareUrl;
        String shareMoney = "0.00";
        String redEnvelope = "0.00";
        ShareDataModel shareData = new ShareDataModel();
        if (groupBuyResponse != null) {
            shareData.setShareType("1");
            shareData.setProductType("1");
            shareData.setSkuNo(groupBuyResponse.getGroupBuyModel().getGroupUuid());
            shareData.setTitle(groupBuyResponse.getGroupBuyModel().getGroupName());
            shareData.setDesc(groupBuyResponse.getGroupBuyModel().getGroupName());
            shareData.setImageUrl(ApiConstants.IMAGE_BASE_URL + groupBuyResponse.getGroupBuyModel().getImageKey());
            // Example: group uuid g1 and distributor d9 give BASE_URL followed by the
            // oto-product-detail page with ?productUuid=g1&shareDistributorUuid=d9.
            shareUrl = String.format(ApiConstants.BASE_URL + "/h5/CustomerH5/WebContent/h5/templet/detail/oto-product-detail.html?productUuid=%s&shareDistributorUuid=%s",
                    groupBuyResponse.getGroupBuyModel().getGroupUuid(),
                    distributorUuid);
        } else {
            if (preSaleResponse != null) {
                shareData.setShareType("1");
                shareData.setProductType("0");
                shareData.setSkuNo(productDetailInfo.getSkuNo());
                shareData.setTitle(productDetailInfo.getProductName());
                shareData.setDesc(productDetailInfo.getAdviceNote());
                shareData.setPrice(productDetailInfo.getShopPrice() + "");
                shareData.setImageUrl(ApiConstants.IMAGE_BASE_URL + productDetailInfo.getBigImageUrl());
                // Pre-sale, seckill and groupon links also carry promotionUuid, so
                // setPromotionUuid must be called in those modes; String.format writes a null
                // argument as the text "null".
                shareUrl = String.format(ApiConstants.BASE_URL + "/h5/CustomerH5/WebContent/h5/templet/detail/b2b-pre-product-detail.html?preSkuNo=%s&prePomotionUuid=%s&shareDistributorUuid=%s",
                        productDetailInfo.getSkuNo(),
                        promotionUuid,
                        distributorUuid);
                // Share money and red-envelope amounts are formatted with formatMoney for the
                // earnings sheet. In group-buy mode they stay "0.00", and that dialog never shows
                // them.
                shareMoney = DensityUtils.formatMoney(Double.valueOf(productDetailInfo.getShareMoney()));
                redEnvelope = DensityUtils.formatMoney(Double.valueOf(productDetailInfo.getRedMoney()));
            } else if (seckillResponse != null) {
                shareData.setShareType("1");
                shareData.setProductType("0");
                // Seckill reads its fields from seckillResponse's own detail model instead of from
                // productDetailInfo.
                ProductDetailInfoModel model = seckillResponse.getProductDetailInfo();
                shareData.setSkuNo(model.getSkuNo());
                shareData.setTitle(model.getProductName());
                shareData.setDesc(model.getAdviceNote());
                shareData.setPrice(model.getShopPrice() + "");
                shareData.setImageUrl(ApiConstants.IMAGE_BASE_URL + model.getBigImageUrl());
                shareUrl = String.format(ApiConstants.BASE_URL + "/h5/CustomerH5/WebContent/h5/templet/detail/seckill-detail.html?spikeSkuNo=%s&spikePomotionUuid=%s&shareDistributorUuid=%s",
                        model.getSkuNo(),
                        promotionUuid,
                        distributorUuid);
                shareMoney = DensityUtils.formatMoney(Double.valueOf(model.getShareMoney()));
                redEnvelope = DensityUtils.formatMoney(Double.valueOf(model.getRedMoney()));
            } else if (grouponResponse != null) {
                shareData.setShareType("1");
                shareData.setProductType("0");
                shareData.setSkuNo(productDetailInfo.getSkuNo());
                shareData.setTitle(productDetailInfo.getProductName());
                shareData.setDesc(productDetailInfo.getAdviceNote());
                shareData.setPrice(productDetailInfo.getShopPrice() + "");
                shareData.setImageUrl(ApiConstants.IMAGE_BASE_URL + productDetailInfo.getBigImageUrl());
                shareUrl = String.format(ApiConstants.BASE_URL + "/h5/CustomerH5/WebContent/h5/templet/detail/fight_groupsdetails.html?groupBuySkuNo=%s&groupBuyPomotionUuid=%s&shareDistributorUuid=%s",
                        productDetailInfo.getSkuNo(),
                        promotionUuid,
                        distributorUuid);
                shareMoney = DensityUtils.formatMoney(Double.valueOf(productDetailInfo.getShareMoney()));
                redEnvelope = DensityUtils.formatMoney(Double.valueOf(productDetailInfo.getRedMoney()));
            } else {
                shareData.setShareType("1");
                shareData.setProductType("0");
                shareData.setSkuNo(productDetailInfo.getSkuNo());
                shareData.setTitle(productDetailInfo.getProductName());
                shareData.setDesc(productDetailInfo.getAdviceNote());
                shareData.setPrice(productDetailInfo.getShopPrice() + "");
                shareData.setImageUrl(ApiConstants.IMAGE_BASE_URL + productDetailInfo.getBigImageUrl());
                shareUrl = String.format(ApiConstants.BASE_URL + "/h5/CustomerH5/WebContent/h5/templet/detail/b2b-product-detail.html?skuNo=%s&shareDistributorUuid=%s",
                        productDetailInfo.getSkuNo(),
                        distributorUuid);
                shareMoney = DensityUtils.formatMoney(Double.valueOf(productDetailInfo.getShareMoney()));
                redEnvelope = DensityUtils.formatMoney(Double.valueOf(productDetailInfo.getRedMoney()));
            }
        }
        shareData.setUrl(shareUrl);
        // Group buy opens the centered dialog with QQ, Weibo, link copy and a QR code; product
        // modes open the bottom earnings sheet, whose code option leads to the poster dialog.
        if (groupBuyResponse != null) {
            showShareDialog(shareData);
        } else {
            showProductShareDialog(shareData, shareMoney, redEnvelope);
        }

    }

    /**
     * Centered share dialog used for group buy. Each platform row gets a ShareClickListener with
     * its type code, and the link row copies the URL to the clipboard. The QR image is filled in
     * asynchronously, so the dialog appears first with an empty code area.
     */
    private void showShareDialog(final ShareDataModel shareData) {

        shareDialog = new Dialog(getActivity(), R.style.dialog_alert);
        View queryView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_makemoney,
                null);
        shareDialog.setContentView(queryView);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);

        ImageView closeImage = (ImageView) shareDialog.findViewById(R.id.iv_dialog_delete);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });
        LinearLayout qqLayout = (LinearLayout) shareDialog.findViewById(R.id.ll_share_qq);
        qqLayout.setOnClickListener(new ShareClickListener(1, shareData));

        LinearLayout wechatLayout = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weixin);
        wechatLayout.setOnClickListener(new ShareClickListener(2, shareData));

        LinearLayout circleLayout = (LinearLayout) shareDialog.findViewById(R.id.ll_share_friends);
        circleLayout.setOnClickListener(new ShareClickListener(3, shareData));

        LinearLayout weiboLayout = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weibo);
        weiboLayout.setOnClickListener(new ShareClickListener(4, shareData));
        final ImageView qrImage = (ImageView) shareDialog.findViewById(R.id.dialog_share_code_pic);
        final TextView titleView = (TextView) shareDialog.findViewById(R.id.tv_dialog_top);
        LinearLayout linkLayout = (LinearLayout) shareDialog.findViewById(R.id.ll_share_copy_text);
        linkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before copying, then confirms the copy with a toast.
                shareDialog.dismiss();
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(
                        Context.CLIPBOARD_SERVICE);
                cm.setText(shareData.getUrl());
                ToastUtils.show(getActivity(), "链接已复制成功");
            }
        });
        // Encoding an 800 by 800 code fills 640,000 pixels, so the work runs on a worker thread
        // and only the view updates are posted back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap qrBitmap = createQrCode(shareData.getUrl(),
                        800,
                        800);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The red-envelope title reads productDetailInfo and is skipped in
                        // group-buy mode.
                        if (groupBuyResponse == null) {
                            titleView.setText("分享此商品，您可获得红包" + productDetailInfo.getRedEnvelopeMoney());
                        }
                        qrImage.setImageBitmap(qrBitmap);
                    }
                });
            }
        }).start();

        shareDialog.show();
    }

    /**
     * Bottom sheet for product modes: it spans the full screen width, slides in with the
     * dialogstyle animation and is positioned with y = -20 relative to bottom gravity.
     */
    private void showProductShareDialog(final ShareDataModel shareData, final String shareMoney, final String redEnvelope) {

        shareDialog = new Dialog(getActivity(), R.style.dialog_alert);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_product_share_makemoney, null);
        shareDialog.setContentView(view);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);

        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogstyle);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.x = 0;
        wlp.y = -20;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural height, and that
        // height becomes the window height.
        view.measure(0, 0);
        wlp.height = view.getMeasuredHeight();
        window.setAttributes(wlp);

        TextView titleView = (TextView) shareDialog.findViewById(R.id.tv_dialog_product_share_title);
        // The title and body embed the formatted amounts. The body goes through Html.fromHtml so
        // the share money inside the font tag renders in the accent color.
        titleView.setText(String.format("分享即赚红包%s", redEnvelope));

        TextView contentView = (TextView) shareDialog.findViewById(R.id.tv_dialog_product_share_content);
        contentView.setText(Html.fromHtml(String.format("只要您的好友通过分享链接或商品二维码购买商品，即可获得零钱<font color='#e85158'> ¥%s </font>的推广奖励金哦~", shareMoney)));

        ImageView closeView = (ImageView) shareDialog.findViewById(R.id.iv_dialog_product_share_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

        LinearLayout wechatLayout = (LinearLayout) shareDialog.findViewById(R.id.ll_share_weixin);
        wechatLayout.setOnClickListener(new ShareClickListener(2, shareData));

        LinearLayout circleLayout = (LinearLayout) shareDialog.findViewById(R.id.ll_share_friends);
        circleLayout.setOnClickListener(new ShareClickListener(3, shareData));

        // The code option replaces this sheet with the poster dialog, built from the same share
        // data.
        LinearLayout codeLayout = (LinearLayout) shareDialog.findViewById(R.id.ll_share_code);
        codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                showCoverShareDialog(shareData);
            }
        });

        shareDialog.show();

    }

    /**
     * Poster dialog showing the product image with rounded top corners, the title, the
     * description, priceRangeText, couponPriceText and a QR code of the share link. Both text
     * fields hold whatever the last bind method wrote, or "0.00" if none ran.
     */
    private void showCoverShareDialog(final ShareDataModel model) {
        coverShareDialog = new Dialog(getActivity(), R.style.dialog_alert);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_product_cover_share_makemoney, null);
        coverShareDialog.setContentView(view);
        coverShareDialog.setCancelable(true);
        coverShareDialog.setCanceledOnTouchOutside(true);
        final LinearLayout coverLayout = (LinearLayout) coverShareDialog.findViewById(R.id.ll_product_cover);
        ImageView adImage = (ImageView) coverShareDialog.findViewById(R.id.iv_product_cover_ad);
        // Corner radius is 10dp converted to pixels; only the top corners are rounded.
        RoundCornersTransformation transformation = new RoundCornersTransformation(context, DensityUtils.dp2px(10, context), RoundCornersTransformation.CornerType.TOP);
        Glide.with(this).load(model.getImageUrl()).bitmapTransform(transformation).placeholder(R.mipmap.ico_default_pic).into(adImage);
        TextView titleView = (TextView) coverShareDialog.findViewById(R.id.tv_product_cover_title);
        titleView.setText(model.getTitle());
        TextView contentView = (TextView) coverShareDialog.findViewById(R.id.tv_product_cover_content);
        contentView.setText(model.getDesc());
        TextView priceView = (TextView) coverShareDialog.findViewById(R.id.tv_product_cover_price);
        priceView.setText(priceRangeText);
        TextView redMoneyView = (TextView) coverShareDialog.findViewById(R.id.tv_product_cover_redmoney);
        redMoneyView.setText(String.format("红包可抵扣0-%s", couponPriceText));
        final LinearLayout saveTextView = (LinearLayout) coverShareDialog.findViewById(R.id.ll_save_share_text);
        saveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handlers already run on the UI thread, where runOnUiThread executes the
                // block at once.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The save button is made invisible only while coverLayout is drawn into a
                        // bitmap and is restored afterwards; if the button sits inside
                        // coverLayout, it is left out of the image. The bitmap is then inserted
                        // into the device's image gallery through MediaStore.
                        saveTextView.setVisibility(View.INVISIBLE);
                        Bitmap bitmap = DensityUtils.getViewBitmap(coverLayout);
                        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "", "");
                        saveTextView.setVisibility(View.VISIBLE);
                        ToastUtils.show(context, "保存成功");
                        coverShareDialog.dismiss();
                    }
                });
            }
        });

        ImageView closeView = (ImageView) coverShareDialog.findViewById(R.id.iv_dialog_delete);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coverShareDialog.dismiss();
            }
        });

        // Uses the same off-thread QR generation as the share dialog and draws the result into the
        // poster's code slot.
        final ImageView qrImage = (ImageView) coverShareDialog.findViewById(R.id.iv_product_cover_code);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap qrBitmap = createQrCode(model.getUrl(),
                        800,
                        800);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        qrImage.setImageBitmap(qrBitmap);
                    }
                });
            }
        }).start();

        coverShareDialog.show();

    }

    /**
     * Address sheet. The list comes from productDetailInfo, or from the pre-sale model when
     * productDetailInfo is null; the preselected entry is productDetailInfo's current address
     * uuid.
     */
    private void showAddressPopup(View contentView) {
        ImageView close = (ImageView) contentView.findViewById(R.id.iv_good_detail_pop_bottom_close);
        TextView title = (TextView) contentView.findViewById(R.id.tv_good_detail_pop_bottom_title);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_good_detail_pop_bottom_confirm);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_good_detail_pop_bottom);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        recyclerView.addItemDecoration(dividerItemDecoration);
        ProductDetailInfoModel model = productDetailInfo != null ? productDetailInfo : preSaleResponse
                .getProductDetailInfo();
        final AddressAdapter adapter = new AddressAdapter(getActivity(), model.getAddressList(),
                productDetailInfo.getAddressUuid());
        recyclerView.setAdapter(adapter);
        title.setText("配送至");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm writes the chosen uuid into the pre-sale model in pre-sale mode,
                // otherwise into productDetailInfo, and shows the chosen address text. The buy
                // buttons and showFastBuy later pass that uuid to CreateOrderActivity.
                if (popupWindow != null && popupWindow.isShowing()) {
                    if (preSaleResponse != null) {
                        preSaleResponse.getProductDetailInfo().setAddressUuid(adapter.getSelectedUuid());
                    } else if (productDetailInfo != null) {
                        productDetailInfo.setAddressUuid(adapter.getSelectedUuid());
                    }
                    tvAddress.setText(adapter.getSelectedAddress());
                    popupWindow.dismiss();
                    // Dismissing triggers the listener set in showPopup, which also clears the
                    // selected SKU and restores the window alpha.
                    popupWindow = null;
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        // Runs the mode dispatch. initWebView comes first because bindProductInfo, reached from
        // every product branch, loads the description into webView. The branch order decides the
        // mode if more than one data field is set: group buy first, then pre-sale, seckill,
        // groupon, and plain product.
        super.initEvents();
        initWebView();
        if (groupBuyResponse != null) {
            showGroupDetail();
            ((ShopCartPresenter) presenter).loadServiceComments(groupBuyResponse.getGroupBuyModel().getGroupUuid(), "2", "0", "3", "1", groupBuyResponse.getStoreShop().getStoreUuid());
        } else {
            if (preSaleResponse != null) {
                showPreSaleDetail();
            } else if (seckillResponse != null) {
                showSeckillDetail();
            } else if (grouponResponse != null) {
                showGrouponDetail();
                ((ShopCartPresenter) presenter).loadGroupBuyList(promotionUuid, "1", "2");
            } else if (productDetailInfo != null) {
                showProductDetail();
            }
            // Comments are loaded for any product-based mode whose detail has a product uuid,
            // since the pre-sale, seckill and groupon setters also fill productDetailInfo.
            if (productDetailInfo != null && !TextUtils.isEmpty(productDetailInfo.getProductUuid())) {
                ((ShopCartPresenter) presenter).loadServiceComments(productDetailInfo.getProductUuid(), "1", "0", "3", "1", "");
            }
            // When the page was opened from a share, the share row is clicked programmatically so
            // the share flow starts at once; this happens only outside group-buy mode.
            if (fromShare) {
                if (llShare != null) {
                    llShare.performClick();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    /**
     * Protected factory for the presenter; see createPresenter.
     */
    protected ShopCartPresenter newPresenter() {
        return new ShopCartPresenter();
    }

    @Override
    public void onDestroyView() {
        // Before the base class tears down the view, the WebView is detached from its container,
        // its cache is cleared, loading is stopped, and the instance is destroyed and dropped.
        // Both countdown timers and the group adapter's timers are cancelled afterwards, which
        // stops further ticks from writing into the old views.
        mFrameLayout.removeAllViews();
        webView.clearCache(true);
        webView.removeAllViews();
        webView.stopLoading();
        webView.destroy();
        webView = null;
        super.onDestroyView();
        if (saleCountDownTimer != null) {
            saleCountDownTimer.cancel();
        }
        if (activeCountDownTimerTask != null) {
            activeCountDownTimerTask.cancel();
        }
        if (tgAdapter != null) {
            tgAdapter.cancelTimers();
        }
    }

    @Override
    public void showSpecs(SpceResponse spceResponse) {
        SpceModel spceModel = spceResponse.getSelecSpceData();
        if (TextUtils.isEmpty(productDetailInfo.getCenterImageUrl())) {
            goodImageView.setImageResource(R.mipmap.ico_default_pic);
        } else {
            Glide.with(this).load(ApiConstants.IMAGE_BASE_URL + productDetailInfo.getCenterImageUrl()).placeholder(
                    R.mipmap.ico_default_pic).into(goodImageView);
        }
        priceView.setText("¥" + spceModel.getMinPrice() + "-" + spceModel.getPrice());
        stockView.setText("库存:" + spceModel.getStock());
        // selectUuids is a dash-joined list such as "u1-u2". Each uuid is matched against every
        // attribute group's values, and the first hit's name is appended with a space. If u1 and
        // u2 name Red and XL, the result is "已选:Red XL " before the trailing space is cut.
        String[] uuids = spceResponse.getSelecSpceData().getSelectUuids().split("-");
        StringBuffer sb = new StringBuffer("已选:");
        for (String uuid : uuids) {
            for (ChoosedAttributeInValueJson model : productDetailInfo.getSelectAttrValues()) {
                for (AttributeValueModel value : model.getValues()) {
                    if (TextUtils.equals(value.getValueUuid(), uuid)) {
                        sb.append(value.getValue());
                        sb.append(" ");
                        break;
                    }
                }
            }
        }
        attrView.setText(sb.substring(0, sb.length() - 1));
        tvSelectAttr.setText("商品规格    "+sb.substring(0, sb.length() - 1));
        // The quantity is clamped to the new stock: 5 with stock 3 becomes 3, and 0 becomes 1 once
        // the stock is positive. Stock 0 replaces the button row with the empty-stock label.
        int count = Integer.parseInt(spceModel.getStock());
        if (Integer.parseInt(skuNumberView.getText().toString()) > count) {
            skuNumberView.setText(spceModel.getStock());
        } else if (Integer.parseInt(skuNumberView.getText().toString()) == 0) {
            if (count > 0) {
                skuNumberView.setText("1");
            }
        }
        if (count == 0) {
            if (popupWindow != null) {
                selectAttrBtnLayout.setVisibility(View.GONE);
                stockEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (popupWindow != null) {
                selectAttrBtnLayout.setVisibility(View.VISIBLE);
                stockEmptyView.setVisibility(View.GONE);
            }
        }
        // Records the chosen SKU. Add-to-cart and buy use it in place of skuNo when it is
        // non-empty, and the sheet's dismiss listener clears it.
        productDetailInfo.setSelectSkuNo(spceModel.getSkuNo());
        // Re-marks the selection in the list from the model's map, which onValueSelected already
        // updated.
        selectAttrAdapter.setSelectedValues(productDetailInfo.getSelectAttrModel());
    }

    @Override
    public void showCartAdded(String s) {
        // s is the quantity just added. The cached cart count in the "data" preferences grows by
        // it; for example, stored "2" plus "3" saves "5". The host badge then shows the new total
        // and a ValueHolder is posted on EventBus. This bookkeeping happens only while the sheet
        // is showing; the toast appears in every case.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            GoodDetailActivity activity = (GoodDetailActivity) getActivity();
            int cartCount = Integer.parseInt(
                    activity.getSharedPreferences("data", Activity.MODE_PRIVATE).getString("cartNum", "0")) +
                    Integer.parseInt(s);
            // commit writes the preference synchronously, before the badge is updated.
            activity.getSharedPreferences("data", Activity.MODE_PRIVATE).edit().putString("cartNum", cartCount + "")
                    .commit();
            activity.showCartBadge(cartCount + "");
            EventBus.getDefault().post(new ValueHolder("刷新购物车"));
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
        ToastUtils.show(getActivity(), "加入购物车成功");
    }

    @Override
    public void showCollectState(DetailCollectResponse response) {
        // Add-favorite answer. It stores the new favorite uuid so the next tap deletes it, and
        // raises the string count by one, for example "7" to "8".
        productDetailInfo.setProductFavoriteUuid(response.getUuid());
        int favorCount = Integer.parseInt(productDetailInfo.getFavoriteCount()) + 1;
        productDetailInfo.setFavoriteCount("" + favorCount);
        tvFavorCount.setText("" + favorCount);
        ivFavor.setSelected(true);
        ToastUtils.show(getActivity(), "收藏成功");

    }

    @Override
    public void showFavoriteRemoved() {
        ivFavor.setSelected(false);
        // Remove answer. The count drops by one and the uuid is set to "", so the next tap adds
        // the favorite again.
        int favorCount = Integer.parseInt(productDetailInfo.getFavoriteCount()) - 1;
        productDetailInfo.setFavoriteCount("" + favorCount);
        tvFavorCount.setText("" + favorCount);
        productDetailInfo.setProductFavoriteUuid("");
        ToastUtils.show(getActivity(), "取消收藏成功");
    }

    @Override
    public void showGroupFavorited() {
        // Group-buy favorites have no uuid. favoriteState "1" or "0" plus collectNum carry the
        // state, and the heart tap reads favoriteState.
        int favorCount = Integer.parseInt(groupBuyResponse.getGroupBuyModel().getCollectNum()) + 1;
        groupBuyResponse.getGroupBuyModel().setCollectNum("" + favorCount);
        this.groupBuyResponse.setFavoriteState("1");
        tvFavorCount.setText("" + favorCount);
        ivFavor.setSelected(true);
        ToastUtils.show(getActivity(), "收藏成功");
    }

    @Override
    public void showGroupFavoriteRemoved() {
        // Mirror of showGroupFavorited: the count goes down by one and the state becomes "0".
        int favorCount = Integer.parseInt(groupBuyResponse.getGroupBuyModel().getCollectNum()) - 1;
        groupBuyResponse.getGroupBuyModel().setCollectNum("" + favorCount);
        this.groupBuyResponse.setFavoriteState("0");
        tvFavorCount.setText("" + favorCount);
        ivFavor.setSelected(false);
        ToastUtils.show(getActivity(), "取消收藏成功");

    }

    @Override
    public void showFastBuy(FastBuyResponse fastBuyResponse) {
        // Closes any open sheet, then opens order creation with the current address uuid, taken
        // from productDetailInfo or the pre-sale model, plus the sharer's distributor id when one
        // exists.
        dismissPopup();
        Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
        intent.putExtra("addressUuid", (productDetailInfo != null ? productDetailInfo : preSaleResponse.getProductDetailInfo())
                .getAddressUuid());
        if (!TextUtils.isEmpty(shareDistributorUuid)) {
            intent.putExtra("shareDistributorUuid", shareDistributorUuid);
        }
        startActivity(intent);
    }

    @Override
    public void showServiceComments(ServiceCommentResponse response) {
        // Fills the comment header from the summary block: the appraisal count, and the
        // good-rating ratio with 0 displayed as 100. A double concatenates with its decimal part,
        // so 0 shows "好评度100.0%" and 98.5 shows "好评度98.5%".
        if (response.getSam() != null) {
            if (!TextUtils.isEmpty(String.valueOf(response.getSam().getTotalStoreAppraiseNum()))) {
                tvCommentsCount.setText("晒单评价(" + response.getSam().getTotalStoreAppraiseNum() + ")");
            }
        }
        if (response.getSam() != null) {
            if (!TextUtils.isEmpty(String.valueOf(response.getSam().getGoodStoreRatio()))) {
                double rate = response.getSam().getGoodStoreRatio();
                if (rate == 0) {
                    rate = 100;
                }
                tvCommentsRate.setText("好评度" + rate + "%");
            }
        }
        // With no results the comment list is hidden; otherwise the results go to the adapter
        // created in initComments.
        ServiceCommentModel[] model = response.getReList().getResults();
        if (model != null && model.length > 0) {
            commentAdapter.setComments(model);
        } else {
            commentRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showGroupBuyList(GroupBuyListResponse groupBuyListResponse) {
        // The section stub is inflated only when at least one open group exists, and the join
        // buttons are enabled only while the groupon's sale stock parses above 0.
        GroupBuyModel[] buyModels = groupBuyListResponse.getGroupons().getResults();
        if (buyModels != null && buyModels.length > 0) {
            showGroupBuySection();
            tgAdapter.setBuyEnabled(Integer.parseInt(grouponResponse.getSaleStock()) > 0);
            tgAdapter.setGroupBuys(buyModels);
        }
    }

    @Override
    public void showDistributorUuid(String message) {
        // Answer to fetchDistributorUuid. It caches the id so later share taps skip the fetch,
        // then continues the share that triggered the request.
        distributorUuid = message;
        shareProduct();
    }

    /**
     * Exposes the spec row to the host activity.
     */
    public TextView getSelectAttrView() {
        return tvSelectAttr;
    }

    public String getAddressUuidOrEmpty() {
        // Returns the current address uuid with null mapped to "", and expects productDetailInfo
        // to be set.
        return productDetailInfo.getAddressUuid() == null ? "" : productDetailInfo.getAddressUuid();
    }

    /**
     * Exposes the share row to callers outside the fragment.
     */
    public LinearLayout getShareView() {
        return llShare;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * Click handler for one platform row: 1 is QQ, 2 WeChat chat, 3 WeChat Moments, 4 Weibo. It
     * closes shareDialog, which refers to whichever share dialog was built last. It then uses
     * UMShareAPI to check that the client app is installed and hands the payload to ShareService,
     * or shows an install hint. Any other code only closes the dialog.
     */
    private class ShareClickListener implements View.OnClickListener {
        private int shareType;
        private ShareDataModel shareData;

        public ShareClickListener(int shareType, ShareDataModel shareData) {
            this.shareType = shareType;
            this.shareData = shareData;
        }

        @Override
        public void onClick(View view) {
            shareDialog.dismiss();
            if (1 == shareType) {
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                    ShareService.share(getActivity(), ShareService.Type.QQ, shareData);
                } else {
                    ToastUtils.show(getActivity(), "请安装QQ客户端");
                }
            } else if (2 == shareType) {
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                    ShareService.share(getActivity(), ShareService.Type.WEIXIN, shareData);
                } else {
                    ToastUtils.show(getActivity(), "请安装微信客户端");
                }
            } else if (3 == shareType) {
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    ShareService.share(getActivity(), ShareService.Type.WXMOMENT, shareData);
                } else {
                    ToastUtils.show(getActivity(), "请安装微信客户端");
                }
            } else if (4 == shareType) {
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.SINA)) {
                    ShareService.share(getActivity(), ShareService.Type.SINA, shareData);
                } else {
                    ToastUtils.show(getActivity(), "请安装新浪客户端");
                }
            }
        }
    }

    private void initWebView() {
        // The bottom banner image loads only when bannerModel has an icon. Its click listener is
        // attached in every case and does nothing while there is no model.
        if (bannerModel != null && !TextUtils.isEmpty(bannerModel.getNavIcon())) {
            Glide.with(this).load(ApiConstants.IMAGE_BASE_URL + bannerModel.getNavIcon()).into(iv_good_detail_bottom_ad);
        }
        iv_good_detail_bottom_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerModel != null) {
                    ActionClickUtil.dispatchActionCode(getActivity(), bannerModel.getActionType(),
                            bannerModel.getNavUrl());
                }
            }
        });
        // Built with the application context and added full-size into mFrameLayout; onDestroyView
        // removes and destroys it.
        webView = new WebView(getActivity().getApplicationContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        mFrameLayout.addView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true consumes every navigation request inside the description, so
                // tapped links do not load in the WebView.
                return true;
            }//防止加载网页时调起系统浏览器
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);// 利用这两句实现满屏
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);
        // enable Web Storage: localStorage, sessionStorage
        webSettings.setDomStorageEnabled(true);
        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();
        webView.getSettings().setDisplayZoomControls(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // When the page finishes loading, a back-to-top button is added only if the
                // container is taller than the screen height minus 100dp; a 1920px screen at
                // density 3 gives a 1620px threshold. The 48dp button sits bottom-right with 16dp
                // margins. Tapping it scrolls the WebView to its top, closes the details panel and
                // scrolls the summary back to the top.
                if (newProgress == 100) {
                    if (mFrameLayout.getHeight() > DensityUtils.getScreenHeight(getActivity()) - DensityUtils.dp2px(100, getActivity())) {
                        ImageView imageView = new ImageView(getActivity());
                        imageView.setImageResource(R.mipmap.ico_to_top);
                        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(DensityUtils.dp2px(48, getActivity()), DensityUtils.dp2px(48, getActivity()));
                        layoutParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                        layoutParam.setMargins(0, 0, DensityUtils.dp2px(16, getActivity()), DensityUtils.dp2px(16, getActivity()));
                        imageView.setLayoutParams(layoutParam);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                webView.scrollTo(0, 0);
                                mSlideDetailsLayout.smoothClose(true);
                                mScrollView.smoothScrollTo(0, 0);
                            }
                        });
                        mFrameLayout.addView(imageView);
                    }
                }
            }
        });
    }

    /**
     * Builds the spec sheet and stores its views in fields that showSpecs later updates. Pre-sale
     * mode shows only the confirm-buy button and hides the spec list. Groupon mode shows a
     * single-buy button labelled with the shop price. Other modes keep add-to-cart and buy. The
     * starting quantity is 1 when there is stock; otherwise it is 0 and the buttons are replaced
     * by the empty-stock label.
     */
    private void initSelectAttrPopup(View contentView) {
        ImageView close = (ImageView) contentView.findViewById(R.id.iv_cart_select_attr_close);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_cart_select_attr);
        ImageView minus = (ImageView) contentView.findViewById(R.id.sku_minus);
        skuNumberView = (TextView) contentView.findViewById(R.id.sku_number);
        ImageView plus = (ImageView) contentView.findViewById(R.id.sku_plus);
        goodImageView = (ImageView) contentView.findViewById(R.id.iv_cart_select_attr_good);
        priceView = (TextView) contentView.findViewById(R.id.tv_cart_select_attr_price);
        stockView = (TextView) contentView.findViewById(R.id.tv_cart_select_attr_stock);
        attrView = (TextView) contentView.findViewById(R.id.tv_cart_select_attr_attr);
        TextView addShopCart = (TextView) contentView.findViewById(R.id.tv_cart_select_attr_add_cart);
        final TextView buy = (TextView) contentView.findViewById(R.id.tv_cart_select_attr_buy);
        TextView ysBuy = (TextView) contentView.findViewById(R.id.tv_cart_select_attr_buy_confirm);
        TextView singleTg = (TextView) contentView.findViewById(R.id.tv_cart_select_attr_group_single);
        TextView group = (TextView) contentView.findViewById(R.id.tv_cart_select_attr_group_group);
        stockEmptyView = (TextView) contentView.findViewById(R.id.tv_cart_select_attr_stock_empty);
        selectAttrBtnLayout = (LinearLayout) contentView.findViewById(R.id.ll_cart_select_attr_btn);
        if (preSaleResponse != null) {
            addShopCart.setVisibility(View.GONE);
            buy.setVisibility(View.GONE);
            ysBuy.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else if (grouponResponse != null) {
            addShopCart.setVisibility(View.GONE);
            buy.setVisibility(View.GONE);
            singleTg.setVisibility(View.VISIBLE);
            group.setVisibility(View.GONE);
            singleTg.setText("¥" + grouponResponse.getProductDetailInfo().getShopPrice() + "\n单独购买");
        }
        if (productDetailInfo != null) {
            if (TextUtils.isEmpty(productDetailInfo.getSmallImageUrl())) {
                goodImageView.setImageResource(R.mipmap.ico_default_pic);
            } else {
                Glide.with(this).load(ApiConstants.IMAGE_BASE_URL + productDetailInfo.getSmallImageUrl()).placeholder(
                        R.mipmap.ico_default_pic).into(goodImageView);
            }
            stockView.setText("库存:" + productDetailInfo.getStock());
            priceView.setText("¥" + productDetailInfo.getShopMinPrice() + "-" + productDetailInfo.getShopPrice());
            attrView.setText("已选:" + productDetailInfo.getAttrName());
            if (Integer.parseInt(productDetailInfo.getStock()) > 0) {
                skuNumberView.setText("1");
            } else {
                skuNumberView.setText("0");
                selectAttrBtnLayout.setVisibility(View.GONE);
                stockEmptyView.setVisibility(View.VISIBLE);
            }
            // When nothing is selected yet but default stock specs exist, each spec's value is
            // stored under its attribute name, so the list opens with the current SKU's values
            // marked.
            if (productDetailInfo.getAttrStock() != null && productDetailInfo.getSelectAttrModel().size() == 0) {
                for (AttrStockChildModel model : productDetailInfo.getAttrStock().getSpecModel()) {
                    AttributeValueModel valueModel = new AttributeValueModel();
                    valueModel.setValue(model.getValue());
                    valueModel.setValueUuid(model.getValueUuid());
                    productDetailInfo.getSelectAttrModel().put(model.getName(), valueModel);
                }
            }
            selectAttrAdapter = new ChoosedAttributeAdapter(getActivity(), productDetailInfo.getSelectAttrValues(),
                    new AttributeValueAdapter.ValueSelectListener() {
                        @Override
                        public void onValueSelected(String attrType, AttributeValueModel value) {
                            // On a pick, the value replaces its attribute's entry. All selected
                            // value uuids are then joined with "-" in the map's iteration order
                            // (color u1 and size u2 give "u1-u2") and sent to selectSpec; the
                            // matching SKU comes back in showSpecs.
                            productDetailInfo.getSelectAttrModel().put(attrType, value);
                            StringBuffer uuids = new StringBuffer();
                            Set<Map.Entry<String, AttributeValueModel>> entrys = productDetailInfo.getSelectAttrModel()
                                    .entrySet();
                            for (Map.Entry<String, AttributeValueModel> entry : entrys) {
                                uuids.append(entry.getValue().getValueUuid());
                                uuids.append("-");
                            }
                            String spce = uuids.substring(0, uuids.length() - 1);
                            ((ShopCartPresenter) presenter).selectSpec(productDetailInfo.getSkuNo(), spce, "");
                        }
                    });
            selectAttrAdapter.setSelectedValues(productDetailInfo.getSelectAttrModel());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(selectAttrAdapter);
        }
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1; at 1 or below the count is left unchanged.
                int nowCount = Integer.parseInt(skuNumberView.getText().toString());
                if (nowCount <= 1) {
                } else {
                    --nowCount;
                    skuNumberView.setText("" + nowCount);
                }
            }
        });

        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int nowCount = Integer.parseInt(skuNumberView.getText().toString());
                // The stock is read back from stockView by dropping its first three characters,
                // the "库存:" prefix, so "库存:12" yields 12. The label must keep exactly the format
                // set in initSelectAttrPopup and showSpecs.
                int stockCount = Integer.parseInt(stockView.getText().toString().substring(3));
                if (nowCount >= stockCount) {
                    ToastUtils.show(getActivity(), "超过库存");
                } else {
                    ++nowCount;
                    skuNumberView.setText("" + nowCount);
                }
            }
        });

        addShopCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    // Add to cart requires a login and a quantity within stock. It sends the
                    // picked SKU if one was chosen, otherwise the page's skuNo.
                    if (Integer.parseInt(skuNumberView.getText().toString())
                            > Integer.parseInt(stockView.getText().toString().substring(3))) {
                        ToastUtils.show(getActivity(), "库存不足");
                    } else {
                        if (productDetailInfo != null) {
                            productDetailInfo.setBuyNumber(skuNumberView.getText().toString());
                            ((ShopCartPresenter) presenter).addCart(
                                    TextUtils.isEmpty(productDetailInfo.getSelectSkuNo()) ? productDetailInfo.getSkuNo() : productDetailInfo.getSelectSkuNo(),
                                    "",
                                    skuNumberView.getText().toString(),
                                    productDetailInfo.getStoreUuid());
                        }
                    }
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }

            }
        });

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (LocalStore.isLogin()) {
                    if (Integer.parseInt(skuNumberView.getText().toString())
                            > Integer.parseInt(stockView.getText().toString().substring(3))) {
                        ToastUtils.show(getActivity(), "库存不足");
                    } else {
                        if (productDetailInfo != null) {
                            productDetailInfo.setBuyNumber(skuNumberView.getText().toString());
                            // Direct buy skips the presenter. It packs the quantity, SKU and store
                            // into GetCustomerProductModel and opens CreateOrderActivity with the
                            // address uuid ("" when there is none) and the sharer's id when
                            // present, then closes the sheet.
                            GetCustomerProductModel model = new GetCustomerProductModel(Integer.parseInt(productDetailInfo.getBuyNumber()), TextUtils
                                    .isEmpty(productDetailInfo.getSelectSkuNo()) ? productDetailInfo.getSkuNo() : productDetailInfo.getSelectSkuNo(), "0",
                                    "0", productDetailInfo.getStoreUuid());
                            Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
                            intent.putExtra("customerModel", model);
                            intent.putExtra("addressUuid", productDetailInfo.getAddressUuid() == null ? "" : productDetailInfo.getAddressUuid());
                            if (!TextUtils.isEmpty(shareDistributorUuid)) {
                                intent.putExtra("shareDistributorUuid", shareDistributorUuid);
                            }
                            startActivity(intent);
                            dismissPopup();
                        }
                    }
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }

            }
        });

        ysBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    // Pre-sale buy sends the page SKU, not a picked one, together with
                    // promotionUuid; unlike direct buy, it leaves the sheet open.
                    GetPreProductOrderModel model = new GetPreProductOrderModel(
                            productDetailInfo.getSkuNo(),
                            skuNumberView.getText().toString(),
                            productDetailInfo.getStoreUuid(),
                            promotionUuid);
                    Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
                    intent.putExtra("preModel", model);
                    intent.putExtra("addressUuid", productDetailInfo.getAddressUuid() == null ? "" : productDetailInfo.getAddressUuid());
                    if (!TextUtils.isEmpty(shareDistributorUuid)) {
                        intent.putExtra("shareDistributorUuid", shareDistributorUuid);
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
            }
        });

        singleTg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In groupon mode, single purchase reuses the hidden buy button's handler;
                // performClick runs the listener whatever the button's visibility.
                buy.performClick();
            }
        });
    }

    /**
     * Closes the sheet only if it is showing; its dismiss listener then resets the selected SKU
     * and the window alpha.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Promotion sheet. It lists the promotions of productDetailInfo, or of the pre-sale model when
     * that is null; both buttons just close it.
     */
    public void showPromotionPopup(View contentView) {
        ImageView close = (ImageView) contentView.findViewById(R.id.iv_good_detail_pop_bottom_close);
        TextView title = (TextView) contentView.findViewById(R.id.tv_good_detail_pop_bottom_title);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_good_detail_pop_bottom_confirm);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_good_detail_pop_bottom);
        title.setText("促销");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        recyclerView.addItemDecoration(dividerItemDecoration);
        PromotionAdapter adapter = new PromotionAdapter(getActivity());
        ProductDetailInfoModel model = productDetailInfo != null ? productDetailInfo : preSaleResponse
                .getProductDetailInfo();
        adapter.setPromotions(model.getProductPromotions());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Service-guarantee sheet on the same bottom layout as the promotion sheet, filled with the
     * given protections.
     */
    public void showProtectPopup(View view, PorductProtectModel[] protectModels) {

        ImageView close = (ImageView) view.findViewById(R.id.iv_good_detail_pop_bottom_close);
        TextView title = (TextView) view.findViewById(R.id.tv_good_detail_pop_bottom_title);
        TextView confirm = (TextView) view.findViewById(R.id.tv_good_detail_pop_bottom_confirm);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_good_detail_pop_bottom);
        title.setText("服务");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        recyclerView.addItemDecoration(dividerItemDecoration);
        PromotionAdapter adapter = new PromotionAdapter(getActivity(), 1);//1 :表示保障
        recyclerView.setAdapter(adapter);
        adapter.setProtects(protectModels);
    }

    public void showSaleCountDown(String percent, String status, long millis) {
        // Inflates the sales-progress strip. percent is a string such as "37.5", shown as text and
        // passed to the bar as 0.375. Status "2" labels the timer as time until start; any other
        // status labels it as time until end. The timer ticks every second starting from millis.
        countDownStub.inflate();
        TextView precentView = (TextView) findView(R.id.tv_count_down_percent);
        CustomerPercentView pv = (CustomerPercentView) findView(R.id.cs_percent);
        final TextView tag = (TextView) findView(R.id.tv_good_detail_until);
        final TextView dayView = (TextView) findView(R.id.tv_count_down_day);
        final TextView hourView = (TextView) findView(R.id.tv_count_down_hour);
        final TextView minView = (TextView) findView(R.id.tv_count_down_min);
        final TextView secondView = (TextView) findView(R.id.tv_count_down_second);
        precentView.setText("已售" + percent + "%");

        pv.setPercent(Float.parseFloat(percent) / 100);
        if (TextUtils.equals(status, "2")) {
            tag.setText("距离开始还剩");
        } else {
            tag.setText("距离结束还剩");
        }
        saleCountDownTimer = new CountDownTimer(millis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into day, hour, minute and second fields, each padded
                // to two digits. Example: 90061000 ms is 1 day, 1 h, 1 min and 1 s, shown as 01 01
                // 01 01; more than 99 days is shown in full.
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                if (day < 10) {
                    dayView.setText("0" + day);
                } else {
                    dayView.setText("" + day);
                }

                long hour = (millisUntilFinished % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                if (hour < 10) {
                    hourView.setText("0" + hour);
                } else {
                    hourView.setText("" + hour);
                }

                long min = (millisUntilFinished % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) / (60 * 1000);
                if (min < 10) {
                    minView.setText("0" + min);
                } else {
                    minView.setText("" + min);
                }

                long sec = (millisUntilFinished % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) % (60 * 1000) / (1000);
                if (sec < 10) {
                    secondView.setText("0" + sec);
                } else {
                    secondView.setText("" + sec);
                }
            }

            @Override
            public void onFinish() {
                // At zero, only the label and the seconds field change.
                tag.setText("活动已结束");
                secondView.setText("00");
            }
        };
        saleCountDownTimer.start();
    }

    public void showRule(final int type) {
        // Inflates the rule strip. Type 2 shows the pre-sale steps, 4 the groupon steps, and any
        // other type keeps the layout's default texts. The "more" link passes the same type on to
        // PromotionRuleActivity.
        ruleStub.inflate();
        TextView moreView = (TextView) findView(R.id.tv_good_detail_rule_more);
        TextView tag = (TextView) findView(R.id.tv_good_detail_rule_name);
        TextView step2 = (TextView) findView(R.id.tv_good_detail_rule_2);
        TextView step3 = (TextView) findView(R.id.tv_good_detail_rule_3);
        TextView step4 = (TextView) findView(R.id.tv_good_detail_rule_4);
        if (type == 2) {
            tag.setText("预售规则");
            step2.setText("成功支付\n购买");
            step3.setText("邀请好友\n购买");
            step4.setText("获得高额\n红包");
        } else if (type == 4) {
            tag.setText("拼团规则");
            step2.setText("支付购买\n或参团");
            step3.setText("邀请好友\n拼团");
            step4.setText("团满发货\n失败退款");
        }
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PromotionRuleActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

    }

    private void showGroupBuySection() {
        // Inflates the open-groups section. After a login check, a tapped group opens
        // AddGroupActivity with the SKU, the group number and promotionUuid; the title opens the
        // full list for the promotion.
        tgViewStub.inflate();
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_good_detail_tg);
        TextView titleView = (TextView) findView(R.id.tv_good_detail_tg_title);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the list scrolls with the page rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        tgAdapter = new GroupBuyAdapter2(getActivity(), new GroupBuyAdapter2.OnGroupBuyClickListener() {
            @Override
            public void onGroupBuyClick(GroupBuyModel buyModel) {
                if (LocalStore.isLogin()) {
                    Intent intent = new Intent(getActivity(), AddGroupActivity.class);
                    intent.putExtra("skuNo", productDetailInfo.getSkuNo());
                    intent.putExtra("grouponNo", buyModel.getGrouponNO());
                    intent.putExtra("promotionUuid", promotionUuid);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }
            }
        });
        recyclerView.setAdapter(tgAdapter);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GoodDetailTGListActivity.class);
                intent.putExtra("promotionUuid", promotionUuid);
                intent.putExtra("skuNo", productDetailInfo.getSkuNo());
                startActivity(intent);
            }
        });
    }

    private void showNumberSection() {
        // Section shown while a pre-sale runs. It shows the buyer count and member list from
        // preSaleResponse, with a share button that follows the same login and distributor-id
        // steps as the main share row.
        ysViewStub.inflate();
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_good_detail_ys);
        TextView numberView = (TextView) findView(R.id.tv_good_detail_ys_number);
        TextView shareView = (TextView) findView(R.id.tv_good_detail_ys_share);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        PreBuyMemberAdapter adapter = new PreBuyMemberAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    if (TextUtils.isEmpty(distributorUuid)) {
                        ((ShopCartPresenter) presenter).fetchDistributorUuid();
                    } else {
                        shareProduct();
                    }
                } else {
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                }

            }
        });
        numberView.setText("共有" + preSaleResponse.getPreBuyCount() + "个小伙伴正在参加预售");
        adapter.setModels(preSaleResponse.getComMap());
    }

    public void showActiveCountDown(long millis, String state) {

        // Inflates the activity countdown. State "2" is labelled as a countdown to the start;
        // anything else is labelled as a countdown to the end.
        activeStub.inflate();
        final TextView titleView = (TextView) findView(R.id.tv_good_detail_count_down_state);
        final TextView dayView = (TextView) findView(R.id.tv_good_detail_count_down_day);
        final TextView hourView = (TextView) findView(R.id.tv_good_detail_count_down_hour);
        final TextView minView = (TextView) findView(R.id.tv_good_detail_count_down_min);
        final TextView secondView = (TextView) findView(R.id.tv_good_detail_count_down_sec);
        if (TextUtils.equals(state, "2")) {
            titleView.setText("活动开始倒计时");
        } else {
            titleView.setText("活动结束倒计时");
        }
        // Adding 1000 ms shifts what is shown. For millis 5000 the first tick comes just under
        // 6000 ms and shows "05"; without the extra second it would come just under 5000 and show
        // "04".
        activeCountDownTimerTask = new CountDownTimer(millis + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long day = millisUntilFinished / (24 * 60 * 60 * 1000);
                if (day < 10) {
                    dayView.setText("0" + day);
                } else {
                    dayView.setText("" + day);
                }

                long hour = (millisUntilFinished % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                if (hour < 10) {
                    hourView.setText("0" + hour);
                } else {
                    hourView.setText("" + hour);
                }

                long min = (millisUntilFinished % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) / (60 * 1000);
                if (min < 10) {
                    minView.setText("0" + min);
                } else {
                    minView.setText("" + min);
                }

                long sec = (millisUntilFinished % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) % (60 * 1000) / (1000);
                if (sec < 10) {
                    secondView.setText("0" + sec);
                } else {
                    secondView.setText("" + sec);
                }
            }

            @Override
            public void onFinish() {
                titleView.setText("活动已结束");
                dayView.setText("00");
                hourView.setText("00");
                minView.setText("00");
                secondView.setText("00");
                // At the end the host is told the new phase: a pre-sale or seckill that had not
                // started ("2") moves to state 1, and a running one ("1") moves to state 2.
                // Groupon and any other state only reset the digits.
                if (preSaleResponse != null) {
                    if ("2".equals(preSaleResponse.getIsStart())) {
                        ((GoodDetailActivity) getActivity()).updateActivityState(1);
                    } else if ("1".equals(preSaleResponse.getIsStart())) {
                        ((GoodDetailActivity) getActivity()).updateActivityState(2);
                    }
                } else if (seckillResponse != null) {
                    if (seckillResponse.getIsStart().equals("2")) {
                        ((GoodDetailActivity) getActivity()).updateActivityState(1);
                    } else if (seckillResponse.getIsStart().equals("1")) {
                        ((GoodDetailActivity) getActivity()).updateActivityState(2);
                    }
                }
            }
        };
        activeCountDownTimerTask.start();
    }

    public void showStoreInfo() {
        // Inflates the shop card from storeInfo, which only setProductData fills. Scores are
        // printed with one decimal, so a score of 4.76 shows "综合:4.8", and each sub-score gets a
        // level from getScoreLevel.
        shopStub.inflate();
        LinearLayout linearLayout = (LinearLayout) findView(R.id.ll_detail_store);
        ImageView avatarView = (ImageView) findView(R.id.iv_good_detail_shop_avatar);
        TextView nameView = (TextView) findView(R.id.tv_good_detail_shop_name);
        TextView descView = (TextView) findView(R.id.tv_good_detail_shop_desc);
        TextView scoreView = (TextView) findView(R.id.tv_good_detail_score);
        TextView focusView = (TextView) findView(R.id.tv_good_detail_collect_one);
        TextView collectView = (TextView) findView(R.id.tv_good_detail_collect_two);
        TextView scoreTag = (TextView) findView(R.id.tv_good_detail_collect_three);
        TextView customView = (TextView) findView(R.id.tv_good_detail_custom_service);
        final TextView shopView = (TextView) findView(R.id.tv_good_detail_shop);
        if (!TextUtils.isEmpty(storeInfo.getLogo())) {
            Glide.with(this).load(ApiConstants.IMAGE_BASE_URL + storeInfo.getLogo()).into(avatarView);
        }
        nameView.setText(storeInfo.getStoreName());
        descView.setText(storeInfo.getCompanyIntroduct());
        scoreView.setText(String.format("综合:%.1f", Double.valueOf(storeInfo.getStoreScore())));
        focusView.setText(storeInfo.getFavoriteCount() + "\n关注人数");
        collectView.setText(storeInfo.getProductCount() + "\n商品数量");
        scoreTag.setText(
                String.format("商品%.1f | %s\n服务%.1f | %s\n物流%.1f | %s", Double.valueOf(storeInfo.getProdDescScore()), getScoreLevel(
                        storeInfo.getProdDescScore()), Double.valueOf(storeInfo.getServiceAttitudeScore()), getScoreLevel(
                        storeInfo.getServiceAttitudeScore()), Double.valueOf(storeInfo.getLogisticSpeedScore()), getScoreLevel(
                        storeInfo.getLogisticSpeedScore())));

        customView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatParamsBody chatParamsBody = null;

                // Customer-service chat. The chat params carry the product name, price, big image
                // and the plain product H5 link built with the customer uuid from CommonParams.
                // goods_id is the SKU plus "_b2b", and the chat target is the store service id
                // plus "_9999".
                chatParamsBody = new ChatParamsBody();
                chatParamsBody.startPageTitle = productDetailInfo.getProductName();
                chatParamsBody.startPageUrl = String.format(ApiConstants.BASE_URL + "/h5/CustomerH5/WebContent/h5/templet/detail/b2b-product-detail.html?skuNo=%s&shareDistributorUuid=%s",
                        productDetailInfo.getSkuNo(),
                        CommonParams.getCommonParams().get("customerUuid"));
                chatParamsBody.itemparams.appgoodsinfo_type = 3;
                chatParamsBody.itemparams.goods_name = productDetailInfo.getProductName();
                chatParamsBody.itemparams.goods_price = String.valueOf(productDetailInfo.getShopPrice());
                chatParamsBody.itemparams.goods_image = ApiConstants.IMAGE_BASE_URL + productDetailInfo.getBigImageUrl();
                chatParamsBody.itemparams.goods_url = String.format(ApiConstants.BASE_URL + "/h5/CustomerH5/WebContent/h5/templet/detail/b2b-product-detail.html?skuNo=%s&shareDistributorUuid=%s",
                        productDetailInfo.getSkuNo(),
                        CommonParams.getCommonParams().get("customerUuid"));
                chatParamsBody.itemparams.clientgoodsinfo_type = 1;
                chatParamsBody.itemparams.goods_id = productDetailInfo.getSkuNo() + "_b2b";

                Ntalker.getInstance().startChat(
                        getActivity(),
                        storeInfo.getStoreServiceId() + "_9999",
                        storeInfo.getStoreServiceNo(),
                        null,
                        null,
                        chatParamsBody);
            }
        });
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card opens StoreHomeActivity for the product's store uuid.
                Intent shopIntent = new Intent(getActivity(), StoreHomeActivity.class);
                shopIntent.putExtra("store_id", productDetailInfo.getStoreUuid());
                startActivity(shopIntent);
            }
        });
    }

    public String getScoreLevel(double score) {
        // Maps a score to a level: above 4 is 高, below 2 is 低, and 2 to 4 inclusive is 中. So 4.0
        // gives 中 and 4.1 gives 高; Double.compare ranks NaN above every number, so NaN gives 高.
        if (Double.compare(score, 4) > 0) {
            return "高";
        } else if (Double.compare(score, 2) < 0) {
            return "低";
        } else {
            return "中";
        }
    }

    @Override
    public void showToast(String message) {
        // Presenter messages are shown as toasts, and any message containing "未登录" also opens the
        // login screen.
        ToastUtils.show(getActivity(), message);
        if (!TextUtils.isEmpty(message)) {
            if (message.contains("未登录")) {
                startActivity(new Intent(getActivity(), UserLoginActivity.class));
            }
        }
    }

    private void showProductDetail() {
        // Plain product mode: binds the shared product fields, prepares the comments, shows the
        // shop card, and disables the spec row when state is "2" or delFlag is "0".
        bindProductInfo(productDetailInfo);
        initComments();
        showStoreInfo();
        if (productDetailInfo.getState().equals("2") || productDetailInfo.getDelFlag().equals("0")) {
            tvSelectAttr.setEnabled(false);
        }
    }

    private void showGroupDetail() {
        // Group-buy mode. It hides the product-only rows (spec, promotion, address, guarantees,
        // share), shows the service content and notice blocks and the service store card, and
        // binds price, savings, favorites and notices from groupBuyResponse.
        llSelectAttr.setVisibility(View.GONE);
        flServiceContent.setVisibility(View.VISIBLE);
        flServiceNotice.setVisibility(View.VISIBLE);
        llPromotion.setVisibility(View.GONE);
        tvSelectAttr.setVisibility(View.GONE);
        llGoodDetailAddress.setVisibility(View.GONE);
        llGoodDetailProtect.setVisibility(View.GONE);
        llShare.setVisibility(View.GONE);
        initComments();
        showServiceStore();
        if (bannerModel != null && !TextUtils.isEmpty(bannerModel.getNavIcon())) {
            Glide.with(this).load(ApiConstants.IMAGE_BASE_URL + bannerModel.getNavIcon()).into(goodDetailAd);
        }
        goodDetailAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerModel != null) {
                    ActionClickUtil.dispatchActionCode(getActivity(), bannerModel.getActionType(),
                            bannerModel.getNavUrl());
                }
            }
        });
        // With bottom scrolling off and the pull-down hint hidden, the description panel cannot be
        // opened in this mode.
        mSlideDetailsLayout.setCanScroll2Bottom(false);
        tvPullDown.setVisibility(View.GONE);
        com.jallanex.MengTai.Model.Category.GroupBuyModel model = groupBuyResponse.getGroupBuyModel();

        // The banner shows only the single group image.
        List<String> images = new ArrayList<>();
        images.add(ApiConstants.IMAGE_BASE_URL + model.getImageKey());
        mBanner.setImageLoader(new GlideImageLoader())
                .setImages(images)
                .start();

        // %s of a Double prints Java's default form, so minPrice 99 and groupPrice 120 show
        // "¥99.0-120.0". The coupon range is their difference at two decimals, "21.00", and the
        // savings line formats the same difference with formatMoney.
        priceRangeText = String.format("¥%s-%s", Double.valueOf(groupBuyResponse.getGroupBuyModel().getMinPrice()),
                Double.valueOf(groupBuyResponse.getGroupBuyModel().getGroupPrice()));
        tvPriceArea.setText(priceRangeText);

        couponPriceText = String.format("%.2f", Double.valueOf(groupBuyResponse.getGroupBuyModel().getGroupPrice() -
                groupBuyResponse.getGroupBuyModel().getMinPrice()));
        tvRedDiscount.setText("红包可抵扣0-" + couponPriceText);
        tvSaleCount.setText("已售" + groupBuyResponse.getGroupBuyModel().getSaleNum() + "件");

        // Logged-in users see their red-envelope balance or a no-balance note; for guests the line
        // is hidden.
        if (LocalStore.isLogin()) {
            if (TextUtils.isEmpty(groupBuyResponse.getRedAccount())) {
                tvRedBalance.setText("暂无红包余额");
            } else {
                tvRedBalance.setText("红包余额:" + groupBuyResponse.getRedAccount());
            }
        } else {
            tvRedBalance.setVisibility(View.GONE);
        }
        tvSaveMessage.setVisibility(View.VISIBLE);
        tvSaveMessage.setText("节省了¥" + DensityUtils.formatMoney(Double.valueOf(groupBuyResponse.getGroupBuyModel().getGroupPrice() -
                groupBuyResponse
                        .getGroupBuyModel().getMinPrice())));
        tvProductName.setText(model.getGroupName());
        tvFavorCount.setText(model.getCollectNum());
        ivFavor.setSelected(groupBuyResponse.getFavoriteState().equals("1"));
        tvShare.setText("分享好友即可赚取红包" + model.getRedMoney());

        rvServiceContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        ServiceDetailAdapter serviceDetailAdapter = new ServiceDetailAdapter(getActivity());
        serviceDetailAdapter.setProducts(model.getProductMainList());
        rvServiceContent.setAdapter(serviceDetailAdapter);

        // The notice block is rebuilt from scratch: a validity line, a usage-time line, then one
        // inflated row per notice.
        llServiceNotice.removeAllViews();
        TextView textView = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                .WRAP_CONTENT, LinearLayout
                .LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.START;
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(13.0f);
        textView.setTextColor(0xff333333);
        // When useState is "1" and noUseDateState lists codes, code "1" adds a weekend exclusion
        // and "2" a holiday exclusion, so "1,2" appends both. Otherwise the range is marked usable
        // on weekends and holidays. The two branches join the dates with "-" and "至" respectively.
        if (!TextUtils.isEmpty(model.getNoUseDateState()) && TextUtils.equals(model.getUseState(), "1")) {
            String[] states = model.getNoUseDateState().split(",");
            StringBuffer buffer = new StringBuffer();
            for (String state : states) {
                if (TextUtils.equals(state, "1")) {
                    buffer.append("(周末不可用)");
                } else if (TextUtils.equals(state, "2")) {
                    buffer.append("(节假日不可用)");
                }
            }
            textView.setText(new StringBuffer("有效期:").append(model.getStartDate()).append("-").append(model
                    .getEndDate()).append(buffer));
        } else {
            textView.setText(new StringBuffer("有效期:").append(model.getStartDate()).append("至").append(model
                    .getEndDate()).append("(周末节假日通用)"));
        }
        llServiceNotice.addView(textView);

        StringBuffer buffer = new StringBuffer("可用时间:");
        // Usage time "1" means all day. Otherwise each entry of noUseTimeList adds its start, a
        // dash, its end and a semicolon, for example 09:00-11:00;14:00-17:00;.
        if (TextUtils.equals(model.getUseTime(), "1")) {
            buffer.append("全天可用");
        } else {
            for (ServiceUseTimeModel time : model.getNoUseTimeList()) {
                buffer.append(time.getUseStartTime());
                buffer.append("-");
                buffer.append(time.getUseEndTime());
                buffer.append(";");
            }
        }
        textView = new TextView(getActivity());
        // The second line reuses the first line's layout params and text styling.
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(13.0f);
        textView.setTextColor(0xff333333);
        textView.setText(buffer.substring(0, buffer.length()));
        llServiceNotice.addView(textView);

        for (String note : model.getNoticeList()) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_service_good_note, llServiceNotice,
                    false);
            TextView noteView = (TextView) view.findViewById(R.id.tv_service_good_note);
            noteView.setText(note);
            llServiceNotice.addView(view);
        }
        if (groupBuyResponse.getFavoriteState().equals("1")) {
            ivFavor.setSelected(true);
        } else {
            ivFavor.setSelected(false);
        }
        // The comment header is filled straight from the group response's summary, with the same
        // 0-as-100 rule as showServiceComments.
        if (groupBuyResponse.getSam() != null) {
            if (!TextUtils.isEmpty(String.valueOf(groupBuyResponse.getSam().getTotalStoreAppraiseNum()))) {
                tvCommentsCount.setText("晒单评价(" + groupBuyResponse.getSam().getTotalStoreAppraiseNum() + ")");
            }
        }
        if (groupBuyResponse.getSam() != null) {
            if (!TextUtils.isEmpty(String.valueOf(groupBuyResponse.getSam().getGoodStoreRatio()))) {
                double rate = groupBuyResponse.getSam().getGoodStoreRatio();
                if (rate == 0) {
                    rate = 100;
                }
                tvCommentsRate.setText("好评度" + rate + "%");
            }
        }
    }

    public void showPreSaleDetail() {
        // Pre-sale mode. It binds the shared fields, then overrides the sale count, the name
        // prefix and the coupon range, shows the pre-sale rules and prepares the comments. isStart
        // picks the countdown: "1" running, "2" not started, "3" ended, and an empty value is
        // treated as ended.
        ProductDetailInfoModel model = preSaleResponse.getProductDetailInfo();
        bindProductInfo(model);
        tvSaleCount.setText("已售" + preSaleResponse.getPreBuyCount() + "件");
        tvProductName.setText("【预售】" + model.getProductName());
        couponPriceText = String.format("%.2f", Double.valueOf(model.getShopPrice() - model.getShopMinPrice()));
        tvRedDiscount.setText("红包可抵扣0-" + couponPriceText);
        showRule(2);
        initComments();
        long millis = 0;
        if (!TextUtils.isEmpty(preSaleResponse.getIsStart())) {
            if (preSaleResponse.getIsStart().equals("1")) {
                showNumberSection();
                // A running pre-sale counts down from the server's nowTime to its end time, both
                // parsed as yyyy-MM-dd HH:mm:ss. A parse failure leaves millis at 0, so the timer
                // ends after about a second.
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date endTime = sdf.parse(this.preSaleResponse.getEndTme());
                    Date nowTime = sdf.parse(productDetailInfo.getNowTime());
                    millis = endTime.getTime() - nowTime.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                showActiveCountDown(millis, preSaleResponse.getIsStart());

                tvSendDate.setVisibility(View.VISIBLE);
                // Dropping the last 8 characters of a yyyy-MM-dd HH:mm:ss value removes the time
                // of day, leaving the date and a trailing space.
                tvSendDate.setText("预计发货时间 " + preSaleResponse.getSendTme().substring(0, preSaleResponse.getSendTme().length() - 8));
            } else if (preSaleResponse.getIsStart().equals("3")) {
                // Spec selection is disabled when the pre-sale has ended or has not started.
                tvSelectAttr.setEnabled(false);
                showActiveCountDown(0, preSaleResponse.getIsStart());
            } else if (preSaleResponse.getIsStart().equals("2")) {
                tvSelectAttr.setEnabled(false);
                // A pre-sale that has not started and has no beginTime gets no countdown at all.
                if (!TextUtils.isEmpty(preSaleResponse.getBeginTime())) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        Date beginTime = sdf.parse(preSaleResponse.getBeginTime());
                        Date nowTime = sdf.parse(productDetailInfo.getNowTime());
                        millis = beginTime.getTime() - nowTime.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    showActiveCountDown(millis, preSaleResponse.getIsStart());
                }
            }
        } else {
            tvSelectAttr.setEnabled(false);
            showActiveCountDown(0, "3");
        }
    }

    private void showSeckillDetail() {
        // Flash-sale mode. The price range runs from the seckill price to the shop price, and the
        // coupon range is their difference; for example, 59.9 and "39.9" give "20.00". The spec
        // row is hidden.
        ProductDetailInfoModel model = seckillResponse.getProductDetailInfo();
        bindProductInfo(model);
        tvSaleCount.setText("已售" + seckillResponse.getSecKillStock() + "件");
        tvProductName.setText("【秒杀】" + model.getProductName());
        couponPriceText = String.format("%.2f", Double.valueOf(seckillResponse.getProductDetailInfo().getShopPrice() - Double
                        .parseDouble(seckillResponse.getSecKillPrice())));
        tvRedDiscount.setText("红包可抵扣0-" + couponPriceText);
        priceRangeText = String.format("¥%s-%s", seckillResponse.getSecKillPrice(), Double.valueOf(seckillResponse
                .getProductDetailInfo().getShopPrice()));
        tvPriceArea.setText(priceRangeText);
        tvSelectAttr.setVisibility(View.GONE);
        long millis = 0;
        // isStart "1" counts down to the end time and "2" to the begin time, both measured from
        // the response's nowTime; "3" shows the progress strip with zero time. Any other value
        // skips the strip and leaves millis at 0. The same millis then drives the activity
        // countdown.
        switch (seckillResponse.getIsStart()) {
            case "1":
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date endTime = sdf.parse(this.seckillResponse.getEndTme());
                    Date nowTime = sdf.parse(seckillResponse.getNowTime());
                    millis = endTime.getTime() - nowTime.getTime();
                    showSaleCountDown(seckillResponse.getSalePercentage(), seckillResponse.getIsStart(), millis);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "2":
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date beginTime = sdf.parse(this.seckillResponse.getBeginTime());
                    Date nowTime = sdf.parse(seckillResponse.getNowTime());
                    millis = beginTime.getTime() - nowTime.getTime();
                    showSaleCountDown(seckillResponse.getSalePercentage(), seckillResponse.getIsStart(), millis);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "3":
                showSaleCountDown(seckillResponse.getSalePercentage(), seckillResponse.getIsStart(), 0);
                break;
        }

        showActiveCountDown(millis, seckillResponse.getIsStart());
        initComments();
    }

    private void showGrouponDetail() {
        // Groupon mode mirrors the flash-sale setup with the groupon price and stock, then adds
        // the groupon rule strip. Its price range appends the groupon price text and the shop
        // price directly.
        ProductDetailInfoModel model = grouponResponse.getProductDetailInfo();
        bindProductInfo(model);
        tvSaleCount.setText("已售" + grouponResponse.getGrouponStock() + "件");
        tvProductName.setText("【拼团】" + model.getProductName());
        couponPriceText = String.format("%.2f", Double.valueOf(grouponResponse.getProductDetailInfo().getShopPrice() - Double
                        .parseDouble(grouponResponse.getGrouponPrice())));
        tvRedDiscount.setText("红包可抵扣0-" + couponPriceText);
        priceRangeText = new StringBuffer("¥").append(grouponResponse.getGrouponPrice()).append("-")
                .append(grouponResponse.getProductDetailInfo().getShopPrice()).toString();
        tvPriceArea.setText(priceRangeText);
        tvSelectAttr.setVisibility(View.GONE);
        long millis = 0;
        switch (grouponResponse.getIsStart()) {
            case "1":
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date endTime = sdf.parse(this.grouponResponse.getEndTme());
                    Date nowTime = sdf.parse(grouponResponse.getNowTime());
                    millis = endTime.getTime() - nowTime.getTime();
                    showSaleCountDown(grouponResponse.getSalePercentage(), grouponResponse.getIsStart(), millis);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "2":
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date beginTime = sdf.parse(this.grouponResponse.getBeginTime());
                    Date nowTime = sdf.parse(grouponResponse.getNowTime());
                    millis = beginTime.getTime() - nowTime.getTime();
                    showSaleCountDown(grouponResponse.getSalePercentage(), grouponResponse.getIsStart(), millis);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case "3":
                showSaleCountDown(grouponResponse.getSalePercentage(), grouponResponse.getIsStart(), 0);
                break;
        }

        showActiveCountDown(millis, grouponResponse.getIsStart());
        initComments();
        showRule(4);
    }

    /**
     * Binds the fields shared by every product mode. The parameter shadows the field, so pre-sale,
     * seckill and groupon modes bind their response's own model. Callers run this first and then
     * overwrite the name, sale count, price range or coupon text for their mode.
     */
    private void bindProductInfo(final ProductDetailInfoModel productDetailInfo) {
        List<String> images = new ArrayList<>();
        // Banner images are the big image, when present, followed by every extra image.
        if (!TextUtils.isEmpty(productDetailInfo.getBigImageUrl())){
            images.add(ApiConstants.IMAGE_BASE_URL + productDetailInfo.getBigImageUrl());
        }

        if (productDetailInfo.getProductMultiImage()!=null&&productDetailInfo.getProductMultiImage().length>0) {
            for (ProductMultyImageModel model : productDetailInfo.getProductMultiImage()) {
                images.add(ApiConstants.IMAGE_BASE_URL + model.getBigImageUrl());
            }
        }
        mBanner.setImageLoader(new GlideImageLoader())
                .setImages(images)
                .start();
        tvProductName.setText(productDetailInfo.getProductName());
        // The coupon range is the shop price minus the minimum price at two decimals; 129 and 99
        // give "30.00".
        couponPriceText = String.format("%.2f", Double.valueOf(productDetailInfo.getShopPrice() - productDetailInfo.getShopMinPrice()));
        tvRedDiscount.setText("红包可抵扣0-" + couponPriceText);
        tvProductNote.setText(productDetailInfo.getAdviceNote());
        // Pre-sale prefixes the range with "预售价¥" and shrinks those first four characters to 80%.
        // priceRangeText keeps only the plain text, without the size span, for the poster.
        if (preSaleResponse != null) {
            StringBuffer buffer = new StringBuffer("预售价¥").append(productDetailInfo
                    .getShopMinPrice()).append("-").append(
                    productDetailInfo.getShopPrice());
            SpannableString spannableString = new SpannableString(buffer);
            spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceRangeText = spannableString.toString();
            tvPriceArea.setText(spannableString);
        } else {
            priceRangeText = new StringBuffer("¥").append(productDetailInfo
                    .getShopMinPrice()).append("-").append(
                    productDetailInfo.getShopPrice()).toString();
            tvPriceArea.setText(priceRangeText);
        }
        tv_product_market_price.setText("市场价 ¥" + productDetailInfo.getMarketPrice());
        tvSaleCount.setText("已售" + productDetailInfo.getSaleCount() + "件");
        tvShare.setText("分享好友即可赚取红包" + productDetailInfo.getRedEnvelopeMoney());
        tvFavorCount.setText(productDetailInfo.getFavoriteCount());
        ivFavor.setSelected(productDetailInfo.getHasFavorite().equals("1"));
        if (LocalStore.isLogin()) {
            if (TextUtils.isEmpty(productDetailInfo.getRedEnvelopeBalance())) {
                tvRedBalance.setText("暂无红包余额");
            } else {
                tvRedBalance.setText("红包余额:" + productDetailInfo.getRedEnvelopeBalance());
            }
        } else {
            tvRedBalance.setVisibility(View.GONE);
        }
        // When any guarantee exists, exactly three slots are added. Slots past the end of the list
        // stay INVISIBLE, keeping their layout space; two guarantees fill slots 1 and 2 and hide
        // slot 3. Guarantees beyond the third appear only in the popup.
        if (productDetailInfo.getProtections() != null && productDetailInfo.getProtections().length > 0) {
            for (int i = 0; i < 3; i ++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_product_detail_protect, llGoodDetailProtect, false);
                TextView protectView = (TextView) view.findViewById(R.id.tv_good_protect);
                llGoodDetailProtect.addView(view);
                if (i + 1 > productDetailInfo.getProtections().length) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    protectView.setText(productDetailInfo.getProtections()[i].getName());
                }
            }
            llGoodDetailProtect.setVisibility(View.VISIBLE);
            llGoodDetailProtect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_good_detail_bottom,
                            null);
                    showProtectPopup(view, productDetailInfo.getProtections());
                    showPopup(view);
                }
            });
        } else {
            llGoodDetailProtect.setVisibility(View.GONE);
        }

        // Only the first promotion shows on the row; the promotion sheet lists all of them.
        if (productDetailInfo.getProductPromotions() != null && productDetailInfo.getProductPromotions().length > 0) {
            llPromotion.setVisibility(View.VISIBLE);
            tvPromotionTag.setText(productDetailInfo.getProductPromotions()[0].getTypeStr());
            tvPromotionTitle.setText(productDetailInfo.getProductPromotions()[0].getName());
        } else {
            llPromotion.setVisibility(View.GONE);
        }

        // The address falls back from the customer's stored address to the first list entry, and
        // then to a prompt to add one.
        if (!TextUtils.isEmpty(productDetailInfo.getCustomerAdress())) {
            tvAddress.setText(productDetailInfo.getCustomerAdress());
        } else {
            if (productDetailInfo.getAddressList() != null && productDetailInfo.getAddressList().length > 0) {
                tvAddress.setText(productDetailInfo.getAddressList()[0].getAddress());
            } else {
                tvAddress.setText("暂无地址，请去地址管理中心添加地址");
            }
        }

        if (!TextUtils.isEmpty(productDetailInfo.getDesc())) {
            // The description HTML is prefixed with CSS that stretches images to the view width
            // and removes image and paragraph margins.
            webView.loadData("<head><style>img{max-width:100% !important; width:100%; height:auto;}img,p{margin:0;padding:0}</style></head>" +
                    productDetailInfo.getDesc(), "text/html; charset=UTF-8", null);//这种写法可以正确解码
        }

        // The spec row starts with the default attribute name; showSpecs replaces the text after a
        // pick.
        tvSelectAttr.setText("商品规格    "+productDetailInfo.getAttrName());

    }

    private void showServiceStore() {
        // Inflates the service-store card from groupBuyResponse's store, with distance, name,
        // address and a call button; without a store the card's views are left unfilled.
        serviceStoreStub.inflate();
        ImageView iconView = (ImageView) findView(R.id.iv_good_detail_service);
        ImageView callView = (ImageView) findView(R.id.iv_good_detail_service_call);
        TextView nameView = (TextView) findView(R.id.tv_good_detail_service_name);
        TextView addressView = (TextView) findView(R.id.tv_good_detail_service_address);
        TextView disView = (TextView) findView(R.id.tv_good_detail_service_distance);
        ServiceStoreModel model = groupBuyResponse.getStoreShop();
        if (model != null) {
            if (!TextUtils.isEmpty(model.getShopLogo())) {
                Glide.with(this).load(ApiConstants.IMAGE_BASE_URL + model.getShopLogo()).into(iconView);
            }
            disView.setText("离我最近" + groupBuyResponse.getDistance());
            nameView.setText(model.getShopName());
            addressView.setText(model.getDetailAddress());
            callView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 拉起拨号界面
                    if (TextUtils.isEmpty(groupBuyResponse.getStoreShop().getTelephone())) {
                        ToastUtils.show(getActivity(), "暂无门店电话");
                    } else {
                        // An empty phone number shows a toast instead. ACTION_DIAL only opens the
                        // dialer with the number filled in and places no call itself.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                                groupBuyResponse.getStoreShop().getTelephone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                }
            });
        }
    }

    public void showPopup(View contentView) {
        // Wraps a sheet view in a new full-width PopupWindow anchored to the bottom and stores it
        // in popupWindow, replacing any earlier reference. The window is focusable, ignores
        // outside touches and dims the activity window to half alpha. Dismissal clears the
        // selected SKU, resets the field to null and restores full alpha.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupBottomUp);
        setWindowAlpha(getActivity(), 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (productDetailInfo != null) {
                    productDetailInfo.setSelectSkuNo("");
                }
                popupWindow = null;
                setWindowAlpha(getActivity(), 1.0f);
            }
        });
        popupWindow.showAtLocation(mSlideDetailsLayout, Gravity.BOTTOM, 0, 0);
    }

    private void setWindowAlpha(Activity context, float alpha) {
        // Changes the alpha of the whole activity window and sets FLAG_DIM_BEHIND; 0.5 fades the
        // page behind a sheet and 1.0 restores it.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    private void initComments() {
        // Prepares the comment list and commentAdapter, which showServiceComments needs. Each mode
        // calls this before initEvents requests the comments.
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getActivity().getResources().getDrawable(R.drawable.divider_1dp_default_color));
        commentRecyclerView.addItemDecoration(dividerItemDecoration);
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentAdapter = new CommentAdapter(getActivity(), 0);
        commentRecyclerView.setAdapter(commentAdapter);
    }

    public void setProductData(CustomerProductResponse productData, boolean fromShare) {
        // Each mode setter fills the field initEvents uses to pick the mode, plus fromShare. Only
        // setProductData sets storeInfo, which showStoreInfo reads. The pre-sale, seckill and
        // groupon setters also fill productDetailInfo so the shared code can read it.
        this.productDetailInfo = productData.getProductDetailInfo();
        this.storeInfo = productData.getStoreInfo();
        this.fromShare = fromShare;
    }

    public void setGroupData(ServiceGoodResponse groupData, boolean fromShare) {
        // Group-buy data; productDetailInfo is left as it was.
        this.groupBuyResponse = groupData;
        this.fromShare = fromShare;
    }

    public void setBannerModel(BannerInteractiveModel model) {
        // Used by the bottom banner in initWebView and the top banner in showGroupDetail, so it
        // must be set before initEvents for either image to load.
        this.bannerModel = model;
    }

    public void setPreSaleData(CustomerProductResponse preSaleData, boolean fromShare) {
        this.preSaleResponse = preSaleData;
        this.productDetailInfo = preSaleData.getProductDetailInfo();
        this.fromShare = fromShare;
    }

    public void setSeckillData(CustomerProductResponse seckillData, boolean fromShare) {
        this.seckillResponse = seckillData;
        this.productDetailInfo = seckillData.getProductDetailInfo();
        this.fromShare = fromShare;
    }

    public void setGrouponData(CustomerProductResponse grouponData, boolean fromShare) {
        this.grouponResponse = grouponData;
        this.productDetailInfo = grouponData.getProductDetailInfo();
        this.fromShare = fromShare;
    }

    public void setPromotionUuid(String promotionUuid) {
        // Promotion id for the pre-sale, seckill and groupon links, the pre-sale order and the
        // group screens.
        this.promotionUuid = promotionUuid;
    }

    public void setShareDistributorUuid(String shareDistributorUuid) {
        // Distributor id of whoever shared the link, forwarded to CreateOrderActivity. It is
        // separate from distributorUuid, which is fetched for outgoing share links.
        this.shareDistributorUuid = shareDistributorUuid;
    }

    private Bitmap createQrCode(String url, int width, int height) {
        // Encodes url as a UTF-8 QR code of exactly width by height pixels and converts the matrix
        // to a bitmap. It returns null when encoding fails, which leaves the target image view
        // empty.
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, Object> hst = new HashMap<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            //生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hst);
            //二维矩阵转为一维像素数组,也就是一直横着排了
            int[] pixels = new int[width * height];
            // Dark modules become 0 (opaque black in ARGB) and light ones -1 (0xFFFFFFFF, white).
            // The index is y*width+x, so x=5, y=2 in an 800-wide code is 1605. RGB_565 stores no
            // alpha, which a black-and-white code does not need.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0;
                    } else {
                        pixels[y * width + x] = -1;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
