/*
 * Runs a camera screen that decodes QR and bar codes with ZXing, decodes a code from a picked
 * gallery image, and routes the decoded text to a product, store, registration, web or payment
 * screen. Camera setup needs two things in place: the permission path builds the scan views and
 * the camera manager, and the surface callback sets hasSurface. Only when both exist does
 * initCamera open the driver and build the decode handler and the framing rect. Decoded text from
 * the camera (via handleDecode) or from an image (via a worker thread) ends in handleResultText,
 * which opens a screen, starts a presenter lookup or shows a toast, then finishes with the text as
 * the result. Presenter replies return through showSkuByBarCode and openPreferentialPay, and the
 * second may detour through login, resumed in onActivityResult via pendingResult.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fulijingpin.xxxx.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.SkuNoByBarCodeResponse;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserLoginActivity;
import com.jallanex.MengTai.UI.MyPage.Activity.Login.UserRegisterActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.PreferentialPayActivity;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.View.ShopPage.BarCodeView;
import com.jallanex.MengTai.presenter.shop.BarCodePresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Utils.BitmapLuminanceSource;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.FileUtils2;
import com.jallanex.SDK.Utils.ToastUtils;
import com.jallanex.ZXing.BeepManager;
import com.jallanex.ZXing.CaptureActivityHandler;
import com.jallanex.ZXing.InactivityTimer;
import com.jallanex.ZXing.ZxingCameraManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Hashtable;
import java.util.List;

public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, BarCodeView {

    private static final String TAG = "CaptureActivity";

    /**
     * Request code for the permission request. Its value matches the AfterPermissionGranted
     * annotation on requestCameraPermission, so EasyPermissions calls that method again once every
     * requested permission is granted.
     */
    private static final int UNUSED_REQUEST_CODE = 1;

    /**
     * Message code that restartPreviewDelayed sends to the decode handler.
     */
    public static final int MSG_RESTART_PREVIEW = 1000;

    /**
     * Request code for the image picker; onActivityResult decodes the chosen picture under this
     * code.
     */
    public static final int REQUEST_PICK_IMAGE = 1006;
    /**
     * Request code for the login and register screens; on return onActivityResult resumes a
     * payment scan saved in pendingResult.
     */
    public static final int REQUEST_LOGIN = 1009;

    public static final String EXTRA_START_TYPE = "start_type";

    public static final int REQUEST_CODE_1001 = 1001;
    public static final int REQUEST_CODE_1002 = 1002;
    public static final int REQUEST_CODE_1003 = 1003;
    public static final int REQUEST_CODE_1004 = 1004;
    public static final int REQUEST_CODE_1005 = 1005;
    public static final int START_TYPE_SHOP_PAGE = 1007;
    public static final int START_TYPE_STORE_PAGE = 1008;

    private SurfaceView surfaceView = null;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume reads it to decide whether the
     * camera can open now or must wait for surfaceCreated.
     */
    private boolean hasSurface = false;
    /**
     * Decode handler built in initCamera. onResume clears it and onPause quits it, so each resume
     * gets a fresh one.
     */
    private CaptureActivityHandler captureHandler;
    /**
     * Created only in initCameraViews, after permissions pass; while it is null, initCamera
     * returns without doing anything.
     */
    private ZxingCameraManager cameraManager;

    private RelativeLayout cropView;
    /**
     * Scan area in screen-resolution pixels, null until calculateFramingRect runs inside
     * initCamera.
     */
    private Rect framingRect = null;

    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;// 声音管理器

    private ImageView flashButton;// 闪光灯开关按钮
    private boolean flashOn = false;// 是否打开闪光灯
    private TitleBar titleBar;
    private ImageView qrCodeImage1, qrCodeImage2, qrCodeImage3, qrCodeImage4;

    private ImageView pickImageView;
    private TextView toScanText;
    private TextView barCodeYesText;
    private FrameLayout barCodeLayout;
    private TextView qrBarCodeText;
    private LinearLayout glimLayout;
    private TextView scanDescText;
    private RelativeLayout cropLayout;

    private String imagePath;
    private Bitmap bitmap;
    /**
     * Full text of a payment scan, kept while the user logs in and read back under REQUEST_LOGIN.
     */
    private String pendingResult;
    /**
     * Counter and employee ids come from the &C= and &E= parts of a payment scan. Each scan sets
     * at most one of them, so the other keeps any earlier value or stays null.
     */
    private String counterUuid;
    private String employeeUuid;

    @Override
    protected BasePresenter createPresenter() {
        // The presenter made here is the one handleResultText later casts to BarCodePresenter.
        return newPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_capture);
        qrCodeImage1 = (ImageView) findViewById(R.id.iv_qr_code_1);
        qrCodeImage2 = (ImageView) findViewById(R.id.iv_qr_code_2);
        qrCodeImage3 = (ImageView) findViewById(R.id.iv_qr_code_3);
        qrCodeImage4 = (ImageView) findViewById(R.id.iv_qr_code_4);
        surfaceView = (SurfaceView) findViewById(R.id.capture_preview);
        titleBar = (TitleBar) findViewById(R.id.tb_capture);
        toScanText = (TextView) findViewById(R.id.tv_to_scan);
        barCodeYesText = (TextView) findViewById(R.id.tv_bar_code_yes);
        barCodeLayout = (FrameLayout) findViewById(R.id.fl_bar_code);
        qrBarCodeText = (TextView) findViewById(R.id.tv_qr_bar_code);
        glimLayout = (LinearLayout) findViewById(R.id.ll_qr_glim);
        scanDescText = (TextView) findViewById(R.id.tv_scan_desc);
        pickImageView = (ImageView) findViewById(R.id.iv_image_content);
        cropLayout = (RelativeLayout) findViewById(R.id.capture_crop_view);


        titleBar.setTitleColor(R.color.white);
        titleBar.setTitleBackground(R.color.transparent);
        titleBar.setTitle("扫一扫");
        // Switches to QR mode by hiding the bar-code hint views and showing the crop frame, its
        // four corner images and the scan hints. The qrBarCodeText listener below does the exact
        // reverse.
        toScanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toScanText.setVisibility(View.GONE);
                barCodeYesText.setVisibility(View.GONE);
                barCodeLayout.setVisibility(View.GONE);
                qrBarCodeText.setVisibility(View.VISIBLE);
                glimLayout.setVisibility(View.VISIBLE);
                scanDescText.setVisibility(View.VISIBLE);
                cropLayout.setVisibility(View.VISIBLE);
                qrCodeImage1.setVisibility(View.VISIBLE);
                qrCodeImage2.setVisibility(View.VISIBLE);
                qrCodeImage3.setVisibility(View.VISIBLE);
                qrCodeImage4.setVisibility(View.VISIBLE);
            }
        });
        pickImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Below KitKat the picker uses ACTION_GET_CONTENT, and from KitKat on it uses
                // ACTION_OPEN_DOCUMENT. Both are limited to images and wrapped in a chooser.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                }
                intent.setType("image/*");
                Intent wrapperIntent = Intent.createChooser(intent, "选择二维码图片");
                startActivityForResult(wrapperIntent, REQUEST_PICK_IMAGE);
            }
        });
        qrBarCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toScanText.setVisibility(View.VISIBLE);
                barCodeYesText.setVisibility(View.VISIBLE);
                barCodeLayout.setVisibility(View.VISIBLE);
                qrBarCodeText.setVisibility(View.GONE);
                glimLayout.setVisibility(View.GONE);
                scanDescText.setVisibility(View.GONE);
                cropLayout.setVisibility(View.GONE);
                qrCodeImage1.setVisibility(View.GONE);
                qrCodeImage2.setVisibility(View.GONE);
                qrCodeImage3.setVisibility(View.GONE);
                qrCodeImage4.setVisibility(View.GONE);
            }
        });
        // surfaceCreated may arrive before permissions pass. In that case initCamera returns
        // early, and the camera opens on a later onResume or surfaceCreated once cameraManager
        // exists.
        surfaceView.getHolder().addCallback(this);
        // Either builds the camera views at once or asks for permissions, with the outcome
        // reported to the EasyPermissions callbacks.
        requestCameraPermission();
    }

    protected BarCodePresenter newPresenter() {
        return new BarCodePresenter();
    }

    /**
     * 特定类型打开此界面
     *
     * @param context 环境上下文
     * @param type    类型
     */
    public static void start(Context context, int type) {
        // The caller's type is stored under EXTRA_START_TYPE.
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra(CaptureActivity.EXTRA_START_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        // The handler is cleared so that initCamera builds a new one. The camera opens here only
        // if the surface already exists; otherwise surfaceCreated opens it.
        if (surfaceView != null) {
            captureHandler = null;
            if (hasSurface) {
                // 初始化相机
                initCamera(surfaceView.getHolder());
            }
        }
        if (inactivityTimer != null) {
            inactivityTimer.onResume();
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Teardown order: the decode handler is quit and dropped first, then the inactivity timer
        // is paused and the beep closed, and the camera driver is closed last.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        if (inactivityTimer != null) {
            inactivityTimer.onPause();
        }
        if (beepManager != null) {
            beepManager.close();
        }
        if (cameraManager != null) {
            cameraManager.closeDriver();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The timer is shut down and the surface callback removed, so no surface event reaches
        // this activity after it is destroyed.
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        if(surfaceView != null) {
            surfaceView.getHolder().removeCallback(this);
        }

        super.onDestroy();
    }

    /**
     * Returns null before initCamera builds the handler and after onPause quits it.
     */
    public Handler getHandler() {
        return captureHandler;
    }


    public ZxingCameraManager getCameraManager() {
        return cameraManager;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged. If cameraManager already exists, initCamera then throws
        // IllegalStateException.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        hasSurface = true;
        initCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag stops onResume from trying to open the camera on a surface that is
        // gone.
        hasSurface = false;
    }

    /**
     * 摄像头返回扫描的结果，延迟后处理扫描的结果
     *
     * @param result  扫描结果
     * @param barcode 附带的数据
     */
    public void handleDecode(final Result result, Bundle barcode) {
        // Records activity, beeps, then waits 800 ms on the decode handler before routing the
        // text. This needs inactivityTimer, beepManager and captureHandler, which exist only after
        // initCameraViews and initCamera have run.
        inactivityTimer.onActivity();
        beepManager.playBeep();
        captureHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                handleResultText(result.getText());
            }

        }, 800);
    }

    private void handleResultText(String resultText) {
        if (resultText.contains("http") || resultText.startsWith("good://")) {
                if (resultText.startsWith("good://")) {
                    String result = resultText.substring(7);
                    Intent intent = new Intent(this, GoodDetailActivity.class);
                    intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                    intent.putExtra("uuid", result);
                    startActivity(intent);
                } else if (resultText.contains("ts#")) {
                    // The store id is the part after the first #: for ...ts#S9#x, split gives
                    // [...ts, S9, x], so S9 is used.
                    StorePageDetailActivity.start(this,resultText.split("#")[1]);
                } else if (resultText.startsWith(ApiConstants.BASE_URL_APP) && isAppUrl(resultText)) {
                    // Detail links are told apart by page name. If none of the five names below
                    // matches, no screen opens and the activity simply finishes.
                    if (resultText.contains("h5/CustomerH5/WebContent/h5/templet/detail")) { //商品中心 商详
                        // The query is the text after the first ?. With no ?, indexOf gives -1,
                        // the start index becomes 0, and the whole text is used.
                        String oneCode = resultText.substring(resultText.indexOf("?") + 1);
                        if (resultText.contains("oto-product-detail")) {
                            // Parameters are matched by position, not looked up by name. For
                            // ?productUuid=P1&shareDistributorUuid=D2, split[0] is productUuid=P1
                            // and split[1] is shareDistributorUuid=D2. Any other order, a
                            // different name or a missing value falls back to the web page.
                            String[] split = oneCode.split("&");

                            if (split.length > 1) {
                                String[] uuidCodeSplit = (split[0]).split("=");
                                String[] shareDistributorUuidCodeSplit = (split[1]).split("=");
                                if (uuidCodeSplit.length > 1 && uuidCodeSplit[0].equals("productUuid")
                                        && shareDistributorUuidCodeSplit.length > 1 && shareDistributorUuidCodeSplit[0].equals("shareDistributorUuid")) {
                                    Intent intent = new Intent(this, GoodDetailActivity.class);
                                    intent.putExtra("type", GoodDetailActivity.TYPE_O2O);
                                    intent.putExtra("uuid", uuidCodeSplit[1]);
                                    intent.putExtra("shareDistributorUuid", shareDistributorUuidCodeSplit[1]);
                                    startActivity(intent);
                                } else {
                                    openWebPage(resultText);
                                }
                            } else {
                                openWebPage(resultText);
                            }
                        } else if (resultText.contains("b2b-pre-product-detail")) { //b2b 预售商详
                            //预售
                            String[] split = oneCode.split("&");

                            // Needs three parameters, in the order preSkuNo, prePomotionUuid,
                            // shareDistributorUuid. Any parameters after the third are ignored.
                            if (split.length > 2) {
                                String[] preSkuNoCodeSplit = (split[0]).split("="); //preSkuNo
                                String[] prePomotionUuidSplit = (split[1]).split("=");//prePomotionUuid
                                String[] shareDistributorUuidCodeSplit = (split[2]).split("=");
                                if (preSkuNoCodeSplit.length > 1 && preSkuNoCodeSplit[0].equals("preSkuNo")
                                        && prePomotionUuidSplit.length > 1 && prePomotionUuidSplit[0].equals("prePomotionUuid") && shareDistributorUuidCodeSplit.length > 1 && shareDistributorUuidCodeSplit[0].equals("shareDistributorUuid")) {
                                    Intent intent = new Intent(this, GoodDetailActivity.class);
                                    intent.putExtra("type", GoodDetailActivity.TYPE_PRE_SALE);
                                    intent.putExtra("uuid", preSkuNoCodeSplit[1]);
                                    intent.putExtra("promotionUuid", prePomotionUuidSplit[1]);
                                    intent.putExtra("shareDistributorUuid", shareDistributorUuidCodeSplit[1]);
                                    startActivity(intent);
                                } else {
                                    openWebPage(resultText);
                                }
                            } else {
                                openWebPage(resultText);
                            }

                        } else if (resultText.contains("seckill-detail")) { //秒杀
                            String[] split = oneCode.split("&");

                            // Same three-part positional pattern (spikeSkuNo, spikePomotionUuid,
                            // shareDistributorUuid), opening the detail screen in sec-kill mode.
                            if (split.length > 2) {
                                String[] spikeSkuNo = (split[0]).split("=");
                                String[] spikePomotionUuidSplit = (split[1]).split("=");
                                String[] shareDistributorUuidCodeSplit = (split[2]).split("=");
                                if (spikeSkuNo.length > 1 && spikeSkuNo[0].equals("spikeSkuNo")
                                        && spikePomotionUuidSplit.length > 1 && spikePomotionUuidSplit[0].equals("spikePomotionUuid") && shareDistributorUuidCodeSplit.length > 1 && shareDistributorUuidCodeSplit[0].equals("shareDistributorUuid")) {
                                    Intent intent = new Intent(this, GoodDetailActivity.class);
                                    intent.putExtra("type", GoodDetailActivity.TYPE_SEC_KILL);
                                    intent.putExtra("uuid", spikeSkuNo[1]);
                                    intent.putExtra("promotionUuid", spikePomotionUuidSplit[1]);
                                    intent.putExtra("shareDistributorUuid", shareDistributorUuidCodeSplit[1]);
                                    startActivity(intent);
                                } else {
                                    openWebPage(resultText);
                                }
                            } else {
                                openWebPage(resultText);
                            }
                        } else if (resultText.contains("fight_groupsdetails")) { //团购
                            //团购
                            String[] split = oneCode.split("&");
                            // Same three-part positional pattern for groupBuySkuNo,
                            // groupBuyPomotionUuid and shareDistributorUuid, opening group-buy
                            // mode.
                            if (split.length > 2) {
                                String[] groupBuySkuNoSplit = (split[0]).split("="); //groupBuySkuNo
                                String[] groupBuyPomotionUuidSplit = (split[1]).split("=");//groupBuyPomotionUuid
                                String[] shareDistributorUuidCodeSplit = (split[2]).split("=");
                                if (groupBuySkuNoSplit.length > 1 && groupBuySkuNoSplit[0].equals("groupBuySkuNo")
                                        && groupBuyPomotionUuidSplit.length > 1 && groupBuyPomotionUuidSplit[0].equals("groupBuyPomotionUuid") && shareDistributorUuidCodeSplit.length > 1 && shareDistributorUuidCodeSplit[0].equals("shareDistributorUuid")) {
                                    Intent intent = new Intent(this, GoodDetailActivity.class);
                                    intent.putExtra("type", GoodDetailActivity.TYPE_GROUP_BUY);
                                    intent.putExtra("uuid", groupBuySkuNoSplit[1]);
                                    intent.putExtra("promotionUuid", groupBuyPomotionUuidSplit[1]);
                                    intent.putExtra("shareDistributorUuid", shareDistributorUuidCodeSplit[1]);
                                    startActivity(intent);
                                } else {
                                    openWebPage(resultText);
                                }
                            } else {
                                openWebPage(resultText);
                            }
                        } else if (resultText.contains("b2b-product-detail")) { //b2b 商详
                            String[] split = oneCode.split("&");

                            // skuNo followed by shareDistributorUuid opens the B2C detail. With
                            // fewer than two parameters, the fallback web page is used.
                            if (split.length > 1) {
                                String[] uuidCodeSplit = (split[0]).split("=");
                                String[] shareDistributorUuidCodeSplit = (split[1]).split("=");
                                if (uuidCodeSplit.length > 1 && uuidCodeSplit[0].equals("skuNo")
                                        && shareDistributorUuidCodeSplit.length > 1 && shareDistributorUuidCodeSplit[0].equals("shareDistributorUuid")) {
                                    Intent intent = new Intent(this, GoodDetailActivity.class);
                                    intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
                                    intent.putExtra("uuid", uuidCodeSplit[1]);
                                    intent.putExtra("shareDistributorUuid", shareDistributorUuidCodeSplit[1]);
                                    startActivity(intent);
                                } else {
                                    openWebPage(resultText);
                                }
                            } else {
                                openWebPageFallback(resultText);
                            }

                        }
                    } else if (resultText.contains("h5/CustomerH5/WebContent/h5/templet/onlineStore/osindex")) {
                        String code = resultText.substring(resultText.indexOf("?") + 1);
                        String[] split = code.split("&");

                        // storeUuid followed by shareDistributorUuid opens the online store home,
                        // passing the store id as store_id.
                        if (split.length > 1) {
                            String[] storeUuidCodeSplit = (split[0]).split("=");
                            String[] shareDistributorUuidCodeSplit = (split[1]).split("=");
                            if (storeUuidCodeSplit.length > 1 && storeUuidCodeSplit[0].equals("storeUuid")
                                    && shareDistributorUuidCodeSplit.length > 1 && shareDistributorUuidCodeSplit[0].equals("shareDistributorUuid")) {
                                Intent intent=new Intent(this, StoreHomeActivity.class);
                                intent.putExtra("store_id",storeUuidCodeSplit[1]);
                                intent.putExtra("shareDistributorUuid",shareDistributorUuidCodeSplit[1]);
                                startActivity(intent);
                            } else {
                                openWebPage(resultText);
                            }
                        } else {
                            openWebPageFallback(resultText);
                        }
                    } else if (resultText.contains("h5/CustomerH5/WebContent/h5/templet/store/store-main")) { //店铺中心店铺
                        String code = resultText.substring(resultText.indexOf("?") + 1);
                        String[] split = code.split("&");

                        // storeUuid followed by shareDistributorUuid opens the merchant store
                        // page, passing storeUuid under its own key.
                        if (split.length > 1) {
                            String[] storeUuidCodeSplit = (split[0]).split("=");
                            String[] shareDistributorUuidCodeSplit = (split[1]).split("=");
                            if (storeUuidCodeSplit.length > 1 && storeUuidCodeSplit[0].equals("storeUuid")
                                    && shareDistributorUuidCodeSplit.length > 1 && shareDistributorUuidCodeSplit[0].equals("shareDistributorUuid")) {
                                //商户店铺
                                Intent intent = new Intent(this, StorePageDetailActivity.class);
                                intent.putExtra("storeUuid", storeUuidCodeSplit[1]);
                                intent.putExtra("shareDistributorUuid", shareDistributorUuidCodeSplit[1]);
                                startActivity(intent);
                            } else {
                                openWebPage(resultText);
                            }
                        } else {
                            openWebPageFallback(resultText);
                        }

                    } else if (resultText.contains("h5/CustomerH5/WebContent/h5/templet/login/register_reg")) {
                        // Registration links act only for logged-out users. The first parameter
                        // must be shareDistributorUuid, and its value is passed on as
                        // distributorUuid.
                        if (!LocalStore.isLogin()) {
                            String code = resultText.substring(resultText.indexOf("?") + 1);
                            String[] split = code.split("&");

                            if (split.length > 0) {
                                String[] storeUuidCodeSplit = (split[0]).split("=");
                                if (storeUuidCodeSplit.length > 1 && storeUuidCodeSplit[0].equals("shareDistributorUuid")) {
                                    Intent intent = new Intent(this, UserRegisterActivity.class);
                                    intent.putExtra("distributorUuid", storeUuidCodeSplit[1]);
                                    startActivityForResult(intent, REQUEST_LOGIN);
                                } else {
                                    openWebPage(resultText);
                                }
                            } else {
                                openWebPage(resultText);
                            }
                        } else {
                            ToastUtils.show(this, "您已经登录账号，请退出账号后重试!");
                        }

                    } else if (resultText.contains("op")) {
                        // The op test comes after the more specific paths, so those win even when
                        // they contain op. A gongre link gets session values inserted before its
                        // &url part: a&url=b becomes a&customerUuid=…&sessionId=…&token=…&url=b.
                        // The text is expected to contain &url.
                        if (resultText.contains("personal/gongre/gongre.html")) {

                            String[] urlParts = resultText.split("&url");
                            String sessionUrl = urlParts[0] + "&customerUuid=" + CommonParams.getCommonParams().get("customerUuid") + "&sessionId=" + CommonParams.getCommonParams().get("sessionId") + "&token=" + CommonParams.getCommonParams().get("token") +
                                    "&url" + urlParts[1];
                            ActionClickUtil.dispatchActionJson(this, sessionUrl);
                        } else {
                            // Any other op link is treated as a payment code. The id after the
                            // first # (empty when there is no #) goes to the presenter together
                            // with the full scan text.
                            String distributorUuid = "";
                            String[] split = resultText.split("#");
                            if (split.length > 1) {
                                distributorUuid = split[1];
                            }
                            ((BarCodePresenter) getPresenter()).queryDistributorByStore(distributorUuid, resultText);
                        }
                    }
                } else {
                    ToastUtils.show(this, "二维码内容与示例应用无关");
                }

        } else {
            ((BarCodePresenter) getPresenter()).querySkuNoByBarCode(resultText);
        }


        //不管是什么类型，直接将结果返回
        setResult(RESULT_OK, getIntent().putExtra("result", resultText));
        finish();
    }

    /**
     * Opens the scanned text as a URL in WebViewActivity.
     */
    private void openWebPage(String resultText) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("loadType", WebViewActivity.LOAD_TYPE_URL);
        intent.putExtra("webActionUrl", resultText);
        startActivity(intent);
    }

    /**
     * Same as openWebPage; called where a recognised link carries fewer than two query parameters.
     */
    private void openWebPageFallback(String resultText) {
        openWebPage(resultText);
    }

    private boolean isAppUrl(String url) {
        Uri uri = Uri.parse(url);
        Uri base = Uri.parse(ApiConstants.BASE_URL_APP);
        return base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getPort() == uri.getPort();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Returns quietly until initCameraViews has created the manager, which happens only after
        // permissions pass.
        if (cameraManager == null) {
            return;
        }
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A second call while the camera is open is ignored, for example when onResume and
        // surfaceCreated both reach this method.
        if (cameraManager.isOpen()) {
            Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // An existing handler is reused; because onResume nulls it, each resume builds a new
            // one.
            if (captureHandler == null) {
                // 768 为解码模式
                captureHandler = new CaptureActivityHandler(this, cameraManager, 768);
            }

            // 创建一个矩形寻景区域
            calculateFramingRect();
        } catch (IOException ioe) {
            // IO and runtime failures while opening both end in the same error toast, after which
            // the screen closes.
            Log.w(TAG, "Unexpected error initializing camera", ioe);
            showCameraError();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            showCameraError();
        }
    }

    /**
     * 未能启动相机
     */
    private void showCameraError() {
        // Shows a toast and closes the screen. It is also used when permissions are refused.
        ToastUtils.showMessage(this, "无法使用摄像头，请检查示例应用是否有访问摄像头的权限");
        finish();
    }

    /**
     * Asks the decode handler to restart the preview after delayMS milliseconds. The request is
     * dropped when no handler exists, for example while the activity is paused.
     */
    public void restartPreviewDelayed(long delayMS) {
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(MSG_RESTART_PREVIEW, delayMS);
        }
    }


    /**
     * Null until initCamera has computed the rect.
     */
    public Rect getFramingRect() {
        return framingRect;
    }

    private void calculateFramingRect() {
        // The rect's horizontal scale comes from the resolution's y and its vertical scale from
        // the resolution's x, the reverse of the Point's names.
        int screenResolutionX = cameraManager.getScreenResolution().y;// 手机分辨率
        int screenResolutionY = cameraManager.getScreenResolution().x;

        // 获取扫描框区域在屏幕坐标系中的位置
        int[] location = new int[2];
        cropView.getLocationInWindow(location);
        int cropLeft = location[0];
        // The crop position is in window coordinates; the status bar height is taken off the top
        // so it lines up with the content layout.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();

        // 获取布局容器的宽高
        int containerWidth = containerLayout.getWidth();
        // Each crop edge is scaled from container pixels to screen-resolution pixels with integer
        // math, multiplying before dividing. For example, cropLeft 100 in a 720-wide container
        // with a resolution of 1080 gives x = 100*1080/720 = 150.
        int containerHeight = containerLayout.getHeight();

        // 计算最终截取的矩形的左上角顶点x坐标
        int x = cropLeft * screenResolutionX / containerWidth;
        // 计算最终截取的矩形的左上角顶点y坐标
        int y = cropTop * screenResolutionY / containerHeight;

        // 计算最终截取的矩形的宽度
        int width = cropWidth * screenResolutionX / containerWidth;
        // 计算最终截取的矩形的高度
        int height = cropHeight * screenResolutionY / containerHeight;

        // 生成最终的截取的矩形
        framingRect = new Rect(x, y, width + x, height + y);
    }

    /**
     * Reads the platform's internal status_bar_height dimen id by reflection and converts it to
     * pixels. Any failure returns 0, which leaves cropTop unadjusted.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Only the flash button uses this listener; it is registered in initCameraViews.
        if (v.getId() == R.id.capture_flash) {
            toggleFlash();
        }
    }

    /**
     * 打开或关闭闪光灯
     */
    private void toggleFlash() {
        // The flag and icon change only after the camera call returns. If that call throws, both
        // are left as they were.
        try {
            if (flashOn) {
                cameraManager.closeFlashLight();
                flashButton.setBackgroundResource(R.mipmap.qr_glim_off);
                flashOn = false;
            } else {
                cameraManager.openFlashLight();
                flashButton.setBackgroundResource(R.mipmap.qr_glim_no);
                flashOn = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开相机，获取权限成功后调用
     */
    private void initCameraViews() {
        // Builds the scan views, the timer and the beep manager, then creates cameraManager last;
        // its existence is what lets initCamera proceed.
        containerLayout = (RelativeLayout) findViewById(R.id.capture_container);
        cropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLineView = (ImageView) findViewById(R.id.capture_scan_line);
        flashButton = (ImageView) findViewById(R.id.capture_flash);

        flashButton.setOnClickListener(this);

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // The scan line slides from the top of its parent down to 90% of the parent's height over
        // 4500 ms, then jumps back and repeats forever.
        TranslateAnimation scanAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.90f);
        scanAnimation.setDuration(4500);
        scanAnimation.setRepeatCount(Animation.INFINITE);
        scanAnimation.setRepeatMode(Animation.RESTART);
        scanLineView.startAnimation(scanAnimation);

        cameraManager = new ZxingCameraManager(getApplication());
    }

    /**
     * perms lists the permissions granted in this request. Any count other than two shows the
     * camera error and closes the screen.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //只有两个权限都申请通过才做回调
        if (perms != null && perms.size() == 2) {
            // 打开相机
            initCameraViews();
        } else {
            showCameraError();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A refusal of any requested permission closes the screen.
        showCameraError();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and any AfterPermissionGranted method for this request code.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Because value 1 matches UNUSED_REQUEST_CODE, EasyPermissions runs this method again after a
     * successful request; hasPermissions then passes and initCameraViews runs.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(value = 1)
    private void requestCameraPermission() {
        // The views are built directly only when both CAMERA and VIBRATE are already held;
        // otherwise both are requested together.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.VIBRATE};
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perms)) {
            // 打开相机
            initCameraViews();
        } else {
            // 请求
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "请求获取相机权限", UNUSED_REQUEST_CODE, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For a picked image, the file path is read from the media DATA column. FileUtils2.getPath
        // is the fallback when that column is missing or its value is null.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {

                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(data.getData(),
                        filePathColumn, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    imagePath = column == -1 ? null : cursor.getString(column);
                    if (imagePath == null) {
                        imagePath = FileUtils2.getPath(getApplicationContext(), data.getData());
                        Log.i("123path  Utils", String.valueOf(imagePath));
                    }
                    Log.i("123path", String.valueOf(imagePath));
                }
                // The cursor is closed whether or not a row was read.
                if (cursor != null) {
                    cursor.close();
                }
                // Decoding runs on a new thread. A null result shows a toast from that thread
                // after Looper.prepare. A successful result is re-encoded and then routed on the
                // UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Result result = decodeFromFile(imagePath);
                        if (result == null) {
                            Looper.prepare();
                            ToastUtils.show(CaptureActivity.this, "图片格式有误");
                            Looper.loop();
                        } else {
                            Log.i("123result", result.toString());
                            final String resultText = convertEncoding(result.toString());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleResultText(resultText);
                                }
                            });
                        }
                    }
                }).start();
            }
        } else if (requestCode == REQUEST_LOGIN) {
            // Runs only when the user is now logged in and a payment scan is pending. The id after
            // the first # is the distributor, and &E= or &C= supplies the employee or counter id,
            // parsed the same way as in openPreferentialPay.
            if (LocalStore.isLogin() && pendingResult != null) {
                String distributorUuid = pendingResult.split("#")[1];
                if (pendingResult.contains("&E=")) {//员工牌二维码
                    String[] split1 = pendingResult.split("&E=");
                    employeeUuid = split1[1].split("&")[0];
                } else if (pendingResult.contains("&C=")) {//柜台码二维码
                    String[] split1 = pendingResult.split("&C=");
                    counterUuid = split1[1].split("&")[0];
                }
                PreferentialPayActivity.start(this, "优惠买单", distributorUuid,
                        employeeUuid,counterUuid);
                // Returns the pending scan text as the result and closes, as handleResultText does
                // for direct scans.
                setResult(RESULT_OK, getIntent().putExtra("result", pendingResult));
                finish();
            }
        }
    }

    //解析图片的二维码
    protected Result decodeFromFile(String pathName) {
        // An empty or null path returns null, which the caller reports as an image-format error.
        if (TextUtils.isEmpty(pathName)) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); //设置解码器编码

        // 初始设置只解码图片尺寸，不加载像素
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the image size; no pixels are loaded.
        options.inJustDecodeBounds = true;
        bitmap = BitmapFactory.decodeFile(pathName, options);
        options.inJustDecodeBounds = false;
        // Targets an image about 200 px high: an outHeight of 1000 requests sample size 5. Images
        // under 200 px give 0, which is raised to 1 below.
        float size = (float) options.outHeight / (float) 200;
        options.inSampleSize = (int) size;

        if (options.inSampleSize <= 0) {
            options.inSampleSize = 1;
        }
        bitmap = BitmapFactory.decodeFile(pathName, options);
        // First pass: luminance bytes from bitmapToYuv are decoded with MultiFormatReader for any
        // format. Its result is only logged, and a NotFoundException just falls through.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bitmapToYuv(bitmap), bitmap.getWidth(), bitmap.getHeight(), 0, 0, bitmap.getWidth(), bitmap.getHeight(), false);
        HybridBinarizer binarizer = new HybridBinarizer(source);
        BinaryBitmap binaryBitmap = new BinaryBitmap(binarizer);
        MultiFormatReader reader = new MultiFormatReader();
        Result result = null;
        try {
            result = reader.decode(binaryBitmap);
            String content = result.getText();
            Log.i("123content", content);
        } catch (NotFoundException e) {
            e.printStackTrace();
        }

        //------------for QR result ----------//
        BitmapLuminanceSource luminanceSource = new BitmapLuminanceSource(bitmap);
        BinaryBitmap binaryBitmap1 = new BinaryBitmap(new HybridBinarizer(luminanceSource));
        QRCodeReader reader1 = new QRCodeReader();
        try {
            return reader1.decode(binaryBitmap1, hints);
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }

        return null;
    }

    //将Bitmap转换为YUV数据，只填充亮度部分
    public byte[] bitmapToYuv(Bitmap b) {
        // The buffer holds w*h*3/2 bytes, but only the first w*h are written, one luma byte per
        // pixel, row by row. For example, 100x80 gives a 12000-byte buffer with 8000 bytes filled;
        // those first w*h bytes are what PlanarYUVLuminanceSource reads.
        int w = b.getWidth();
        int h = b.getHeight();

        int[] rgb = new int[w * h];
        b.getPixels(rgb, 0, w, 0, 0, w, h);
        byte[] yuv = new byte[w * h * 3 / 2];
        for (int i = 0; i < h; ++i) {
            for (int j = 0; j < w; ++j) {
                int y = i * w + j;
                // Alpha is masked off. In the ARGB pixel the low byte is blue, the next byte green
                // and the next red.
                int r = rgb[y] & 0x00ffffff;
                int b2 = r & 0xff;
                int g = (r >> 8) & 0xff;
                int r2 = (r >> 16) & 0xff;

                int y2 = ((66 * b2 + 129 * g + 25 * r2 + 128) >> 8) + 16;
                int u = ((-38 * b2 - 74 * g + 112 * r2 + 128) >> 8) + 128;
                int v = ((112 * b2 - 94 * g - 18 * r2 + 128) >> 8) + 128;
                // Each stored value is clamped to the range 16..255.
                y2 = (y2 < 16) ? 16 : ((y2 > 255) ? 255 : y2);
                yuv[y] = (byte) y2;
            }
        }
        return yuv;
    }

    /**
     * Text made only of characters up to U+00FF is turned back into its ISO-8859-1 bytes and
     * re-read as GB2312, so plain ASCII such as abc comes out unchanged. Text with any wider
     * character is returned as is. An unsupported charset returns the initial empty value.
     */
    private String convertEncoding(String str) {
        String gbkStr = "";
        try {
            Charset charset = Charset.forName("ISO-8859-1");
            CharsetEncoder encoder = charset.newEncoder();
            if (encoder.canEncode(str)) {
                gbkStr = new String(str.getBytes("ISO-8859-1"), "GB2312");
                Log.i("1234      ISO8859-1", gbkStr);
                return gbkStr;
            } else {
                Log.i("1234      stringExtra", str);
                return str;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return gbkStr;
    }

    @Override
    public void showSkuByBarCode(SkuNoByBarCodeResponse response) {
        // A non-empty skuNo opens the B2C product detail. A null or empty skuNo closes the screen
        // and shows a not-found toast.
        if (response.getSkuNo() != null && response.getSkuNo().length() > 0) {
            Intent intent = new Intent(this, GoodDetailActivity.class);
            intent.putExtra("type", GoodDetailActivity.TYPE_B2C);
            intent.putExtra("uuid", response.getSkuNo());
            startActivity(intent);
            finish();
        } else {
            finish();
            ToastUtils.showMessage(this, "抱歉，您查找的商品不存在");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showToast(String errorMessage) {
        // Presenter error messages are shown as a toast.
        ToastUtils.show(this, errorMessage);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setUpViews() {

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {

    }


    private void handleIntentUnused(Intent intent) {
    }

    private void handleIntentUnused2(Intent intent) {
    }

    /**
     * Both are set in initCameraViews. containerLayout's size is the reference for scaling the
     * crop rect.
     */
    private ImageView scanLineView;
    private RelativeLayout containerLayout;

    /**
     * Takes the employee id from &E= or, failing that, the counter id from &C=, reading up to the
     * next &: ...#D1&E=E7&x=1 gives E7. Logged-out users go to login with these ids, and the scan
     * is kept in pendingResult for the REQUEST_LOGIN handler. Logged-in users go straight to
     * PreferentialPayActivity with storeUuid.
     */
    @Override
    public void openPreferentialPay(String distributorUuid, String storeUuid, String scanResult) {
        if (scanResult.contains("&E=")) {//员工牌二维码
            String[] split1 = scanResult.split("&E=");
            employeeUuid = split1[1].split("&")[0];
        } else if (scanResult.contains("&C=")) {//柜台码二维码
            String[] split1 = scanResult.split("&C=");
            counterUuid = split1[1].split("&")[0];
        }
        if (!LocalStore.isLogin()) {
            pendingResult = scanResult;
            Intent intent = new Intent(this, UserLoginActivity.class);
            intent.putExtra("distributorUuid", distributorUuid);
            intent.putExtra("storeUuidForPreferential", storeUuid);
            intent.putExtra("employeeUuid", employeeUuid);
            intent.putExtra("counterUuid", counterUuid);
            startActivityForResult(intent, REQUEST_LOGIN);
            return;
        }

        PreferentialPayActivity.start(this, "优惠买单", storeUuid,
                employeeUuid,counterUuid);
    }
}
