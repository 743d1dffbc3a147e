/*
 * Drives the screen where a user rates and reviews a service order, either writing a new review
 * from an order passed in the intent or editing an existing one whose id arrives as "appUuid".
 * onCreate binds the views, builds the tag and photo grids, reads the intent and attaches the
 * rating listeners. The presenters answer through the view callbacks: showComment fills in an
 * existing review, showTags fills the tag grid, showUploadedImages continues a save after photo
 * upload, and showCommentSuccess or the error callbacks end it. imagePaths holds server image URLs
 * and local file paths in display order, evaluationModel gathers ids and scores, and photosChanged
 * decides whether saving uploads photos first.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Adapter.MyPage.PhotoGridAdapter;
import com.jallanex.MengTai.Adapter.MyPage.ServiceEvaluationAdapter;
import com.jallanex.MengTai.Model.Mine.CommentModel;
import com.jallanex.MengTai.Model.Mine.O2omainMModel;
import com.jallanex.MengTai.Model.Mine.OrderMainAppraiseModel;
import com.jallanex.MengTai.Model.Mine.OrderShowMModel;
import com.jallanex.MengTai.Model.Mine.OspListModel;
import com.jallanex.MengTai.Model.Mine.PublishServiceEvaluationModel;
import com.jallanex.MengTai.Model.Mine.StorePageOrderListResultModel;
import com.jallanex.MengTai.Model.Mine.TagsModel;
import com.jallanex.MengTai.Model.StorePage.BaseO2OMainModel;
import com.jallanex.MengTai.contract.order.OrderCommentView;
import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
import com.jallanex.MengTai.presenter.mine.AppraisePresenter;
import com.jallanex.MengTai.presenter.mine.UploadImagePresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.event.StringPair;
import com.jallanex.SDK.Model.UploadImageResponse;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 服务评价页面
 */
public class ServiceEvaluationActivity extends TakePhotoActivity implements View.OnClickListener, UploadImageView, OrderCommentView {

    private int currentIndex;
    /**
     * True when the last photo-grid tap was on the add cell; takeSuccess appends returned photos
     * only in that case.
     */
    private boolean addButtonClicked;
    private int clickedPosition;
    /**
     * Built from the inflated root view in onCreate; it turns the camera/album choice into a
     * take-photo request with a count limit.
     */
    private CustomHelper customHelper;
    /**
     * Id of an existing review taken from the intent; null means a new review, which selects the
     * submit path over the update path and picks which event is posted on success.
     */
    private String appUuid;
    /**
     * Comma-separated tag uuids of a loaded review; showTags uses them to preselect tags.
     */
    private String appTags;

    @BindView(R.id.tv_service_evaluation_save)
    TextView tvServiceEvaluationSave;

    @BindView(R.id.et_after_evaluation_content)
    EditText etAfterEvaluationContent;

    @BindView(R.id.rcy_service_evaluation)
    RecyclerView recycleServiceEvaluation;

    @BindView(R.id.tv_serviece_order_comment_all_rating)
    TextView tv_serviece_order_comment_all_rating;
    @BindView(R.id.rb_serviece_order_comment_all_rating)
    RatingBarView rbServieceOrderCommentAllRating;

    @BindView(R.id.tv_serviece_order_comment_environmental_rating)
    TextView tv_serviece_order_comment_environmental_rating;
    @BindView(R.id.rb_serviece_order_comment_environmental_rating)
    RatingBarView rbServieceOrderCommentEnvironmentalRating;

    @BindView(R.id.tv_serviece_order_comment_service_rating)
    TextView tv_serviece_order_comment_service_rating;
    @BindView(R.id.rb_serviece_order_comment_service_rating)
    RatingBarView rbServieceOrderCommentServiceRating;

    @BindView(R.id.tv_service_evaluation_service_name)
    TextView tvServiceEvaluationServiceName;

    @BindView(R.id.tv_service_evaluation_store_name)
    TextView tvServiceEvaluationStoreName;

    @BindView(R.id.tv_service_evaluation_time)
    TextView tv_service_evaluation_time;

    private ServiceEvaluationAdapter tagAdapter;

    @BindView(R.id.recycle_photos)
    RecyclerView recyclePhotos;

    /**
     * Photo grid limited to five entries, matching the 5 used when computing how many more photos
     * may be picked.
     */
    private PhotoGridAdapter photoAdapter;

    /**
     * Both presenters are created at field initialisation with this activity as their view, so
     * their callbacks land in the methods below.
     */
    private UploadImagePresenter uploadImagePresenter = new UploadImagePresenter(this);

    private AppraisePresenter appraisePresenter = new AppraisePresenter(this);

    /**
     * Null until loadIntentData or showComment creates it; the rating listeners and the save click
     * write into or read from it.
     */
    private PublishServiceEvaluationModel evaluationModel;
    /**
     * One dialog field serves both the initial load and the save; each use creates a fresh dialog.
     */
    ProgressDialog progressDialog;

    private ArrayList<String> extraPaths = new ArrayList<>();
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Display order of all photos; paths built from ApiConstants.fileByFileKeyUrl count as server
     * images, and any path without "MyFileKey" is treated as a local file still to be uploaded.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Upload results consumed from the front, one per local path, while showUploadedImages
     * rebuilds the key list.
     */
    private List<UploadImageResponse.UpLoadImageModel> uploadedImages = new ArrayList<>();

    private boolean uploadDone = false;
    /**
     * Set when a photo is taken or picked; while true, saving uploads local photos first and
     * submission continues in showUploadedImages.
     */
    private boolean photosChanged = false;

    private ImagePreviewManager previewManager;
    private ImagePreviewBuilder previewBuilder;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated explicitly so the same root view can be handed to CustomHelper.of before the
        // view is bound.
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_service_evaluation, null);
        setContentView(rootView);
        customHelper = CustomHelper.of(rootView);

        previewManager = ImagePreviewManager.getInstance(this);
        // Views must be bound before setupViews and loadIntentData, which both touch bound fields.
        ButterKnife.bind(this);
        setupViews();
        loadIntentData();
        bindListeners();
    }


    public void setupViews() {
        // A flexbox layout lets the variable-width tags wrap onto as many rows as they need.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        recycleServiceEvaluation.setLayoutManager(flexboxLayoutManager);
        recycleServiceEvaluation.setNestedScrollingEnabled(false);
        tagAdapter = new ServiceEvaluationAdapter(this, false);
        recycleServiceEvaluation.setAdapter(tagAdapter);

        // Four-column photo grid; auto-measure and disabled nested scrolling let it size to its
        // content inside the page's scroll.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclePhotos.setLayoutManager(gridLayoutManager);
        recyclePhotos.setNestedScrollingEnabled(false);
        photoAdapter = new PhotoGridAdapter(this, 5);
        recyclePhotos.setAdapter(photoAdapter);

        photoAdapter.setOnPhotoActionListener(new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onPhotoPreview(View view, final int position, boolean isAdding, List<ImageView> imageViews) {
                currentIndex = currentIndex;
                hideKeyboard();
                addButtonClicked = isAdding;
                clickedPosition = position;
                if (isAdding) {
                    new AlertView(null, null, "取消", null,
                            new String[]{"拍照", "从相册中选择"},
                            ServiceEvaluationActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // position here is the action-sheet item index, forwarded to pick
                            // camera or album; the limit is what is left of five, e.g. with 2
                            // photos shown up to 3 more may be chosen.
                            customHelper.onClick(getTakePhoto(), position, 5 - imagePaths.size(), false);
                        }
                    }).show();
                } else {
                    // The preview opens at the tapped position over all imagePaths, using the
                    // first imagePaths.size() image views of the grid as its start and end frames.
                    previewBuilder = ImagePreviewBuilder.builder()
                            .setImageLoader(GlideImageLoader2.create(getApplicationContext()))
                            .setErrorPlaceholder(R.mipmap.ic_null)
                            .setJustLoadHitImage(true)
                            .setCurrentIndex(position)
                            .setImageUrls(imagePaths)
                            .setImageViews(ImagePreviewUtils.collectImageViews(imagePaths.size(), recyclePhotos))
                            .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                                @Override
                                public void onImageLoad(ImageView imageView, int position) {
                                    ImagePreviewUtils.handleImage(imageView, ServiceEvaluationActivity.this);
                                }
                            })
                            .build();
                    previewManager.apply(previewBuilder).show(new ImagePreviewManager.OnPreviewStateListener() {
                        @Override
                        public void onShow() {
                            // Glide requests for the page are paused while the preview is up and
                            // resumed when it closes.
                            Glide.with(ServiceEvaluationActivity.this).pauseRequests();
                        }

                        @Override
                        public void onDismiss() {
                            Glide.with(ServiceEvaluationActivity.this).resumeRequests();
                        }
                    });
                }
            }

            @Override
            public void onPhotoRemoved(View view, int position) {
                // Removal goes by adapter position, which matches the index in imagePaths because
                // the adapter is always fed that list.
                imagePaths.remove(position);
                photoAdapter.setPhotos(imagePaths);
                // When no local photo remains, the upload step is no longer needed when saving.
                boolean hasLocalPhoto = false;
                // Any path without the marker counts as local; e.g. removing the only new photo
                // from [server1, server2, local1] leaves no local path.
                for (String path : imagePaths) {
                    if (!path.contains("MyFileKey")) {
                        hasLocalPhoto = true;
                    }
                }
                // photosChanged is cleared only here, so a save with only server photos left skips
                // the upload step.
                if (!hasLocalPhoto) {
                    photosChanged = false;
                }
            }
        });


    }

    public void loadIntentData() {
        if (getIntent() != null) {
            // Two extras can carry the order; both fill the same fields, and if both are present
            // the "detailModel" values replace the "model" ones.
            StorePageOrderListResultModel orderModel = (StorePageOrderListResultModel) getIntent().getSerializableExtra("model");
            BaseO2OMainModel detailModel = (BaseO2OMainModel) getIntent().getSerializableExtra("detailModel");
            if (orderModel != null) {
                evaluationModel = new PublishServiceEvaluationModel();
                evaluationModel.setStoreUuid(orderModel.getStoreUuid());//店铺ID
                evaluationModel.setProductUuid(orderModel.getProductUuid());//商品ID
                evaluationModel.setOrderUuid(orderModel.getUuid());//订单ID
                evaluationModel.setOrderId(orderModel.getOrderId());//订单编码
                // Requesting tags by order uuid leads to showTags once the presenter answers.
                appraisePresenter.loadOrderTags(orderModel.getUuid());
                tvServiceEvaluationServiceName.setText(orderModel.getProductName());
                tvServiceEvaluationStoreName.setText(orderModel.getStoreName());
                tv_service_evaluation_time.setText("服务时间：" + orderModel.getOpeTime());
                // Scores start at 0, which the save click treats as not yet rated.
                evaluationModel.setServiceScore(0);
                evaluationModel.setStoreScore(0);
                evaluationModel.setEnvironmentScore(0);
            }
            if (detailModel != null) {
                evaluationModel = new PublishServiceEvaluationModel();
                evaluationModel.setStoreUuid(detailModel.getStoreUuid());//店铺ID
                evaluationModel.setProductUuid(detailModel.getProductUuid());//商品ID
                evaluationModel.setOrderUuid(detailModel.getUuid());//订单ID
                evaluationModel.setOrderId(detailModel.getOrderId());//订单编码
                appraisePresenter.loadOrderTags(detailModel.getUuid());
                tvServiceEvaluationServiceName.setText(detailModel.getProductName());
                tvServiceEvaluationStoreName.setText(detailModel.getStoreName());
                tv_service_evaluation_time.setText("服务时间：" + detailModel.getOpeTime());
                evaluationModel.setServiceScore(0);
                evaluationModel.setStoreScore(0);
                evaluationModel.setEnvironmentScore(0);
            }
            // Without "appUuid" the screen writes a new review and stops here; with it, the
            // existing review is loaded.
            appUuid = getIntent().getStringExtra("appUuid");
            if (appUuid == null) {
                return;
            }

            // A non-cancelable spinner blocks input until showComment dismisses it.
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("请稍后。。。");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            appraisePresenter.loadComments(appUuid);
        }
    }

    @Override
    public void showComment(CommentModel model) {
        // Closes the spinner opened in loadIntentData before this review was requested.
        progressDialog.dismiss();
        O2omainMModel o2omainMModel = model.getO2omainM();
        OrderMainAppraiseModel orderMainAppraiseModel = model.getOrderMainAppraiseModel();
        // appTags is set before loadOrderTags is called below, so showTags can preselect these
        // tags when its answer arrives.
        appTags = model.getAppTag();
        // The model is rebuilt carrying the two review uuids that the update path needs; scores
        // are copied into it at the end.
        evaluationModel = new PublishServiceEvaluationModel();
        evaluationModel.setOrderAppraiseUuid(orderMainAppraiseModel.getUuid());
        evaluationModel.setProductAppraiseUuid(appUuid);
        appraisePresenter.loadOrderTags(o2omainMModel.getUuid());
        tvServiceEvaluationServiceName.setText(o2omainMModel.getProductName());
        tvServiceEvaluationStoreName.setText(o2omainMModel.getStoreName());
        tv_service_evaluation_time.setText("服务时间：" + o2omainMModel.getOpeTime());
        etAfterEvaluationContent.setText(orderMainAppraiseModel.getContent());
        OrderShowMModel orderShowMModel = model.getOrderShowM();
        if (orderShowMModel != null) {
            OspListModel[] ospListModel = orderShowMModel.getOspList();
            if (ospListModel != null && ospListModel.length > 0) {
                for (int i = 0; i < ospListModel.length; i++) {
                    // Server images are stored as the full fileByFileKeyUrl prefix plus the key,
                    // so the key can later be recovered by cutting that prefix off.
                    imagePaths.add(ApiConstants.fileByFileKeyUrl + ospListModel[i].getPicKey());
                }
            }
            photoAdapter.setPhotos(imagePaths);
        }

        rbServieceOrderCommentAllRating.setRating(orderMainAppraiseModel.getStoreScore());
        rbServieceOrderCommentEnvironmentalRating.setRating(orderMainAppraiseModel.getEnvironmentScore());
        rbServieceOrderCommentServiceRating.setRating(orderMainAppraiseModel.getServiceScore());
        tv_serviece_order_comment_all_rating.setText(orderMainAppraiseModel.getStoreScore() + "分");
        tv_serviece_order_comment_environmental_rating.setText(orderMainAppraiseModel.getEnvironmentScore() + "分");
        tv_serviece_order_comment_service_rating.setText(orderMainAppraiseModel.getServiceScore() + "分");
        // Copying the loaded scores lets an unchanged review pass the nonzero-score check on save.
        evaluationModel.setServiceScore(orderMainAppraiseModel.getServiceScore());
        evaluationModel.setStoreScore(orderMainAppraiseModel.getStoreScore());
        evaluationModel.setEnvironmentScore(orderMainAppraiseModel.getEnvironmentScore());
    }

    public void bindListeners() {
        tvServiceEvaluationSave.setOnClickListener(this);
        rbServieceOrderCommentAllRating.setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(RatingBarView RatingBarView, float Rating) {
                // The float rating is truncated for the model, e.g. 3.5 stores 3, while the label
                // shows the float as text such as "3.5分".
                evaluationModel.setStoreScore((int) Rating);
                tv_serviece_order_comment_all_rating.setText(String.valueOf(Rating) + "分");
            }

        });
        rbServieceOrderCommentEnvironmentalRating.setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(RatingBarView RatingBarView, float Rating) {
                evaluationModel.setEnvironmentScore((int) Rating);
                tv_serviece_order_comment_environmental_rating.setText(String.valueOf(Rating) + "分");
            }
        });
        rbServieceOrderCommentServiceRating.setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(RatingBarView RatingBarView, float Rating) {
                evaluationModel.setServiceScore((int) Rating);
                tv_serviece_order_comment_service_rating.setText(String.valueOf(Rating) + "分");
            }
        });
    }

    /**
     * The window token comes from getCurrentFocus(), so with nothing focused there is nothing to hide.
     */
    private void hideKeyboard() {//隐藏键盘
        View focused = getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_service_evaluation_save:
                // Every one of the three scores must be nonzero before anything else is checked.
                if (evaluationModel.getEnvironmentScore() == 0 || evaluationModel.getServiceScore() == 0 || evaluationModel.getStoreScore() == 0) {
                    ToastUtils.showToast(this, "请评分");
                } else if (etAfterEvaluationContent.getText().toString().trim().length() > 15) {
                    // With new photos, only the upload is started here; the actual submit or
                    // update runs in showUploadedImages once the keys are known.
                    if (photosChanged) {
                        // Local paths are gathered in display order; showUploadedImages relies on
                        // the results coming back in this order.
                        ArrayList<String> newPhotoPaths = new ArrayList<>();
                        for (int i = 0; i < imagePaths.size(); i++) {
                            String path = imagePaths.get(i);
                            if (!path.contains("MyFileKey")) {
                                newPhotoPaths.add(path);
                            }
                        }
                        List<File> files = new ArrayList<File>();
                        if (newPhotoPaths.size() > 0) {
                            for (int i = 0; i < newPhotoPaths.size(); i++) {
                                files.add(new File(newPhotoPaths.get(i)));
                            }
                            uploadImagePresenter.uploadImages(files);
                        }
                    } else {
                        Map<Integer, String> selectedTagMap = tagAdapter.getSelectedTagMap();
                        if (appUuid == null) {
                            // Selected tag uuids are joined with commas and the trailing comma
                            // cut, e.g. "a" and "b" give "a,b"; no selection gives "".
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int key : selectedTagMap.keySet()) {
                                stringBuffer.append(selectedTagMap.get(key));
                                stringBuffer.append(",");
                            }
                            if (!TextUtils.isEmpty(stringBuffer)) {
                                evaluationModel.setStoreTagUuids(stringBuffer.substring(0, stringBuffer.length() - 1));
                            } else {
                                evaluationModel.setStoreTagUuids("");
                            }
                            // Content is trimmed and stripped of line breaks before it is sent.
                            appraisePresenter.submitServiceEvaluation(evaluationModel, etAfterEvaluationContent.getText().toString().trim().replace("\n", "").replace("\r", ""));
                        } else {

                            // Editing sends tags and image keys as lists rather than joined
                            // strings.
                            List<String> tagStringList = new ArrayList<>();
                            for (int key : selectedTagMap.keySet()) {
                                tagStringList.add(selectedTagMap.get(key));
                            }
                            // With no new photos only server images remain, so each key is
                            // recovered by cutting the URL prefix.
                            List<String> imageKeys = new ArrayList<>();
                            for (int i = 0; i < imagePaths.size(); i++) {
                                if (imagePaths.size() > 0 && !TextUtils.isEmpty(imagePaths.get(i)) && imagePaths.get(i).contains("MyFileKey")) {
                                    imageKeys.add(imagePaths.get(i).substring(ApiConstants.fileByFileKeyUrl.length()));
                                }
                            }
                            appraisePresenter.updateServiceEvaluation(evaluationModel, etAfterEvaluationContent.getText().toString().trim().replace("\n", "").replace("\r", ""),
                                    tagStringList, imageKeys);
                        }
                    }

                    // The spinner shows after the request is started and is closed by the success
                    // or error callbacks.
                    progressDialog = new ProgressDialog(ServiceEvaluationActivity.this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage("正在提交中，请稍后。。。");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                } else {
                    ToastUtils.showToast(this, "服务评价内容要不少于15个字");
                }
                break;
        }

    }

    @Override
    public void showCommentError(String message) {
        // progressDialog exists only after a load or a save began, hence the null check; hide
        // keeps the dialog object.
        if (progressDialog != null)
            progressDialog.hide();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showCommentSuccess() {
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The screen closes first; the posted event then tells listening lists to refresh.
        finish();
        // A new review signals the order list, an edited review signals the review list.
        if (appUuid == null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new StringPair("o2oorderlistchange"));
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new StringPair("evaluationlistchange"));
        }
    }

    @Override
    public void showTags(TagsModel[] modeList) {
        // Tags are replaced only when the server sent at least one.
        if (modeList != null && modeList.length > 0) {
            ArrayList<TagsModel> list = new ArrayList<>();
            Collections.addAll(list, modeList);
            tagAdapter.setTags(list);
        }
        // For an edited review the stored comma-separated uuids are split and marked as selected;
        // for a new review appTags is null and nothing is preselected.
        if (!TextUtils.isEmpty(appTags)) {
            String[] strings = appTags.split(",");
            ArrayList<String> list = new ArrayList<>();
            Collections.addAll(list, strings);
            tagAdapter.setPreselectedUuids(list);
        }
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Any returned photo marks the set as changed, so the next save uploads first.
        photosChanged = true;
        if (addButtonClicked) {//拍照回来后的操作
            ArrayList<TImage> images = result.getImages();
            for (int i = 0; i < images.size(); i++) {
                // Original local paths are appended; they lack the server marker and are uploaded
                // on save.
                imagePaths.add(images.get(i).getOriginalPath());
            }
        }
        photoAdapter.setPhotos(imagePaths);
    }


    @Override
    public void showUploadError(String message) {
        // Only the spinner and a toast; the pending save stops here and the user may press save
        // again.
        if (progressDialog != null)
            progressDialog.hide();
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showUploadedImages(UploadImageResponse.UpLoadImageModel[] imageList) {
        // The result array is copied into a list so entries can be consumed from the front.
        uploadedImages.clear();
        Collections.addAll(uploadedImages, imageList);
        uploadDone = true;
        List<String> imageKeys = new ArrayList<>();
        // Keys are rebuilt in display order: server paths give their key by cutting the URL
        // prefix, local paths take the next upload result, e.g. [URL+k1, /a.jpg, /b.jpg] with
        // results [n1, n2] gives [k1, n1, n2].
        for (int i = 0; i < imagePaths.size(); i++) {
            if (imagePaths.size() > 0 && !TextUtils.isEmpty(imagePaths.get(i))) {
                if (imagePaths.get(i).contains("MyFileKey")) {
                    imageKeys.add(imagePaths.get(i).substring(ApiConstants.fileByFileKeyUrl.length()));
                } else {
                    if (uploadedImages.get(0) != null) {
                        imageKeys.add(uploadedImages.get(0).getImgName());
                        uploadedImages.remove(0);
                    }
                }
            }
        }
        Map<Integer, String> selectedTagMap = tagAdapter.getSelectedTagMap();
        // A new review sends tags and image keys as comma-joined strings, with the trailing comma
        // cut.
        if (appUuid == null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int key : selectedTagMap.keySet()) {
                stringBuffer.append(selectedTagMap.get(key));
                stringBuffer.append(",");
            }
            if (!TextUtils.isEmpty(stringBuffer)) {
                evaluationModel.setStoreTagUuids(stringBuffer.substring(0, stringBuffer.length() - 1));
            } else {
                evaluationModel.setStoreTagUuids("");
            }
            StringBuffer keyBuffer = new StringBuffer();
            for (int i = 0; i < imageKeys.size(); i++) {
                keyBuffer.append(imageKeys.get(i));
                keyBuffer.append(",");
            }

            evaluationModel.setImageKeys(keyBuffer.substring(0, keyBuffer.length() - 1));
            appraisePresenter.submitServiceEvaluation(evaluationModel, etAfterEvaluationContent.getText().toString().trim().replace("\n", "").replace("\r", ""));
        } else {

            // Editing passes tags and the rebuilt keys as lists to the update request.
            List<String> tagStringList = new ArrayList<>();
            for (int key : selectedTagMap.keySet()) {
                tagStringList.add(selectedTagMap.get(key));
            }
            appraisePresenter.updateServiceEvaluation(evaluationModel, etAfterEvaluationContent.getText().toString().trim().replace("\n", "").replace("\r", ""),
                    tagStringList, imageKeys);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics session is opened here and closed in onPause, keeping the two calls
        // paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
