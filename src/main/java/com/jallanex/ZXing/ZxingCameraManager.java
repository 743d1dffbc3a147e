/*
 * Owns the single android.hardware.Camera of the scan screen. openDriver must be called first: it
 * opens the back camera, picks a preview size, sets the focus mode and display rotation, and binds
 * the SurfaceHolder. startPreview and stopPreview then turn the preview on and off.
 * requestPreviewFrame asks for one frame at a time, which is posted together with its size to a
 * handler. When only plain auto focus is supported, focusTask runs autoFocus again every two
 * seconds while the preview is on. closeDriver stops the preview and releases the camera.
 */
package com.jallanex.ZXing;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * The back camera of the scan screen: opens it on a preview surface in portrait, keeps it
 * focused, switches the torch, and hands single preview frames (NV21) to a handler for
 * decoding.
 */
@SuppressWarnings("deprecation")
public class ZxingCameraManager {

    /**
     * About 2.07 million pixels; preview sizes larger than this are skipped in choosePreviewSize.
     */
    private static final int MAX_PREVIEW_PIXELS = 1920 * 1080;
    private static final long AUTO_FOCUS_INTERVAL_MS = 2000L;

    private final Context context;
    /**
     * The focus loop runs on the main looper, separately from the decode thread.
     */
    private final Handler focusHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    /**
     * Taken from the size the camera actually accepted; every frame is reported with this width
     * and height.
     */
    private Point cameraResolution;
    private int displayOrientation;
    private boolean previewing;
    /**
     * True only when FOCUS_MODE_AUTO was chosen; continuous focus needs no repeated autoFocus
     * calls.
     */
    private boolean autoFocusLoop;
    private final Runnable focusTask = new Runnable() {
        @Override
        public void run() {
            // The loop ends by itself once the camera is closed or the preview stops.
            if (camera == null || !previewing) {
                return;
            }
            try {
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera c) {
                        // Each finished focus schedules the next one, so one run at a time is
                        // pending.
                        if (autoFocusLoop) {
                            focusHandler.postDelayed(focusTask, AUTO_FOCUS_INTERVAL_MS);
                        }
                    }
                });
            } catch (RuntimeException e) {
                // Focusing failed this time; try again later.
                focusHandler.postDelayed(focusTask, AUTO_FOCUS_INTERVAL_MS);
            }
        }
    };

    public ZxingCameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Opens the back camera and shows its preview on the surface (the preview starts with
     * startPreview).
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // A second call while the camera is open returns without using the new holder.
        if (camera != null) {
            return;
        }
        int cameraId = backCameraId();
        Camera opened = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
        // Camera.open() returns null when there is no back-facing camera; this is reported as an
        // IOException.
        if (opened == null) {
            throw new IOException("No camera");
        }
        camera = opened;
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            autoFocusLoop = false;
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                autoFocusLoop = true;
            }
            camera.setParameters(parameters);
            // The size is read back after setParameters because the camera may not keep exactly
            // the requested size.
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            cameraResolution = previewSize != null ? new Point(previewSize.width, previewSize.height) : null;
            displayOrientation = displayOrientation(cameraId);
            // Rotates only the on-screen preview; frames still arrive in sensor orientation, which
            // decode corrects using isPortrait.
            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            // Any failure during setup releases the camera, so isOpen is false again, and the
            // exception is rethrown.
            camera.release();
            camera = null;
            throw e;
        }
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
            if (autoFocusLoop) {
                // The first auto focus runs two seconds after the preview starts.
                focusHandler.postDelayed(focusTask, AUTO_FOCUS_INTERVAL_MS);
            }
        }
    }

    public synchronized void stopPreview() {
        // Removed first, even when the preview is off, so no focus run stays queued.
        focusHandler.removeCallbacks(focusTask);
        if (camera != null && previewing) {
            // Clears a pending one-shot request so that no frame is delivered after the preview
            // stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sends the next preview frame to handler as a message of the given what: obj is the NV21
     * data, arg1 the width and arg2 the height of the frame (camera orientation).
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera == null || !previewing) {
            return;
        }
        // One-shot: only the next frame reaches the callback, so each decode reply has to request
        // the next frame again.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera c) {
                // Copied into a local once, so the null check and the use below see the same
                // value.
                Point resolution = cameraResolution;
                if (handler != null && resolution != null && data != null) {
                    handler.obtainMessage(what, resolution.x, resolution.y, data).sendToTarget();
                }
            }
        });
    }

    /** Whether the frames must be turned a quarter to be upright on screen. */
    boolean isPortrait() {
        // For a back sensor at 90 degrees and a screen at rotation 0 the value is 90, so frames
        // are turned.
        return displayOrientation == 90 || displayOrientation == 270;
    }

    public synchronized void openFlashLight() {
        setTorch(true);
    }

    public synchronized void closeFlashLight() {
        setTorch(false);
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // When the torch mode is not supported, the request is ignored and the flash setting stays
        // as it was.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Size of the preview frames in the camera's orientation (x is the long side); before the
     * camera is open, the screen's size in that orientation.
     */
    public Point getScreenResolution() {
        if (cameraResolution != null) {
            return new Point(cameraResolution);
        }
        Point screen = screenSize();
        // Long side first: a 1080x2340 screen gives (2340, 1080).
        return new Point(Math.max(screen.x, screen.y), Math.min(screen.x, screen.y));
    }

    private Point screenSize() {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getSize(size);
        } else {
            // Display metrics are used when no WindowManager is available.
            size.set(context.getResources().getDisplayMetrics().widthPixels,
                    context.getResources().getDisplayMetrics().heightPixels);
        }
        return size;
    }

    /** The supported size closest to the screen's shape, as large as possible up to 1080p. */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Point screen = screenSize();
        // Long side divided by short side; max(1, ...) avoids dividing by zero for a screen of
        // size 0. A 1080x2340 screen gives about 2.17.
        float screenRatio = Math.max(screen.x, screen.y) / (float) Math.max(1, Math.min(screen.x, screen.y));
        Camera.Size best = null;
        float bestRatioDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int pixels = size.width * size.height;
            // Sizes whose pixel count is outside the range from 320x240 to 1920x1080 are skipped.
            if (pixels > MAX_PREVIEW_PIXELS || pixels < 320 * 240) {
                continue;
            }
            float ratio = Math.max(size.width, size.height) / (float) Math.min(size.width, size.height);
            float diff = Math.abs(ratio - screenRatio);
            // A size wins if its ratio is more than 0.05 closer to the screen's ratio, or within
            // 0.05 and larger in pixels. Against 2.17, 1440x720 (ratio 2.0, diff 0.17) replaces
            // 1920x1080 (ratio 1.78, diff 0.39), while 1280x720 loses to 1920x1080 on pixels.
            if (best == null || diff < bestRatioDiff - 0.05f
                    || (Math.abs(diff - bestRatioDiff) <= 0.05f && pixels > best.width * best.height)) {
                best = size;
                bestRatioDiff = diff;
            }
        }
        // If every size was filtered out, the first supported size is used.
        return best != null ? best : sizes.get(0);
    }

    private static int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        // With no back-facing camera, camera 0 is used; -1 means the device has no camera at all.
        return Camera.getNumberOfCameras() > 0 ? 0 : -1;
    }

    private int displayOrientation(int cameraId) {
        int degrees = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm == null ? null : wm.getDefaultDisplay();
        int rotation = display == null ? Surface.ROTATION_0 : display.getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // 90 is used only when there is no camera id to look up.
        int sensor = 90;
        if (cameraId >= 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            sensor = info.orientation;
        }
        // Sensor 90 with rotation 0 gives 90; sensor 90 with rotation 270 gives (90-270+360)%360 =
        // 180. Adding 360 keeps the result non-negative before the modulo.
        return (sensor - degrees + 360) % 360;
    }
}
