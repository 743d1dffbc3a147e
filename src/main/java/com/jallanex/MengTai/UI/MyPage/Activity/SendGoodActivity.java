/*
 * Runs the ship-back step of an after-sale request. It shows the request summary, loads the
 * logistics companies into a picker, and lets the user attach up to three photos before validating
 * and submitting the shipment. Control runs from onCreate through loadOrderInfo, whose company
 * fetch returns in showToBackGoods. Saving calls uploadImages, then showUploadedImages, then
 * submitGoods, then sendGoods, and finishes in onReturnDone or showReturnError. Photo state lives
 * in two maps keyed "1" to "3", which the delete handlers keep contiguous. currentEvidenceIndex
 * must be set by a slot tap before takeSuccess can file the picked photo.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.jallanex.MengTai.Contract.Feedback.ReturnGoodsView;
import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
import com.jallanex.MengTai.Model.Mine.LogisticsCompanyModel;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;
import com.jallanex.MengTai.Model.Mine.SendGoodModel;
import com.jallanex.MengTai.Model.Mine.ToBackGoodsResponse;
import com.jallanex.MengTai.presenter.mine.ReturnGoodsPresenter;
import com.jallanex.MengTai.presenter.mine.UploadImagePresenter;
import com.jallanex.SDK.Model.UploadImageResponse;
import com.jallanex.SDK.TakePhoto.app.TakePhotoActivity;
import com.jallanex.SDK.TakePhoto.model.TResult;
import com.jallanex.SDK.TakePhoto.uitl.CustomHelper;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.pickerview.PickerView;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.MengTai.Utils.GlideImageLoader;
import com.jallanex.SDK.UIKit.tilibrary.style.progress.ProgressIndicator;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;
import com.jallanex.SDK.Utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for both presenters. ReturnGoodsPresenter answers through showToBackGoods,
 * showReturnError and onReturnDone, and UploadImagePresenter through showUploadedImages and
 * showUploadError. TakePhotoActivity delivers picked photos to takeSuccess.
 */
public class SendGoodActivity extends TakePhotoActivity implements ReturnGoodsView, UploadImageView {

    private static final int STATE_ZERO = 0;
    /**
     * Compared with the image count read just before a delete, to choose which slot views must be
     * reset.
     */
    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;
    private static final int STATE_THREE = 3;
    private ReturnGoodsPresenter sendGoodPresenter = new ReturnGoodsPresenter(this);
    private PickerView companyPicker;
    private OrderAfterSaleServiceMainModel afterSaleModel;
    private CustomHelper takePhotoHelper;
    /**
     * Key "1", "2" or "3" of the slot last tapped, set before the chooser opens and read by
     * takeSuccess to place the picked photo.
     */
    private String currentEvidenceIndex;
    /**
     * Scratch list of local paths in slot order, rebuilt on each save and turned into the upload
     * file list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Slot key to local path of a picked photo. Slots stay contiguous from "1" upward, so size()
     * also tells which slot is the next empty one.
     */
    private HashMap<String, String> imagePathMap = new HashMap<>();
    /**
     * Written at the same moments as imagePathMap. The delete handlers redraw thumbnails from it
     * and previewImage reads its values.
     */
    private HashMap<String, String> originalPathMap = new HashMap<>();
    private ImagePreviewManager imageLoader;
    /**
     * Slot key maps to the server-side name sent in setImgName. It is rebuilt on each submit.
     */
    private HashMap<String, String> imgNameMap = new HashMap<>();
    private ImagePreviewBuilder photoPicker;
    private AlertView alertView;
    /**
     * Names returned by the last upload batch, consumed from the head by submitGoods as it assigns
     * them to slots.
     */
    private List<UploadImageResponse.UpLoadImageModel> uploadedImages = new ArrayList<>();
    private UploadImagePresenter uploadImagePresenter = new UploadImagePresenter(this);
    /**
     * Holds evidence1 to evidence3 in slot order, so preview positions 0, 1 and 2 line up with
     * slots "1", "2" and "3".
     */
    private List<ImageView> evidenceViews = new ArrayList<>();
    /**
     * Created anew by showProgress on each save and closed by the presenter callbacks.
     */
    ProgressDialog progressDialog;

    @BindView(R.id.iv_send_good_delete1)
    ImageView delete1;
    @BindView(R.id.iv_send_good_delete2)
    ImageView delete2;
    @BindView(R.id.iv_send_good_delete3)
    ImageView delete3;
    @BindView(R.id.iv_send_pic1)
    ImageView evidence1;
    @BindView(R.id.iv_send_pic2)
    ImageView evidence2;
    @BindView(R.id.iv_send_pic3)
    ImageView evidence3;

    @BindView(R.id.et_send_delivery_number)
    EditText etDeliveryNumber;
    @BindView(R.id.tv_send_after_type)
    TextView tvAfterType;
    @BindView(R.id.tv_send_delivery_name)
    TextView tvDeliveryName;
    @BindView(R.id.tv_send_after_reason)
    TextView tvAfterReason;
    @BindView(R.id.et_send_desc)
    EditText etDesc;
    @BindView(R.id.tv_send_after_number)
    TextView tvAfterNumber;
    @BindView(R.id.tv_send_after_time)
    TextView tvAfterTime;
    @BindView(R.id.tv_send_after_shop_name)
    TextView tvAfterShopName;
    @BindView(R.id.tv_send_save)
    TextView saveButton;
    @BindView(R.id.ll_send_delivery_company)
    LinearLayout companySpace;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so the same root view can be passed to CustomHelper.of.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_send_good, null);
        setContentView(view);
        takePhotoHelper = CustomHelper.of(view);
        imageLoader = ImagePreviewManager.getInstance(this);
        // Binding must come before initImagePicker and bindListeners, which use the bound views
        // and would otherwise get null.
        ButterKnife.bind(this);
        initImagePicker();
        loadOrderInfo();
        bindListeners();
    }

    /**
     * Builds the preview configuration once over the three slot views; previewImage later swaps in
     * only the image list and the start index.
     */
    public void initImagePicker() {
        evidenceViews.add(evidence1);
        evidenceViews.add(evidence2);
        evidenceViews.add(evidence3);
        photoPicker = ImagePreviewBuilder.builder()
                .setImageLoader(GlideImageLoader.create(getApplicationContext()))
                .setPlaceholder(R.mipmap.ic_null)
                .setImageViews(evidenceViews)
                .setProgressIndicator(new ProgressIndicator())
                .setEnabled(true)
                .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                    @Override
                    public void onImageLoad(ImageView imageView, int position) {
                        ImagePreviewUtils.handleImage(imageView, getApplicationContext());
                    }
                })
                .build();
    }

    public void loadOrderInfo() {
        // The intent must carry an OrderAfterSaleServiceMainModel under "model". Its uuid is used
        // for this fetch and again in submitGoods.
        afterSaleModel = (OrderAfterSaleServiceMainModel) getIntent().getSerializableExtra("model");
        tvAfterShopName.setText(afterSaleModel.getStoreName());
        tvAfterType.setText(afterSaleModel.getAfterServiceType());
        tvAfterReason.setText(afterSaleModel.getReason());
        tvAfterNumber.setText(afterSaleModel.getAfterServiceNo());
        tvAfterTime.setText(afterSaleModel.getCreateOpeTime());
        // The result arrives in showToBackGoods, which builds the company picker.
        sendGoodPresenter.fetchBackGoods(afterSaleModel.getUuid());
    }

    public void bindListeners() {
        tvDeliveryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // companyPicker stays null until showToBackGoods receives at least one company, so
                // before that, or after an empty list, this tap does nothing.
                if (companyPicker != null && !companyPicker.isShowing()) {
                    companyPicker.show();
                }
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Checks run in a fixed order and only the first failure is shown. A company must
                // be chosen (the label is non-empty and differs from the prompt string), then a
                // tracking number entered, then a note.
                if (TextUtils.isEmpty(tvDeliveryName.getText().toString())
                        || "请选择物流公司".equals(tvDeliveryName.getText().toString())) {
                    showAlert("请务必选择物流公司");
                } else {
                    if (TextUtils.isEmpty(etDeliveryNumber.getText().toString())) {
                        showAlert("请务必填写运单号");
                    } else {
                        if (TextUtils.isEmpty(etDesc.getText().toString())) {
                            showAlert("请务必填写备注");
                        } else {
                            // Collects paths in slot order "1","2","3", relying on keys being
                            // contiguous. imagePaths is cleared first so a repeated save starts
                            // from the current slots.
                            imagePaths.clear();
                            // Example: slots {1:a, 2:b} give size 2, so keys "1" and "2" are read
                            // and imagePaths becomes [a, b].
                            for (int i = 0; i < imagePathMap.size(); i++) {
                                String imagePath = imagePathMap.get(String.valueOf(i + 1));
                                imagePaths.add(imagePath);
                            }
                            //上传图片，成功后提交
                            if (imagePaths.size() > 0) {
                                List<File> files = new ArrayList<>();
                                for (int i = 0; i < imagePaths.size(); i++) {
                                    files.add(new File(imagePaths.get(i)));
                                }
                                // Submission resumes in showUploadedImages when the upload
                                // returns; a failure ends in showUploadError instead.
                                uploadImagePresenter.uploadImages(files);

                            } else {
                                // With no photos there is nothing to upload, so the form goes
                                // straight to submitGoods and sends an empty image name string.
                                submitGoods();
                            }
                            // The spinner is shown after the request starts in both branches. It
                            // cannot be cancelled, so only a presenter callback closes it.
                            showProgress();
                        }
                    }
                }

            }
        });
        evidence1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onClick(View view) {
                hideKeyboard();
                currentEvidenceIndex = "1";
                // An empty slot opens the camera or album chooser, and a filled one opens the
                // preview at its index. Because slots fill contiguously, a size below 1 means slot
                // 1 is empty.
                if (imagePathMap.size() < 1) {
                    showPhotoChoice(1);
                } else {
                    previewImage(0);
                }
            }
        });
        evidence2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                currentEvidenceIndex = "2";
                // Fewer than two images means slot 2 is the next empty one; this view becomes
                // visible only once slot 1 has been filled.
                if (imagePathMap.size() < 2) {
                    showPhotoChoice(2);
                } else {
                    previewImage(1);
                }
            }
        });
        evidence3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                currentEvidenceIndex = "3";
                // Below three images, slot 3 is still empty, so the chooser opens; otherwise the
                // preview starts at index 2.
                if (imagePathMap.size() < 3) {
                    showPhotoChoice(3);
                } else {
                    previewImage(2);
                }
            }
        });
        delete1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Both sizes are read before removal. They name the key left holding a duplicate
                // after the shift, and they select which view layout to restore.
                int imagePathIndex = originalPathMap.size();
                int hashIndex = imagePathMap.size();
                // Trace with photos a, b and c: removing "1" leaves {2:b, 3:c}, the shifts give
                // {1:b, 2:c, 3:c}, and removing key "3" (the old size) leaves {1:b, 2:c}. With one
                // photo nothing shifts, and removing "1" a second time finds nothing.
                imagePathMap.remove("1");
                originalPathMap.remove("1");
                if (imagePathMap.get("2") != null) {
                    imagePathMap.put("1", imagePathMap.get("2"));
                }
                if (imagePathMap.get("3") != null) {
                    imagePathMap.put("2", imagePathMap.get("3"));
                }
                if (originalPathMap.get("2") != null) {
                    originalPathMap.put("1", originalPathMap.get("2"));
                }
                if (originalPathMap.get("3") != null) {
                    originalPathMap.put("2", originalPathMap.get("3"));
                }
                originalPathMap.remove(String.valueOf(imagePathIndex));
                imagePathMap.remove(String.valueOf(hashIndex));
                // One photo before: slot 1 returns to the upload icon and slot 2 is hidden, so
                // only the first slot is offered.
                if (hashIndex == STATE_ONE) {
                    delete1.setVisibility(View.INVISIBLE);
                    evidence2.setVisibility(View.INVISIBLE);
                    Glide.with(SendGoodActivity.this).load(Integer.valueOf(R.mipmap.ico_upload_photo))
                            .placeholder(R.mipmap.ic_null).into(evidence1);
                }
                // Two photos before: the former slot 2 image now sits in slot 1, slot 2 becomes
                // the empty upload slot and slot 3 is hidden.
                if (hashIndex == STATE_TWO) {
                    delete2.setVisibility(View.INVISIBLE);
                    Glide.with(SendGoodActivity.this).load(Integer.valueOf(R.mipmap.ico_upload_photo))
                            .placeholder(R.mipmap.ic_null).into(evidence2);
                    evidence3.setVisibility(View.INVISIBLE);
                    Glide.with(SendGoodActivity.this).load(originalPathMap.get("1"))
                            .placeholder(R.mipmap.ic_null).into(evidence1);
                }
                // Three photos before: slot 3 becomes the empty upload slot and slots 1 and 2 are
                // redrawn from the shifted map.
                if (hashIndex == STATE_THREE) {
                    delete3.setVisibility(View.INVISIBLE);
                    Glide.with(SendGoodActivity.this).load(Integer.valueOf(R.mipmap.ico_upload_photo))
                            .placeholder(R.mipmap.ic_null).into(evidence3);
                    Glide.with(SendGoodActivity.this).load(originalPathMap.get("1"))
                            .placeholder(R.mipmap.ic_null).into(evidence1);
                    Glide.with(SendGoodActivity.this).load(originalPathMap.get("2"))
                            .placeholder(R.mipmap.ic_null).into(evidence2);
                }
            }
        });
        delete2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Same pattern as delete1, but only slot 3 shifts down into slot 2; slot 1 is left
                // as it is.
                int imagePathIndex = originalPathMap.size();
                int hashIndex = imagePathMap.size();
                imagePathMap.remove("2");
                originalPathMap.remove("2");
                if (imagePathMap.get("3") != null) {
                    imagePathMap.put("2", imagePathMap.get("3"));
                }
                if (originalPathMap.get("3") != null) {
                    originalPathMap.put("2", originalPathMap.get("3"));
                }
                originalPathMap.remove(String.valueOf(imagePathIndex));
                imagePathMap.remove(String.valueOf(hashIndex));
                // Two photos before: slot 1 keeps its image, slot 2 returns to the upload icon and
                // slot 3 is hidden again.
                if (hashIndex == STATE_TWO) {
                    delete2.setVisibility(View.INVISIBLE);
                    Glide.with(SendGoodActivity.this).load(Integer.valueOf(R.mipmap.ico_upload_photo))
                            .placeholder(R.mipmap.ic_null).into(evidence2);
                    evidence3.setVisibility(View.INVISIBLE);
                    Glide.with(SendGoodActivity.this).load(originalPathMap.get("1"))
                            .placeholder(R.mipmap.ic_null).into(evidence1);
                }
                if (hashIndex == STATE_THREE) {
                    delete3.setVisibility(View.INVISIBLE);
                    Glide.with(SendGoodActivity.this).load(Integer.valueOf(R.mipmap.ico_upload_photo))
                            .placeholder(R.mipmap.ic_null).into(evidence3);
                    Glide.with(SendGoodActivity.this).load(originalPathMap.get("1"))
                            .placeholder(R.mipmap.ic_null).into(evidence1);
                    Glide.with(SendGoodActivity.this).load(originalPathMap.get("2"))
                            .placeholder(R.mipmap.ic_null).into(evidence2);
                }

            }
        });
        delete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Slot 3 is last, so nothing shifts. With three images the old size is 3, and the
                // second remove finds the key already gone.
                int imagePathIndex = originalPathMap.size();
                int hashIndex = imagePathMap.size();
                imagePathMap.remove("3");
                originalPathMap.remove("3");
                originalPathMap.remove(String.valueOf(imagePathIndex));
                imagePathMap.remove(String.valueOf(hashIndex));
                // Only the three-photo case changes views: slot 3 shows the upload icon again,
                // delete3 is hidden, and slots 1 and 2 are redrawn.
                if (hashIndex == STATE_THREE) {
                    delete3.setVisibility(View.INVISIBLE);
                    Glide.with(SendGoodActivity.this).load(Integer.valueOf(R.mipmap.ico_upload_photo))
                            .placeholder(R.mipmap.ic_null).into(evidence3);
                    Glide.with(SendGoodActivity.this).load(originalPathMap.get("1"))
                            .placeholder(R.mipmap.ic_null).into(evidence1);
                    Glide.with(SendGoodActivity.this).load(originalPathMap.get("2"))
                            .placeholder(R.mipmap.ic_null).into(evidence2);
                }
            }
        });
    }

    /**
     * Reused buffer for the preview, cleared on every call.
     */
    private List<String> imageUrls = new ArrayList<>();

    private void previewImage(int position) {
        imageUrls.clear();
        // Values come in HashMap iteration order, and position is an index into this list.
        for (String path : originalPathMap.values()) {
            imageUrls.add(path);
        }
        photoPicker.setImageUrls(imageUrls);
        photoPicker.setCurrentIndex(position);
        imageLoader.apply(photoPicker).show(new ImagePreviewManager.OnPreviewStateListener() {
            @Override
            public void onShow() {
                // Glide requests for this activity pause while the full-screen preview is open and
                // resume when it closes.
                Glide.with(SendGoodActivity.this).pauseRequests();
            }

            @Override
            public void onDismiss() {
                Glide.with(SendGoodActivity.this).resumeRequests();
            }
        });


    }

    private void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("保存中，请稍后。。。");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The same original path goes into both maps. imagePathMap feeds the upload and submit
        // steps, while originalPathMap feeds the preview and the redraws after deletes.
        imagePathMap.put(currentEvidenceIndex, result.getImage().getOriginalPath());
        originalPathMap.put(currentEvidenceIndex, result.getImage().getOriginalPath());
        // Filling a slot shows its delete button and reveals the next slot, which keeps slots
        // contiguous. Slot 3 has no next slot to reveal.
        if (currentEvidenceIndex.equals("1")) {
            evidence2.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            Glide.with(this).load(imagePathMap.get("1")).into(evidence1);
        }

        if (currentEvidenceIndex.equals("2")) {
            evidence3.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            Glide.with(this).load(imagePathMap.get("2")).into(evidence2);
        }
        if (currentEvidenceIndex.equals("3")) {
            delete3.setVisibility(View.VISIBLE);
            Glide.with(this).load(imagePathMap.get("3")).into(evidence3);
        }
    }

    private void showPhotoChoice(int index) {
        AlertView alertView = new com.jallanex.SDK.UIKit.Alertview.AlertView(null, null,
                "取消", null, new String[]{"拍照", "从相册中选择"},
                this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Hands the chosen row position and the TakePhoto instance to CustomHelper; a
                // picked photo comes back through takeSuccess.
                takePhotoHelper.onClick(getTakePhoto(), position, 1, false);
            }
        });
        alertView.show();
    }

    private void showAlert(String message) {
        // Kept in the field so onKeyDown can close it with the back key. Its single button, at
        // position 0, dismisses it.
        alertView = new com.jallanex.SDK.UIKit.Alertview.AlertView("发货", message,
                null, new String[]{"确定"},
                null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    alertView.dismiss();
                }
            }
        });
        alertView.show();
    }

    @Override
    public void showToBackGoods(ToBackGoodsResponse response) {
        // A missing or empty company list returns early and leaves companyPicker null, which
        // disables the delivery name tap.
        LogisticsCompanyModel[] models = response.getLogisticsCompanyModels();
        response.getStoreAddress();

        if (models == null || models.length == 0) {
            return;
        }
        // Declared final so the selection listener can read it; options1 indexes straight into
        // this list.
        final ArrayList<String> companyNames = new ArrayList<>();
        for (LogisticsCompanyModel model : models) {
            companyNames.add(model.getCompanyName());
        }
        int transparentColor = getResources().getColor(R.color.transparent);
        int whiteColor = getResources().getColor(R.color.white);
        int whiteDefaultColor = getResources().getColor(R.color.white_defalut_9);
        int red_color = getResources().getColor(R.color.red_color);
        int white_defalut_9f = getResources().getColor(R.color.white_defalut_9f);
        // Built only on the first response, with the first company preselected, and shown at once.
        // A later response just reshows the existing picker with its original list.
        if (companyPicker == null) {
            companyPicker = new PickerView.Builder(this, new PickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvDeliveryName.setText(companyNames.get(options1));
                }
            }).setBgColor(transparentColor)
                    .setTitleBgColor(whiteColor)
                    .setDividerColor(white_defalut_9f)
                    .setBgColor(whiteColor)
                    .setTextColorOut(whiteDefaultColor)
                    .setSubmitText("确定")
                    .setSubmitColor(whiteColor)
                    .setTextColorCenter(red_color)
                    .setLineSpacingMultiplier(2.0F).build();

            companyPicker.setPicker(companyNames);
            companyPicker.setSelectOptions(0);
            companyPicker.show();
        } else {
            companyPicker.show();
        }
    }

    @Override
    public void showReturnError(String error) {
        // The null check covers a callback that arrives before any save has created the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Snackbar.make(evidence1, error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onReturnDone() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.show(this, "保存成功");
        // The launching screen receives RESULT_OK before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open company picker, then an open alert from showAlert. The action
        // sheet from showPhotoChoice is held only in a local, so back is not handled for it here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (companyPicker != null && companyPicker.isShowing()) {
                companyPicker.dismiss();
                return true;
            } else {
                if (alertView != null && alertView.isShowing()) {
                    alertView.dismiss();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showUploadError(String error) {
        if (progressDialog != null) {
            // The dialog is hidden rather than dismissed; the next save builds a fresh one in
            // showProgress.
            progressDialog.hide();
        }
        ToastUtils.show(this, error);
    }

    @Override
    public void showUploadedImages(UploadImageResponse.UpLoadImageModel[] models) {
        // Replaces the previous batch, so submitGoods consumes only this upload's names, in the
        // order they are returned.
        uploadedImages.clear();
        Collections.addAll(uploadedImages, models);
        submitGoods();
    }

    @Override
    protected void onResume() {
        super.onResume();    // 友盟
        // Paired with MobclickAgent.onPause below; the analytics session tracking needs both
        // calls.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();  // 友盟
        MobclickAgent.onPause(this);
    }

    /**
     * Builds the shipment request from the form and the after-sale model, then sends it; the
     * answer comes back in onReturnDone or showReturnError.
     */
    private void submitGoods() {
        SendGoodModel param = new SendGoodModel();
        param.setAfterServiceUuid(afterSaleModel.getUuid());
        param.setPersonUuid(afterSaleModel.getCustomerUuid());
        param.setLogisCompany(tvDeliveryName.getText().toString());
        param.setShipmentNote(etDeliveryNumber.getText().toString());
        param.setBackGoodReason(etDesc.getText().toString());
        imgNameMap.clear();
        StringBuffer buffer = new StringBuffer();
        // Slots are read in order 1, 2, 3. A path ending in "picture" is used directly as the
        // name. Any other path takes the name at the head of uploadedImages, which is then removed
        // so the next slot gets the following name.
        if (imagePathMap.get("1") != null) {
            if (imagePathMap.get("1").endsWith("picture")) {
                imgNameMap.put("1", imagePathMap.get("1"));
            } else {
                if (uploadedImages.get(0) != null) {
                    imgNameMap.put("1", uploadedImages.get(0).getImgName());
                    uploadedImages.remove(0);
                }
            }
        }
        if (imagePathMap.get("2") != null) {
            if (imagePathMap.get("2").endsWith("picture")) {
                imgNameMap.put("2", imagePathMap.get("2"));
            } else {
                if (uploadedImages.get(0) != null) {
                    imgNameMap.put("2", uploadedImages.get(0).getImgName());
                    uploadedImages.remove(0);
                }
            }
        }
        if (imagePathMap.get("3") != null) {
            if (imagePathMap.get("3").endsWith("picture")) {
                imgNameMap.put("3", imagePathMap.get("3"));
            } else {
                if (uploadedImages.get(0) != null) {
                    imgNameMap.put("3", uploadedImages.get(0).getImgName());
                    uploadedImages.remove(0);
                }
            }
        }

        // A comma follows every name except the one whose key equals the map size. Example: {1:x,
        // 2:y} gives "x,y", and an empty map gives an empty string.
        for (Map.Entry<String, String> entry : imgNameMap.entrySet()) {
            buffer.append(entry.getValue());
            if (imgNameMap.size() != Integer.valueOf(entry.getKey())) {
                buffer.append(",");
            }
        }
        param.setImgName(String.valueOf(buffer));
        sendGoodPresenter.sendGoods(param, afterSaleModel.getUuid());
    }

    /**
     * Hides the keyboard of the focused view; with nothing focused there is nothing to hide.
     */
    private void hideKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
