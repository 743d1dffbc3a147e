/*
 * Shows one service order as a coupon: product and store text, usage time, masked phone, price,
 * order number and a QR code built from the service number. start passes the order UUID in the
 * intent; loadData reads it and asks the ServiceOrderDetailPresenter to load that order, and
 * showServiceOrderDetail is the view callback that fills the screen and keeps the order for the
 * store-header tap. The QR code is encoded off the UI thread and set back on it. Static helpers
 * also encode text into a QR bitmap, optionally overlay a centred logo and save it as a JPEG.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.StorePage.BaseO2OMainModel;
import com.jallanex.MengTai.Model.StorePage.ServiceOrderDetailResponse;
import com.jallanex.MengTai.UI.StorePage.Activity.StorePageDetailActivity;
import com.jallanex.MengTai.presenter.store.ServiceOrderDetailPresenter;
import com.jallanex.MengTai.contract.ServiceOrderDetailView;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class LookCouponActivity extends BaseActivity implements ServiceOrderDetailView {
    /**
     * Intent extra key shared by start and loadData; both must use it for the UUID to arrive.
     */
    private final static String EXTRA_ORDER_UUID = "orderUuid";
    @BindView(R.id.tv_look_coupon_title)
    TextView tvLookCouponTitle;
    @BindView(R.id.tv_look_coupon_desc)
    TextView tvLookCouponDesc;
    @BindView(R.id.iv_go_next)
    ImageView ivGoNext;
    @BindView(R.id.tv_extract_code)
    TextView tvExtractCode;
    @BindView(R.id.tv_service_order_time)
    TextView tvServiceOrderTime;
    @BindView(R.id.tv_service_order_time_text)
    TextView tvServiceOrderTimeText;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.iv_qr_code_num)
    TextView ivQrCodeNum;
    @BindView(R.id.tv_service_order_number)
    TextView tvServiceOrderNumber;
    @BindView(R.id.tv_service_order_phone)
    TextView tvServiceOrderPhone;
    @BindView(R.id.tv_service_order_price)
    TextView tvServiceOrderPrice;
    @BindView(R.id.rl_store_page_top)
    RelativeLayout rl_store_page_top;
    /**
     * Null until showServiceOrderDetail runs with an order; the store-header click does nothing
     * while it is null.
     */
    private BaseO2OMainModel orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_coupon;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter so a subclass can supply another presenter; loadData casts the
        // presenter back to ServiceOrderDetailPresenter, so any replacement must still be that
        // type.
        return newPresenter();
    }

    public static void start(Context context, String orderUuid) {
        Intent intent = new Intent(context, LookCouponActivity.class);
        intent.putExtra(EXTRA_ORDER_UUID, orderUuid);
        context.startActivity(intent);
    }

    protected ServiceOrderDetailPresenter newPresenter() {
        return new ServiceOrderDetailPresenter();
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {
        // The order detail is requested in loadData, and the store click handler is wired in
        // setUpListeners.
        Intent data = getIntent();
        // A missing extra yields null, which is passed on to the presenter as is.
        String orderUuid = data.getStringExtra(EXTRA_ORDER_UUID);
        ((ServiceOrderDetailPresenter) presenter).loadOrderDetail(orderUuid);
    }

    @Override
    public void setUpListeners() {
        rl_store_page_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetail == null) {
                    return;
                }
                StorePageDetailActivity.start(LookCouponActivity.this, orderDetail.getStoreUuid());
            }
        });
    }

    @Override
    public void showServiceOrderDetail(ServiceOrderDetailResponse response) {
        // Stored even when null; the field updates below and the header click both depend on it.
        this.orderDetail = response.getO2oOrderMain();
        // A null or empty use time falls back to the all-day label.
        if (!TextUtils.isEmpty(response.getUseTime())) {
            tvServiceOrderTime.setText(response.getUseTime());
        } else {
            tvServiceOrderTime.setText("24小时可用");
        }
        tvServiceOrderTimeText.setText("消费可用时间");
        if (orderDetail != null) {
            DensityUtils.setText(tvLookCouponTitle, orderDetail.getProductName());
            DensityUtils.setText(tvLookCouponDesc, orderDetail.getStoreName());
            DensityUtils.setText(ivQrCodeNum, orderDetail.getServiceNo());
            DensityUtils.setText(tvServiceOrderNumber, orderDetail.getOrderId());
            // The phone keeps its first three and last three characters around four asterisks:
            // 13812345678, length 11, becomes 138****678.
            int number = orderDetail.getMobile().length();
            DensityUtils.setText(tvServiceOrderPhone, orderDetail.getMobile().substring(0, 3) + "****" + orderDetail.getMobile().substring(number - 3, number));
            // Formatted to two decimals, so 12.5 shows as ¥12.50.
            DensityUtils.setText(tvServiceOrderPrice, "¥" + String.format("%.2f", orderDetail.getTotalPrice()));
            // The QR is encoded at 800 by 800 on a plain thread so the UI thread is not blocked,
            // then posted back; a null result leaves the image view unchanged.
            if (orderDetail.getServiceNo() != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap qrBitmap = createQrBitmap(orderDetail.getServiceNo(), 800, 800);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (qrBitmap != null) {
                                    ivQrCode.setImageBitmap(qrBitmap);
                                }
                            }
                        });
                    }
                }).start();
            }
        }
    }

    @Override
    public void refreshServiceOrderDetail() {

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Encodes with low error correction and UTF-8 text, walks the matrix's own width and height,
     * and returns null after printing any exception.
     */
    public Bitmap createQrBitmap(String content, int width, int height) {
        Map map = new Hashtable();
        map.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix byteMatrix = new MultiFormatWriter().encode(content,
                    BarcodeFormat.QR_CODE, width, height, map);
            int matrixWidth = byteMatrix.getWidth();
            int matrixHeight = byteMatrix.getHeight();
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (byteMatrix.get(x, y)) {
                        // Dark modules become opaque black and the rest stay 0, fully transparent
                        // in ARGB_8888, so whatever is behind the image view shows through; in an
                        // 800-wide matrix the module at x 2, y 1 lands at index 1 * 800 + 2 = 802.
                        pixels[y * matrixWidth + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes with QRCodeWriter and sizes the pixels from the requested width and height; dark
     * modules get 0x00000000 and light ones opaque white, and since RGB_565 has no alpha the zero
     * value renders black. Returns null if encoding throws.
     */
    private Bitmap createPlainQrBitmap(String content, int mScreenWidth, int mScreenHeight) {
        BitMatrix resultMatrix = null;
        QRCodeWriter writer = new QRCodeWriter();
        Map map = new HashMap();
        map.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            resultMatrix = writer.encode(content, BarcodeFormat.QR_CODE, mScreenWidth, mScreenHeight, map);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[mScreenWidth * mScreenHeight];
        for (int i = 0; i < mScreenHeight; i++) {
            for (int j = 0; j < mScreenWidth; j++) {
                if (resultMatrix.get(j, i)) {
                    pixels[i * mScreenWidth + j] = 0x00000000;
                } else {
                    pixels[i * mScreenWidth + j] = 0xffffffff;
                }
            }
        }
        Bitmap qrBitmap = Bitmap.createBitmap(pixels, 0, mScreenWidth, mScreenWidth, mScreenHeight, Bitmap.Config.RGB_565);
        return qrBitmap;
    }


    /**
     * Returns false for null or empty text or when encoding or writing throws. High error
     * correction lets the code still scan with its centre covered by a logo, and pixels are black
     * on opaque white because JPEG keeps no alpha.
     */
    public static boolean saveQrCodeWithLogo(String text, int widthAndHeight, int heightAndHeight, Bitmap srcBitmap, String outPath) {
        try {
            if (text == null || "".equals(text)) {
                return false;
            }
            Map hints = new Hashtable();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            BitMatrix matrix = new QRCodeWriter().encode(text,
                    BarcodeFormat.QR_CODE, widthAndHeight, heightAndHeight, hints);
            int[] pixels = new int[widthAndHeight * heightAndHeight];
            for (int y = 0; y < heightAndHeight; y++) {
                for (int x = 0; x < widthAndHeight; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthAndHeight + x] = 0xff000000;
                    } else {
                        pixels[y * widthAndHeight + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthAndHeight, heightAndHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, heightAndHeight);
            if (srcBitmap != null) {
                bitmap = overlayLogo(bitmap, srcBitmap);
            }
            // Written as JPEG at quality 100; true only when compress reports success.
            return bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(outPath));
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns null when the QR bitmap is null or has a zero dimension, the QR bitmap itself when
     * the logo is null or has a zero dimension, and otherwise a new bitmap with the logo on top,
     * or null if drawing throws.
     */
    private static Bitmap overlayLogo(Bitmap orginalBitmap, Bitmap overLayBitmap) {
        Bitmap bitmap = null;
        if (orginalBitmap == null) {
            return null;
        }
        if (overLayBitmap == null) {
            return orginalBitmap;
        }
        int qrWidth = orginalBitmap.getWidth();
        int qrHeight = orginalBitmap.getHeight();

        int overWidth = overLayBitmap.getWidth();
        int overHeight = overLayBitmap.getHeight();

        if (qrWidth != 0 && qrHeight != 0) {
            if (overWidth != 0 && overHeight != 0) {
                // logo 缩放到二维码宽度的五分之一
                float scaling = (float) qrWidth * 1.0f / 5.0f / (float) overWidth;
                bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(orginalBitmap, 0, 0, null);
                    // Scaling about the centre after the QR is drawn keeps a logo placed at the
                    // centred offset centred: for an 800-wide QR and a 200-wide logo, scaling is
                    // 0.8, the logo is placed at 300 and drawn from 320 to 480, 160 pixels or one
                    // fifth of the width.
                    canvas.scale(scaling, scaling, qrWidth / 2, qrHeight / 2);
                    canvas.drawBitmap(overLayBitmap, (qrWidth - overWidth) / 2, (qrHeight - overHeight) / 2, null);
                    canvas.save(Canvas.ALL_SAVE_FLAG);
                    canvas.restore();
                } catch (Exception e) {
                    bitmap = null;
                    e.getStackTrace();
                }
                return bitmap;
            } else {
                return orginalBitmap;
            }
        } else {
            return null;
        }
    }
}
