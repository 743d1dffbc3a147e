/*
 * Loads and shows one product's detail. initViews builds its own ItemDetailPresenter, since the
 * base presenter is null, and initEvents asks it to load. loadItemDetail takes no arguments, so
 * the request values come from this view's getters, and the answer arrives in showItemDetail. That
 * callback fills the views and publishes the detail to DetailActivity and to itemDetail, which
 * showSkuSheet needs before it will open. The spec sheet sits in fl_detail_top_sku and is tracked
 * in skuFragment from showSkuSheet until hideSkuSheet, which also runs when the sheet calls
 * dismiss.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CommentResponse;
import com.jallanex.MengTai.Model.ShopPage.DetailCollectResponse;
import com.jallanex.MengTai.Model.ShopPage.ItemDetailModel;
import com.jallanex.MengTai.Model.ShopPage.ItemDetailResponse;
import com.jallanex.MengTai.UI.ShopPage.Activity.DetailActivity;
import com.jallanex.MengTai.View.ShopPage.ProductDetailView;
import com.jallanex.MengTai.presenter.shop.ItemDetailPresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;

/**
 * Upper half of the older product detail page (DetailActivity): loads the product through
 * ItemDetailPresenter, shows its picture, name, advice note, price and store, hands the detail to
 * the activity (itemDetail, the sold-out and deleted states) and its description to the lower
 * half, and holds the spec sheet (SkuFragment), shown over it by showSkuSheet. The quantity picked
 * in the sheet is kept in buyNumber, which the activity sends with an add-to-cart or a purchase.
 */
@SuppressLint("ValidFragment")
public class DetailTopFragment extends BaseFragment implements ProductDetailView {

    @BindView(R.id.iv_detail_top_img)
    ImageView iv_detail_top_img;
    @BindView(R.id.tv_detail_top_name)
    TextView tv_detail_top_name;
    @BindView(R.id.tv_detail_top_advice)
    TextView tv_detail_top_advice;
    @BindView(R.id.tv_detail_top_price)
    TextView tv_detail_top_price;
    @BindView(R.id.tv_detail_top_store_name)
    TextView tv_detail_top_store_name;
    @BindView(R.id.tv_detail_top_spec)
    TextView tv_detail_top_spec;
    @BindView(R.id.fl_detail_top_sku)
    FrameLayout fl_detail_top_sku;

    /**
     * Quantity chosen in the spec sheet; 1 until the sheet is confirmed.
     */
    public int buyNumber = 1;

    /**
     * Product and promotion ids from the constructor; the promotion id is also passed to each spec
     * sheet.
     */
    private String itemUid;
    private String promotionItemUid;
    /**
     * Manager the spec sheet transactions are run on, as given by DetailActivity.
     */
    private FragmentManager fragmentManager;
    private ItemDetailPresenter detailPresenter;
    /**
     * Null until a detail arrives, and it stays null for a deleted product, which keeps
     * showSkuSheet from opening.
     */
    private ItemDetailModel itemDetail;
    /**
     * The sheet currently shown, or null; hideSkuSheet removes it only when it is set.
     */
    private SkuFragment skuFragment;

    /**
     * Values come through this constructor, as DetailActivity creates the fragment; the manager is
     * the one the spec sheet is shown with.
     */
    public DetailTopFragment(String itemUid, String promotionItemUid, FragmentManager fragmentManager) {
        this.itemUid = itemUid;
        this.promotionItemUid = promotionItemUid;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_top;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews(View rootView) {
        // The sheet container starts hidden and is shown only while a sheet is up.
        fl_detail_top_sku.setVisibility(View.GONE);
        detailPresenter = new ItemDetailPresenter(this);
    }

    @Override
    protected void initEvents() {
        // Starts the load; the answer comes back in showItemDetail.
        detailPresenter.loadItemDetail();
    }

    /**
     * Opens the spec sheet for the given action (add to cart or buy); nothing happens before the
     * detail has arrived.
     */
    public void showSkuSheet(int actionType) {
        if (itemDetail == null) {
            return;
        }
        // A new sheet is made on every call and replaces any one still in the container, so it
        // always starts from the current detail and action.
        skuFragment = SkuFragment.newInstance(actionType, itemDetail, promotionItemUid);
        skuFragment.setSkuListener(new SkuFragment.SkuConfirmListener() {
            @Override
            public void onSkuConfirmed(String skuNo, String propertyName, ItemDetailModel itemModel, int quantity, int actionTag) {
                // buyNumber takes the confirmed quantity. The summary line reads, for example,
                // "Red  x2" for spec Red and quantity 2, or "x2" when no spec name came.
                buyNumber = quantity;
                if (!TextUtils.isEmpty(propertyName)) {
                    tv_detail_top_spec.setText(propertyName + "  x" + quantity);
                } else {
                    tv_detail_top_spec.setText("x" + quantity);
                }
            }
        });
        fl_detail_top_sku.setVisibility(View.VISIBLE);
        // commitAllowingStateLoss lets the sheet open even after the fragment's state was saved,
        // at the cost of the change not surviving a restore.
        fragmentManager.beginTransaction()
                .replace(R.id.fl_detail_top_sku, skuFragment)
                .commitAllowingStateLoss();
    }

    public void hideSkuSheet() {
        if (skuFragment != null) {
            fragmentManager.beginTransaction()
                    .remove(skuFragment)
                    .commitAllowingStateLoss();
            skuFragment = null;
        }
        // The container may already have been set to null by the view binding's unbind, so it is
        // checked before hiding.
        if (fl_detail_top_sku != null) {
            fl_detail_top_sku.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the spec sheet itself when it is confirmed or closed.
     */
    public void dismiss() {
        hideSkuSheet();
    }

    @Override
    public void showItemDetail(ItemDetailResponse response) {
        DetailActivity host = (DetailActivity) getActivity();
        // getActivity is null once the fragment is detached; a late answer is then dropped.
        if (host == null) {
            return;
        }
        ItemDetailModel detail = response.getProductDetailInfo();
        // A missing detail in the answer is taken as a deleted product, and itemDetail stays null.
        if (detail == null) {
            host.showItemDeleted();
            return;
        }
        itemDetail = detail;
        // The activity gets the same object this fragment keeps.
        host.itemDetail = detail;
        // The picture address is the file base URL followed by the big image key.
        Glide.with(this).load(ApiConstants.fileByFileKeyUrl + detail.getBigImageUrl()).into(iv_detail_top_img);
        tv_detail_top_name.setText(detail.getProductName());
        tv_detail_top_advice.setText(TextUtils.isEmpty(detail.getAdviceNote()) ? "" : detail.getAdviceNote());
        tv_detail_top_price.setText("¥" + detail.getShopPrice());
        tv_detail_top_store_name.setText(detail.getStoreName());
        // Sold out is only flagged; the detail is still shown and kept.
        if (!hasStock(detail.getStock())) {
            host.showSoldOut();
        }
        // The lower half may not exist yet, and then its description is not loaded by this call.
        if (host.bottomFragment != null) {
            host.bottomFragment.loadHtml(detail.getDesc());
        }
    }

    /**
     * A missing or unreadable stock counts as none.
     */
    private static boolean hasStock(String stock) {
        try {
            // Spaces are trimmed first: " 12 " has stock, while "0" or "-1" has none. A null stock
            // ends in NullPointerException and bad text in NumberFormatException, and both are
            // caught here.
            return Integer.parseInt(stock.trim()) > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public String getDetailProductId() {
        return itemUid;
    }

    /**
     * The loader sends this as the promotion uuid.
     */
    @Override
    public String getPromotionUuid() {
        return promotionItemUid;
    }

    /*
     * This fragment only loads the detail; collect, comments and the cart check are not asked for,
     * so their callbacks and request values are unused.
     */

    @Override
    public void showDetailResult(BaseResponseObject response) {

    }

    @Override
    public void showProductComments(CommentResponse response) {

    }

    @Override
    public void showCollectResult(DetailCollectResponse response) {

    }

    @Override
    public void showCartCheckResult(BaseResponseObject response) {

    }

    @Override
    public void hideDetailLoading() {

    }

    @Override
    public void refreshDetail() {

    }

    @Override
    public String getDetailTitle() {
        return itemUid;
    }

    @Override
    public String getDetailImage() {
        return itemUid;
    }

    @Override
    public String getDetailPrice() {
        return "";
    }

    @Override
    public String getDetailStock() {
        return "";
    }

    @Override
    public int getDetailType() {
        return 0;
    }

    @Override
    public String getDetailStoreId() {
        // Empty before a detail has arrived.
        return itemDetail == null ? "" : itemDetail.getStoreUuid();
    }

    @Override
    public String getDetailBrand() {
        return "";
    }

    @Override
    public int getDetailPage() {
        return 1;
    }

    @Override
    public int getDetailSize() {
        return 10;
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void showToast(String info) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
