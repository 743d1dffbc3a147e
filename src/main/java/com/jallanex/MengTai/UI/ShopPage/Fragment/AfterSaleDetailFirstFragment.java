/*
 * Fills the goods-and-information tab of an after-sale detail from one AfterSaleDetailResponse,
 * passed to bindAfterSaleDetail. That call sets the status, numbers, receiver contact, reasons,
 * evidence thumbnails, product list and an optional countdown, and it hides rows whose data is
 * empty or that do not apply to the service type. The evidence URLs collected while binding are
 * stored in evidenceUrls and the two index fields, which openEvidencePreview later reads through
 * the thumbnail click listeners. The preview viewer and builder used on a click are created in
 * initViews. A Handler re-posts the countdown each second until onDestroyView clears it.
 */
package com.jallanex.MengTai.UI.ShopPage.Fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.AfterSaleDetailResponse;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;
import com.jallanex.MengTai.Model.Mine.OrderAfterServiceLogModel;
import com.jallanex.MengTai.Model.Mine.OrderDetailModel;
import com.jallanex.MengTai.UI.ShopPage.Activity.StoreHomeActivity;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.provider.ActivityImageProvider;
import com.jallanex.SDK.UIKit.tilibrary.glideloader.GlideImageLoader2;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;
import com.jallanex.SDK.Utils.DensityUtils;

import java.util.ArrayList;

/**
 * 售后详情 - 物品和信息界面
 *
 */
@SuppressLint("ValidFragment")
public class AfterSaleDetailFirstFragment extends BaseFragment {

    public static final String FIRST_FRAGMENT_TAG = "firstFragment";


    /**
     * Countdown label, rewritten once a second by the runnable posted in bindAfterSaleDetail.
     */
    @BindView(R.id.tv_after_sale_duration)
    TextView tv_after_sale_duration;
    @BindView(R.id.tv_aftersale_detail_status)
    TextView orderStatus;           //	退货状态
    @BindView(R.id.tv_aftersale_detail_number)
    TextView orderNumber;
    @BindView(R.id.tv_aftersale_detail_time)
    TextView orderCreateTime;       //	创建时间
    @BindView(R.id.tv_aftersale_detail_order_shop)
    TextView orderShopName;
    @BindView(R.id.tv_aftersale_detail_order_count)
    TextView orderCount;
    @BindView(R.id.tv_aftersale_detail_order_price)
    TextView orderPrice;
    @BindView(R.id.tv_aftersale_detail_package_status)
    TextView packageStatus;         //  包装情况
    @BindView(R.id.tv_aftersale_detail_return_reason_str)
    TextView ReturnReasonStr;       //  退货原因类型
    @BindView(R.id.tv_aftersale_detail_return_reason)
    TextView returnReason;          //	退货原因
    @BindView(R.id.tv_aftersale_detail_desc)
    TextView questionDesc;          //	问题描述
    @BindView(R.id.tv_aftersale_detail_good_brand)
    TextView goodBrand;
    @BindView(R.id.tv_aftersale_detail_order_number)
    TextView goodNumber;
    /**
     * First evidence thumbnail; a click opens the preview at index 0 only when at least one
     * evidence URL has been collected.
     */
    @BindView(R.id.iv_afterSale_detail_pic1)
    ImageView evidence1;
    @BindView(R.id.iv_afterSale_detail_pic2)
    ImageView evidence2;
    @BindView(R.id.iv_afterSale_detail_pic3)
    ImageView evidence3;
    @BindView(R.id.ll_aftersale_img)
    LinearLayout ll_aftersale_img;          //  如果图片都没有则隐藏
    @BindView(R.id.ll_aftersale_detail_time)
    LinearLayout ll_aftersale_detail_time;
    @BindView(R.id.tv_after_sale_record)
    TextView tv_after_sale_record;          //  退货进程，应包含有沟通记录才显示
    @BindView(R.id.tv_after_name)
    TextView afterName;                     //  收货人姓名
    @BindView(R.id.tv_after_phone)
    TextView afterPhone;                    //  收货人电话
    @BindView(R.id.tv_after_address)
    TextView afterAddress;                  //  地址
    @BindView(R.id.tv_after_opinion)
    TextView afterOpinion;                   //  平台的处理方式
    @BindView(R.id.ll_after_opinion)
    LinearLayout afterOpinionLinearlayout;
    @BindView(R.id.ll_after_name)
    LinearLayout ll_after_name;
    @BindView(R.id.ll_after_phone)
    LinearLayout ll_after_phone;
    @BindView(R.id.ll_after_address)
    LinearLayout ll_after_address;
    @BindView(R.id.ll_aftersale_detail_package_status)
    LinearLayout ll_aftersale_detail_package_status;
    @BindView(R.id.ll_aftersale_detail_order)
    LinearLayout ll_aftersale_detail_order;            //  仅退款时隐藏购买的数量和价格
    @BindView(R.id.ll_aftersale_detail_return_reason_str)
    LinearLayout ll_aftersale_detail_return_reason_str;   //  退货原因类型（仅退款时不显示）

    /**
     * Product rows of the after-sale order, filled by AfterSaleProductAdapter in
     * bindAfterSaleDetail.
     */
    @BindView(R.id.rcy_after_sale_detail_item)
    RecyclerView rcy_after_sale_detail_item;


    /**
     * Milliseconds left until the over time, set once when binding and reduced by 1000 on each
     * tick; the four fields below are recomputed from it on every tick.
     */
    private long remainMillis;
    private long remainDays;
    private long remainHours;
    private long remainMinutes;
    private long remainSeconds;

    /**
     * Carries the self-reposting countdown runnable; onDestroyView removes everything queued on
     * it.
     */
    private Handler handler = new Handler();

    // 用于存放证据图片的URL
    private ArrayList<String> evidenceUrls = new ArrayList<>();
    // Position of the second and third evidence images in evidenceUrls
    private int evidence2Index = 1;
    /**
     * The defaults 1 and 2 hold only until binding; when an image exists its real position is
     * stored, e.g. with evidence1 empty and evidence2 present, evidence2Index becomes 0.
     */
    private int evidence3Index = 2;
    /**
     * Holds the three thumbnails in order 1, 2, 3 and is handed to the preview builder in
     * initViews.
     */
    private ArrayList<ImageView> evidenceViews = new ArrayList();
    private ImagePreviewManager imageViewer;
    private ImagePreviewBuilder imageViewerBuilder;


    /**
     * Removing all callbacks stops the countdown chain, which would otherwise keep re-posting
     * itself and writing to tv_after_sale_duration after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Reads the bound evidence fields, so they must already be set when this runs; it also creates
     * the viewer and builder that openEvidencePreview needs.
     */
    @Override
    protected void initViews(View view) {
        //  在这里把证据的图片放进来
        evidenceViews.add(evidence1);
        evidenceViews.add(evidence2);
        evidenceViews.add(evidence3);

        // One viewer per activity, obtained from getInstance and configured by the builder on
        // every open.
        imageViewer = ImagePreviewManager.getInstance(getActivity());
        // Missing or failed images show R.mipmap.ic_null; every loaded image goes through
        // ImagePreviewUtils.handleImage with the current activity.
        imageViewerBuilder = ImagePreviewBuilder.builder().setImageProvider(ActivityImageProvider.with(getActivity())).setPlaceholder(R.mipmap.ic_null)
                .setImageViews(evidenceViews).setImageLoader(new GlideImageLoader2()).setEnabled(true).setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                    @Override
                    public void onImageLoad(ImageView imageView, int i) {
                        ImagePreviewUtils.handleImage(imageView, getActivity());
                    }
                }).build();
        super.initViews(view);
    }

    /**
     * Sets one click listener per thumbnail. The listeners read evidence2Index and evidence3Index
     * when clicked, not when set, so they use the values stored by the latest bind.
     */
    private void setEvidenceClickListeners() {
        evidence1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 如果图片存在，则预览
                if (evidenceUrls.size() > 0) {
                    openEvidencePreview(0);
                }
            }
        });

        evidence2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEvidencePreview(evidence2Index);
            }
        });

        evidence3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEvidencePreview(evidence3Index);
            }
        });
    }

    /**
     * Passes the whole URL list and a start position on each open; e.g. with two collected URLs
     * and idx 1 the viewer starts on the second image.
     */
    private void openEvidencePreview(int idx) {
        imageViewerBuilder.setImageUrls(evidenceUrls);
        imageViewerBuilder.setCurrentIndex(idx);
        imageViewer.apply(imageViewerBuilder).show();
    }


    /**
     * Lint warning for the setVisibility calls below is suppressed.
     */
    @SuppressLint("WrongConstant")
    public void bindAfterSaleDetail(AfterSaleDetailResponse response) {
        OrderAfterSaleServiceMainModel afterSaleServiceMainModel = response.getAfterMain();
        OrderDetailModel[] orderDetails = response.getDetailList();

        orderStatus.setText(afterSaleServiceMainModel.getAfterServiceStateName());
        orderNumber.setText(afterSaleServiceMainModel.getAfterServiceNo());
        orderCreateTime.setText(response.getCreateOrderTime());
        // An empty shop name leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(response.getStoreShopName())) {
            orderShopName.setText(response.getStoreShopName());
        }
        // Service types "1" and "2" hide the receiver name, phone and address rows; any other type
        // leaves them as laid out.
        if (TextUtils.equals(afterSaleServiceMainModel.getAfterServiceType(), "1") ||
                TextUtils.equals(afterSaleServiceMainModel.getAfterServiceType(), "2")) {
            ll_after_name.setVisibility(View.GONE);
            ll_after_phone.setVisibility(View.GONE);
            ll_after_address.setVisibility(View.GONE);
        }

        afterName.setText(afterSaleServiceMainModel.getAfterCustomerName());
        afterPhone.setText(afterSaleServiceMainModel.getAfterCustomerMobile());
        afterAddress.setText(afterSaleServiceMainModel.getAfterCustomerAddress());
        // The platform's handling row is hidden rather than shown blank when there is no plate
        // reason.
        if (!TextUtils.isEmpty(afterSaleServiceMainModel.getPlateReason())) {
            afterOpinion.setText(afterSaleServiceMainModel.getPlateReason());
        } else {
            afterOpinionLinearlayout.setVisibility(View.GONE);
        }


        // Type "3" hides both the quantity/price row and the reason-type row; types "1" and "2"
        // force the quantity/price row visible; other values change neither.
        if (TextUtils.equals(afterSaleServiceMainModel.getAfterServiceType(), "1")) {
            ll_aftersale_detail_order.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(afterSaleServiceMainModel.getAfterServiceType(), "2")) {
            ll_aftersale_detail_order.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(afterSaleServiceMainModel.getAfterServiceType(), "3")) {
            ll_aftersale_detail_order.setVisibility(View.GONE);
            ll_aftersale_detail_return_reason_str.setVisibility(View.GONE);
        }
        //  购买数量、实退金额
        orderCount.setText("x" + afterSaleServiceMainModel.getReturnNum());
        // Two decimals are always shown, e.g. a refund of 12.5 displays as ¥12.50.
        orderPrice.setText("¥" + String.format("%.2f", afterSaleServiceMainModel.getRefundMoney()));

        afterSaleServiceMainModel.getReceiveGoods();
        // With no exterior text the whole package-status row is hidden.
        if (!TextUtils.isEmpty(afterSaleServiceMainModel.getExterior())) {
            packageStatus.setText(afterSaleServiceMainModel.getExterior());
        } else {
            ll_aftersale_detail_package_status.setVisibility(View.GONE);
        }

        returnReason.setText(afterSaleServiceMainModel.getReason());

        questionDesc.setText(afterSaleServiceMainModel.getNote());

        //  获取证据的图片
        if (!TextUtils.isEmpty(afterSaleServiceMainModel.getEvidence1())) {
            ll_aftersale_img.setVisibility(View.VISIBLE);
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + afterSaleServiceMainModel.getEvidence1())
                    .placeholder(R.mipmap.ic_null).into(evidence1);
            evidenceUrls.add(ApiConstants.fileByFileKeyUrl + afterSaleServiceMainModel.getEvidence1());
        }

        if (!TextUtils.isEmpty(afterSaleServiceMainModel.getEvidence2())) {
            ll_aftersale_img.setVisibility(View.VISIBLE);
            evidence2.setVisibility(View.VISIBLE);
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + afterSaleServiceMainModel.getEvidence2())
                    .placeholder(R.mipmap.ic_null).into(evidence2);
            evidenceUrls.add(ApiConstants.fileByFileKeyUrl + afterSaleServiceMainModel.getEvidence2());
            // The position is taken after appending, so it is 0 or 1 depending on whether
            // evidence1 was added.
            evidence2Index = evidenceUrls.size() - 1;
        }

        if (!TextUtils.isEmpty(afterSaleServiceMainModel.getEvidence3())) {
            ll_aftersale_img.setVisibility(View.VISIBLE);
            evidence3.setVisibility(View.VISIBLE);
            Glide.with(this).load(ApiConstants.fileByFileKeyUrl + afterSaleServiceMainModel.getEvidence3())
                    .placeholder(R.mipmap.ic_null).into(evidence3);
            evidenceUrls.add(ApiConstants.fileByFileKeyUrl + afterSaleServiceMainModel.getEvidence3());
            evidence3Index = evidenceUrls.size() - 1;
        }

        if (!TextUtils.isEmpty(response.getStoreShopName())) {
            // The trailing " >" marks the shop name as a link to the store page.
            goodBrand.setText(response.getStoreShopName() + " >");
        }
        goodNumber.setText(afterSaleServiceMainModel.getOrderId());
        // Opens StoreHomeActivity for the store uuid of the after-sale record, passed as the
        // "store_id" extra.
        goodBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), StoreHomeActivity.class);
                intent.putExtra("store_id", response.getAfterMain().getStoreUuid());
                getActivity().startActivity(intent);
            }
        });

        // 子订单详情
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rcy_after_sale_detail_item.setLayoutManager(manager);
        // The adapter is built with the order type from the main model and given the detail array.
        AfterSaleProductAdapter productAdapter=new AfterSaleProductAdapter(getActivity(), afterSaleServiceMainModel.getOrderType());
        productAdapter.setOrderItems(orderDetails, false);
        rcy_after_sale_detail_item.setAdapter(productAdapter);
        // Nested scrolling is turned off for the product list.
        rcy_after_sale_detail_item.setNestedScrollingEnabled(false);

        // 设置获取超时的倒计时
        String overTime=afterSaleServiceMainModel.getOverTime();
        // The countdown row appears only when an over time exists and the service state is "1";
        // otherwise it is made INVISIBLE, which keeps its space.
        if(overTime!=null&&"1".equals(afterSaleServiceMainModel.getAfterServiceState())){
            tv_after_sale_duration.setVisibility(View.VISIBLE);
            ll_aftersale_detail_time.setVisibility(View.VISIBLE);
            // Remaining time is the parsed over time minus the current clock.
            remainMillis=DensityUtils.parseDateMillis(overTime)-System.currentTimeMillis();
            // Only a positive remainder starts the ticking runnable; zero or less hides the row.
            if(remainMillis>0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 计算时间
                        remainDays = remainMillis / 86400000;
                        // Example: remainMillis 90061000 gives 1 day, 3661000 left gives 1 hour,
                        // 61000 gives 1 minute and 1000 gives 1 second, shown as 01天01时01分01秒.
                        remainHours = (remainMillis % 86400000) / 3600000;
                        remainMinutes = (remainMillis % 3600000) / 60000;
                        remainSeconds = (remainMillis % 60000) / 1000;
                        StringBuffer sb = new StringBuffer("");
                        // A literal 0 is prefixed to a unit below 10, so 5 becomes 05 while 12
                        // stays 12.
                        if (remainDays < 10) {
                            sb.append("0%d天");
                        } else {
                            sb.append("%d天");
                        }
                        if (remainHours < 10) {
                            sb.append("0%d时");
                        } else {
                            sb.append("%d时");
                        }
                        if (remainMinutes < 10) {
                            sb.append("0%d分");
                        } else {
                            sb.append("%d分");
                        }
                        if (remainSeconds < 10) {
                            sb.append("0%d秒");
                        } else {
                            sb.append("%d秒");
                        }

                        // The four values fill the %d slots in order days, hours, minutes,
                        // seconds.
                        String showTime = String.format(sb.toString(), remainDays, remainHours, remainMinutes, remainSeconds);
                        tv_after_sale_duration.setText(showTime);
                        // One second is taken off to match the one-second delay before the next
                        // run.
                        remainMillis = remainMillis - 1000;

                        // 重新发送消息，一秒之后继续修改时间
                        handler.postDelayed(this, 1000);
                    }
                });
            }else {
                // Over time already reached: the countdown row is hidden.
                ll_aftersale_detail_time.setVisibility(View.INVISIBLE);
            }
            }else {
            ll_aftersale_detail_time.setVisibility(View.INVISIBLE);
        }
        // Listeners are set after the URLs and indexes are filled.
        setEvidenceClickListeners();

        OrderAfterServiceLogModel[] logs = response.getLogList();
        // The record tab label is shown only when the response has at least one log entry.
        if (logs != null && logs.length > 0) {
            tv_after_sale_record.setVisibility(View.VISIBLE);
        } else {
            tv_after_sale_record.setVisibility(View.GONE);
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated for this tab, whose ids the view binding looks up.
        return R.layout.fragment_after_sale_detail_first;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * Toast and loading callbacks do nothing in this fragment.
     */
    @Override
    public void showToast(String str) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
