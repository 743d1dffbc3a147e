/*
 * Runs a Looper on its own thread so that decoding stays off the main thread. The camera manager
 * posts each preview frame to this thread's handler as MSG_DECODE. decode turns the frame upright
 * if needed, limits it to the activity's framing rectangle, runs the reader, and answers
 * resultHandler with MSG_DECODE_SUCCEEDED (carrying the Result and the format name) or
 * MSG_DECODE_FAILED. MSG_QUIT stops the looper. Other threads must reach the handler through
 * getHandler, which waits until run has created it.
 */
package com.jallanex.ZXing;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.jallanex.MengTai.UI.ShopPage.Activity.CaptureActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Background thread that decodes preview frames with zxing's MultiFormatReader, inside the scan
 * screen's framing rectangle, and reports each frame's outcome to the CaptureActivityHandler.
 */
final class DecodeThread extends Thread {

    static final int BARCODE_MODE = 0x100;
    static final int QRCODE_MODE = 0x200;
    /**
     * Equal to 0x300, so this one value selects both groups of formats.
     */
    static final int ALL_MODE = BARCODE_MODE | QRCODE_MODE;

    static final int MSG_DECODE = 0x5a01;
    static final int MSG_QUIT = 0x5a02;

    private final CaptureActivity activity;
    private final ZxingCameraManager cameraManager;
    private final Handler resultHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Counted down in run once handler is set, which releases every caller waiting in getHandler.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(CaptureActivity activity, ZxingCameraManager cameraManager, Handler resultHandler, int decodeMode) {
        super("ZxingDecodeThread");
        this.activity = activity;
        this.cameraManager = cameraManager;
        this.resultHandler = resultHandler;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        // A mode of 0 is treated like ALL_MODE, so it enables every format.
        if ((decodeMode & BARCODE_MODE) != 0 || decodeMode == 0) {
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
            formats.add(BarcodeFormat.UPC_E);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.CODE_93);
            formats.add(BarcodeFormat.CODABAR);
            formats.add(BarcodeFormat.ITF);
        }
        if ((decodeMode & QRCODE_MODE) != 0 || decodeMode == 0) {
            formats.add(BarcodeFormat.QR_CODE);
        }
        // The reader is configured once here and reused for every frame.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    /** The handler of this thread, once it runs. */
    Handler getHandler() {
        try {
            // Blocks the caller until run has created the handler; if the caller is interrupted,
            // it restores the flag and may return null.
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // Created after Looper.prepare, so the handler is bound to this thread's looper.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == MSG_DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == MSG_QUIT) {
                    Looper looper = Looper.myLooper();
                    if (looper != null) {
                        looper.quit();
                    }
                }
            }
        };
        ready.countDown();
        // Loops until MSG_QUIT stops this looper; run then returns and the thread ends.
        Looper.loop();
    }

    /**
     * Decodes one frame. The frame comes in the camera's orientation; on a portrait screen it is
     * turned upright first, so the framing rectangle (in upright frame pixels) applies.
     */
    private void decode(byte[] data, int width, int height) {
        byte[] luminance = data;
        int w = width;
        int h = height;
        if (cameraManager.isPortrait()) {
            // Only the first width*height bytes are copied, which is the luminance plane of an
            // NV21 frame; the colour bytes are dropped.
            luminance = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Clockwise quarter turn: source pixel (x, y) goes to row x, column height-1-y
                    // of a frame that is height wide. For a 4x2 frame, (0,0) lands at index
                    // 0*2+2-0-1 = 1 and (3,1) at 3*2+2-1-1 = 6.
                    luminance[x * height + height - y - 1] = data[x + y * width];
                }
            }
            w = height;
            h = width;
        }
        Rect crop = activity.getFramingRect();
        Rect area = new Rect(0, 0, w, h);
        // intersect clips area to the crop in place and returns false when they do not overlap. A
        // null, empty or disjoint crop leaves the whole frame. For example, a 1080x1920 frame with
        // crop (100,600,1200,1400) gives area (100,600,1080,1400).
        if (crop != null && !crop.isEmpty() && area.intersect(crop)) {
            // area is now the framing rectangle clipped to the frame.
        } else {
            area.set(0, 0, w, h);
        }
        Result result = null;
        try {
            // ReaderException means no code was found in the frame; IllegalArgumentException comes
            // from a crop that does not fit inside the source.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, w, h,
                    area.left, area.top, area.width(), area.height(), false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // Nothing readable in this frame.
        } finally {
            // Clears the state that decodeWithState keeps. It sits in finally so it runs after a
            // success and after a failure alike.
            reader.reset();
        }
        if (result != null) {
            // Each decode sends exactly one reply, and that reply keeps the frame-request loop in
            // CaptureActivityHandler going.
            Message message = Message.obtain(resultHandler, CaptureActivityHandler.MSG_DECODE_SUCCEEDED, result);
            Bundle bundle = new Bundle();
            bundle.putString(CaptureActivityHandler.EXTRA_BARCODE_FORMAT, result.getBarcodeFormat().name());
            message.setData(bundle);
            message.sendToTarget();
        } else {
            Message.obtain(resultHandler, CaptureActivityHandler.MSG_DECODE_FAILED).sendToTarget();
        }
    }
}
