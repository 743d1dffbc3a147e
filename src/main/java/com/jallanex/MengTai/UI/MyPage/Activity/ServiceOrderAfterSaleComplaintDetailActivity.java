/*
 * Shows an after-sale complaint in detail, with three evidence images that can each open a
 * full-screen preview. initView fetches the ImagePreviewManager and fills evidenceViews with the
 * three bound ImageViews, in order. getCategoryId attaches click handlers that call
 * openImageViewer with index 0, 1 or 2. openImageViewer builds a preview config from imageUrls and
 * evidenceViews, and pauses this activity's Glide requests while the preview is visible.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Contract.Feedback.ComplaintView;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.presenter.mine.ComplaintPresenter;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.provider.ActivityImageProvider;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;

import java.util.ArrayList;

/**
 * 售后投诉详情
 */

public class ServiceOrderAfterSaleComplaintDetailActivity extends BaseActivity implements ComplaintView {

    /**
     * Fields marked with BindView must not be private, because the companion binding class assigns
     * them directly by name.
     */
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
    @BindView(R.id.tv_aftersalecomplaint_detail_order_number)
    TextView goodNumber;
    @BindView(R.id.iv_aftersalecomplaint_detail_good_header)
    ImageView goodHeader;
    @BindView(R.id.tv_aftersalecomplaint_detail_good_name)
    TextView goodName;
    @BindView(R.id.tv_aftersalecomplaint_detail_good_price)
    TextView goodPrice;
    @BindView(R.id.iv_aftersalecomplaint_detail_pic1)
    ImageView evidence1;
    @BindView(R.id.iv_aftersalecomplaint_detail_pic2)
    ImageView evidence2;
    @BindView(R.id.iv_aftersalecomplaint_detail_pic3)
    ImageView evidence3;

    private ImagePreviewBuilder imageViewerBuilder;

    private ImagePreviewManager imageViewer;

    /**
     * openImageViewer passes this whole list to the preview, and its index selects the starting
     * entry, so position 0 here should match evidence1 in evidenceViews.
     */
    private ArrayList<String> imageUrls = new ArrayList<String>();//预览表示图片

    /**
     * After initView this list holds evidence1 to evidence3 at positions 0 to 2. initView must run
     * before any preview opens, and each extra initView call appends duplicates.
     */
    private ArrayList<ImageView> evidenceViews = new ArrayList<>();//预览表示图片


    /**
     * Created while the object is being built, so the presenter receives this activity before any
     * lifecycle method has run.
     */
    private ComplaintPresenter complaintPresenter = new ComplaintPresenter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_after_sale_complaint_detail;
    }

    @Override
    public void initView() {
        // Fetched once here and reused by every openImageViewer call, so a preview opened before
        // initView would hit a null field.
        imageViewer = ImagePreviewManager.getInstance(this);
        // The order of these adds sets the preview index of each view: evidence1 is 0, evidence2
        // is 1 and evidence3 is 2.
        evidenceViews.add(evidence1);
        evidenceViews.add(evidence2);
        evidenceViews.add(evidence3);
    }

    @Override
    public void showComplaints(ComplaintsModel model) {

    }


    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public void getCategoryId() {
        evidence1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no URLs, for example size 0, a tap on the first image does nothing instead
                // of opening an empty preview.
                if (imageUrls.size()>0) {
                 openImageViewer(0);
                }
            }
        });
        //ImageView的点击事件
        evidence2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImageViewer(1);

            }
        });
        //ImageView的点击事件
        evidence3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openImageViewer(2);
            }
        });
    }

    /**
     * 打开大图预览
     */
    private void openImageViewer(int i) {
        // A fresh builder is made on every open, so the index and the current list contents are
        // read at click time. For example, tapping evidence3 builds a config with
        // setCurrentIndex(2).
        imageViewerBuilder = ImagePreviewBuilder.builder()
                .setImageLoader(ActivityImageProvider.with(getApplicationContext()))
                .setPlaceholder(R.mipmap.ic_null)
                .setEnabled(true)
                .setCurrentIndex(i)
                .setImageUrls(imageUrls)
                .setImageViews(evidenceViews)
                .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                    @Override
                    public void onImageLoad(ImageView imageView, int position) {
                        // Called for each image the preview loads, with that image's view and its
                        // position in the list.
                        ImagePreviewUtils.handleImage(imageView, ServiceOrderAfterSaleComplaintDetailActivity.this);
                    }
                }).build();
        // apply must come before show so the manager displays the config that was just built.
        imageViewer.apply(imageViewerBuilder)
                .show(new ImagePreviewManager.OnPreviewStateListener() {
                    // pause image loading while the preview is shown
                    @Override
                    public void onShow() {
                        Glide.with(ServiceOrderAfterSaleComplaintDetailActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        // This undoes the pause from onShow. Without it, Glide loads for this
                        // activity would stay paused after the preview closes.
                        Glide.with(ServiceOrderAfterSaleComplaintDetailActivity.this).resumeRequests();
                    }
                });
    }

    @Override
    public void showNetworkError() {
        // Snackbar finds its parent container from the view passed in, so evidence3 must still be
        // bound when this is called.
        Snackbar.make(evidence3, "网络错误，请检查您的网络", Snackbar.LENGTH_SHORT).show();
    }

}
