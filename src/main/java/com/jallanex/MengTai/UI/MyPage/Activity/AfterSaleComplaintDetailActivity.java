/*
 * Shows one complaint in detail. initData reads the "complaintUuid" extra and asks
 * ComplaintPresenter to load it, and the presenter answers through showComplaints or
 * showNetworkError. showComplaints fills the text fields, loads up to three evidence images with
 * Glide while recording their preview URLs in evidenceUrls, and builds the goods list. Only after
 * that does it attach the image click handlers. A tap hands evidenceUrls and the matching children
 * of the picture layout to the ImagePreviewBuilder set up in initView, then shows it through the
 * ImagePreviewManager.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.AfterSaleProductAdapter;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Contract.Feedback.ComplaintView;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.Model.Mine.OrderDetailModel;
import com.jallanex.MengTai.Model.Mine.OrderMainModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.mine.ComplaintPresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.provider.ActivityImageProvider;
import com.jallanex.SDK.UIKit.tilibrary.glideloader.GlideImageLoader2;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉详情页面
 **/

public class AfterSaleComplaintDetailActivity extends BaseActivity implements ComplaintView {

    @BindView(R.id.tv_aftersalecomplaint_detail_status)
    TextView orderStatus;
    @BindView(R.id.tv_aftersalecomplaint_detail_number)
    TextView orderNumber;
    @BindView(R.id.tv_aftersalecomplaint_detail_time)
    TextView orderCreateTime;
    @BindView(R.id.tv_aftersalecomplaint_detail_order_shop)
    TextView orderShopName;
    @BindView(R.id.tv_aftersalecomplaint_detail_order_count)
    TextView orderCount;
    @BindView(R.id.tv_aftersalecomplaint_detail_return_reason)
    TextView returnReason;
    @BindView(R.id.tv_aftersalecomplaint_detail_good_brand)
    TextView goodBrand;
    @BindView(R.id.tv_aftersalecomplaint_detail_order_number)
    TextView goodNumber;

    @BindView(R.id.rcy_aftersalecomplaint_detail_good)
    RecyclerView rcyAftersalecomplaintDetailGood;

    @BindView(R.id.iv_aftersalecomplaint_detail_pic1)
    ImageView evidence1;
    @BindView(R.id.iv_aftersalecomplaint_detail_pic2)
    ImageView evidence2;
    @BindView(R.id.iv_aftersalecomplaint_detail_pic3)
    ImageView evidence3;
    // 图片容器
    @BindView(R.id.ll_aftersalecomplaint_voucher)
    LinearLayout linearLayoutComplaint;

    // 图片布局
    @BindView(R.id.ll_aftersale_detail_pics)
    LinearLayout ll_aftersale_detail_pics;

    @BindView(R.id.tb_aftersalecomplaint_detail)
    TitleBar titleBar;

    /**
     * Preview URLs, one per non-empty image key, appended in image order. An entry's index is the
     * position opened when its image is tapped. They are built with fileByFileKeyUrl, while
     * thumbnails load from fileByFileKeyPath.
     */
    private ArrayList<String> evidenceUrls = new ArrayList<>();
    /**
     * Views of the shown evidence images, appended in showComplaints. The builder gets this same
     * list in initView, and openPhotoBrowser then replaces it with children of the picture layout.
     */
    private ArrayList<ImageView> evidenceViews = new ArrayList<>();
    /**
     * Created during field initialisation so it exists before initData runs. createPresenter
     * returns null, so this presenter is managed here, and onDestroy detaches it.
     */
    private ComplaintPresenter complaintPresenter = new ComplaintPresenter(this);
    /**
     * photoBrowser displays the preview, and photoPicker holds its configuration. The
     * configuration is built once in initView and updated before each show.
     */
    private ImagePreviewManager photoBrowser;
    private ImagePreviewBuilder photoPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale_complaint_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        titleBar.setTitle("投诉");
        photoBrowser = ImagePreviewManager.getInstance(this);
        // Provider, placeholder, loader and load listener are set once here. URLs, index and views
        // are set per tap in openPhotoBrowser, so this only has to run before the first tap.
        photoPicker = ImagePreviewBuilder.builder()
                .setImageProvider(ActivityImageProvider.with(this))
                .setPlaceholder(R.mipmap.ic_null)
                .setImageViews(evidenceViews)
                .setImageLoader(new GlideImageLoader2())
                .setEnabled(true)
                .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                    @Override
                    public void onImageLoad(ImageView view, int position) {
                        // Each image loaded in the preview is passed to
                        // ImagePreviewUtils.handleImage together with this activity.
                        ImagePreviewUtils.handleImage(view, AfterSaleComplaintDetailActivity.this);
                    }
                })
                .build();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Null when the extra is absent; it is passed to the presenter unchanged.
        String id = intent.getStringExtra("complaintUuid");

        complaintPresenter.loadComplaint(id);
    }

    @Override
    public void initListener() {
    }

    /**
     * Runs at the end of showComplaints, after evidenceUrls is filled, so there are no handlers
     * before data arrives. Only the first handler checks that the list is non-empty; the second
     * and third open positions 1 and 2 directly.
     */
    public void initEvidenceClick() {

        evidence1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (evidenceUrls.size() > 0) openPhotoBrowser(0);
            }
        });
        evidence2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPhotoBrowser(1);
            }
        });
        evidence3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPhotoBrowser(2);
            }
        });
    }

    /**
     * Example: with two images, a tap on evidence2 sets index 1, the two URLs, and the first two
     * children of the picture layout as the views matched to those URLs.
     */
    private void openPhotoBrowser(int position) {
        photoPicker.setImageUrls(evidenceUrls);
        photoPicker.setCurrentIndex(position);
        photoPicker.setImageViews(getEvidenceViews(evidenceUrls.size()));
        photoBrowser.apply(photoPicker).show();
    }

    /**
     * Returns the first count children of ll_aftersale_detail_pics in layout order, each cast to
     * ImageView; count 0 gives an empty list.
     */
    public List<ImageView> getEvidenceViews(int count) {
        List<ImageView> list = new ArrayList<>();
        for (int pos = 0; pos < count; pos++) {
            list.add((ImageView) ll_aftersale_detail_pics.getChildAt(pos));
        }
        return list;
    }

    @Override
    public void showComplaints(final ComplaintsModel complaint) {

        // A null model leaves every view as laid out and attaches no click handlers.
        if (complaint == null) return;

        OrderDetailModel[] odm = complaint.getOdm();
        OrderMainModel omm = complaint.getOmm();

        // The layout's status text is kept when the state name is null or empty.
        if (!TextUtils.isEmpty(complaint.getComplainStateName()))
            orderStatus.setText(complaint.getComplainStateName());

        orderNumber.setText(complaint.getComplainNo());
        orderCreateTime.setText(complaint.getComplainTime());
        orderShopName.setText(complaint.getPersonName());
        orderCount.setText(complaint.getMobile());
        returnReason.setText(complaint.getComplainReason());
        // The store name is shown with " >" appended; tapping it opens StoreHomeActivity with the
        // store UUID under "store_id".
        goodBrand.setText(complaint.getStoreName() + " >");
        goodBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AfterSaleComplaintDetailActivity.this, StoreHomeActivity.class);
                intent.putExtra("store_id", complaint.getStoreUuid());
                startActivity(intent);
            }
        });

        // 显示投诉图片
        if (!TextUtils.isEmpty(complaint.getImage1Url())) {

            Glide.with(this)
                    .load(ApiConstants.fileByFileKeyPath + complaint.getImage1Url())
                    .placeholder(R.mipmap.ic_null).into(evidence1);
            evidenceViews.add(evidence1);
            evidenceUrls.add(ApiConstants.fileByFileKeyUrl + complaint.getImage1Url());

        } else {
            // An empty first image key hides the whole voucher container, whatever the second and
            // third keys hold.
            linearLayoutComplaint.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(complaint.getImage2Url())) {

            // The second image is made visible only when its key is present; the third follows the
            // same rule.
            evidence2.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(ApiConstants.fileByFileKeyPath + complaint.getImage2Url())
                    .placeholder(R.mipmap.ic_null).into(evidence2);
            evidenceViews.add(evidence2);
            evidenceUrls.add(ApiConstants.fileByFileKeyUrl + complaint.getImage2Url());

        }

        if (!TextUtils.isEmpty(complaint.getImage3Url())) {

            evidence3.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(ApiConstants.fileByFileKeyPath + complaint.getImage3Url())
                    .placeholder(R.mipmap.ic_null).into(evidence3);
            evidenceViews.add(evidence3);
            evidenceUrls.add(ApiConstants.fileByFileKeyUrl + complaint.getImage3Url());
        }

        // The order number and goods list are filled only when the detail array is non-null. The
        // order type from the main model decides the adapter's display.
        if (odm != null) {

            goodNumber.setText(complaint.getOrderId());

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            rcyAftersalecomplaintDetailGood.setLayoutManager(linearLayoutManager);
            AfterSaleProductAdapter productAdapter = new AfterSaleProductAdapter(this, omm.getOrderType());
            productAdapter.setOrderItems(odm, true);
            rcyAftersalecomplaintDetailGood.setAdapter(productAdapter);
            // Disabled so the list does not scroll on its own inside its scrolling parent.
            rcyAftersalecomplaintDetailGood.setNestedScrollingEnabled(false);
        }

        // Attached last so each click sees the URLs collected above.
        initEvidenceClick();
    }

    @Override
    public void showNetworkError() {
        // evidence3 only anchors the Snackbar, which searches up from it for a parent to show in.
        Snackbar.make(evidence3, "网络错误，请检查您的网络", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        complaintPresenter.detachView();
        // Cleared after detaching so the activity keeps no reference to the presenter.
        complaintPresenter = null;
    }

}
