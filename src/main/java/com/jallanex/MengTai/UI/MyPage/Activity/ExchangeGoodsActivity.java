/*
 * Collects an after-sale request (problem description, contact name, phone, address and up to
 * three evidence photos) and sends it through OrderPresenter2. onCreate binds the views, then
 * reads the intent: type 1 pre-fills the form from an existing after-sale record, and any other
 * type starts from order models. The photo list evidencePaths is shared by the pick, preview,
 * delete and submit handlers, and its size decides which slots and delete icons are shown. On save
 * the fields are validated and local photos are uploaded first. showUploadedImages then calls
 * submitAfterSale, and the result comes back through the RefundView and UploadImageView callbacks.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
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
import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;
import com.jallanex.MengTai.Model.Mine.OrderDetailModel;
import com.jallanex.MengTai.Model.Mine.OrderMainModel;
import com.jallanex.MengTai.Model.Mine.SaveOrderAfterModel;
import com.jallanex.MengTai.Utils.PhoneUtils;
import com.jallanex.MengTai.presenter.mine.OrderPresenter2;
import com.jallanex.MengTai.presenter.mine.UploadImagePresenter;
import com.jallanex.MengTai.Contract.Feedback.RefundView;
import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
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
import com.jallanex.SDK.Common.ApiConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressLint("WrongConstant")
public class ExchangeGoodsActivity extends TakePhotoActivity implements RefundView, UploadImageView {
    /**
     * These serve both as photo counts (takeSuccess compares evidencePaths.size() with them) and
     * as zero-based preview indices (tapping a filled evidence2 previews index PHOTO_COUNT_ONE).
     */
    private static final int PHOTO_COUNT_ZERO = 0;
    private static final int PHOTO_COUNT_ONE = 1;
    private static final int PHOTO_COUNT_TWO = 2;
    private static final int PHOTO_COUNT_THREE = 3;

    @BindView(R.id.et_exchange_goods_question_content)
    EditText descEdit;

    @BindView(R.id.et_exchange_goods_person_name_text_input_content)
    EditText customerNameEdit;

    @BindView(R.id.et_exchange_goods_person_phone_text_input_content)
    EditText customerPhoneEdit;

    @BindView(R.id.et_exchange_goods_address)
    EditText customerAddressEdit;

    @BindView(R.id.tv_comment_save)
    TextView saveButton;

    @BindView(R.id.iv_change_good_pic1)
    ImageView evidence1;

    @BindView(R.id.iv_change_good_pic2)
    ImageView evidence2;

    @BindView(R.id.iv_change_good_pic3)
    ImageView evidence3;

    @BindView(R.id.iv_exchange_goods_delete1)
    ImageView delete1;

    @BindView(R.id.iv_exchange_goods_delete2)
    ImageView delete2;

    @BindView(R.id.iv_exchange_goods_delete3)
    ImageView delete3;


    /**
     * Built with this activity as its RefundView, so save results arrive in onAfterSaleSaved or
     * showRefundError.
     */
    private OrderPresenter2 afterSalePresenter = new OrderPresenter2(this);

    /**
     * 1 means editing the after-sale record passed as the "model" extra; any other value,
     * including the default 0, means a new request built from the order extras.
     */
    private int requestType;
    private OrderAfterSaleServiceMainModel afterSaleModel;
    private AlertView alertView;
    private ArrayList<String> photoPaths = new ArrayList<String>();
    /**
     * Ordered photos for slots 1 to 3, so index i is drawn in evidence(i+1). Each entry is either
     * a server URL (ApiConstants.fileByFileKeyUrl plus a key) or a local file path.
     */
    private ArrayList<String> evidencePaths = new ArrayList<String>();
    /**
     * Results of the latest upload, in the order the local files were sent; submitAfterSale takes
     * them from the front, one for each local slot.
     */
    private List<UploadImageResponse.UpLoadImageModel> uploadedImages = new ArrayList<>();
    private UploadImagePresenter uploadPresenter = new UploadImagePresenter(this);
    private ProgressDialog progressDialog;
    private int quantity;
    private String finalPrice;
    /**
     * Sent as "1" when true and "2" when false.
     */
    private boolean receivedGoods;

    private OrderMainModel orderMainModel;
    private OrderDetailModel orderDetailModel;

    private ImagePreviewBuilder pickerConfig;
    private ImagePreviewManager imagePicker;

    /**
     * The three slot views in slot order; the preview builder receives them next to the matching
     * URLs.
     */
    private List<ImageView> evidenceViews = new ArrayList<>();
    private List<String> previewPaths = new ArrayList<>();

    private CustomHelper takePhotoHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so that CustomHelper can be built from the root view
        // before setContentView's result is used elsewhere.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_exchange_goods, null);
        setContentView(contentView);
        takePhotoHelper = CustomHelper.of(contentView);
        imagePicker = ImagePreviewManager.getInstance(this);
        // Must run before collectEvidenceViews and loadIntentData, which read the bound view
        // fields and would otherwise see nulls.
        ButterKnife.bind(ExchangeGoodsActivity.this);
        collectEvidenceViews();
        loadIntentData();
        bindListeners();
    }

    public void collectEvidenceViews() {
        evidenceViews.add(evidence1);
        evidenceViews.add(evidence2);
        evidenceViews.add(evidence3);
    }

    public void loadIntentData() {
        // Without a "type" extra this is 0, which takes the new-request branch.
        requestType = getIntent().getIntExtra("type", 0);
        if (requestType == 1) {
            afterSaleModel = (OrderAfterSaleServiceMainModel) getIntent().getSerializableExtra("model");
            // Count and price come from the first reverse detail only; buyNum is narrowed to int.
            quantity = (int) afterSaleModel.getOrderReverseDetailModels()[0].getOd().getBuyNum();
            finalPrice = afterSaleModel.getOrderReverseDetailModels()[0].getOd().getFinalPrice();
            String flag = afterSaleModel.getReceiveGoods();
            // A missing or empty flag counts as goods received; otherwise only "1" does, so "0" or
            // "2" gives false.
            if (flag == null || flag.equals("")) {
                receivedGoods = true;
            } else {
                receivedGoods = "1".equals(flag);
            }
            descEdit.setText(afterSaleModel.getNote());
            // The literal text "null" is treated like a missing key. Showing evidence2 exposes the
            // next empty slot as an add button.
            if (afterSaleModel.getEvidence1() != null && !TextUtils.isEmpty(afterSaleModel.getEvidence1()) && !afterSaleModel.getEvidence1().equals("null")) {
                evidence2.setVisibility(View.VISIBLE);
                delete1.setVisibility(View.VISIBLE);
                Glide.with(this).load(ApiConstants.fileByFileKeyUrl + afterSaleModel.getEvidence1()).placeholder(R.mipmap.ic_null).into(evidence1);
                evidencePaths.add(ApiConstants.fileByFileKeyUrl+ afterSaleModel.getEvidence1());
            }
            if (afterSaleModel.getEvidence2() != null && !TextUtils.isEmpty(afterSaleModel.getEvidence2()) && !afterSaleModel.getEvidence2().equals("null")) {
                evidence3.setVisibility(View.VISIBLE);
                delete2.setVisibility(View.VISIBLE);
                Glide.with(this).load(ApiConstants.fileByFileKeyUrl + afterSaleModel.getEvidence2()).placeholder(R.mipmap.ic_null).into(evidence2);
                evidencePaths.add(ApiConstants.fileByFileKeyUrl + afterSaleModel.getEvidence2());
            }
            if (afterSaleModel.getEvidence3() != null && !TextUtils.isEmpty(afterSaleModel.getEvidence3()) && !afterSaleModel.getEvidence3().equals("null")) {
                Glide.with(this).load(ApiConstants.fileByFileKeyUrl + afterSaleModel.getEvidence3()).placeholder(R.mipmap.ic_null).into(evidence3);
                delete3.setVisibility(View.VISIBLE);
                evidencePaths.add(ApiConstants.fileByFileKeyUrl+ afterSaleModel.getEvidence3());
            }

            customerNameEdit.setText(afterSaleModel.getAfterCustomerName());
            customerPhoneEdit.setText(afterSaleModel.getAfterCustomerMobile());
            customerAddressEdit.setText(afterSaleModel.getAfterCustomerAddress());

        } else {
            // A new request takes its price from payMoney, turned into a string, and its count
            // from detailRowspan.
            orderMainModel = (OrderMainModel) getIntent().getSerializableExtra("orderMainModel");
            orderDetailModel = (OrderDetailModel) getIntent().getSerializableExtra("orderDetailModel");
            finalPrice = orderMainModel.getPayMoney()+"";
            quantity = orderMainModel.getDetailRowspan();
        }

    }

    public void bindListeners() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in a fixed order, and the first one that fails shows its alert
                // and aborts the save.
                if (TextUtils.isEmpty(descEdit.getText().toString())) {
                    showAlert("问题描述请务必填写");
                    return;
                }

                if (TextUtils.isEmpty(customerNameEdit.getText().toString())) {
                    showAlert("联系人姓名请务必填写");
                    return;
                }
                if (TextUtils.isEmpty(customerPhoneEdit.getText().toString())) {
                    showAlert("联系人电话请务必填写");
                    return;
                }
                // A non-empty number must also pass PhoneUtils.isPhoneNumber.
                if (!PhoneUtils.isPhoneNumber(customerPhoneEdit.getText().toString())) {
                    showAlert("请检查电话号码是否正确");
                    return;
                }
                if (TextUtils.isEmpty(customerAddressEdit.getText().toString())) {
                    showAlert("联系人地址请务必填写");
                    return;
                }
                // paths containing "MyFileKey" are already on the server; only local files get uploaded
                ArrayList<String> filelist = new ArrayList<String>();
                for (int i = 0; i < evidencePaths.size(); i++) {
                    String path = evidencePaths.get(i);
                    if (!path.contains("MyFileKey")) {
                        filelist.add(path);
                    }
                }
                // When there are local photos, submission waits for the upload and continues in
                // showUploadedImages; with none it is sent at once.
                if (filelist.size() > 0) {
                    List<File> files = new ArrayList<File>();
                    for (int i = 0; i < filelist.size(); i++) {
                        files.add(new File(filelist.get(i)));
                    }
                    if (files != null && files.size() > 0) {
                        uploadPresenter.uploadImages(files);
                    }
                } else {
                    submitAfterSale();
                }
                // A new non-cancelable dialog is created on each save and shown after the request
                // starts; the callbacks hide or dismiss it.
                initProgressDialog();
                progressDialog.show();

            }
        });

        evidence1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // A slot is empty while fewer photos exist than its number. With one photo,
                // evidence1 opens a preview at index 0 and evidence2 (1 < 2) opens the picker.
                if (evidencePaths.size()<1) {
                    showPhotoPicker(PHOTO_COUNT_ONE);
                } else {
                    showPreview(PHOTO_COUNT_ZERO);
                }
            }
        });

        evidence2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (evidencePaths.size()<2) {
                    showPhotoPicker(PHOTO_COUNT_TWO);
                } else {
                    showPreview(PHOTO_COUNT_ONE);
                }
            }
        });

        evidence3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (evidencePaths.size()<3) {
                    showPhotoPicker(PHOTO_COUNT_THREE);
                } else {
                    showPreview(PHOTO_COUNT_TWO);
                }
            }
        });

        delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Removing index 0 shifts the remaining photos left, so every slot is redrawn from
                // the new size. Example: with 3 photos it becomes 2, the old 2nd and 3rd photos
                // move into evidence1 and evidence2, and evidence3 returns to the upload icon.
                evidencePaths.remove(0);
                // Only one of the three size branches matches after the removal.
                if (evidencePaths.size() == 0) {
                    delete1.setVisibility(View.INVISIBLE);
                    evidence2.setVisibility(View.INVISIBLE);
                    Glide.with(ExchangeGoodsActivity.this).load(R.mipmap.ico_upload_photo).placeholder(R.mipmap.ic_null).into(evidence1);
                }
                if (evidencePaths.size() == 1) {
                    delete2.setVisibility(View.INVISIBLE);
                    evidence3.setVisibility(View.INVISIBLE);
                    Glide.with(ExchangeGoodsActivity.this).load(R.mipmap.ico_upload_photo).placeholder(R.mipmap.ic_null).into(evidence2);
                    Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(0)).placeholder(R.mipmap.ic_null).into(evidence1);
                }
                if (evidencePaths.size() == 2) {
                    delete3.setVisibility(View.INVISIBLE);
                    Glide.with(ExchangeGoodsActivity.this).load(R.mipmap.ico_upload_photo).placeholder(R.mipmap.ic_null).into(evidence3);
                    Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(0)).placeholder(R.mipmap.ic_null).into(evidence1);
                    Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(1)).placeholder(R.mipmap.ic_null).into(evidence2);
                }
            }
        });
        delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // With 3 photos the former third photo moves into slot 2; with 2 photos slot 2
                // becomes the add button and slot 3 is hidden.
                evidencePaths.remove(1);
                if (evidencePaths.size() == 1) {
                    delete2.setVisibility(View.INVISIBLE);
                    Glide.with(ExchangeGoodsActivity.this).load(R.mipmap.ico_upload_photo).placeholder(R.mipmap.ic_null).into(evidence2);
                    evidence3.setVisibility(View.INVISIBLE);
                    Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(0)).placeholder(R.mipmap.ic_null).into(evidence1);
                }
                if (evidencePaths.size() == 2) {
                    delete3.setVisibility(View.INVISIBLE);
                    Glide.with(ExchangeGoodsActivity.this).load(R.mipmap.ico_upload_photo).placeholder(R.mipmap.ic_null).into(evidence3);
                    Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(0)).placeholder(R.mipmap.ic_null).into(evidence1);
                    Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(1)).placeholder(R.mipmap.ic_null).into(evidence2);
                }
            }
        });
        delete3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Only valid when all three slots are filled; slots 1 and 2 are reloaded unchanged
                // and slot 3 goes back to the upload icon.
                evidencePaths.remove(2);
                if (evidencePaths.size() == 2) {
                    delete3.setVisibility(View.INVISIBLE);
                    Glide.with(ExchangeGoodsActivity.this).load(R.mipmap.ico_upload_photo).placeholder(R.mipmap.ic_null).into(evidence3);
                    Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(0)).placeholder(R.mipmap.ic_null).into(evidence1);
                    Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(1)).placeholder(R.mipmap.ic_null).into(evidence2);
                }
            }
        });

    }

    private void showPreview(final int evidenceType) {
        // previewPaths is rebuilt from evidencePaths each time, so the builder gets a separate
        // list that later adds and deletes do not touch.
        previewPaths.clear();
        for (String path : evidencePaths) {
            previewPaths.add(path);
        }

        pickerConfig = ImagePreviewBuilder.builder()
                                          .setImageLoader(GlideImageLoader2.create(getApplicationContext()))
                                          .setPlaceholder(R.mipmap.ic_null)
                                          .setJustLoadHitImage(true)
                                          .setCurrentIndex(evidenceType)
                                          .setImageUrls(previewPaths)
                                          .setImageViews(evidenceViews)
                                          .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                                              @Override
                                              public void onImageLoad(final ImageView imageView, final int position) {
                                                  ImagePreviewUtils.handleImage(imageView, ExchangeGoodsActivity.this);
                                              }
                                          })
                                          .build();
        imagePicker.apply(pickerConfig).show(new ImagePreviewManager.OnPreviewStateListener() {
            @Override
            public void onShow() {
                // Glide requests for this activity are paused while the preview is open and
                // resumed when it closes.
                Glide.with(ExchangeGoodsActivity.this).pauseRequests();
            }

            @Override
            public void onDismiss() {
                Glide.with(ExchangeGoodsActivity.this).resumeRequests();
            }
        });
    }

    @Override
    public void takeSuccess(TResult data) {
        // The superclass handles the result first; then each picked image's original local path is
        // appended after the existing photos.
        super.takeSuccess(data);
        for (TImage image : data.getImages()) {
            evidencePaths.add(image.getOriginalPath());
        }

        // The slots are redrawn by the total count, and the slot after the last photo shows the
        // upload icon. Example: with 2 photos, slots 1 and 2 show images, slot 3 shows the icon,
        // and only delete3 is hidden.
        if (evidencePaths.size()== PHOTO_COUNT_ONE) {
            delete1.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.INVISIBLE);
            delete3.setVisibility(View.INVISIBLE);
            evidence1.setVisibility(View.VISIBLE);
            evidence2.setVisibility(View.VISIBLE);
            evidence3.setVisibility(View.INVISIBLE);
            Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(0)).placeholder(R.mipmap.ic_null).into(evidence1);
            Glide.with(ExchangeGoodsActivity.this).load(R.mipmap.ico_upload_photo).placeholder(R.mipmap.ic_null).into(evidence2);
        }

        if (evidencePaths.size()==PHOTO_COUNT_TWO) {
            delete1.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.INVISIBLE);
            evidence1.setVisibility(View.VISIBLE);
            evidence2.setVisibility(View.VISIBLE);
            evidence3.setVisibility(View.VISIBLE);
            Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(0)).placeholder(R.mipmap.ic_null).into(evidence1);
            Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(1)).placeholder(R.mipmap.ic_null).into(evidence2);
            Glide.with(ExchangeGoodsActivity.this).load(R.mipmap.ico_upload_photo).placeholder(R.mipmap.ic_null).into(evidence3);
        }
        if (evidencePaths.size()==PHOTO_COUNT_THREE) {
            delete1.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            evidence1.setVisibility(View.VISIBLE);
            evidence2.setVisibility(View.VISIBLE);
            evidence3.setVisibility(View.VISIBLE);
            Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(0)).placeholder(R.mipmap.ic_null).into(evidence1);
            Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(1)).placeholder(R.mipmap.ic_null).into(evidence2);
            Glide.with(ExchangeGoodsActivity.this).load(evidencePaths.get(2)).placeholder(R.mipmap.ic_null).into(evidence3);
        }
    }

    private void showPhotoPicker(final int evidenceType) {
        // An action sheet with two options (camera, album) and a cancel button; the chosen
        // position is passed to the helper.
        AlertView alertView = new AlertView(null, null, "取消", null, new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // The pick limit is 3 minus the photos already held, so with one photo at most two
                // more can be chosen, keeping the total at three.
                takePhotoHelper.onClick(getTakePhoto(), position, 3-evidencePaths.size(), false);
            }
        });
        alertView.show();
    }

    private void showAlert(String message) {
        // The alert is kept in a field so the listener can dismiss it; its single button is
        // position 0.
        alertView = new AlertView("提示", message, null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnAlertItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    alertView.dismiss();
                }
            }
        });
        alertView.show();
    }

    private void initProgressDialog() {
        // Not cancelable, so the user can't close it while a request is pending; only the
        // callbacks do.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("保存中，请稍后。。。");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
    }

    @Override
    public void onAfterSaleSaved() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast makeText = Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT);
        makeText.show();
        // RESULT_OK tells the calling screen that the save succeeded before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showRefundError(String error) {
        if (progressDialog != null && progressDialog.isShowing()) {
            // The dialog is hidden and the screen stays open with its input, so the user can press
            // save again, which builds a new dialog.
            progressDialog.hide();
        }
        Toast makeText = Toast.makeText(this, error, Toast.LENGTH_SHORT);
        makeText.show();
    }

    @Override
    public void showUploadError(String error) {
        // If the upload fails, submitAfterSale is never called for this save.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        ToastUtils.show(this, error);
    }

    @Override
    public void showUploadedImages(UploadImageResponse.UpLoadImageModel[] uploadImageModels) {
        // The list is replaced, not added to, so a retried save doesn't consume stale names from
        // an earlier upload.
        uploadedImages.clear();
        Collections.addAll(uploadedImages, uploadImageModels);
        submitAfterSale();
    }

    private void submitAfterSale() {
        SaveOrderAfterModel model = new SaveOrderAfterModel();
        HashMap map = new HashMap();
        StringBuffer sb = new StringBuffer();
        // Each slot fills map key "1", "2" or "3". A server URL gives its key by cutting off the
        // fileByFileKeyUrl prefix; a local path takes the next uploaded name from the front of
        // uploadedImages. Example: paths [URL+k1, /local/a.jpg] with one upload A give {"1": "k1",
        // "2": A's name}.
        if (evidencePaths.size() > 0 && evidencePaths.get(0) != null) {
            if (evidencePaths.get(0).contains("MyFileKey")) {
                map.put("1", evidencePaths.get(0).substring(ApiConstants.fileByFileKeyUrl.length()));

            } else {
                if (uploadedImages.get(0) != null) {
                    map.put("1", uploadedImages.get(0).getImgName());
                    uploadedImages.remove(0);
                }
            }

        }
        if (evidencePaths.size() > 1 && evidencePaths.get(1) != null) {
            if (evidencePaths.get(1).contains("MyFileKey")){
                map.put("2", evidencePaths.get(1).substring(ApiConstants.fileByFileKeyUrl.length()));

            } else {
                if (uploadedImages.get(0) != null) {
                    map.put("2", uploadedImages.get(0).getImgName());
                    uploadedImages.remove(0);
                }
            }
        }
        if (evidencePaths.size() > 2 && evidencePaths.get(2) != null) {
            if (evidencePaths.get(2).contains("MyFileKey")){
                map.put("3", evidencePaths.get(2).substring(ApiConstants.fileByFileKeyUrl.length()));

            } else {
                if (uploadedImages.get(0) != null) {
                    map.put("3", uploadedImages.get(0).getImgName());
                    uploadedImages.remove(0);
                }
            }
        }
        // Values are joined while the HashMap entries are walked. A comma follows every value
        // whose key number differs from map.size(), so with keys "1" and "2" only the value under
        // "2" gets no trailing comma, which gives "k1,A" when the entries are visited in key
        // order.
        Set set = map.entrySet();
        Iterator i = set.iterator();
        while (i.hasNext()) {
            Map.Entry entrys = (Map.Entry) i.next();
            sb.append(entrys.getValue());
            if (map.size() != Integer.valueOf((String) entrys.getKey())) {
                sb.append(",");
            }
        }

        model.setImgName(String.valueOf(sb));
        model.setDescription(descEdit.getText().toString());
        model.setCustomerName(customerNameEdit.getText().toString());
        model.setCustomerTel(customerPhoneEdit.getText().toString());
        model.setCustomerAddress(customerAddressEdit.getText().toString());

        // The package flag is "1" when the goods were received and "2" otherwise.
        if (receivedGoods)
            model.setPackageGoodOrNot("1");
        else
            model.setPackageGoodOrNot("2");

        model.setImgName(String.valueOf(sb));
        if (receivedGoods)
            model.setPackageGoodOrNot("1");
        else
            model.setPackageGoodOrNot("2");

        // An edit updates the record with the customer uuid and the after-service uuid of its
        // first reverse detail, and description and name are trimmed. A new request submits
        // against the order's customer and order id. When the needed model is null, nothing is
        // sent.
        if (1 == requestType) {
            if (afterSaleModel != null) {

                model.setCustomerUuid(afterSaleModel.getCustomerUuid());
                model.setAfterServiceNo(afterSaleModel.getOrderReverseDetailModels()[0].getAfterServiceUuid());
                model.setDescription(descEdit.getText().toString().trim());
                model.setCustomerName(customerNameEdit.getText().toString().trim());
                model.setCustomerAddress(customerAddressEdit.getText().toString());
                model.setCustomerTel(customerPhoneEdit.getText().toString());
                afterSalePresenter.saveOrderAfter(model, model.getImgName(), "0");

            }
        } else {
            if (orderMainModel != null)
                afterSalePresenter.submitOrder(orderMainModel.getCustomerUuid(),orderMainModel.getOrderId(),customerNameEdit.getText().toString().trim(),
                                              customerPhoneEdit.getText().toString(),  customerAddressEdit.getText().toString(),
                                              descEdit.getText().toString().trim(),  model.getImgName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics page timing is kept paired with the activity lifecycle in onResume and
        // onPause.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        View focused = getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (focused != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focused.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
