/*
 * Collects an after-sale refund or return request for one order, or edits an existing one, and
 * sends it through the order presenter. The intent's type chooses the mode. For edits, the intent
 * also supplies the saved model, whose reason, state, note and up to three evidence keys fill the
 * form in advance. Evidence is kept in one list that mixes stored entries, each being the file-key
 * URL plus a key, with local photo paths from the camera or album. Saving uploads any local files
 * first and submits from the upload callback; if there are none, it submits at once. The callbacks
 * close the progress dialog and then either finish with RESULT_OK or show the message.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Adapter.Image.ReportAdapter;
import com.jallanex.MengTai.Contract.Feedback.RefundView;
import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;
import com.jallanex.MengTai.Model.Mine.SaveOrderAfterModel;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.mine.OrderPresenter2;
import com.jallanex.MengTai.presenter.mine.UploadImagePresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.UploadImageResponse;
import com.jallanex.SDK.TakePhoto.app.TakePhotoActivity;
import com.jallanex.SDK.TakePhoto.model.TImage;
import com.jallanex.SDK.TakePhoto.model.TResult;
import com.jallanex.SDK.TakePhoto.uitl.CustomHelper;
import com.jallanex.SDK.UIKit.Alertview.AlertView;
import com.jallanex.SDK.UIKit.Alertview.OnAlertItemClickListener;
import com.jallanex.SDK.UIKit.pickerview.PickerView;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewBuilder;
import com.jallanex.SDK.UIKit.tilibrary.preview.ImagePreviewManager;
import com.jallanex.SDK.UIKit.tilibrary.glideloader.GlideImageLoader2;
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends the photo activity so that takeSuccess receives the chosen images, and implements both
 * view contracts so the two presenters can report back to this screen.
 */
public class ReturnGoodsServiceActivity extends TakePhotoActivity implements RefundView, UploadImageView {
    @BindView(R.id.tb_return_service)
    TitleBar tb_return_service;
    @BindView(R.id.tv_request_after_sale_string)
    TextView reasonString;
    @BindView(R.id.tv_request_after_sale_reason)
    TextView tvAfterSaleReason;         // 退款原因

    @BindView(R.id.tv_request_after_sale_appearance)
    TextView tvAfterSaleAppearance;     // 商品状态
    @BindView(R.id.et_request_after_sale_desc)
    EditText etDesc;
    @BindView(R.id.rv_request_after_sale_evidence)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_request_after_sale_save)
    TextView tvSave;

    /**
     * Created in the constructor with this activity as its view; it sends the apply, return and
     * edit requests.
     */
    private OrderPresenter2           afterSalePresenter;
    /**
     * Uploads new evidence files; the submit that follows an upload runs in showUploadedImages.
     */
    private UploadImagePresenter      imageUploadPresenter;

    // 0 申请退款
    // 1 编辑退款
    // 2 申请退货
    // 3 编辑退货
    private final int typeFirst = 0, typeSecond = 1;
    /**
     * Read from the "type" extra, defaulting to 0. It selects the titles, the adapter mode and
     * which request a save sends. A value outside 0 to 3 changes no title and sends nothing from
     * the path that skips the upload.
     */
    private int afterSaleType = 0;

    /**
     * Rebuilt on every tap of either field, so each picker shows the options of the field that was
     * tapped.
     */
    private PickerView optionsPicker;
    // 退款原因
    private String[] reasonOptions = new String[]{"不喜欢", "重复购买", "质量太差", "有钱任性"};
    // 商品状态
    private String[] appearanceOptions = new String[]{"相当完整", "有点破了", "基本完整", "成破烂了"};

    /**
     * Backing list shared by both pickers. Each tap clears and refills it, and the select callback
     * reads the chosen index from it, so the index matches the picker shown last.
     */
    private ArrayList<String> reasonList = new ArrayList<>();

    private ReportAdapter imageAdapter;
    private CustomHelper takePhotoHelper;
    /**
     * Evidence in slot order. Stored entries are the file-key URL plus a key; new entries are
     * local compressed paths. Elsewhere in this class, an entry containing "MyFileKey" counts as
     * stored and any other entry counts as local.
     */
    private ArrayList<String> evidencePaths = new ArrayList<>();
    private ImagePreviewManager imagePreviewManager;

    /**
     * The order a new request targets; used by the apply and return calls.
     */
    private String orderId;

    // 订单模型
    private OrderAfterSaleServiceMainModel afterSaleModel;

    public ReturnGoodsServiceActivity() {
        this.afterSalePresenter = new OrderPresenter2(this);
        this.imageUploadPresenter = new UploadImagePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_return_goods_service,
                null);
        setContentView(contentView);
        takePhotoHelper = CustomHelper.of(contentView);
        imagePreviewManager = ImagePreviewManager.getInstance(this);
        ButterKnife.bind(this);


        // Order matters here. The type must be read before bindListeners builds the adapter with
        // it, and bindListeners must create that adapter before updateTitlesByType fills it for
        // edits.
        loadIntentData();
        // 绑定监听
        bindListeners();
        // 确定 Title
        updateTitlesByType();

    }

    private void loadIntentData() {
        afterSaleType = getIntent().getIntExtra("type", 0);
        afterSaleModel = (OrderAfterSaleServiceMainModel) getIntent().getSerializableExtra("afterSaleModel");
        orderId = getIntent().getStringExtra("orderId");
        // An order id from a passed model takes precedence over the "orderId" extra.
        if (afterSaleModel != null) {
            orderId = afterSaleModel.getOrderId();
        }
    }

    /**
     * Sets the title and the reason label for the current type. For the two edit types, it also
     * fills the form from the passed model.
     */
    public void updateTitlesByType() {
        if (afterSaleType == 0) {
            // 申请退款
            tb_return_service.setTitle("申请退款");
            tvAfterSaleReason.setText("请选择退款原因");
            reasonString.setText("退款原因");

        } else if (afterSaleType == 1) {
            //修改退款
            tb_return_service.setTitle("编辑退款");
            tvAfterSaleReason.setText("请选择退款原因");
            reasonString.setText("退款原因");

        } else if (afterSaleType == 2) {
            // 申请退货
            tb_return_service.setTitle("申请退货");
            tvAfterSaleReason.setText("请选择退货原因");
            reasonString.setText("退货原因");

        } else if (afterSaleType == 3) {
            //修改退货
            tb_return_service.setTitle("编辑退货");
            tvAfterSaleReason.setText("请选择退货原因");
            reasonString.setText("退货原因");

        }

        // Edits require the "afterSaleModel" extra. Each non-empty evidence key becomes one entry
        // prefixed with the file-key URL, so a model with keys only in slots 1 and 3 yields two
        // entries, in that order.
        if (afterSaleType == 1 || afterSaleType == 3) {
            afterSaleModel = (OrderAfterSaleServiceMainModel) getIntent().getSerializableExtra("afterSaleModel");
            tvAfterSaleReason.setText(afterSaleModel.getReason());
            tvAfterSaleAppearance.setText(afterSaleModel.getExterior());
            etDesc.setText(afterSaleModel.getNote());
            if (!TextUtils.isEmpty(afterSaleModel.getEvidence1())) {
                evidencePaths.add(ApiConstants.fileByFileKeyUrl + afterSaleModel.getEvidence1());
            }
            if (!TextUtils.isEmpty(afterSaleModel.getEvidence2())) {
                evidencePaths.add(ApiConstants.fileByFileKeyUrl + afterSaleModel.getEvidence2());
            }
            if (!TextUtils.isEmpty(afterSaleModel.getEvidence3())) {
                evidencePaths.add(ApiConstants.fileByFileKeyUrl + afterSaleModel.getEvidence3());
            }
            // The adapter exists at this point only because bindListeners ran before this method.
            imageAdapter.setPhotos(evidencePaths);

        }
    }

    /**
     * Wires the two picker fields, the save button and the evidence grid, and creates the adapter
     * that later steps rely on.
     */
    public void bindListeners() {

        // The colors are read once here and captured by the picker builders inside the click
        // handlers.
        int transparentColor = getResources().getColor(R.color.transparent);
        int whiteColor = getResources().getColor(R.color.white);
        int white9Color = getResources().getColor(R.color.white_defalut_9);
        int redColor = getResources().getColor(R.color.red_color);
        int red9fColor = getResources().getColor(R.color.red_defalut_9f);

        tvAfterSaleReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭软键盘
                DensityUtils.hideKeyboard(ReturnGoodsServiceActivity.this, tvAfterSaleReason);

                // Refilling the shared list here keeps the reason picker's indexes pointing at
                // reason options, even after the state picker has used the list.
                reasonList.clear();
                Collections.addAll(reasonList, reasonOptions);
                optionsPicker = new PickerView.Builder(ReturnGoodsServiceActivity.this, new PickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the selected row of this single-list picker.
                        String value = reasonList.get(options1);
                        tvAfterSaleReason.setText(value);
                    }
                }).setBgColor(transparentColor).setTitleBgColor(whiteColor).setTextColorCenter(red9fColor)
                        .setBgColor(whiteColor).setDividerColor(white9Color).setSubmitText("确定")
                        .setTitleColor(whiteColor).setSubmitColor(redColor).setLineSpacingMultiplier(2.0F)
                        .build();

                optionsPicker.setPicker(reasonList);
                // Each opening starts on the first option, whatever text was chosen before.
                optionsPicker.setSelectOptions(0);
                optionsPicker.show();
            }
        });

        tvAfterSaleAppearance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭键盘
                DensityUtils.hideKeyboard(ReturnGoodsServiceActivity.this, tvAfterSaleReason);

                // Same picker setup as the reason field, but filled with the state options and
                // writing into the state field.
                reasonList.clear();
                Collections.addAll(reasonList, appearanceOptions);

                optionsPicker = new PickerView.Builder(ReturnGoodsServiceActivity.this, new PickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String value = reasonList.get(options1);
                        tvAfterSaleAppearance.setText(value);
                    }
                }).setBgColor(transparentColor).setTitleBgColor(whiteColor).setTextColorCenter(red9fColor)
                        .setBgColor(whiteColor).setDividerColor(white9Color).setSubmitText("确定")
                        .setTitleColor(whiteColor).setSubmitColor(redColor).setLineSpacingMultiplier(2.0F)
                        .build();

                optionsPicker.setPicker(reasonList);
                optionsPicker.setSelectOptions(0);
                optionsPicker.show();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason counts as unset while it is empty or still shows either prompt,
                // whichever type set that prompt.
                if (TextUtils.isEmpty(tvAfterSaleReason.getText().toString()) || tvAfterSaleReason.getText().toString().equals("请选择退款原因") || tvAfterSaleReason.getText().toString().equals("请选择退货原因")) {
                    ToastUtils.show(ReturnGoodsServiceActivity.this, "未选择原因");
                    return;
                }
                // The state field is only checked for being empty.
                if (TextUtils.isEmpty(tvAfterSaleAppearance.getText().toString())) {
                    ToastUtils.show(ReturnGoodsServiceActivity.this, "未选择完整程度");
                    return;
                }
                // Shown before any request, so both the upload path and the direct path start
                // behind the same dialog.
                showSaveProgress();
                ArrayList<File> photos = new ArrayList<>();
                ArrayList<String> localPaths = new ArrayList<>();
                for (int i = 0; i < evidencePaths.size(); i++) {
                    String path = evidencePaths.get(i);
                    // Only entries without the stored marker are candidates, and of those only
                    // files still on disk are uploaded.
                    if (!path.contains("MyFileKey")) {
                        localPaths.add(path);
                    }
                }
                for (String path : localPaths) {
                    File file = new File(path);
                    if (file.exists()) {
                        photos.add(file);
                    }
                }

                // When any new photo exists, the request goes out only from showUploadedImages
                // after the upload; otherwise it is sent now with only the stored keys, if any.
                if (photos.size() > 0) {
                    // 上传图片
                    imageUploadPresenter.uploadImages(photos);
                } else {
                    // With nothing to upload, apply and return requests go out with an empty
                    // evidence string.
                    if (afterSaleType == 0) {
                        // 退款
                        afterSalePresenter.applyAfterSale(
                                orderId,
                                tvAfterSaleReason.getText().toString(),
                                tvAfterSaleAppearance.getText().toString(),
                                etDesc.getText().toString().trim(),
                                "");
                    } else if (afterSaleType == 2) {
                        // 退货
                        afterSalePresenter.refundOrder(
                                orderId,
                                tvAfterSaleReason.getText().toString(),
                                tvAfterSaleAppearance.getText().toString(),
                                etDesc.getText().toString().trim(),
                                "");
                    } else {
                        // Edit types send the kept stored keys through saveOrderAfter with a fixed
                        // "1" argument.
                        if (afterSaleType == 1 || afterSaleType == 3) {
                            SaveOrderAfterModel model = new SaveOrderAfterModel();
                            model.setCustomerUuid(afterSaleModel.getCustomerUuid());
                            // Assumes the model holds at least one reverse detail; the first one
                            // supplies the after-service number.
                            model.setAfterServiceNo(afterSaleModel.getOrderReverseDetailModels()[0].getAfterServiceUuid());
                            model.setDescription(etDesc.getText().toString().trim());
                            model.setReason(tvAfterSaleReason.getText().toString());
                            model.setPackageGoodOrNot(tvAfterSaleAppearance.getText().toString());
                            // Rebuilds the kept stored keys by stripping the file-key URL prefix
                            // and joining them with commas. Two stored entries with keys a and b
                            // give "a,b"; no stored entries give an empty string.
                            StringBuilder storedKeys = new StringBuilder();
                            for (String path : evidencePaths) {
                                if (path.contains("MyFileKey")) {
                                    if (storedKeys.length() > 0) {
                                        storedKeys.append(",");
                                    }
                                    storedKeys.append(path.substring(ApiConstants.fileByFileKeyUrl.length()));
                                }
                            }
                            afterSalePresenter.saveOrderAfter(
                                    model,
                                    storedKeys.toString(),
                                    "1"
                            );
                        }
                    }
                }
            }
        });

        // Four thumbnails per row. The adapter receives the type, which is why afterSaleType has
        // to be loaded first.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter=new ReportAdapter(this,afterSaleType);
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setListener(new ReportAdapter.OnReportActionListener() {
            @Override
            public void onAddClick() {
                showPhotoSourceDialog();

            }

            @Override
            public void onItemClick(int position) {
                // This callback removes the tapped entry and redraws the grid; the delete callback
                // below opens the preview instead.
                evidencePaths.remove(position);
                imageAdapter.setPhotos(evidencePaths);
            }

            @Override
            public void onDeleteClick(int position) {
                previewEvidence(position);
            }
        });
    }


   private AlertView photoSourceDialog;

    /**
     * 显示图片的来源
     */
    private void showPhotoSourceDialog() {
        // Options are listed camera first, then album. The helper receives that position with room
        // for 3 minus the current count, so one existing entry allows up to two more images.
        photoSourceDialog=new AlertView(null, null,
                "取消", null,
                new String[]{"拍照", "从相册中选择"},
                this, AlertView.Style.ActionSheet,
                new OnAlertItemClickListener() {
                    @Override
                    public void onItemClick(Object object, int position) {

                        takePhotoHelper.onClick(getTakePhoto(), position,
                                3 - evidencePaths.size(), false);
                    }
                });
        photoSourceDialog.show();
    }


    /**
     * Shows the evidence full screen starting at position. It uses the list entries as image URLs
     * and collects as many grid image views as there are entries.
     */
    private void previewEvidence(int position) {
        ImagePreviewBuilder previewBuilder = ImagePreviewBuilder.builder()
                .setImageLoader(GlideImageLoader2.create(this.getApplicationContext()))
                .setErrorPlaceholder(R.mipmap.ic_null)
                .setAutoLoad(true)
                .setCurrentIndex(position)
                .setImageUrls(evidencePaths)
                .setImageViews(ImagePreviewUtils.collectImageViews(evidencePaths.size(), mRecyclerView))
                .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {
                    @Override
                    public void onImageLoad(ImageView imageView, int position) {
                        ImagePreviewUtils.handleImage(imageView, ReturnGoodsServiceActivity.this);
                    }
                })
                .build();
        imagePreviewManager.apply(previewBuilder).show(new ImagePreviewManager.OnPreviewStateListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {

            }
        });

    }

    private ProgressDialog progressDialog;

    /**
     * A new dialog is built on each save. The user cannot cancel it, so it stays until a callback
     * hides or dismisses it.
     */
    private void showSaveProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("保存中，请稍后。。。");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * 回调拍照获取的Photo
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        // New images are appended at the end of the list as local compressed paths, and then the
        // grid is refreshed.
        super.takeSuccess(result);
        for (TImage tImage : result.getImages()) {
            evidencePaths.add(tImage.getCompressPath());
        }
        imageAdapter.setPhotos(evidencePaths);
    }

    @Override
    public void onAfterSaleSaved() {
        // Closes the dialog, returns RESULT_OK with the launching intent to the caller, and
        // finishes.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        this.setResult(RESULT_OK, getIntent());
        this.finish();
    }

    @Override
    public void showRefundError(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Only hides the dialog and leaves the screen open, so the user can correct the form
            // and save again, which builds a new dialog.
            progressDialog.hide();
        }
        ToastUtils.show(this, message);
    }

    @Override
    public void showUploadError(String message) {
        // Hides the dialog without the showing check and leaves the form open for another try.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        ToastUtils.show(this, message);
    }

    /**
     * 图片上传完成后提交申请
     *
     * @param datas
     */
    @Override
    public void showUploadedImages(UploadImageResponse.UpLoadImageModel[] datas) {
        // Fills up to three evidence slots in list order. A stored entry keeps its key, and any
        // other entry takes the next uploaded name. For entries [stored a, local, local] and
        // uploads [b, c], slots 1 to 3 become a, b and c.
        StringBuffer sb = new StringBuffer();
        List<UploadImageResponse.UpLoadImageModel> uploadList = new ArrayList<>();
        // Copied into a list so that each used name can be removed from the front, keeping the
        // rest in upload order.
        Collections.addAll(uploadList, datas);
        HashMap<String, String> newPaths = new HashMap<>();
        if (evidencePaths.size() > 0 && evidencePaths.get(0) != null) {
            if (evidencePaths.get(0).contains("MyFileKey")) {
                newPaths.put("1", evidencePaths.get(0).substring(ApiConstants.fileByFileKeyUrl.length()));
            } else if (!uploadList.isEmpty() && uploadList.get(0) != null) {
                newPaths.put("1", uploadList.get(0).getImgName());
                uploadList.remove(0);
            }
        }
        if (evidencePaths.size() > 1 && evidencePaths.get(1) != null) {
            if (evidencePaths.get(1).contains("MyFileKey")) {
                newPaths.put("2", evidencePaths.get(1).substring(ApiConstants.fileByFileKeyUrl.length()));
            } else if (!uploadList.isEmpty() && uploadList.get(0) != null) {
                newPaths.put("2", uploadList.get(0).getImgName());
                uploadList.remove(0);
            }
        }
        if (evidencePaths.size() > 2 && evidencePaths.get(2) != null) {
            if (evidencePaths.get(2).contains("MyFileKey")) {
                newPaths.put("3", evidencePaths.get(2).substring(ApiConstants.fileByFileKeyUrl.length()));
            } else if (!uploadList.isEmpty() && uploadList.get(0) != null) {
                newPaths.put("3", uploadList.get(0).getImgName());
                uploadList.remove(0);
            }
        }
        // The values are joined in the map's iteration order, each followed by a comma.
        Set<Map.Entry<String, String>> set = newPaths.entrySet();
        for (Map.Entry<String, String> entry : set) {
            sb.append(entry.getValue());
            sb.append(",");
        }
        // Cutting the last character drops the trailing comma, so at least one slot must be filled
        // for this cut to be valid.
        if (afterSaleType == 0) {
            // 退款
            afterSalePresenter.applyAfterSale(
                    orderId,
                    tvAfterSaleReason.getText().toString(),
                    tvAfterSaleAppearance.getText().toString(),
                    etDesc.getText().toString().trim(),
                    sb.substring(0, sb.length() - 1));
        } else if (afterSaleType == 1 || afterSaleType == 3) {
            // 修改退款
            // 修改退货
            SaveOrderAfterModel model = new SaveOrderAfterModel();
            // Same model as in the edit path without an upload, but here the evidence string also
            // holds the new upload names.
            model.setCustomerUuid(afterSaleModel.getCustomerUuid());
            model.setAfterServiceNo(afterSaleModel.getOrderReverseDetailModels()[0].getAfterServiceUuid());
            model.setDescription(etDesc.getText().toString().trim());
            model.setReason(tvAfterSaleReason.getText().toString());
            model.setPackageGoodOrNot(tvAfterSaleAppearance.getText().toString());
            afterSalePresenter.saveOrderAfter(
                    model,
                    sb.substring(0, sb.length() - 1),
                    "1"
            );
        } else if (afterSaleType == 2) {
            // 申请退货
            afterSalePresenter.refundOrder(
                    orderId,
                    tvAfterSaleReason.getText().toString(),
                    tvAfterSaleAppearance.getText().toString(),
                    etDesc.getText().toString().trim(),
                    sb.substring(0, sb.length() - 1));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking is paired with onPause below, so each visible period of the
        // screen is counted.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
