/*
 * Runs the screen where a user files an arbitration request on an after-sale case: pick a reason
 * from a fixed list, type a description, attach up to three evidence photos, then submit. Case
 * data comes from a serialized model in the launching intent or, when that is absent, from a
 * server lookup by serviceUuid that arrives in showServicePlatform. On save, chosen photos are
 * uploaded first through uploadPresenter, and only its success callback showUploadedImages calls
 * submitAfterSale, so names from a finished upload are in hand before the request goes out.
 * imagePaths is the shared state: the evidence slots, delete buttons, preview and upload all read
 * it.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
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
import com.jallanex.MengTai.Contract.Feedback.ServicePlatformView;
import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
import com.jallanex.MengTai.Model.Mine.OrderAfterSaleServiceMainModel;
import com.jallanex.MengTai.Model.StorePage.ServicePlatformResponse;
import com.jallanex.MengTai.presenter.mine.AfterSalePresenter;
import com.jallanex.MengTai.presenter.mine.UploadImagePresenter;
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
import com.jallanex.SDK.UIKit.tilibrary.ImagePreviewUtils;
import com.jallanex.SDK.UIKit.tilibrary.glideloader.GlideImageLoader2;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.event.StringPair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 提交维权申请页面
 */
@SuppressLint("WrongConstant")
public class PlatformActivity extends TakePhotoActivity implements ServicePlatformView, UploadImageView {
    /**
     * Default for the "type" intent extra when the caller passes none.
     */
    private static final int TYPE_REFUND_ONLY       = 0;

    private static final int TYPE_RETURN_GOODS      = 1;

    private static final int TYPE_EXCHANGE          = 2;

    private static final int TYPE_PLATFORM          = 3;

    /**
     * Built anew on each save tap and closed by the outcome callbacks; null until the first save.
     */
    ProgressDialog           progressDialog;

    /**
     * Rebuilt on every tap of the reason field, so it always reflects the current reasons list.
     */
    private PickerView       pickerView;

    @BindView(R.id.tv_platform_save)
    TextView                 saveButton;

    @BindView(R.id.tv_platform_reason)
    TextView                 tvReason;

    @BindView(R.id.et_platform_desc)
    EditText                 etDesc;

    @BindView(R.id.iv_platform_pic1)
    ImageView                evidence1;

    @BindView(R.id.iv_platform_pic2)
    ImageView                evidence2;

    @BindView(R.id.iv_platform_pic3)
    ImageView                evidence3;

    @BindView(R.id.ll_platform_return_info)
    LinearLayout             ll_platform_return_info;

    @BindView(R.id.ll_platform_return_info_store_page)
    LinearLayout             ll_platform_return_info_store_page;

    @BindView(R.id.tv_platform_amount)
    TextView                 tvAfterAmount;

    @BindView(R.id.tv_platform_number)
    TextView                 tvAfterNumber;

    @BindView(R.id.tv_aftersale_reason)
    TextView                 tvAfterReason;

    @BindView(R.id.tv_platform_time)
    TextView                 tvAfterTime;

    @BindView(R.id.iv_platform_delete1)
    ImageView                delete1;

    @BindView(R.id.iv_platform_delete2)
    ImageView                delete2;

    @BindView(R.id.iv_platform_delete3)
    ImageView                delete3;

    @BindView(R.id.tv_platform_return_info_title_text)
    TextView                 tv_platform_return_info_title_text;

    @BindView(R.id.tv_platform_return_price_store_page)
    TextView                 tv_platform_return_price_store_page;

    // 售后No
    @BindView(R.id.tv_platform_return_order_number_store_page)
    TextView                 tv_platform_return_order_number_store_page;

    @BindView(R.id.tv_platform_return_time_store_page)
    TextView                 tv_platform_return_time_store_page;

    @BindView(R.id.tv_platform_title_reason)
    TextView                 tv_platform_title_reason;

    private CustomHelper     takePhotoHelper;

    private ImagePreviewManager imagePreviewer;

    /**
     * Falls back to TYPE_REFUND_ONLY when the launching intent has no "type" extra.
     */
    private int                 type;                                                                                                     // 进入类型

    /**
     * Null until showServicePlatform runs; while it and afterSaleModel are both null, the save
     * handler refuses to submit.
     */
    private ServicePlatformResponse servicePlatformResponse;

    /**
     * When non-null, submitAfterSale uses createAfterSale; when null, loadIntentData starts the
     * server lookup instead.
     */
    private OrderAfterSaleServiceMainModel afterSaleModel;                                                                                // 维权申请入参

    /**
     * Cleared and refilled from reasonOptions each time the picker opens, so the index the picker
     * reports maps straight into this list.
     */
    private ArrayList<String>  reasons              = new ArrayList<>();

    /**
     * The fixed set of reasons offered in the picker.
     */
    private String[]           reasonOptions        = { "不喜欢", "重复购买", "质量太差", "有钱任性" };

    private AlertView          alertDialog;

    /**
     * Created at field initialisation with this activity as its view, so its callbacks land in the
     * methods below.
     */
    private AfterSalePresenter afterSalePresenter   = new AfterSalePresenter(this);

    private String             serviceUuid;

    /**
     * Local compressed paths of the chosen photos in slot order; its size, from 0 to 3, decides
     * which slots and delete buttons refreshEvidenceViews shows.
     */
    private List<String>       imagePaths           = new ArrayList<>();

    /**
     * Refilled from each upload response; submitAfterSale reads names from it by the same index it
     * uses on imagePaths.
     */
    private List<UploadImageResponse.UpLoadImageModel> uploadedImages = new ArrayList<>(); // 上传图片API返回数据

    private UploadImagePresenter uploadPresenter    = new UploadImagePresenter(this);

    /**
     * The three slot views in order, handed to the previewer so preview index i matches evidence
     * slot i + 1.
     */
    private List<ImageView>      evidenceViews      = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The root is inflated by hand so the same view can go both to setContentView and to
        // CustomHelper.of.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_platform, null);
        setContentView(view);
        takePhotoHelper = CustomHelper.of(view);
        imagePreviewer = ImagePreviewManager.getInstance(this);
        // Binding must happen before initEvidenceViews and loadIntentData, which read the bound
        // view fields and would otherwise find them null.
        ButterKnife.bind(this);
        initEvidenceViews();
        loadIntentData();
        initListeners();
    }

    /**
     * Order matters: position i here must match index i of imagePaths for openImagePreview to show
     * the right image.
     */
    public void initEvidenceViews() {
        evidenceViews.add(evidence1);
        evidenceViews.add(evidence2);
        evidenceViews.add(evidence3);
    }

    /**
     * With a "model" extra, the summary fields are filled at once. Without it, the local info
     * block and its title are hidden, the store-page block is shown, and the data is fetched by
     * serviceUuid, arriving later in showServicePlatform or showPlatformLoadError.
     */
    public void loadIntentData() {
        type = getIntent().getIntExtra("type", TYPE_REFUND_ONLY);
        afterSaleModel = (OrderAfterSaleServiceMainModel) getIntent().getSerializableExtra("model");
        serviceUuid = getIntent().getStringExtra("serviceUuid");

        if (afterSaleModel != null) {
            // Concatenating with an empty string hands setText text, so a numeric amount is never
            // taken as a resource id.
            tvAfterAmount.setText("" + afterSaleModel.getRefundMoney());
            tvAfterReason.setText(afterSaleModel.getReason());
            tvAfterNumber.setText(afterSaleModel.getAfterServiceNo());
            tvAfterTime.setText(afterSaleModel.getCreateOpeTime());
        } else {
            tv_platform_return_info_title_text.setVisibility(View.GONE);
            ll_platform_return_info.setVisibility(View.GONE);
            ll_platform_return_info_store_page.setVisibility(View.VISIBLE);
            afterSalePresenter.loadServicePlatform(serviceUuid);
        }
    }

    public void initListeners() {

        // Colors are resolved once here and captured by the picker builder inside the reason
        // listener.
        final int transparentColor = getResources().getColor(R.color.transparent);
        final int whiteColor = getResources().getColor(R.color.white);
        final int whiteDefault9Color = getResources().getColor(R.color.white_defalut_9);
        final int redColor = getResources().getColor(R.color.red_color);
        final int red9fColor = getResources().getColor(R.color.red_defalut_9f);

        // 完成
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Checks run in order (reason, description, then case data), and the first failure
                // shows an alert and stops the save.
                if (TextUtils.isEmpty(tvReason.getText().toString())) {
                    showAlert("请务必填写售后原因");
                    return;
                }
                if (TextUtils.isEmpty(etDesc.getText().toString())) {
                    showAlert("请务必填写维权描述");
                    return;
                }
                // Either data source is enough; with neither, submitAfterSale would have no ids to
                // send.
                if (afterSaleModel == null && servicePlatformResponse == null) {
                    showAlert("获取信息失败");
                    return;
                }
                // With photos, submission is deferred until showUploadedImages receives the upload
                // result; with none, it goes out directly.
                if (imagePaths.size() > 0) {
                    List<File> list = new ArrayList<>();
                    for (int i = 0; i < imagePaths.size(); i++) {
                        list.add(new File(imagePaths.get(i)));
                    }
                    uploadPresenter.uploadImages(list);
                } else {
                    submitAfterSale();
                }

                // The dialog is shown after the request is started. Every outcome path
                // (onArbitrationSent, showServiceError, showUploadError) null-checks it before
                // closing it.
                showProgressDialog();
            }
        });

        // 选择理由
        tvReason.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Hides the keyboard first so the picker is not covered by it.
                DensityUtils.hideKeyboard(PlatformActivity.this, tvReason);
                reasons.clear();
                Collections.addAll(reasons, reasonOptions);
                pickerView = new PickerView.Builder(PlatformActivity.this, new PickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Only the first picker column is used, and options1 indexes into reasons.
                        String reason = reasons.get(options1);
                        tvReason.setText(reason);
                    }
                }).setBgColor(transparentColor).setTitleBgColor(whiteColor).setDividerColor(red9fColor)
                        .setTextColorCenter(whiteColor).setTextColorOut(whiteDefault9Color).setSubmitText("确定")
                        .setSubmitColor(whiteColor).setCancelColor(redColor).setLineSpacingMultiplier(2.0f).build();
                pickerView.setPicker(reasons);
                // Preselects the first reason each time the picker opens.
                pickerView.setSelectOptions(0);
                pickerView.show();
            }
        });

        evidence1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hideKeyboard();
                // A slot opens the chooser while it holds no image, and otherwise previews its
                // image. Example: with one stored path, tapping slot 1 previews image 0, while
                // tapping slot 2 picks a new photo.
                if (imagePaths.size() < 1) {
                    showPhotoChooser();
                } else {
                    openImagePreview(0);
                }
            }
        });

        evidence2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Slot 2 holds an image only once two paths exist, so below that it adds a photo.
                if (imagePaths.size() < 2) {
                    showPhotoChooser();
                } else {
                    openImagePreview(1);
                }
            }
        });
        evidence3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                hideKeyboard();
                // Slot 3 previews only when all three paths exist.
                if (imagePaths.size() < 3) {
                    showPhotoChooser();
                } else {
                    openImagePreview(2);
                }
            }
        });

        delete1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Hides the keyboard with the tapped button's window token instead of looking up
                // the focused view.
                InputMethodManager imm = (InputMethodManager) PlatformActivity.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                // 关闭软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Removing index 0 shifts later paths down; refreshEvidenceViews then redraws
                // every slot, so the remaining images move one slot left.
                imagePaths.remove(0);
                refreshEvidenceViews();
            }
        });

        delete2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) PlatformActivity.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                // 关闭软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Same as the first delete button, but removes the second path.
                imagePaths.remove(1);
                refreshEvidenceViews();
            }
        });

        delete3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) PlatformActivity.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                // 关闭软键盘
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Removes the third path, leaving slot 3 to show the upload icon again.
                imagePaths.remove(2);
                refreshEvidenceViews();
            }
        });
    }

    /**
     * Previews the local paths starting at position, with each loaded image passed through
     * ImagePreviewUtils.handleImage. Glide's requests for this activity are paused while the
     * preview is open and resumed on dismiss.
     */
    private void openImagePreview(int position) {
        ImagePreviewBuilder previewBuilder = ImagePreviewBuilder
                .builder().setImageLoader(GlideImageLoader2.create(getApplicationContext()))
                .setErrorPlaceholder(R.mipmap.ic_null).setJustLoadHitImage(true)
                .setCurrentIndex(position).setImageUrls(imagePaths).setImageViews(evidenceViews)
                .setImageLoadListener(new ImagePreviewManager.ImageLoadListener() {

                    @Override
                    public void onImageLoad(ImageView imageView, int position) {
                        ImagePreviewUtils.handleImage(imageView, PlatformActivity.this);
                    }
                }).build();

        imagePreviewer.apply(previewBuilder)
                .show(new ImagePreviewManager.OnPreviewStateListener() {

                    @Override
                    public void onShow() {
                        Glide.with(PlatformActivity.this).pauseRequests();
                    }

                    @Override
                    public void onDismiss() {
                        Glide.with(PlatformActivity.this).resumeRequests();
                    }
                });
    }

    /** 拍照回调 **/
    @Override
    public void takeSuccess(TResult result) {
        // The superclass handling runs first, before the paths are read from the result.
        super.takeSuccess(result);
        ArrayList<TImage> images = result.getImages();
        // Each returned image adds its compressed path; the chooser was asked for at most 3 -
        // imagePaths.size() images, so the slots are not meant to overflow.
        for (int i = 0; i < images.size(); i++) {
            imagePaths.add(images.get(i).getCompressPath());
        }
        refreshEvidenceViews();
    }

    /**
     * Redraws the slots from the count of paths. Filled slots load their image through Glide and
     * show a delete button, the first empty slot shows the upload icon, and later slots are
     * hidden. Example: with two paths, slots 1 and 2 show images with delete buttons, and slot 3
     * shows the icon.
     */
    private void refreshEvidenceViews() {
        if (0 == imagePaths.size()) {
            evidence3.setVisibility(View.GONE);
            evidence2.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            delete2.setVisibility(View.GONE);
            delete1.setVisibility(View.GONE);
            evidence1.setVisibility(View.VISIBLE);
            evidence1.setImageResource(R.mipmap.ico_upload_photo);
        }
        if (1 == imagePaths.size()) {
            evidence3.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            delete2.setVisibility(View.GONE);
            evidence2.setVisibility(View.VISIBLE);
            evidence1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            Glide.with(PlatformActivity.this).load(imagePaths.get(0))
                    .into(evidence1);
            evidence2.setImageResource(R.mipmap.ico_upload_photo);
        }
        if (2 == imagePaths.size()) {
            delete3.setVisibility(View.GONE);
            delete1.setVisibility(View.GONE);
            evidence3.setVisibility(View.VISIBLE);
            evidence2.setVisibility(View.VISIBLE);
            evidence1.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            Glide.with(PlatformActivity.this).load(imagePaths.get(0))
                    .into(evidence1);
            Glide.with(PlatformActivity.this).load(imagePaths.get(1))
                    .into(evidence2);
            evidence3.setImageResource(R.mipmap.ico_upload_photo);
        }
        if (3 == imagePaths.size()) {
            evidence3.setVisibility(View.VISIBLE);
            evidence2.setVisibility(View.VISIBLE);
            evidence1.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            Glide.with(PlatformActivity.this).load(imagePaths.get(0))
                    .into(evidence1);
            Glide.with(PlatformActivity.this).load(imagePaths.get(1))
                    .into(evidence2);
            Glide.with(PlatformActivity.this).load(imagePaths.get(2))
                    .into(evidence3);
        }
    }

    /**
     * A new non-cancelable dialog is built each call, so only the outcome callbacks can close it.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        // 设置进度条风格，风格为圆形，旋转的
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // 设置ProgressDialog 提示信息
        progressDialog.setMessage("保存中，请稍后。。。");
        progressDialog.setIndeterminate(false);// 设置ProgressDialog 的进度条是否不明确
        progressDialog.setCancelable(false);
        progressDialog.show(); // 让ProgressDialog显示

    }

    // 展示退货凭证选择窗口
    private void showPhotoChooser() {
        // Action sheet with two choices; the tapped position is passed straight to the photo
        // helper.
        AlertView alertView = new AlertView(null, null, "取消", null, new String[] { "拍照", "从相册中选择" },
                this, AlertView.Style.ActionSheet, new OnAlertItemClickListener() {

                    @Override
                    public void onItemClick(Object o, int position) {
                        // 3 - imagePaths.size() is how many more photos fit, e.g. 1 when two are
                        // already chosen.
                        takePhotoHelper.onClick(getTakePhoto(), position, 3 - imagePaths.size(), false);
                    }
                });
        alertView.show();
    }

    private void showAlert(String msg) {
        // Kept in alertDialog so onKeyDown can close it with the back key.
        alertDialog = new AlertView("发货", msg, null, new String[] { "确定" }, null, this, AlertView.Style.Alert,
                new OnAlertItemClickListener() {

                    @Override
                    public void onItemClick(Object o, int position) {

                        if (position == 0) {
                            alertDialog.dismiss();
                        }
                    }
                });
        alertDialog.show();
    }

    // 监听返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a visible alert; only when none is showing does it go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && (alertDialog != null) && alertDialog.isShowing()) { // 返回键按下且提示框处于可见状态
            alertDialog.dismiss(); // 关闭提示框
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onArbitrationSent() {
        // Null-checked because the dialog exists only after a save tap.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Tells other screens, over the default EventBus, that order data changed; then returns
        // RESULT_OK and closes this screen.
        EventBus.getDefault().post(new StringPair("o2oorderlistchange"));
        ToastUtils.show(this, "申请信息已发送");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showServiceError(String msg) {
        if (progressDialog != null) {
            // The screen stays open after the error so the user can try to save again.
            progressDialog.hide();
        }
        ToastUtils.show(this, msg);
    }

    /**
     * 成功返回申请信息
     */
    @Override
    public void showServicePlatform(ServicePlatformResponse servicePlatformResponse) {
        // Stored so the save check passes and submitAfterSale can read the case ids.
        this.servicePlatformResponse = servicePlatformResponse;
        // The refund amount arrives as a string and is shown with two decimals, e.g. "12.5"
        // becomes ¥12.50; a non-numeric value makes parseDouble throw NumberFormatException.
        tv_platform_return_price_store_page.setText("¥"
                + String.format("%.2f", Double.parseDouble(servicePlatformResponse.getData().getRefundMoney())));
        tv_platform_return_order_number_store_page.setText(servicePlatformResponse.getData().getAfterServiceNo());
        tv_platform_return_time_store_page.setText(servicePlatformResponse.getData().getCreateOpeTime());

        // 维权凭证
        if (!TextUtils.isEmpty(servicePlatformResponse.getData().getEvidence1())) {
            evidence1.setVisibility(View.VISIBLE);
            Glide.with(this).load(servicePlatformResponse.getData().getEvidence1()).into(evidence1);
        }

        if (!TextUtils.isEmpty(servicePlatformResponse.getData().getEvidence2())) {
            evidence2.setVisibility(View.VISIBLE);
            Glide.with(this).load(servicePlatformResponse.getData().getEvidence2()).into(evidence2);
        }

        if (!TextUtils.isEmpty(servicePlatformResponse.getData().getEvidence3())) {
            evidence3.setVisibility(View.VISIBLE);
            Glide.with(this).load(servicePlatformResponse.getData().getEvidence3()).into(evidence3);
        }

    }

    /**
     * 获取申请信息失败
     */
    @Override
    public void showPlatformLoadError(String errorMsg) {
        // The presenter's errorMsg is not shown; the user sees a fixed message instead.
        ToastUtils.show(this, "获取信息失败");
    }

    /** 上传图片回调 **/
    @Override
    public void showUploadError(String msg) {
        // The dialog is hidden rather than dismissed; the screen stays open so the save can be
        // retried.
        if (progressDialog != null) {
            progressDialog.hide();
        }
        ToastUtils.show(this, msg);
    }

    @Override
    public void showUploadedImages(UploadImageResponse.UpLoadImageModel[] imageModels) {
        // Previous results are cleared first, so a retried save never mixes in old image names.
        uploadedImages.clear();
        Collections.addAll(uploadedImages, imageModels);
        submitAfterSale();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * getCurrentFocus may be null when no view holds focus; in that case nothing is hidden.
     */
    private void hideKeyboard() {
        // Unlike the delete buttons, this takes its window token from the focused view, which may
        // be absent.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 关闭软键盘
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Joins the uploaded image names with commas and drops the trailing comma, e.g. names a and b
     * give "a,b". With a local model it calls createAfterSale with the first reverse-detail uuid;
     * otherwise it calls applyAfterSale with ids from the server response.
     */
    private void submitAfterSale() {
        // 调用售后申请接口
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < imagePaths.size(); i++) {
            stringBuffer.append(uploadedImages.get(i).getImgName());
            stringBuffer.append(",");
        }

        // The empty check keeps substring from getting an end index of -1 when there are no
        // photos; then an empty string is sent.
        String tempStr = TextUtils.isEmpty(stringBuffer) ? ""
                : stringBuffer.substring(0, stringBuffer.length() - 1);
        if (afterSaleModel != null) {
            afterSalePresenter.createAfterSale(
                    afterSaleModel.getOrderReverseDetailModels()[0].getDetailUuid(), tempStr,
                    afterSaleModel.getUuid(), afterSaleModel.getCustomerUuid(), tvReason.getText().toString(),
                    etDesc.getText().toString());
        } else {
            afterSalePresenter.applyAfterSale(servicePlatformResponse.getData().getUuid(), tempStr,
                    etDesc.getText().toString(), tvReason.getText().toString(),
                    servicePlatformResponse.getData().getAfterServiceNo(),
                    servicePlatformResponse.getData().getCustomerUuid());
        }
    }
}
