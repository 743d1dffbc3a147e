/*
 * Collects feedback text, a contact phone and up to three photos, then submits them. Photos picked
 * through the TakePhoto flow go into `selectedImages`, which feeds the three-column
 * `PhotoGridAdapter`. Tapping the add cell opens a camera/album sheet; tapping a photo opens a
 * full-screen preview. Submit hides the keyboard and requires non-empty text. With photos, it
 * uploads them first, and `showUploadedImages` then submits their comma-joined names; without
 * photos, it submits at once with an empty image list. A spinner dialog stays up until
 * `onFeedbackSubmitted` or `showToast` dismisses it, or until `showUploadError` hides it.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fulijingpin.xxxx.R;
import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Adapter.MyPage.PhotoGridAdapter;
import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
import com.jallanex.MengTai.view.mine.FeedbackView;
import com.jallanex.MengTai.Model.Mine.ComplaintsModel;
import com.jallanex.MengTai.presenter.mine.SignPresenter2;
import com.jallanex.MengTai.presenter.mine.UploadImagePresenter;
import com.jallanex.SDK.Model.UploadImageResponse;
import com.jallanex.SDK.TakePhoto.app.TakePhotoActivity;
import com.jallanex.SDK.TakePhoto.model.TImage;
import com.jallanex.SDK.TakePhoto.model.TResult;
import com.jallanex.SDK.TakePhoto.uitl.CustomHelper;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.glideloader.GlideImageLoader2;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;
import com.jallanex.SDK.Utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 意见反馈
 */
//展示多选图片
public class FeedBackActivity extends TakePhotoActivity implements View.OnClickListener, UploadImageView, FeedbackView {

    @BindView(R.id.et_feed_back_content)
    EditText et_feed_back_content;//内容
    @BindView(R.id.et_feed_back_phone)
    EditText et_feed_back_phone;//联系电话
    @BindView(R.id.recycle_feed_back)
    RecyclerView recycle_feed_back;//照片
    @BindView(R.id.tv_feed_back_apply)
    TextView tv_feed_back_apply;//确定

    /**
     * SignPresenter2 handles the feedback submit and UploadImagePresenter the photo upload. Both
     * take this activity as their view and are created with the instance.
     */
    private SignPresenter2 feedBackPresenter = new SignPresenter2(this);
    private UploadImagePresenter uploadPresenter = new UploadImagePresenter(this);

    private PhotoGridAdapter adapter;
    private CustomHelper takePhotoHelper;
    /**
     * Local compressed file paths in grid order. An index here matches the adapter position, which
     * is used for replace, remove, preview and upload.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * True when the last tap was on the add cell, so takeSuccess appends. False means a photo was
     * tapped, so the result replaces the photo at clickedPosition.
     */
    private boolean multiSelect;
    private int clickedPosition;
    /**
     * Results of the latest successful upload. The list is replaced wholesale each time and read
     * by fillImages and the submit in showUploadedImages.
     */
    private List<UploadImageResponse.UpLoadImageModel> uploadedImages = new ArrayList<>();

    /**
     * Set on the first successful pick and never reset here, which is why submit also requires
     * selectedImages to be non-empty.
     */
    private boolean hasPhotos = false;
    private boolean uploadDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated root is kept so CustomHelper can read its options from it. ButterKnife.bind
        // must follow setContentView, because it searches the window.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_feed_back, null);
        setContentView(inflate);
        takePhotoHelper = CustomHelper.of(inflate);
        imageBrowser = ImagePreviewManager.getInstance(this);
        ButterKnife.bind(this);

        // initRecycler must run before initListeners, which registers on the adapter that
        // initRecycler creates.
        initRecycler();
        initData();
        initListeners();
    }

    /**
     * 初始化照片
     */
    public void initRecycler() {
        // Three columns match the three-photo limit and the adapter's 3. Auto-measure plus
        // disabled nested scrolling let the grid take its content height instead of scrolling by
        // itself.
        GridLayoutManager g = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        g.setAutoMeasureEnabled(true);
        recycle_feed_back.setLayoutManager(g);
        recycle_feed_back.setNestedScrollingEnabled(false);

        initData();
        adapter = new PhotoGridAdapter(this, 3);
        recycle_feed_back.setAdapter(adapter);
    }

    public void initData() {

    }

    public void initListeners() {
        tv_feed_back_apply.setOnClickListener(this);

        adapter.setOnPhotoActionListener(new PhotoGridAdapter.OnPhotoActionListener() {
            @Override
            public void onPhotoPreview(View imageView, int position, boolean isTakePhoto, List<ImageView> imageViewList) {
                hideKeyboard();
                multiSelect = isTakePhoto;
                clickedPosition = position;
                // For the add cell, the sheet's item index goes to CustomHelper as the source
                // choice, and the remaining quota goes as the pick limit. For example, with one
                // photo chosen, 3 - 1 = 2 more may be picked.
                if (isTakePhoto) {
                    new AlertView(null, null, "取消", null,
                            new String[]{"拍照", "从相册中选择"},
                            FeedBackActivity.this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            takePhotoHelper.onClick(
                                    getTakePhoto(),
                                    position,
                                    3 - selectedImages.size(),
                                    false
                            );
                        }
                    }).show();
                } else {
                    // Previews the local paths starting at the tapped index, with the grid's
                    // current cells handed over as the source image views.
                    ImagePreviewBuilder imagePreviewBuilder = ImagePreviewBuilder.builder()
                            .setImageLoader(GlideImageLoader2.create(getApplicationContext()))
                            .setPlaceholder(R.mipmap.ic_null).setEnabled(true)
                            .setCurrentIndex(position)
                            .setImageUrls(selectedImages)
                            .setImageViews(ImagePreviewUtils.collectImageViews(selectedImages.size(), recycle_feed_back))
                            .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                                @Override
                                public void onImageLoad(ImageView imageView, int position) {
                                    ImagePreviewUtils.handleImage(imageView, FeedBackActivity.this);
                                }
                            })
                            .build();
                    imageBrowser.apply(imagePreviewBuilder)
                            .show(new ImagePreviewManager.OnPreviewStateListener() {
                                @Override
                                public void onShow() {
                                    // This activity's Glide requests stay paused while the preview
                                    // is open; onDismiss resumes them.
                                    Glide.with(FeedBackActivity.this).pauseRequests();
                                }

                                @Override
                                public void onDismiss() {
                                    Glide.with(FeedBackActivity.this).resumeRequests();
                                }
                            });
                }
            }

            @Override
            public void onPhotoRemoved(View imageView, int position) {
                // Removing shifts later paths down one index; for example, removing 0 from [a,b,c]
                // leaves [b,c]. The whole list is then given to the adapter again.
                selectedImages.remove(position);
                adapter.setPhotos(selectedImages);
            }
        });
    }

    /**
     * Called before the sheet or preview opens. HIDE_NOT_ALWAYS leaves the keyboard up if it was
     * shown with SHOW_FORCED.
     */
    private void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(et_feed_back_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_feed_back_apply:
                //隐藏软件盘
                // The window token is taken from the content field: with no focused view
                // getCurrentFocus() is null and the submit crashed before anything was sent.
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_feed_back_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                //判断输入内容
                if (("").equals(et_feed_back_content.getText().toString().trim())) {
                    ToastUtils.show(this, "反馈内容不能为空");
                } else {
                    // upload the photos first; without photos the feedback is submitted directly
                    if (hasPhotos && selectedImages.size() > 0) {
                        List<File> files = new ArrayList<>();
                        if (selectedImages.size() > 0) {
                            for (int i = 0; i < selectedImages.size(); i++) {
                                files.add(new File(selectedImages.get(i)));
                            }
                            uploadPresenter.uploadImages(files);
                        }
                    } else {
                        feedBackPresenter.submitSign(et_feed_back_phone.getText().toString().trim(), et_feed_back_content.getText().toString().trim(), "");
                    }
                    // The dialog is created anew on every submit and is not cancelable, so it
                    // stays up until a presenter callback dismisses or hides it.
                    progressDialog = new ProgressDialog(FeedBackActivity.this);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setMessage("正在提交中，请稍后。。。");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    break;
                }
        }
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    ProgressDialog progressDialog;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onFeedbackSubmitted() {
        // Guards against a callback arriving when no dialog has been created.
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        ToastUtils.show(this, "反馈成功");
        finish();
    }


    /**
     * Copies up to three uploaded images into the model's slots by index. For example, two uploads
     * fill image1 and image2 and leave image3 untouched.
     */
    private void fillImages(ComplaintsModel model) {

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
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Multi-select appends every returned compressed path. A single pick removes and
        // re-inserts at clickedPosition, which keeps the order: replacing index 1 of [a,b,c] with
        // d gives [a,d,c].
        hasPhotos = true;
        if (multiSelect) {
            ArrayList<TImage> images = result.getImages();
            for (int i = 0; i < images.size(); i++) {
                selectedImages.add(images.get(i).getCompressPath());
            }
        } else {
            selectedImages.remove(clickedPosition);
            selectedImages.add(clickedPosition, result.getImage().getCompressPath());
        }
        adapter.setPhotos(selectedImages);

    }

    @Override
    public void showUploadError(String errorMessage) {
        // The spinner is hidden and the server message shown. Nothing is submitted, so tapping
        // submit again restarts the upload.
        progressDialog.hide();
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void showUploadedImages(UploadImageResponse.UpLoadImageModel[] images) {
        // Clearing first keeps only this upload's results, even after an earlier attempt.
        uploadedImages.clear();
        Collections.addAll(uploadedImages, images);
        uploadDone = true;
        // Names are joined with a comma after each one, and the last comma is cut off: names x and
        // y build "x,y," and send "x,y".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < uploadedImages.size(); i++) {
            stringBuffer.append(uploadedImages.get(i).getImgName());
            stringBuffer.append(",");
        }
        feedBackPresenter.submitSign(et_feed_back_phone.getText().toString().trim(), et_feed_back_content.getText().toString().trim(), stringBuffer.substring(0, stringBuffer.length() - 1));
    }

    @Override
    public void showToast(String message) {
        // Also dismisses the spinner, so any message reported through this view ends the waiting
        // state.
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        ToastUtils.show(this, message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics agent's resume and pause calls are paired with this activity's own
        // lifecycle.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Obtained in onCreate and reused for every photo preview.
     */
    private ImagePreviewManager imageBrowser;
}
