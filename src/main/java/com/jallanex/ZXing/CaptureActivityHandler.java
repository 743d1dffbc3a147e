/*
 * Main-thread state machine for one scanning session. The constructor starts the DecodeThread and
 * the camera preview, then requests the first frame. Each MSG_DECODE_FAILED from the decode thread
 * asks for another frame. MSG_DECODE_SUCCEEDED moves to SUCCESS and passes the Result and its
 * format Bundle to the activity; no further frame is requested until a restart message arrives.
 * Once quit sets DONE, every message is ignored.
 */
package com.jallanex.ZXing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.Result;
import com.jallanex.MengTai.UI.ShopPage.Activity.CaptureActivity;

/**
 * Runs the scan of CaptureActivity on the main thread: starts the camera preview and a decode
 * thread, asks for frame after frame until one decodes, then hands the result to
 * activity.handleDecode and waits. CaptureActivity.MSG_RESTART_PREVIEW scans again.
 */
public class CaptureActivityHandler extends Handler {

    static final int MSG_DECODE_SUCCEEDED = 0x5a11;
    static final int MSG_DECODE_FAILED = 0x5a12;
    /** Bundle key of the decoded format's name. */
    public static final String EXTRA_BARCODE_FORMAT = "barcode_format";

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final CaptureActivity activity;
    private final ZxingCameraManager cameraManager;
    private final DecodeThread decodeThread;
    /**
     * Starts null, which is not PREVIEW, so the constructor's first restartPreviewAndDecode goes
     * ahead.
     */
    private State state;

    /**
     * decodeMode: 256 one-dimensional barcodes, 512 QR codes, 768 both.
     */
    public CaptureActivityHandler(CaptureActivity activity, ZxingCameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(activity, cameraManager, this, decodeMode);
        decodeThread.start();
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (state == State.DONE) {
            return;
        }
        if (message.what == CaptureActivity.MSG_RESTART_PREVIEW) {
            restartPreviewAndDecode();
        } else if (message.what == MSG_DECODE_SUCCEEDED) {
            state = State.SUCCESS;
            activity.handleDecode((Result) message.obj, message.getData());
        } else if (message.what == MSG_DECODE_FAILED) {
            // Nothing in that frame: try the next one.
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DecodeThread.MSG_DECODE);
        }
    }

    /** Stops scanning: the preview, the decode thread and any pending message. */
    public void quit() {
        state = State.DONE;
        cameraManager.stopPreview();
        // getHandler blocks until the decode thread has created its handler.
        Handler decodeHandler = decodeThread.getHandler();
        if (decodeHandler != null) {
            Message.obtain(decodeHandler, DecodeThread.MSG_QUIT).sendToTarget();
        }
        try {
            // Limits the wait for the decode looper to finish to half a second.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops replies that were already queued, so none reaches the activity after quitting.
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
        removeMessages(CaptureActivity.MSG_RESTART_PREVIEW);
    }

    private void restartPreviewAndDecode() {
        // A restart while already in PREVIEW does nothing, so repeated restart messages do not
        // start overlapping frame requests.
        if (state != State.PREVIEW) {
            state = State.PREVIEW;
            cameraManager.startPreview();
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DecodeThread.MSG_DECODE);
        }
    }
}
