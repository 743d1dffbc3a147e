/*
 * Shows a product's existing review and lets the user add a follow-up review with photos. onCreate
 * binds the views, fills the header from the CommentResultsModel intent extra and wires the save
 * button. Photos picked through the action sheet are appended to both displayedImagePaths and
 * uploadPaths in takeSuccess, and removed from both at the same index. Saving with photos uploads
 * the files first, and showUploadedImages then turns the returned names into image keys and
 * submits the review; saving without photos submits at once. Success posts a list-change event and
 * closes the page, while either error callback hides the progress dialog and shows a toast.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Adapter.MyPage.PhotoGridAdapter;
import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
import com.jallanex.MengTai.Model.Mine.CommentModel;
import com.jallanex.MengTai.Model.Mine.CommentResultsModel;
import com.jallanex.MengTai.Model.Mine.ImgKeysModel;
import com.jallanex.MengTai.Model.Mine.OrderDetailMModel;
import com.jallanex.MengTai.Model.Mine.TagsModel;
import com.jallanex.MengTai.contract.order.OrderCommentView;
import com.jallanex.MengTai.presenter.mine.AppraisePresenter2;
import com.jallanex.MengTai.presenter.mine.UploadImagePresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.UploadImageResponse;
import com.jallanex.SDK.TakePhoto.app.TakePhotoActivity;
import com.jallanex.SDK.TakePhoto.model.TImage;
import com.jallanex.SDK.TakePhoto.model.TResult;
import com.jallanex.SDK.TakePhoto.uitl.CustomHelper;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;
import com.jallanex.SDK.UIKit.tilibrary.glideloader.GlideImageLoader2;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.event.StringPair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 售后评价页面
 */

public class AfterEvaluationActivity extends TakePhotoActivity implements View.OnClickListener, UploadImageView, OrderCommentView {

    @BindView(R.id.tv_after_evaluation_save)
    TextView tvAfterEvaluationSave;//保存
    @BindView(R.id.recycle_photos)
    RecyclerView recyclePhotos;
    @BindView(R.id.et_after_evaluation_content)
    EditText et_after_evaluation_content;//内容
    @BindView(R.id.iv_after_evaluation_avatar)
    ImageView ivAfterEvaluationAvatar;//头像
    @BindView(R.id.tv_after_evaluation_title)
    TextView tvAfterEvaluationTitle;//标题
    @BindView(R.id.tv_after_evaluation_spec)
    TextView tvAfterEvaluationSpec;//规格
    @BindView(R.id.rl_after_evaluation_content)
    RelativeLayout rlAfterEvaluationContent;
    @BindView(R.id.tv_after_evaluation_content)
    TextView tvAfterEvaluationContent;//评论内容
    @BindView(R.id.tv_after_evaluation_time)
    TextView tvAfterEvaluationTime;//日期
    @BindView(R.id.activity_order_comment)
    LinearLayout activityOrderComment;

    /**
     * Created anew on each save click and hidden by the success and error callbacks; it is null
     * until the first save.
     */
    ProgressDialog progressDialog;

    /**
     * Constructed with this activity, which implements UploadImageView; the upload result is
     * handled in showUploadedImages and showUploadError.
     */
    private UploadImagePresenter imageUploadPresenter = new UploadImagePresenter(this);//上传图片
    /**
     * Constructed with this activity as its OrderCommentView; the submit result is handled in
     * showCommentSuccess and showCommentError.
     */
    private AppraisePresenter2 commentPresenter = new AppraisePresenter2(this);//上传

    private ArrayList<String> imagePaths = new ArrayList<>();
    private ArrayList<String> tempImagePaths = new ArrayList<>();
    /**
     * Paths shown in the grid and used for preview. It stays index-aligned with uploadPaths
     * because takeSuccess appends to both and onPhotoRemoved removes the same index from both.
     */
    private ArrayList<String> displayedImagePaths = new ArrayList<>();
    /**
     * Compressed local file paths to upload on save; an empty list sends the review down the
     * text-only path.
     */
    private ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * Refilled from each upload response and read once to build the image keys for the submit
     * call.
     */
    private List<UploadImageResponse.UpLoadImageModel> uploadedImages = new ArrayList<>();//上传图片LIST

    private boolean uploadFinished = false;
    private int lastSelectedIndex;
    /**
     * Set on every grid tap; takeSuccess adds picked photos only when the last tap was on the add
     * cell.
     */
    private boolean clickedAddButton;
    private int clickedPosition;
    private PhotoGridAdapter photoAdapter;
    private CustomHelper takePhotoHelper;
    private ImagePreviewManager previewer;
    private ImagePreviewBuilder previewBuilder;
    /**
     * Review being followed up, read from the intent; its uuid goes into both submit paths.
     */
    private CommentResultsModel commentResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so the same root view can be handed to CustomHelper
        // before ButterKnife binds the fields.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_after_evaluation, null);
        setContentView(contentView);
        takePhotoHelper = CustomHelper.of(contentView);
        previewer = ImagePreviewManager.getInstance(this);
        // Binding must come before initRecyclerView and loadCommentData, which both use the bound
        // views.
        ButterKnife.bind(this);
        initRecyclerView();
        loadCommentData();
        setListeners();
    }

    /**
     * 设置照片选取列表
     */
    public void initRecyclerView() {
        // Four columns; auto-measure and disabled nested scrolling let the grid take its full
        // height instead of scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        recyclePhotos.setLayoutManager(layoutManager);
        recyclePhotos.setNestedScrollingEnabled(false);

        // The 5 here matches the 5 used below to work out how many more photos may be picked.
        photoAdapter = new PhotoGridAdapter(this, 5);
        recyclePhotos.setAdapter(photoAdapter);

        photoAdapter.setOnPhotoActionListener(new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onPhotoPreview(View v, final int position, boolean isAdd, List<ImageView> mPhotoViews) {
                lastSelectedIndex = lastSelectedIndex;
                // The keyboard is closed first so the action sheet or preview opens without it in
                // the way.
                hideKeyboard();
                clickedAddButton = isAdd;
                clickedPosition = position;
                if (isAdd) {
                    new AlertView(null, null, "取消", null, new String[]{"拍照", "从相册中选择"},
                            AfterEvaluationActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Passes the chosen sheet item (take photo or pick from album) with a
                            // count of 5 minus the photos already shown; for example, 3 shown
                            // gives 2.
                            takePhotoHelper.onClick(getTakePhoto(), position, 5 - displayedImagePaths.size(), false);
                        }
                    }).show();
                } else {
                    // The preview opens at the tapped position over displayedImagePaths, with one
                    // grid ImageView collected for each shown photo.
                    previewBuilder = ImagePreviewBuilder.builder()
                            .setImageLoader(GlideImageLoader2.create(getApplicationContext()))
                            .setErrorPlaceholder(R.mipmap.ic_null)
                            .setJustLoadHitImage(true)
                            .setCurrentIndex(position)
                            .setImageUrls(displayedImagePaths)
                            .setImageViews(ImagePreviewUtils.collectImageViews(displayedImagePaths.size(), recyclePhotos))
                            .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                                @Override
                                public void onImageLoad(ImageView imageView, int position) {
                                    ImagePreviewUtils.handleImage(imageView, AfterEvaluationActivity.this);
                                }
                            })
                            .build();

                    previewer.apply(previewBuilder).show(new ImagePreviewManager.OnPreviewStateListener() {
                        @Override
                        public void onShow() {
                            // Pauses the image loader while the preview is open. It resumes in
                            // onDismiss.
                            Glide.with(AfterEvaluationActivity.this).pauseRequests();
                        }

                        @Override
                        public void onDismiss() {
                            Glide.with(AfterEvaluationActivity.this).resumeRequests();
                        }
                    });
                }
            }

            @Override
            public void onPhotoRemoved(View v, int position) {
                // Both lists are removed at the same position to keep them aligned, then the
                // adapter gets the shortened list.
                uploadPaths.remove(position);
                displayedImagePaths.remove(position);
                photoAdapter.setPhotos(displayedImagePaths);
            }
        });
    }

    public void loadCommentData() {
        if (getIntent() == null) {
            return;
        }
        // The header is filled only when this extra is present; otherwise the views keep their
        // layout defaults.
        commentResult = (CommentResultsModel) getIntent().getSerializableExtra("CommentResultsModel");

        if (commentResult != null) {
            OrderDetailMModel orderDetailMModel = commentResult.getOrderDetailM();
            String imgKey = orderDetailMModel.getProductMainImageKey();
            if (!TextUtils.isEmpty(imgKey)) {
                // The image URL is the file endpoint followed by the key; with no key a
                // placeholder image is shown instead.
                Glide.with(this)
                        .load(ApiConstants.fileByFileKeyUrl + imgKey)
                        .into(ivAfterEvaluationAvatar);
            } else {
                ivAfterEvaluationAvatar.setImageResource(R.mipmap.ic_null);
            }
            DensityUtils.setText(tvAfterEvaluationTitle, orderDetailMModel.getProductName());

            // For whole scores: above 3 is good, 2 or 3 is medium, 0 or 1 is bad. For example, 4
            // gives 已好评, 2 gives 已中评 and 0 gives 已差评. Negative scores leave the label unchanged.
            if (commentResult.getAppScore() > 3) {
                tvAfterEvaluationSpec.setText("已好评");
            } else if (commentResult.getAppScore() > 1) {
                tvAfterEvaluationSpec.setText("已中评");
            } else if (commentResult.getAppScore() > -1) {
                tvAfterEvaluationSpec.setText("已差评");
            }

            // Null or empty review text shows 暂无评价 instead.
            if (!TextUtils.isEmpty(commentResult.getAppContent())) {
                DensityUtils.setText(tvAfterEvaluationContent, commentResult.getAppContent());
            } else {
                DensityUtils.setText(tvAfterEvaluationContent, "暂无评价");
            }

            DensityUtils.setText(tvAfterEvaluationTime, commentResult.getAppTime());

        }
    }

    public void setListeners() {
        tvAfterEvaluationSave.setOnClickListener(this);
    }

    private void hideKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() can return null when no view has focus. The keyboard is then left as
        // it is.
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            keyboard.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_after_evaluation_save:
                // The text is trimmed first, so input of only spaces counts as empty and blocks
                // the submit.
                if (et_after_evaluation_content.getText().toString().trim().length() == 0) {
                    ToastUtils.show(this, "请填写追评内容，再提交");
                    return;
                }
                // With photos, the submit waits for the upload callback; without photos, it goes
                // out at once.
                if (uploadPaths.size() > 0) {

                    List<File> files = new ArrayList<>();
                    if (uploadPaths.size() > 0) {//有需要上传的图片
                        for (int i = 0; i < uploadPaths.size(); i++) {
                            files.add(new File(uploadPaths.get(i)));

                        }
                    }
                    imageUploadPresenter.uploadImages(files);
                } else {//非图片追评
                    // The text-only path still sends a key list holding one newly constructed
                    // ImgKeysModel whose key is never set here.
                    List<ImgKeysModel> imgKeysModels = new ArrayList<ImgKeysModel>();
                    ImgKeysModel imgKeysModel = new ImgKeysModel();
                    imgKeysModels.add(imgKeysModel);
                    commentPresenter.submitAppraise(commentResult.getUuid(), et_after_evaluation_content.getText().toString().trim(), imgKeysModels);

                }

                // The dialog is shown after the request has started in either branch and cannot be
                // cancelled, so the page stays blocked until a success or error callback hides it.
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("正在提交中，请稍后。。。");
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
        }
    }

    @Override
    public void showComment(CommentModel anEvaluationModel) {

    }

    @Override
    public void showTags(TagsModel[] tagsModels) {

    }

    @Override
    public void showCommentError(String errStr) {
        // Hiding the dialog lets the user edit and press save again.
        progressDialog.hide();
        Toast.makeText(this, errStr, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCommentSuccess() {
        Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        progressDialog.hide();
        progressDialog.dismiss();
        // Posts the event on the default EventBus so its subscribers can reload their review list,
        // then closes this page.
        org.greenrobot.eventbus.EventBus.getDefault().post(new StringPair("evaluationlistchange"));

        this.finish();

    }

    @Override
    public void showUploadError(String errStr) {

        progressDialog.hide();
        ToastUtils.show(this, errStr);
    }

    @Override
    public void showUploadedImages(UploadImageResponse.UpLoadImageModel[] image) {
        // The list is replaced, not appended, so each upload result stands on its own.
        uploadedImages.clear();
        Collections.addAll(uploadedImages, image);
        uploadFinished = true;
        List<ImgKeysModel> imgKeysModels = new ArrayList<ImgKeysModel>();
        // Each returned image name becomes one ImgKeysModel, in the order the response lists them.
        for (int i = 0; i < uploadedImages.size(); i++) {
            ImgKeysModel imgKeysModel = new ImgKeysModel();
            imgKeysModel.setImgkey(uploadedImages.get(i).getImgName());
            imgKeysModels.add(imgKeysModel);

        }
        commentPresenter.submitAppraise(commentResult.getUuid(), et_after_evaluation_content.getText().toString().trim(), imgKeysModels);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Picked images are added only when the last grid tap was on the add cell; the grid is
        // refreshed either way.
        if (clickedAddButton) {
            ArrayList<TImage> tImages = result.getImages();
            for (int i = 0; i < tImages.size(); i++) {
                displayedImagePaths.add(tImages.get(i).getCompressPath());
                uploadPaths.add(tImages.get(i).getCompressPath());
            }
        }
        photoAdapter.setPhotos(displayedImagePaths);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking, paired with the call in onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
