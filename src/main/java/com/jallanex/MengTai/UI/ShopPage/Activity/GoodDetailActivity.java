/*
 * Shows one product in one of five sale modes, picked by the "type" extra, as a three-tab pager
 * with a bottom bar of mode-specific buttons. initData reads the intent and builds the three page
 * fragments, and loadData asks the presenter for an ad banner. showAds then requests the detail
 * call that matches the mode. The presenter answers through one show* callback, which inflates the
 * stub, builds the views with initViews and passes the response to the fragments. Click handlers
 * read the stored response, gate buying on login and open the order, store, cart, chat or share
 * flows.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.xiaoneng.coreapi.ChatParamsBody;
import cn.xiaoneng.uiapi.Ntalker;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.umeng.socialize.UMShareAPI;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.Category.CustomerProductResponse;
import com.jallanex.MengTai.Model.Category.ProductDetailInfoModel;
import com.jallanex.MengTai.Model.Category.ServiceGoodResponse;
import com.jallanex.MengTai.Model.Mine.GetAdsResponse;
import com.jallanex.MengTai.Model.ShopCartPage.GetCustomerProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.GroupBuyParamModel;
import com.jallanex.MengTai.Model.ShopCartPage.SecKillParamsModel;
import com.jallanex.MengTai.Model.ShopPage.BannerInteractiveModel;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Activity.CreateOrderActivity;
import com.jallanex.MengTai.UI.ShopCarPage.Fragment.ShopCarPageFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.DetailFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.GoodCommentFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.GoodDetailFragment;
import com.jallanex.MengTai.UI.ShopPage.Fragment.ShopPageFragment;
import com.jallanex.MengTai.UI.StorePage.StoreOrderActivity;
import com.jallanex.MengTai.Utils.CustomViewPager;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;
import com.jallanex.MengTai.presenter.cart.ProductDetailPresenter;
import com.jallanex.MengTai.view.CustomerProductView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;

/**
 * Acts as the CustomerProductView for ProductDetailPresenter. The bottom bar and tabs exist only
 * after the stub is inflated in a show* callback, so view fields stay null until then.
 */
public class GoodDetailActivity extends BaseActivity implements CustomerProductView
{
    /**
     * Placeholder image shown before content arrives; showToast switches it to the network-error
     * icon and every show* callback hides it.
     */
    @BindView(R.id.iv_good_detail_empty)
    ImageView mImageView;
    /**
     * Holds the real page layout. A ViewStub can be inflated only once, so only one show* callback
     * can run per activity instance.
     */
    @BindView(R.id.stub_good_detail)
    ViewStub mViewStub;
    /**
     * The view fields from here down are assigned by findViewById in initViews, not by binding,
     * because they live inside the stub's layout.
     */
    ImageView backButton;
    FrameLayout messageLayout;
    TextView messageBadge;
    ImageView shareButton;
    LinearLayout titleLayout;
    ScrollIndicatorView indicatorView;
    CustomViewPager viewPager;
    /**
     * Pixel value DensityUtils.dp2px returns for 48; scrollTitleBar multiplies it by a scroll
     * fraction.
     */
    public int titleBarHeight;
    private AlertView alertView;
    private IndicatorViewPager indicatorHelper;
    private TextView buyButton;
    private TextView addCartButton;
    private TextView serviceBuyButton;
    private LinearLayout customerServiceLayout;
    private LinearLayout shopLayout;
    private LinearLayout homeLayout;
    private LinearLayout cartLayout;
    private TextView secKillButton;
    private TextView groupSingleButton;
    private TextView groupBuyButton;
    private TextView preSaleButton;
    /**
     * Fixed order that the casts in this class rely on: index 0 is DetailFragment, 1 is
     * GoodDetailFragment and 2 is GoodCommentFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TextView cartBadge;
    private ImageView moreButton;

    private int type; // 0:B2C 1:O2O 2:预售 3:秒杀 4:拼团
    /**
     * Product or SKU id from the "uuid" extra, passed to whichever load call showAds picks for the
     * mode.
     */
    private String productUuid;
    /**
     * Promotion id for the pre-sale, flash-sale and group-buy modes; it goes into their load
     * calls, order models and chat page URLs.
     */
    private String promotionUuid;
    /**
     * Read from the "isFormWb" extra and forwarded to DetailFragment with each response.
     */
    private boolean isFromWeibo;
    /**
     * Optional id copied into every order intent and into DetailFragment, but only when it is
     * non-empty.
     */
    private String shareDistributorUuid;
    /**
     * Set by showProduct, showPreSale, showSecKill or showGroupBuy; the click handlers and
     * startSecKillOrder dereference it, so they assume one of those ran.
     */
    private CustomerProductResponse productResponse;
    /**
     * Set only by showServiceGood (O2O mode); serviceBuyButton reads its group model.
     */
    private ServiceGoodResponse serviceGoodResponse;
    /**
     * First banner from showAds, or null when the ad list is null or empty; it is shared by the
     * fragments.
     */
    private BannerInteractiveModel bannerModel;

    /**
     * Values of the "type" extra; initData falls back to TYPE_B2C when the extra is missing.
     */
    public static final int TYPE_B2C = 0;
    public static final int TYPE_O2O = 1;
    public static final int TYPE_PRE_SALE = 2;
    public static final int TYPE_SEC_KILL = 3;
    public static final int TYPE_GROUP_BUY = 4;

    /**
     * Delegates to newPresenter so a subclass can swap the presenter; every call site casts
     * presenter to ProductDetailPresenter, so the override must still return one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initData() {
        // Each extra is read once here; later code only reads these fields and never reads the
        // intent again.
        type = getIntent().getIntExtra("type", TYPE_B2C);
        productUuid = getIntent().getStringExtra("uuid");
        promotionUuid = getIntent().getStringExtra("promotionUuid");
        isFromWeibo = getIntent().getBooleanExtra("isFormWb", false);
        shareDistributorUuid=getIntent().getStringExtra("shareDistributorUuid");
        // All three fragments are always created, even in O2O mode where the adapter never shows
        // the detail page at index 1.
        fragments.add(new DetailFragment());
        fragments.add(new GoodDetailFragment());
        fragments.add(new GoodCommentFragment());
        // Only a non-empty distributor id is handed to DetailFragment, so the fragment keeps its
        // own default otherwise.
        if (!TextUtils.isEmpty(shareDistributorUuid)){
            ((DetailFragment)fragments.get(0)).setShareDistributorUuid(shareDistributorUuid);
        }
    }

    // The load hook BaseActivity runs after initData.
    @Override
    public void loadData() {
        // O2O uses the "o2oAdd" ad slot and every other mode uses "b2cAdd"; the product request
        // waits until showAds receives this answer.
        if(type==TYPE_O2O){
            ((ProductDetailPresenter)presenter).loadAds("o2oAdd");
        }else{
            ((ProductDetailPresenter)presenter).loadAds("b2cAdd");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_detail;
    }

    @Override
    public void initListener() {

    }

    /**
     * Runs from inside each show* callback right after the stub inflates, so findViewById can find
     * the stub's views. It sets bottom-bar visibility by mode, wires the pager and registers all
     * click handlers.
     */
    private void initViews() {
        backButton = (ImageView)findViewById(R.id.iv_good_detail_back);
        messageLayout = (FrameLayout)findViewById(R.id.fl_good_detail_message);
        messageBadge = (TextView)findViewById(R.id.tv_good_detail_message_badge);
        shareButton = (ImageView) findViewById(R.id.iv_good_detail_share);
        titleLayout = (LinearLayout)findViewById(R.id.ll_good_detail_title);
        indicatorView = (ScrollIndicatorView)findViewById(R.id.siv_good_detail);
        viewPager = (CustomViewPager)findViewById(R.id.cvp_good_detail);
        buyButton = (TextView)findViewById(R.id.tv_good_detail_buy);
        addCartButton = (TextView)findViewById(R.id.tv_good_detail_add_cart);
        serviceBuyButton = (TextView) findViewById(R.id.tv_good_detail_service_buy);
        customerServiceLayout = (LinearLayout)findViewById(R.id.ll_good_detail_customer_service);
        shopLayout = (LinearLayout)findViewById(R.id.ll_good_detail_shop);
        homeLayout = (LinearLayout)findViewById(R.id.ll_good_detail_home);
        cartLayout = (LinearLayout)findViewById(R.id.ll_good_detail_cart);
        secKillButton = (TextView) findViewById(R.id.tv_good_detail_ms);
        groupSingleButton = (TextView) findViewById(R.id.tv_good_detail_group_single);
        groupBuyButton = (TextView) findViewById(R.id.tv_good_detail_group_group);
        preSaleButton = (TextView) findViewById(R.id.tv_good_detail_pre_buy);
        cartBadge = (TextView) findViewById(R.id.tv_good_detail_cart_red_dot);
        moreButton = (ImageView) findViewById(R.id.iv_good_detail_more);
        // Only views made VISIBLE here appear; TYPE_O2O shows just the service-buy button, and a
        // type outside 0–4 shows none.
        if (type == TYPE_B2C) {
            customerServiceLayout.setVisibility(View.VISIBLE);
            shopLayout.setVisibility(View.VISIBLE);
            cartLayout.setVisibility(View.VISIBLE);
            buyButton.setVisibility(View.VISIBLE);
            addCartButton.setVisibility(View.VISIBLE);
        } else if (type == TYPE_O2O) {
            serviceBuyButton.setVisibility(View.VISIBLE);
        } else if (type == TYPE_PRE_SALE) {
            customerServiceLayout.setVisibility(View.VISIBLE);
            shopLayout.setVisibility(View.VISIBLE);
            preSaleButton.setVisibility(View.VISIBLE);
        } else if (type == TYPE_SEC_KILL) {
            customerServiceLayout.setVisibility(View.VISIBLE);
            shopLayout.setVisibility(View.VISIBLE);
            homeLayout.setVisibility(View.VISIBLE);
            secKillButton.setVisibility(View.VISIBLE);
        } else if (type == TYPE_GROUP_BUY) {
            customerServiceLayout.setVisibility(View.VISIBLE);
            shopLayout.setVisibility(View.VISIBLE);
            homeLayout.setVisibility(View.VISIBLE);
            groupSingleButton.setVisibility(View.VISIBLE);
            groupBuyButton.setVisibility(View.VISIBLE);
        }
        // For example, if dp2px returns 144 here, scrollTitleBar(0.5f) scrolls the title row by 72
        // pixels.
        titleBarHeight = DensityUtils.dp2px(48f, this);
        // Orange underline for the selected tab, 8 pixels thick, with its width set from 26 dp
        // just below.
        com.shizhefei.view.indicator.slidebar.ColorBar scrollBar = new com.shizhefei.view.indicator.slidebar.ColorBar(this, getResources().getColor(R.color.orange_tint),
                8);
        scrollBar.setWidth(DensityUtils.dp2px(26, this));
        indicatorView.setScrollBar(scrollBar);
        // Tab text changes between the two gray color resources on selection and stays 14 at both
        // ends, so only the color animates.
        indicatorView.setOnTransitionListener(new com.shizhefei.view.indicator.transition.OnTransitionTextListener().setColorId(this, R.color.default_gray_3, R.color.default_gray_9).setSize(14f, 14f));
        // A limit of 3 keeps all pages alive (there are at most three), so switching tabs does not
        // recreate fragments.
        viewPager.setOffscreenPageLimit(3);
        indicatorHelper = new IndicatorViewPager(indicatorView, viewPager);
        indicatorHelper.setPageOffscreenLimit(3);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter reads type and fragments live, so both must be set before this line, which
        // initData guarantees.
        indicatorHelper.setAdapter(new GoodDetailPagerAdapter(fragmentManager));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from any tab other than the first returns to tab 0 and only closes the
                // screen from tab 0, the same as the hardware back handling in onKeyDown.
                if (indicatorView.getCurrentItem() != 0) {
                    indicatorView.setCurrentItem(0);
                    viewPager.setCurrentItem(0);
                } else {
                    finish();
                }
            }
        });
        // Add-to-cart, buy and pre-sale do no ordering here; once logged in they click
        // DetailFragment's attribute selector, and that fragment's flow takes over.
        addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    ((DetailFragment) fragments.get(0)).getSelectAttrView().performClick();
                } else {
                    startActivity(new Intent(GoodDetailActivity.this, UserLoginActivity.class));
                }
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    ((DetailFragment) fragments.get(0)).getSelectAttrView().performClick();
                } else {
                    startActivity(new Intent(GoodDetailActivity.this, UserLoginActivity.class));
                }
            }
        });
        // O2O purchase opens the store order screen with the group uuid from serviceGoodResponse
        // as "productUuid", which assumes showServiceGood has already stored it.
        serviceBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    Intent intent = new Intent(GoodDetailActivity.this, StoreOrderActivity.class);
                    intent.putExtra("productUuid", serviceGoodResponse.getGroupBuyModel().getGroupUuid());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(GoodDetailActivity.this, UserLoginActivity.class));
                }
            }
        });
        preSaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    ((DetailFragment) fragments.get(0)).getSelectAttrView().performClick();
                } else {
                    startActivity(new Intent(GoodDetailActivity.this, UserLoginActivity.class));
                }
            }
        });
        // Flash sale first asks the presenter to check the promotion for the default SKU; the
        // order screen is opened from the startSecKillOrder callback, not from here.
        secKillButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    ((ProductDetailPresenter)presenter).checkCustomerPromotion(promotionUuid, productResponse.getProductDetailInfo().getSkuNo());
                } else {
                    startActivity(new Intent(GoodDetailActivity.this, UserLoginActivity.class));
                }
            }
        });
        // Buying a group-buy product alone: stock is parsed as an int, so a non-numeric value
        // throws NumberFormatException. A stock of 0 or less only shows the out-of-stock toast.
        groupSingleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    ProductDetailInfoModel detailInfoModel = productResponse.getProductDetailInfo();
                    if (Integer.parseInt(detailInfoModel.getStock()) <= 0) {
                        ToastUtils.show(GoodDetailActivity.this, "库存不足");
                    } else {
                        // The quantity is forced to "1" on the shared model and then parsed back,
                        // so the order always starts with 1 item.
                        detailInfoModel.setBuyNumber("1");
                        GetCustomerProductModel customerModel;
                        // A SKU chosen in the attribute selector wins; an empty selection falls
                        // back to the product's default SKU.
                        customerModel = new GetCustomerProductModel(
                                Integer.parseInt(detailInfoModel.getBuyNumber()),
                                TextUtils.isEmpty(detailInfoModel.getSelectSkuNo()) ? detailInfoModel.getSkuNo() : detailInfoModel.getSelectSkuNo(),
                                "0", "0", detailInfoModel.getStoreUuid());
                        Intent intent = new Intent(GoodDetailActivity.this, CreateOrderActivity.class);
                        intent.putExtra("customerModel", customerModel);
                        if (!TextUtils.isEmpty(shareDistributorUuid)){
                            intent.putExtra("shareDistributorUuid",shareDistributorUuid);
                        }
                        // A null address becomes "" here, unlike the group-buy paths, which pass
                        // the raw value.
                        intent.putExtra("addressUuid", detailInfoModel.getAddressUuid() == null ? "" :
                                detailInfoModel.getAddressUuid());
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(GoodDetailActivity.this, UserLoginActivity.class));
                }
            }
        });
        // Starting a group: with exactly 1 unit of sale stock a warning dialog must be confirmed
        // first; any other stock value goes straight to the order screen with quantity "1".
        groupBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalStore.isLogin()) {
                    if (Integer.parseInt(productResponse.getSaleStock()) == 1) {
                        showStockAlert();
                        return;
                    }

                    // Built the same way in showStockAlert, so a change to these arguments must be
                    // made in both places.
                    GroupBuyParamModel groupBuyModel = new GroupBuyParamModel(promotionUuid, productResponse.getProductDetailInfo().getSkuNo(), "1", productResponse.getProductDetailInfo().getStoreUuid(), "0", "0", "");

                    Intent intent = new Intent(GoodDetailActivity.this, CreateOrderActivity.class);
                    intent.putExtra("groupBuyModel", groupBuyModel);
                    if (!TextUtils.isEmpty(shareDistributorUuid)){
                        intent.putExtra("shareDistributorUuid", shareDistributorUuid);
                    }
                    intent.putExtra("addressUuid", productResponse.getProductDetailInfo().getAddressUuid());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(GoodDetailActivity.this, UserLoginActivity.class));
                }
            }
        });
        // Opens a chat with the product as context. The store's own service id is used when it
        // starts with "tx_", and the platform service otherwise.
        customerServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatParamsBody chatParamsBody = new ChatParamsBody();
                chatParamsBody.startPageTitle = productResponse.getProductDetailInfo().getProductName();
                String url = null;
                // TYPE_O2O has no case, so url stays null for it. Each URL carries the SKU, the
                // promotion id for promotional modes, and the customer uuid from CommonParams as
                // shareDistributorUuid.
                switch (type) {
                    case TYPE_B2C:
                        url = String.format(ApiConstants.BASE_URL_APP+"/h5/CustomerH5/WebContent/h5/templet/detail/b2b-product-detail.html?skuNo=%s&shareDistributorUuid=%s",
                                productResponse.getProductDetailInfo().getSkuNo(),
                                CommonParams.getCommonParams().get("customerUuid"));
                        break;
                    case TYPE_PRE_SALE:
                        url = String.format(ApiConstants.BASE_URL_APP+"/h5/CustomerH5/WebContent/h5/templet/detail/b2b-pre-product-detail.html?preSkuNo=%s&prePomotionUuid=%s&shareDistributorUuid=%s",
                                productResponse.getProductDetailInfo().getSkuNo(),
                                promotionUuid,
                                CommonParams.getCommonParams().get("customerUuid"));
                        break;
                    case TYPE_SEC_KILL:
                        url = String.format(ApiConstants.BASE_URL_APP+"/h5/CustomerH5/WebContent/h5/templet/detail/seckill-detail.html?spikeSkuNo=%s&spikePomotionUuid=%s&shareDistributorUuid=%s",
                                productResponse.getProductDetailInfo().getSkuNo(),
                                promotionUuid,
                                CommonParams.getCommonParams().get("customerUuid"));
                        break;
                    case TYPE_GROUP_BUY:
                        url = String.format(ApiConstants.BASE_URL_APP+"/h5/CustomerH5/WebContent/h5/templet/detail/fight_groupsdetails.html?groupBuySkuNo=%s&groupBuyPomotionUuid=%s&shareDistributorUuid=%s",
                                productResponse.getProductDetailInfo().getSkuNo(),
                                promotionUuid,
                                CommonParams.getCommonParams().get("customerUuid"));
                        break;
                }
                chatParamsBody.startPageUrl = url;
                // Item parameters describe the product card shown in the chat: name, price as a
                // string, image URL built from fileByFileKeyUrl plus the big-image key, and an id
                // of SKU plus "_b2b".
                chatParamsBody.itemparams.appgoodsinfo_type = 3;
                chatParamsBody.itemparams.goods_name = productResponse.getProductDetailInfo().getProductName();
                chatParamsBody.itemparams.goods_price = String.valueOf(productResponse.getProductDetailInfo().getShopPrice());
                chatParamsBody.itemparams.goods_image = ApiConstants.fileByFileKeyUrl+productResponse.getProductDetailInfo().getBigImageUrl();
                chatParamsBody.itemparams.clientgoodsinfo_type = 1;
                chatParamsBody.itemparams.goods_id = productResponse.getProductDetailInfo().getSkuNo() + "_b2b";
                // For example, a store service id "tx_1000" starts the chat with "tx_1000_9999"
                // and the store's service number; a null store info, an empty id or any other
                // prefix takes the platform branch.
                if (productResponse.getStoreInfo() != null && !TextUtils.isEmpty(productResponse.getStoreInfo().getStoreServiceId()) && productResponse.getStoreInfo().getStoreServiceId().startsWith("tx_")) {
                    Ntalker.getInstance().startChat(GoodDetailActivity.this, productResponse.getStoreInfo().getStoreServiceId() + "_9999", productResponse.getStoreInfo().getStoreServiceNo(), null, null, chatParamsBody);
                } else {
                    // 店铺未配置客服时转到平台客服
                    ChatParamsBody platformChatParams = new ChatParamsBody();
                    // The platform chat carries no product card (appgoodsinfo_type 0) and uses the
                    // app base URL as its start page.
                    platformChatParams.startPageTitle = "Android客服支持";
                    platformChatParams.startPageUrl = ApiConstants.BASE_URL_APP;
                    platformChatParams.itemparams.appgoodsinfo_type = 0;
                    Ntalker.getInstance().startChat(GoodDetailActivity.this, "YOUR_NTALKER_SETTING_ID", "好物汇平台客服", null, null, platformChatParams);
                }
            }
        });
        // Opens the store home for the product's store uuid.
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodDetailActivity.this, StoreHomeActivity.class);
                intent.putExtra("store_id", productResponse.getProductDetailInfo().getStoreUuid());
                startActivity(intent);
            }
        });
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity in the task come forward with the
        // activities above it, this one included, removed; the "tag" extra names the cart
        // fragment.
        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodDetailActivity.this, MainActivity.class);
                intent.putExtra("tag", ShopCarPageFragment.TAG);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // Share reuses DetailFragment's share view so both entry points run the same share flow.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailFragment) fragments.get(0)).getShareView().performClick();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupwindowCustomized.showPopupWindow(GoodDetailActivity.this, moreButton);
            }
        });
        // Unlike the cart button, this sets no flags and finishes this screen explicitly after
        // starting MainActivity on the shop tab.
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodDetailActivity.this, MainActivity.class);
                intent.putExtra("tag", ShopPageFragment.fragmentClassName);
                startActivity(intent);
                GoodDetailActivity.this.finish();
            }
        });
        // The cart badge shows the count last saved under "cartNum" in the "data" preferences,
        // defaulting to "0", and stays hidden for logged-out users.
        if (LocalStore.isLogin()) {
            SharedPreferences sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
            String cartNum = sharedPreferences.getString("cartNum", "0");
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(cartNum);
        }
    }

    /**
     * Lets outside code refresh the badge; it needs initViews to have run, since cartBadge is null
     * before that.
     */
    public void showCartBadge(String cartNum) {
        cartBadge.setVisibility(View.VISIBLE);
        cartBadge.setText(cartNum);
    }

    protected ProductDetailPresenter newPresenter() {
        return new ProductDetailPresenter();
    }

    /**
     * Moves the title row by a fraction of titleBarHeight; 0 restores it and 1 scrolls it by a
     * full bar height.
     */
    public void scrollTitleBar(float scrollPercent) {
        int offset = (int) (scrollPercent * titleBarHeight);
        titleLayout.scrollTo(0, offset);
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * Pager adapter for the top tabs; it reads the outer type and fragments fields directly
     * instead of copying them.
     */
    private class GoodDetailPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        /**
         * Full tab set used by every mode except O2O.
         */
        private String[] titles = new String[]{"商品", "详情", "评价"};
        /**
         * O2O tab set with the detail page dropped; getFragmentForPage maps its two positions onto
         * the three-fragment list.
         */
        private String[] shortTitles = new String[]{"商品", "评价"};

        GoodDetailPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Gives 2 tabs for O2O and 3 for every other mode.
         */
        @Override
        public int getCount() {
            if(type==TYPE_O2O){
                return shortTitles.length;
            }else{
                return titles.length;
            }
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Tab views are reused when convertView is given, so the text and width are set on
            // every call, not only on inflation.
            if (convertView == null) {
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.tab_top, container, false);
                convertView = textView;
            }
            TextView textView = (TextView) convertView;
            if(type==TYPE_O2O){
                textView.setText(shortTitles[position]);
            }else{
                textView.setText(titles[position]);
            }
            // Tab width is the measured text width plus the value dp2px returns for 8, for example
            // 56 + 24 = 80 pixels when the padding converts to 24.
            textView.setWidth((int) (measureTextWidth(textView) * 1f) + DensityUtils.dp2px(8, GoodDetailActivity.this));
            return convertView;
        }

        /**
         * Returns rect.left + rect.width(), the right edge of the text bounds, so a glyph offset
         * on the left counts too; a null view gives 0.
         */
        private int measureTextWidth(TextView textView) {
            if (textView == null) {
                return 0;
            }
            Rect rect = new Rect();
            String text = textView.getText().toString();
            TextPaint paint = textView.getPaint();
            paint.getTextBounds(text, 0, text.length(), rect);
            return rect.left + rect.width();
        }

        /**
         * For example, O2O position 1 returns fragments.get(2) and position 0 returns
         * fragments.get(0); other modes use position as the index.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            // O2O 商品没有详情页，第二个标签对应评价
            if(type==TYPE_O2O){
                return fragments.get(position > 0 ? 2 : 0);
            }else{
                return fragments.get(position);
            }
        }

        /**
         * POSITION_NONE tells the ViewPager every page has moved, so a data-set change rebuilds
         * all pages instead of keeping the old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Confirmation dialog for group-buying the last unit; alertView keeps the dialog referenced
     * after this method returns.
     */
    private void showStockAlert() {
        alertView = new AlertView("温馨提示", "库存不多，拼团容易失!", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int pos) {
                // Item position 0 repeats the direct group-buy launch (promotion, SKU, quantity
                // "1", store and the optional distributor id); other positions do nothing.
                if (pos == 0) {
                    GroupBuyParamModel groupBuyModel = new GroupBuyParamModel(promotionUuid, productResponse.getProductDetailInfo().getSkuNo(), "1", productResponse.getProductDetailInfo().getStoreUuid(), "0", "0", "");

                    Intent intent = new Intent(GoodDetailActivity.this, CreateOrderActivity.class);
                    if (!TextUtils.isEmpty(shareDistributorUuid)){
                        intent.putExtra("shareDistributorUuid",shareDistributorUuid);
                    }
                    intent.putExtra("groupBuyModel", groupBuyModel);
                    intent.putExtra("addressUuid", productResponse.getProductDetailInfo().getAddressUuid());
                    startActivity(intent);
                }
            }
        });
        alertView.show();
    }

    /**
     * O2O answer: stores the service good, builds the views, then fills the main and comment
     * pages; the detail page gets nothing because O2O never shows it.
     */
    @Override
    public void showServiceGood(ServiceGoodResponse response) {
        serviceGoodResponse = response;
        // Inflation must come before initViews, because the views it looks up belong to the stub's
        // layout.
        mViewStub.inflate();
        mImageView.setVisibility(View.GONE);
        initViews();
        ((DetailFragment) fragments.get(0)).setGroupData(response, isFromWeibo);
        ((GoodCommentFragment) fragments.get(2)).setGoodResponse(response);
    }

    /**
     * Plain B2C answer. After the common setup, two flags can override the buy button.
     */
    @Override
    public void showProduct(CustomerProductResponse response) {
        productResponse = response;
        mViewStub.inflate();
        mImageView.setVisibility(View.GONE);
        initViews();
        // A delFlag of "0" or a state of "2" hides add-to-cart and disables buy with a status
        // text; when both hold, the later check's text remains. equals is called on the field, so
        // a null value throws.
        if (response.getProductDetailInfo().getDelFlag().equals("0")) {
            addCartButton.setVisibility(View.GONE);
            buyButton.setText("该商品已删除");
            buyButton.setEnabled(false);
        }
        if (response.getProductDetailInfo().getState().equals("2")) {
            addCartButton.setVisibility(View.GONE);
            buyButton.setText("该商品已下架");
            buyButton.setEnabled(false);
        }
        ((DetailFragment) fragments.get(0)).setProductData(response, isFromWeibo);
        ((GoodDetailFragment) fragments.get(1)).setHtmlContent(response.getProductDetailInfo().getDesc());
        ((GoodCommentFragment) fragments.get(2)).setProductDetail(response);
    }

    /**
     * Pre-sale answer: the isStart code picks the button state before the fragments get the data
     * and promotion id.
     */
    @Override
    public void showPreSale(CustomerProductResponse response) {
        productResponse = response;
        mViewStub.inflate();
        mImageView.setVisibility(View.GONE);
        initViews();
        // An empty or "3" isStart means ended and "2" means not started; any other value, such as
        // "1", leaves the button enabled with its layout text.
        if (TextUtils.isEmpty(response.getIsStart())) {
            preSaleButton.setEnabled(false);
            preSaleButton.setText("活动已结束");
        } else if (TextUtils.equals(response.getIsStart(), "3")) {
            preSaleButton.setEnabled(false);
            preSaleButton.setText("活动已结束");
        } else if (TextUtils.equals(response.getIsStart(), "2")) {
            preSaleButton.setEnabled(false);
            preSaleButton.setText("活动未开始");
        }
        ((DetailFragment) fragments.get(0)).setPreSaleData(response, isFromWeibo);
        ((DetailFragment) fragments.get(0)).setPromotionUuid(promotionUuid);
        ((GoodDetailFragment) fragments.get(1)).setHtmlContent(response.getProductDetailInfo().getDesc());
        ((GoodCommentFragment) fragments.get(2)).setProductDetail(response);
    }

    /**
     * Flash-sale answer: like pre-sale, but a running sale also depends on stock and shows the
     * price.
     */
    @Override
    public void showSecKill(CustomerProductResponse response) {
        productResponse = response;
        // The useRed value is copied onto the detail model before the fragments read it.
        response.getProductDetailInfo().setRedEnvelopeBalance(response.getUseRed());
        mViewStub.inflate();
        mImageView.setVisibility(View.GONE);
        initViews();
        if (TextUtils.isEmpty(response.getIsStart())) {
            secKillButton.setEnabled(false);
            secKillButton.setText("活动已结束");
        } else if (TextUtils.equals(response.getIsStart(), "3")) {
            secKillButton.setEnabled(false);
            secKillButton.setText("活动已结束");
        } else if (TextUtils.equals(response.getIsStart(), "2")) {
            secKillButton.setEnabled(false);
            secKillButton.setText("活动未开始");
        } else {
            // For example, saleStock "5" shows the flash price over the buy label, while "0"
            // disables the button with a sold-out text; a non-numeric value throws.
            if (Integer.parseInt(response.getSaleStock()) > 0) {
                secKillButton.setText("¥" + response.getSecKillPrice() + "\n" + "立即秒杀");
            } else {
                secKillButton.setEnabled(false);
                secKillButton.setText("商品已售罄");
            }
        }
        ((DetailFragment) fragments.get(0)).setSeckillData(response, isFromWeibo);
        ((DetailFragment) fragments.get(0)).setPromotionUuid(promotionUuid);
        ((GoodDetailFragment) fragments.get(1)).setHtmlContent(response.getProductDetailInfo().getDesc());
        ((GoodCommentFragment) fragments.get(2)).setProductDetail(response);
    }

    /**
     * Group-buy answer: it sets both prices, then lets status and stock overwrite the labels.
     */
    @Override
    public void showGroupBuy(CustomerProductResponse response) {
        productResponse = response;
        response.getProductDetailInfo().setRedEnvelopeBalance(response.getUseRed());
        mViewStub.inflate();
        mImageView.setVisibility(View.GONE);
        initViews();
        // Group label is the groupon price and single label is the min–max shop price; the checks
        // below overwrite them with status text.
        groupBuyButton.setText("¥" + response.getGrouponPrice() + "\n拼团价");
        groupSingleButton.setText("¥" + response.getProductDetailInfo().getShopMinPrice() + "-" + response.getProductDetailInfo().getShopPrice() + "\n单独购买");
        if (TextUtils.isEmpty(response.getIsStart())) {
            groupBuyButton.setEnabled(false);
            groupBuyButton.setText("¥" + response.getGrouponPrice() + "\n" + "已结束");
        } else if (TextUtils.equals(response.getIsStart(), "3")) {
            groupBuyButton.setEnabled(false);
            groupBuyButton.setText("¥" + response.getGrouponPrice() + "\n" + "已结束");
        } else if (TextUtils.equals(response.getIsStart(), "2")) {
            groupBuyButton.setEnabled(false);
            groupBuyButton.setText("¥" + response.getGrouponPrice() + "\n" + "未开始");
        }
        // Sold-out text replaces the group label only while the sale is running ("1"), so ended or
        // not-started labels win over stock.
        if (TextUtils.equals(response.getIsStart(), "1") && Integer.parseInt(response.getSaleStock()) <= 0) {
            groupBuyButton.setEnabled(false);
            groupBuyButton.setText("¥" + response.getGrouponPrice() + "\n" + "已售罄");
        }
        // The single-buy button follows the product's own stock, separate from the promotion's
        // sale stock checked above.
        if (Integer.parseInt(response.getProductDetailInfo().getStock()) <= 0) {
            groupSingleButton.setEnabled(false);
            groupSingleButton.setText("¥" + response.getProductDetailInfo().getShopMinPrice() + "-" + response.getProductDetailInfo().getShopPrice() + "\n" + "已售罄");
        }
        ((DetailFragment) fragments.get(0)).setGrouponData(response, isFromWeibo);
        ((DetailFragment) fragments.get(0)).setPromotionUuid(promotionUuid);
        ((GoodDetailFragment) fragments.get(1)).setHtmlContent(response.getProductDetailInfo().getDesc());
        ((GoodCommentFragment) fragments.get(2)).setProductDetail(response);
    }

    /**
     * Second step of loading. The banner is given to the fragments of the current mode, then the
     * matching detail request is sent; its answer arrives in one of the show* callbacks.
     */
    @Override
    public void showAds(GetAdsResponse response) {
        BannerInteractiveModel[] bannerInteractiveModels = response.getData();
        // With a null or empty list bannerModel keeps its earlier value, which is null on the
        // first call, and fragments receive that.
        if (bannerInteractiveModels != null && bannerInteractiveModels.length > 0) {
            bannerModel = bannerInteractiveModels[0];
        }
        // Each mode calls its own loader: plain detail, service good with location, detail with
        // promotion, and the SKU and promotion loaders with a fixed "1".
        if (type == TYPE_B2C) {
            ((DetailFragment) fragments.get(0)).setBannerModel(bannerModel);
            ((GoodDetailFragment) fragments.get(1)).setBannerModel(bannerModel);
            ((ProductDetailPresenter)presenter).loadProductDetail(productUuid);
        } else if (type == TYPE_O2O) {
            ((DetailFragment) fragments.get(0)).setBannerModel(bannerModel);
            // O2O passes the saved latitude and longitude strings from "share_location", with "0"
            // for each when none was stored.
            SharedPreferences sharedPreferences = getSharedPreferences("share_location", Context.MODE_PRIVATE);
            String current_latitude = sharedPreferences.getString("current_latitude", "0");
            String current_longitude = sharedPreferences.getString("current_longitude", "0");
            ((ProductDetailPresenter)presenter).loadServiceGood(productUuid, current_latitude, current_longitude);
        } else if (type == TYPE_PRE_SALE) {
            ((DetailFragment) fragments.get(0)).setBannerModel(bannerModel);
            ((GoodDetailFragment) fragments.get(1)).setBannerModel(bannerModel);
            ((ProductDetailPresenter)presenter).loadProductDetailWithPromotion(productUuid, promotionUuid);
        } else if (type == TYPE_SEC_KILL) {
            ((DetailFragment) fragments.get(0)).setBannerModel(bannerModel);
            ((GoodDetailFragment) fragments.get(1)).setBannerModel(bannerModel);
            ((ProductDetailPresenter)presenter).loadSkuDetail(productUuid, promotionUuid, "1");
        } else if (type == TYPE_GROUP_BUY) {
            ((DetailFragment) fragments.get(0)).setBannerModel(bannerModel);
            ((GoodDetailFragment) fragments.get(1)).setBannerModel(bannerModel);
            ((ProductDetailPresenter)presenter).loadPromotionDetail(productUuid, promotionUuid, "1");
        }
    }

    /**
     * View callback that opens the flash-sale order with quantity 1 and the stored promotion; it
     * reads productResponse, so showSecKill must have run.
     */
    @Override
    public void startSecKillOrder() {
        Intent intent = new Intent(this, CreateOrderActivity.class);
        intent.putExtra("secModel", new SecKillParamsModel(
                productResponse.getProductDetailInfo().getSkuNo(),
                1,
                productResponse.getProductDetailInfo().getStoreUuid(),
                promotionUuid, "0", "0"));
        if (!TextUtils.isEmpty(shareDistributorUuid)){
            intent.putExtra("shareDistributorUuid", shareDistributorUuid);
        }
        // Unlike the group-buy paths, the address comes from DetailFragment's
        // getAddressUuidOrEmpty, not from the response.
        intent.putExtra("addressUuid", ((DetailFragment) fragments.get(0)).getAddressUuidOrEmpty());
        startActivity(intent);
    }

    /**
     * Maps the view interface's loading calls onto BaseActivity's progress and dismiss helpers.
     */
    @Override
    public void showLoading() {
        showProgressBar();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Error path from the presenter: the placeholder switches to the network-error icon, which is
     * seen only while no show* callback has hidden it.
     */
    @Override
    public void showToast(String msg) {
        mImageView.setImageResource(R.mipmap.ico_network_error);
        ToastUtils.show(this,msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result also goes to UMShareAPI after the base class handles it, so share flows
        // started from this screen get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key pressed while away from tab 0 returns to tab 0 and is consumed. Before
        // the stub inflates, indicatorView is null and the key goes to the default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK&&indicatorView!=null&&indicatorView.getCurrentItem()!=0){
            indicatorView.setCurrentItem(0);
            viewPager.setCurrentItem(0);
            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Turns horizontal swiping on the pager on or off; viewPager is null until initViews runs.
     */
    public void setScrollEnabled(boolean enabled) {
        viewPager.setScrollLeftAndRight(enabled);
    }

    /**
     * Keeps the indicator and the pager on the same tab; before the stub inflates the call does
     * nothing.
     */
    public void selectTab(int tabIndex) {
        if (indicatorView!=null){
            indicatorView.setCurrentItem(tabIndex);
            viewPager.setCurrentItem(tabIndex);
        }
    }

    /**
     * Updates the promotion button as a sale's status changes: state 1 re-enables it and 2 ends
     * it, other states change nothing. Only pre-sale and flash-sale modes react, and the buttons
     * must already exist from initViews.
     */
    public void updateActivityState(int state) {
        if (type == TYPE_PRE_SALE) {
            if (state == 1) {
                preSaleButton.setText("立即抢购");
                preSaleButton.setEnabled(true);
            } else if (state == 2) {
                preSaleButton.setText("活动已结束");
                preSaleButton.setEnabled(false);
            }
        } else if (type == TYPE_SEC_KILL) {
            if (state == 1) {
                secKillButton.setText("¥" + productResponse.getSecKillPrice() + "\n" + "立即秒杀");
                secKillButton.setEnabled(true);
            } else if (state == 2) {
                secKillButton.setText("活动已结束");
                secKillButton.setEnabled(false);
            }
        }
    }
}
