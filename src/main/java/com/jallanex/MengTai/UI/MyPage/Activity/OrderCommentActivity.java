/*
 * Lets the user review and score each product of one order, attach up to five photos per product,
 * and submit the review together with logistics and service scores. Order data comes from the
 * intent and is spread into parallel per-product lists: orderDetailUuids, productImageUrls,
 * compressPaths and originalPaths share one index per product. Photos are added or removed through
 * adapter callbacks and takeSuccess. On submit the code checks the inputs and, if hasImageChanges
 * is set, uploads every original photo first; showUploadedImages then maps the returned names back
 * onto products and calls the comment presenter. Presenter callbacks dismiss the progress dialog
 * and either show the error or finish with RESULT_OK.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Adapter.MyPage.OrderCommentAdapter;
import com.jallanex.MengTai.Model.Mine.CommentModel;
import com.jallanex.MengTai.Model.Mine.OrderListResultModel;
import com.jallanex.MengTai.Model.Mine.ProductAppParam;
import com.jallanex.MengTai.Model.Mine.StoreAppParam;
import com.jallanex.MengTai.Model.Mine.TagsModel;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.contract.order.OrderCommentView;
import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
import com.jallanex.MengTai.presenter.mine.StoreProductPresenter;
import com.jallanex.MengTai.presenter.mine.UploadImagePresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Model.UploadImageResponse;
import com.jallanex.SDK.Model.User.UserModel;
import com.jallanex.SDK.TakePhoto.app.TakePhotoActivity;
import com.jallanex.SDK.TakePhoto.model.TImage;
import com.jallanex.SDK.TakePhoto.model.TResult;
import com.jallanex.SDK.TakePhoto.uitl.CustomHelper;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.RatingBarView.RatingBarView;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.glideloader.GlideImageLoader2;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.StringPair;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderCommentActivity extends TakePhotoActivity implements View.OnClickListener, UploadImageView, OrderCommentView {

    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.tv_comment_edit)
    TextView tvCommentEdit;//提交
    @BindView(R.id.recycle_evaluate_content)
    RecyclerView recycleEvaluateContent;
    @BindView(R.id.rb_order_comment_store_rating)
    RatingBarView rbOrderCommentStoreRating;
    @BindView(R.id.rb_order_comment_logistics_rating)
    RatingBarView rbOrderCommentLogisticsRating;
    @BindView(R.id.rb_order_comment_goods_truthful_description_rating)
    RatingBarView rbOrderCommentGoodsTruthfulDescriptionRating;
    @BindView(R.id.rb_order_comment_service_rating)
    RatingBarView rbOrderCommentServiceRating;


    // 保存评论的订单模型ID
    private String orderMainUuid;


    // 显示订单中的每种商品
    private OrderCommentAdapter adapter;

    // 上传评价
    private StoreProductPresenter commentPresenter = new StoreProductPresenter(this);

    // 上传图片
    private UploadImagePresenter uploadPresenter = new UploadImagePresenter(this);

    // 保存商品详情UUID，用来上传评论内容
    private String customerName;
    /**
     * Holds one entry per product row. Index i here matches the adapter row i and the sublists at
     * i in compressPaths and originalPaths.
     */
    private ArrayList<String> orderDetailUuids = new ArrayList<>();
    private ArrayList<String> productImageUrls = new ArrayList<>();

    // 保存压缩后图片路径
    private ArrayList<ArrayList<String>> compressPaths = new ArrayList<>();
    // 保存压缩前图片路径
    private ArrayList<ArrayList<String>> originalPaths = new ArrayList<>();
    //保存服务端返回的图片信息
    private List<UploadImageResponse.UpLoadImageModel> uploadedImages = new ArrayList<>();
    //是否有接口返回的图片信息
    private boolean hasUploadedImages = false;
    // 是否有图片更改
    private boolean hasImageChanges = false;

    /**
     * Product row whose photo action was tapped last. takeSuccess runs later, after the picker
     * returns, and adds images to this row.
     */
    private int currentPosition;
    private int currentIndex;
    private ImagePreviewManager photoPreviewer;

    /**
     * Copied from isAdd on the last photo tap. takeSuccess only appends images while it is true.
     */
    private boolean canTakePhoto;
    private CustomHelper takePhotoHelper;
    /**
     * Created on each submit tap. The error and success callbacks dismiss it only when it is
     * non-null.
     */
    ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is inflated by hand so the same instance goes to setContentView and to
        // CustomHelper.of.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_order_comment, null);
        setContentView(view);
        takePhotoHelper = CustomHelper.of(view);
        photoPreviewer = ImagePreviewManager.getInstance(this);

        // Binding must come before initViews, which uses tb_title and recycleEvaluateContent.
        // initData in turn needs the adapter that initViews creates.
        ButterKnife.bind(this);

        initViews();
        initData();
        setListeners();
    }

    public void initViews() {
        tb_title.addAction(new TitleBar.TitleBarAction(R.mipmap.icon_more_grey) {
            @Override
            public void performAction(View view) {
                PopupwindowCustomized.showPopupWindow(OrderCommentActivity.this, tb_title.getActionView(this));
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
        );
        // Auto-measure and disabled nested scrolling let the list size itself to its items instead
        // of scrolling on its own.
        manager.setAutoMeasureEnabled(true);
        recycleEvaluateContent.setLayoutManager(manager);
        recycleEvaluateContent.setNestedScrollingEnabled(false);
        adapter = new OrderCommentAdapter(this);
        recycleEvaluateContent.setAdapter(adapter);
    }


    /**
     * Reads one of two intent forms: loose extras keyed by orderMainUuid, or a serialized
     * OrderMainModel. Both forms end in adapter.setData plus one empty photo sublist per product.
     */
    public void initData() {
        Intent intent = getIntent();
        orderMainUuid = intent.getStringExtra("orderMainUuid");
        if (orderMainUuid != null) {
            customerName = intent.getStringExtra("customerName");
            // The lists from the intent replace the empty ones created at field initialisation.
            orderDetailUuids = intent.getStringArrayListExtra("orderDetailUuid");
            productImageUrls = intent.getStringArrayListExtra("productMainImageUrl");
            adapter.setData(orderMainUuid, customerName, orderDetailUuids, productImageUrls);

            // Gives each product its own empty photo lists, so compressPaths and originalPaths
            // stay index-aligned with orderDetailUuids.
            for (int i = 0; i < orderDetailUuids.size(); i++) {
                ArrayList<String> subCompressPaths = new ArrayList<>();
                ArrayList<String> subOriginalPaths = new ArrayList<>();
                compressPaths.add(subCompressPaths);
                originalPaths.add(subOriginalPaths);
            }

        }
        // In the second form the product uuids and image URLs are appended to the existing lists.
        // Without this extra the method ends here.
        OrderListResultModel orderMain = (OrderListResultModel) getIntent().getSerializableExtra("OrderMainModel");
        if (orderMain == null) {
            return;
        }
        orderMainUuid = orderMain.getUuid();
        customerName = orderMain.getCustomerName();
        for (int i = 0; i < orderMain.getOrderDetailList().length; i++) {
            orderDetailUuids.add(orderMain.getOrderDetailList()[i].getUuid());
        }
        for (int i = 0; i < orderMain.getOrderDetailList().length; i++) {
            // Each image URL is the file endpoint base joined with the product's main image key.
            productImageUrls.add(ApiConstants.fileByFileKeyUrl + orderMain.getOrderDetailList()[i].getProductMainImageKey());
        }
        adapter.setData(orderMainUuid, customerName, orderDetailUuids, productImageUrls);
        for (int i = 0; i < orderDetailUuids.size(); i++) {
            ArrayList<String> subCompressPaths = new ArrayList<>();
            ArrayList<String> subOriginalPaths = new ArrayList<>();
            compressPaths.add(subCompressPaths);
            originalPaths.add(subOriginalPaths);
        }


    }

    /**
     * 构建商品评论参数
     */
    private ArrayList<ProductAppParam> buildProductParams() {
        // Starts from the per-product parameters the adapter collects from its rows. The loop
        // below reads them by the same index as originalPaths.
        ArrayList<ProductAppParam> productParams = adapter.collectParams();
        if (compressPaths.size() == 0) {
            return productParams;
        }
        // 构建图片集合key
        if (uploadedImages.size() > 0 && hasUploadedImages) {
            // 已上传图片按商品顺序依次排列，offset为当前商品图片的起始位置
            int offset = 0;
            // Worked example: originalPaths sizes [2,0,1] with uploaded names [a,b,c] give product
            // 0 "a,b", product 1 nothing and product 2 "c". This works because onClick uploads
            // files in this same product-then-photo order.
            for (int i = 0; i < originalPaths.size(); i++) {
                ArrayList<String> keys = new ArrayList<>();
                StringBuffer stringBuffer = new StringBuffer();
                for (int j = 0; j < originalPaths.get(i).size(); j++) {
                    int index = offset + j;
                    stringBuffer.append(uploadedImages.get(index).getImgName());
                    stringBuffer.append(",");
                }
                offset += originalPaths.get(i).size();
                if (stringBuffer.length() > 0) {
                    // Drops the trailing comma, so "a,b," becomes "a,b". A product without photos
                    // leaves the buffer empty and gets no setJsonObjectImage call.
                    String jsonImage = stringBuffer.substring(0, stringBuffer.length() - 1);
                    productParams.get(i).setJsonObjectImage(jsonImage);
                }
            }
        }
        return productParams;
    }
    //返回一个list数组
    private ArrayList<StoreAppParam> buildStoreParams() {
        UserModel  model = LocalStore.getUserModel();
        ArrayList<StoreAppParam> params = new ArrayList<>();
        StoreAppParam storeParam = new StoreAppParam();
        storeParam.setContent("");
        storeParam.setOrderMainUuid(orderMainUuid);
        storeParam.setCustomerUuid(model.getUuid());
        storeParam.setServiceScore(String.valueOf(rbOrderCommentServiceRating.getProgress()));
        storeParam.setSpeedScore(String.valueOf(rbOrderCommentLogisticsRating.getProgress()));
        params.add(storeParam);
        return params;
    }

    public void setListeners() {
        tvCommentEdit.setOnClickListener(this);

        adapter.setOnCommentActionListener(new OrderCommentAdapter.OnCommentActionListener() {
            @Override
            public void onPhotoRemoved(View view, int index, int position) {
                // Removes the same index from both lists, so each original path stays paired with
                // its compressed path.
                originalPaths.get(position).remove(index);
                compressPaths.get(position).remove(index);
                // The adapter is given the compressed paths for display. Uploads and previews use
                // the originals.
                adapter.setPhotos(compressPaths.get(position), position);
                // Recomputed from scratch: it is true only while at least one product still has a
                // photo. Removing the last photo makes submit skip the upload step.
                hasImageChanges = false;
                for (int i = 0; i < compressPaths.size(); i++) {
                    if (compressPaths.get(i).size() != 0) {
                        hasImageChanges = true;
                    }
                }
            }

            @Override
            public void onPhotoPreview(final View view, int index, final int position, boolean isAdd, List<ImageView> list) {
                currentPosition = position;
                hideKeyboard();
                // Remembered here because the photo result comes back later through takeSuccess,
                // which cannot see these arguments.
                canTakePhoto = isAdd;
                currentIndex = index;
                if (isAdd) {
                    // The action sheet offers taking a photo or picking from the album. The tapped
                    // item index becomes position1, which is named so it does not hide the outer
                    // product position.
                    new AlertView(null, null, "取消", null,
                            new String[]{"拍照", "从相册中选择"},
                            OrderCommentActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position1) {
                            // The pick limit is 5 minus the photos already on this product. For
                            // example, 3 existing photos leave room for 2 more.
                            takePhotoHelper.onClick(getTakePhoto(), position1,
                                    5 - compressPaths.get(position).size(),
                                    false);
                        }
                    }).show();
                } else {
                    // Previews this product's original files, starting at the tapped photo. The
                    // raw List cast lets the String list pass where the builder expects another
                    // element type.
                    ImagePreviewBuilder builder = ImagePreviewBuilder
                            .builder()
                            .setImageLoader(GlideImageLoader2.create(getApplicationContext()))
                            .setErrorPlaceholder(R.mipmap.ic_null)
                            .setJustLoadHitImage(true)
                            .setCurrentIndex(index)
                            .setImageUrls((List) originalPaths.get(position))
                            .setImageViews(list)
                            .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                                @Override
                                public void onImageLoad(ImageView imageView, int position) {
                                    ImagePreviewUtils.handleImage(imageView, OrderCommentActivity.this);
                                }
                            })
                            .build();
                    // Glide requests are paused while the preview is open and resumed when it
                    // closes.
                    photoPreviewer.apply(builder).show(new ImagePreviewManager.OnPreviewStateListener() {
                        @Override
                        public void onShow() {
                            Glide.with(OrderCommentActivity.this).pauseRequests();
                        }

                        @Override
                        public void onDismiss() {
                            Glide.with(OrderCommentActivity.this).resumeRequests();
                        }
                    });


                }
            }
        });
    }

    /**
     * 隐藏输入法键盘
     */
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus() can be null when no view has focus, in which case nothing is hidden.
        View focusedView = getCurrentFocus();
        if (focusedView == null) {
            return;
        }
        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_comment_edit:
                // Checks run in this order: every product's content and score, then logistics,
                // then service. The first failure shows its message and stops the submit.
                ArrayList<ProductAppParam> param = buildProductParams();
                for (int i = 0; i < param.size(); i++) {
                    if (param.get(i).getContent().isEmpty()) {
                        ToastUtils.show(this, "评论内容不能为空");
                        return;
                    }
                    // The scores are strings, and "0" is treated as not yet rated.
                    if (param.get(i).getAppScore().equals("0")) {
                        ToastUtils.show(this, "请对商品进行评分");
                        return;
                    }
                }
                ArrayList<StoreAppParam> param2 = buildStoreParams();
                if (param2.get(0).getSpeedScore().equals("0")) {
                    ToastUtils.show(this, "请对物流进行评分");
                    return;
                }
                if (param2.get(0).getServiceScore().equals("0")) {
                    ToastUtils.show(this, "请对服务进行评分");
                    return;
                }
                if (hasImageChanges) {
                    List<File> files = new ArrayList<>();
                    if (originalPaths.size() > 0) {

                        // Flattens the photos in product order and then photo order.
                        // buildProductParams relies on this order when it splits the returned
                        // names by offset.
                        for (int i = 0; i < originalPaths.size(); i++) {
                            for (int j = 0; j < originalPaths.get(i).size(); j++) {
                                files.add(new File(originalPaths.get(i).get(j)));
                            }
                        }
                        // Submission continues in showUploadedImages. If the upload fails,
                        // showUploadError dismisses the dialog.
                        uploadPresenter.uploadImages(files);
                    }
                } else {
                    // With no photo changes, the review is submitted straight away without an
                    // upload round trip.
                    commentPresenter.submitStoreProduct(orderMainUuid, buildStoreParams(), buildProductParams());
                }
                // The dialog is shown after either branch and cannot be cancelled, so it stays
                // until a presenter callback dismisses it.
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("正在提交中，请稍后。。。");
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);//代表进度框不可以手动取消
                progressDialog.show();

                break;
        }
    }

    @Override
    public void showComment(CommentModel commentModel) {

    }

    @Override
    public void showCommentError(String errorStr) {
        // The null check covers callbacks that arrive before any submit tap has created the
        // dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(this, errorStr, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCommentSuccess() {
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // RESULT_OK tells the caller the review was saved. The finish call does not stop the event
        // post below.
        setResult(RESULT_OK);
        finish();

        // Broadcasts on the default EventBus so that any subscriber to StringPair events can react
        // to the changed order list.
        EventBus.getDefault().post(new StringPair("orderlistchange"));
    }

    @Override
    public void showTags(TagsModel[] tags) {

    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Set on every pick result, even when canTakePhoto is false and no image is added.
        hasImageChanges = true;
        if (canTakePhoto) {
            ArrayList<TImage> images = result.getImages();
            for (int i = 0; i < images.size(); i++) {
                // Adds each picked image to the row saved in onPhotoPreview, keeping compressed
                // and original paths at the same index.
                compressPaths.get(currentPosition).add(images.get(i).getCompressPath());
                originalPaths.get(currentPosition).add(images.get(i).getOriginalPath());
            }
        }
        // The row is refreshed even when nothing was appended.
        adapter.setPhotos(compressPaths.get(currentPosition), currentPosition);
    }

    @Override
    public void showUploadError(String jsonStr) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show(this, jsonStr);
    }

    @Override
    public void showUploadedImages(UploadImageResponse.UpLoadImageModel[] images) {
        // Replaces any names kept from an earlier attempt. The new names follow the flat file
        // order built in onClick.
        uploadedImages.clear();
        Collections.addAll(uploadedImages, images);
        hasUploadedImages = true;
        // hasUploadedImages is now true, so buildProductParams attaches the image names to each
        // product.
        commentPresenter.submitStoreProduct(orderMainUuid, buildStoreParams(), buildProductParams());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
