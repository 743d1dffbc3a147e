/*
 * Lets a user file a complaint about one item of an order, with a name, a phone number, a
 * description and up to three photos, and sends it through two presenters. Order data arrives as
 * Serializable Intent extras, and photos come from the TakePhoto base class into
 * selectedImagePaths, which the grid adapter displays. On submit, onClick validates the form and
 * then takes one of two paths. It either uploads the photos first, with showUploadedImages storing
 * the server results and calling submitComplaint, or calls submitComplaint directly. The
 * presenters report back through onActionDone, showActionError and showUploadError, which close
 * the progress dialog that onClick opens.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Adapter.MyPage.PhotoGridAdapter;
import com.jallanex.MengTai.Contract.Feedback.OrderActionView;
import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.Model.Mine.OrderDetailModel;
import com.jallanex.MengTai.Model.Mine.OrderMainModel;
import com.jallanex.MengTai.Utils.PhoneUtils;
import com.jallanex.MengTai.presenter.mine.ComplaintPresenter2;
import com.jallanex.MengTai.presenter.mine.UploadImagePresenter;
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
import com.jallanex.SDK.Utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * TakePhotoActivity supplies getTakePhoto() and the takeSuccess callback; OrderActionView receives
 * the complaint result and UploadImageView the photo upload result.
 */
public class ComplaintApplyActivity extends TakePhotoActivity implements View.OnClickListener, OrderActionView,UploadImageView{

    /**
     * Created anew on each submit tap that passes validation; the three result callbacks hide it,
     * so none of them may run before a tap has created it.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.tv_comment_save)
    TextView tvCommentSave;
    @BindView(R.id.tv_complaint_person_name_text)
    TextView tvComplaintPersonNameText;
    @BindView(R.id.et_complaint_person_name_text_input_content)
    EditText complaintPersonName;
    @BindView(R.id.tv_complaint_person_phone_text)
    TextView tvComplaintPersonPhoneText;
    @BindView(R.id.et_complaint_person_phone_text_input_content)
    EditText complaintPersonPhone;
    @BindView(R.id.tv_complaint_photo_question_text)
    TextView tvComplaintPhotoQuestionText;
    @BindView(R.id.et_complaint_question_content)
    EditText complaintContent;
    @BindView(R.id.tv_complaint_photo_text)
    TextView tvComplaintPhotoText;
    @BindView(R.id.tv_complaint_photo_more)
    TextView tvComplaintPhotoMore;
    @BindView(R.id.tv_complaint_photo_number)
    TextView tvComplaintPhotoNumber;
    @BindView(R.id.tv_complaint_photo_zhang)
    TextView tvComplaintPhotoZhang;
    @BindView(R.id.recycle_complaint)
    RecyclerView recycleComplaint;
    @BindView(R.id.activity_complaint)
    LinearLayout activityComplaint;
    private PhotoGridAdapter photoAdapter;
    private OrderDetailModel orderDetail;
    private OrderMainModel orderMain;
    /**
     * Both presenters are built during field initialization with this activity as their view,
     * before onCreate runs.
     */
    private ComplaintPresenter2 complaintPresenter = new ComplaintPresenter2(this);
    private UploadImagePresenter imageUploadPresenter = new UploadImagePresenter(this);
    private CustomHelper takePhotoHelper;
    /**
     * Records whether the last grid tap was on the add cell; takeSuccess appends new photos only
     * when it is true.
     */
    private boolean isAddAction;
    /**
     * Local compressed file paths in grid order; the same list feeds the adapter, the preview and
     * the upload, and the picker is opened with room for 3 minus its size.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();
    private ImagePreviewBuilder previewConfig;
    private ImagePreviewManager imagePreviewer;
    private int clickedPosition;
    /**
     * Server results of the last upload, replaced as a whole each time; index 0, 1 and 2 fill
     * image1, image2 and image3.
     */
    private List<UploadImageResponse.UpLoadImageModel> uploadedImages = new ArrayList<>();
    /**
     * Becomes true after the first successful take and stays true even if every photo is later
     * removed, which is why onClick also handles an empty list.
     */
    private boolean hasTakenPhoto = false;
    /**
     * Set only once an upload has returned; submitComplaint attaches image fields only while it is
     * true.
     */
    private boolean uploadFinished = false;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        // The root is inflated by hand so that the same view can be given to CustomHelper.of
        // before ButterKnife binds the fields.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_complaint_apply, null);
        setContentView(view);
        takePhotoHelper = CustomHelper.of(view);
        imagePreviewer = ImagePreviewManager.getInstance(this);
        ButterKnife.bind(this);

        // Order matters: binding must come before initRecyclerView, which uses recycleComplaint,
        // and initRecyclerView must come before setListeners, which registers on the photoAdapter
        // it creates.
        initRecyclerView();

        loadIntentData();

        setListeners();
    }

    public void initRecyclerView() {
        //适配器类似listView的 Adapter 需要手动设置 加载方式
        GridLayoutManager girdLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Four columns; auto-measure with nested scrolling off lets the grid take its full content
        // height inside the page rather than scrolling on its own.
        girdLayoutManager.setAutoMeasureEnabled(true);
        recycleComplaint.setLayoutManager(girdLayoutManager);
        recycleComplaint.setNestedScrollingEnabled(false);

        loadIntentData();

        // The 3 here is the same cap as the 3 used when the picker is opened in setListeners.
        photoAdapter = new PhotoGridAdapter(this, 3);
        recycleComplaint.setAdapter(photoAdapter);
    }

    public void loadIntentData() {
        Intent intent = getIntent();
        // Either extra is null when the caller did not put it; submitComplaint reads fields from
        // both.
        orderDetail = (OrderDetailModel) intent.getSerializableExtra("OrderDetailModel");
        orderMain = (OrderMainModel) intent.getSerializableExtra("OrderMainModel");
    }

    public void setListeners() {
        tvCommentSave.setOnClickListener(this);
        photoAdapter.setOnPhotoActionListener(new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onPhotoPreview(View v, int clickedPosition, boolean isAddAction, List<ImageView> photoViews) {
                // The keyboard is closed before either the action sheet or the full-screen preview
                // covers the form.
                hideKeyboard();
                ComplaintApplyActivity.this.isAddAction = isAddAction;
                ComplaintApplyActivity.this.clickedPosition = clickedPosition;

                if (isAddAction) {
                    new AlertView(null, null, "取消", null,
                            new String[]{"拍照", "从相册中选择"},
                            ComplaintApplyActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // position is the chosen sheet item, and the room left is 3 minus the
                            // photos already picked; with one photo picked, up to 2 more can be
                            // chosen.
                            takePhotoHelper.onClick(getTakePhoto(), position,
                                    3 - selectedImagePaths.size(), false);
                        }
                    }).show();
                } else {
                    // The preview opens at the tapped index over the same path list, using
                    // photoViews as the source thumbnails.
                    previewConfig = ImagePreviewBuilder.builder()
                            .setImageLoader(GlideImageLoader2.create(getApplicationContext()))
                            .setErrorPlaceholder(R.mipmap.ic_null)
                            .setShowIndicator(true)
                            .setCurrentIndex(clickedPosition)
                            .setImageUrls(selectedImagePaths)
                            .setImageViews(photoViews)
                            .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                                @Override
                                public void onImageLoad(ImageView imageView, int position) {
                                    ImagePreviewUtils.handleImage(imageView, ComplaintApplyActivity.this);
                                }
                            })
                            .build();

                    imagePreviewer.apply(previewConfig)
                            .show(new ImagePreviewManager.OnPreviewStateListener() {
                                @Override
                                public void onShow() {
                                    // Grid image loading is paused while the preview is up and
                                    // resumed when it is dismissed.
                                    Glide.with(ComplaintApplyActivity.this).pauseRequests();
                                }

                                @Override
                                public void onDismiss() {
                                    Glide.with(ComplaintApplyActivity.this).resumeRequests();
                                }
                            });
                }
            }

            @Override
            public void onPhotoRemoved(View v, int deletedPosition) {
                // Removes by grid index and redraws; uploadedImages is not touched, since it is
                // rebuilt on the next upload.
                selectedImagePaths.remove(deletedPosition);
                photoAdapter.setPhotos(selectedImagePaths);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in the order name, phone, content; the first failure shows a toast and
            // returns before any request is made or any dialog is shown.
            case R.id.tv_comment_save:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // getCurrentFocus() returns null when no view has focus, and this line calls a
                // method on its result directly.
                // Guarded: with no focused view (the keyboard already closed) this threw and the tap was lost.
                if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // 售后人姓名
                if ("".equals(complaintPersonName.getText().toString().trim())) {
                    ToastUtils.show(this, "售后人姓名不能为空");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(complaintPersonPhone.getText().toString().trim())) {
                    ToastUtils.show(this, "请输入正确的手机号");
                    return;
                }
                // 投诉内容
                if ("".equals(complaintContent.getText().toString().trim())) {
                    ToastUtils.show(this, "投诉内容不能为空");
                    return;
                }
                // 上传图片
                if(hasTakenPhoto) {
                    // Each selected path becomes a File; with two photos the presenter gets a list
                    // of two, and the complaint is then sent from showUploadedImages rather than
                    // here.
                    List<File> list = new ArrayList<>();
                    File file;
                    if(selectedImagePaths.size() > 0) {
                        for (int i = 0; i < selectedImagePaths.size(); i++) {
                            file = new File(selectedImagePaths.get(i));
                            list.add(file);
                        }
                        imageUploadPresenter.uploadImages(list);
                    } else {
                        // all picked photos were removed again, submit without images
                        submitComplaint();
                    }
                } else {
                    submitComplaint();
                }

                // Shown after the request is started, on every tap that passed validation; it is
                // not cancelable, so only the result callbacks close it.
                progressDialog = new ProgressDialog(this);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setMessage("正在提交中，请稍后。。。");
                progressDialog.setIndeterminate(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
                break;
            default:
        }
    }

    private void submitComplaint() {
        // The form is checked again, without messages, because this method is also reached from
        // the upload callback.
        if (!PhoneUtils.isPhoneNumber(complaintPersonPhone.getText().toString().trim())) {
            return;
        }
        if ("".equals(complaintPersonName.getText().toString().trim())) {
            return;
        }
        if ("".equals(complaintContent.getText().toString().trim())) {
            return;
        }
        // Store, order ID and complainer come from orderMain only when it is present; product
        // fields come from orderDetail, and the complaint type is always "1".
        ComplaintsModel complaintsModel = new ComplaintsModel();
        if (orderMain != null) {
            complaintsModel.setComplainPerson(orderMain.getCustomerUuid());
            complaintsModel.setOrderId(orderMain.getOrderId());
            complaintsModel.setStoreName(orderMain.getStoreName());
        }
        complaintsModel.setMobile(complaintPersonPhone.getText().toString().trim());
        complaintsModel.setComplainReason(complaintContent.getText().toString().trim());
        complaintsModel.setComplainType("1");
        complaintsModel.setPersonName(complaintPersonName.getText().toString().trim());
        complaintsModel.setProductUuid(orderDetail.getProductUuid());
        complaintsModel.setProductNo(orderDetail.getProductNo());
        complaintsModel.setOrderUuid(orderMain.getUuid());
        complaintsModel.setOrderId(orderMain.getOrderId());
        // Images are attached only after an upload, so a submit without photos leaves all image
        // fields unset.
        if(uploadFinished) {
            fillImageFields(complaintsModel);
        }

        complaintPresenter.submitComplaint(complaintsModel);
    }

    private void fillImageFields(ComplaintsModel model) {
        // Fills by index, each check on its own; with two uploaded images, image1 gets index 0,
        // image2 gets index 1, and image3 stays unset.
        if (uploadedImages.size() >= 3) {
            model.setImage3(uploadedImages.get(2).getImgName());
            model.setImage3Url(uploadedImages.get(2).getImgPath());
        }
        if (uploadedImages.size() >= 2) {
            model.setImage2(uploadedImages.get(1).getImgName());
            model.setImage2Url(uploadedImages.get(1).getImgPath());
        }
        if (uploadedImages.size() >= 1) {
            model.setImage1(uploadedImages.get(0).getImgName());
            model.setImage1Url(uploadedImages.get(0).getImgPath());
        }
    }

    @Override
    public void onActionDone() {
        // On success the dialog is closed, the after-sale screen opens with complaint set to true,
        // and this screen finishes so Back does not return to the sent form.
        ToastUtils.show(this, "投诉成功");
        progressDialog.hide();
        progressDialog.dismiss();

        Intent newIntent = new Intent(this, AfterSaleActivity.class);
        newIntent.putExtra("complaint", true);
        startActivity(newIntent);
        finish();
    }

    @Override
    public void showActionError(String message) {
        // Only hides the dialog; the next tap builds a new one, so the form stays editable for
        // another try.
        progressDialog.hide();
        Snackbar.make(activityComplaint, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Set whenever a take succeeds, even when the add flag is false.
        hasTakenPhoto = true;
        if (isAddAction) {
            ArrayList<TImage> images = result.getImages();

            for (int i = 0; i < images.size(); i++) {
                // The compressed path is stored rather than the original, so uploads send the
                // compressed files.
                selectedImagePaths.add(images.get(i).getCompressPath());
            }
        }

        photoAdapter.setPhotos(selectedImagePaths);
    }

    @Override
    public void showUploadError(String message) {
        progressDialog.hide();
        ToastUtils.show(this, message);
    }

    @Override
    public void showUploadedImages(UploadImageResponse.UpLoadImageModel[] imageModels) {
        // Clearing first keeps a repeat upload from appending to old results; the order follows
        // the array the server returned.
        uploadedImages.clear();
        Collections.addAll(uploadedImages, imageModels);

        uploadFinished = true;
        submitComplaint();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics calls are paired here and in onPause, each made after the base class call.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Like the submit handler, this does nothing if no view currently holds focus.
     */
    @SuppressLint("WrongConstant")
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focused = getCurrentFocus();
        if (focused != null) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
