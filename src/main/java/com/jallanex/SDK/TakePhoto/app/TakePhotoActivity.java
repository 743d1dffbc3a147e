/*
 * Runs the whole photo flow for a subclass screen. A TakePhoto call starts the camera or gallery;
 * onActivityResult collects the returned URIs, may send the first one to the crop screen and come
 * back once more. deliver then copies each picture into the cache, makes a resized JPEG and calls
 * takeSuccess. outputUri, crop and limit carry the request across the other activity and are saved
 * in the instance state, since the activity may be recreated meanwhile. Media-store entries made
 * for the camera or crop to write into are deleted once their content is copied or the step is
 * cancelled.
 */
package com.jallanex.SDK.TakePhoto.app;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.jallanex.SDK.TakePhoto.model.TImage;
import com.jallanex.SDK.TakePhoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that upload photos. getTakePhoto() starts the system camera
 * (MediaStore.ACTION_IMAGE_CAPTURE) or gallery (ACTION_PICK for one picture, ACTION_GET_CONTENT
 * for several), optionally the system crop; the pictures are copied into the app's cache, a
 * smaller JPEG of each is made for upload, and the result comes to takeSuccess. A cancelled
 * pick comes to takeCancel, a failed one to takeFail.
 */
public abstract class TakePhotoActivity extends AppCompatActivity {

    /**
     * Distinct request codes let onActivityResult and onRequestPermissionsResult ignore results
     * meant for the subclass.
     */
    private static final int REQUEST_CAPTURE = 0x3101;
    private static final int REQUEST_PICK = 0x3102;
    private static final int REQUEST_CROP = 0x3103;
    private static final int REQUEST_PERMISSIONS = 0x3104;

    private static final String STATE_OUTPUT_URI = "takephoto_output_uri";
    private static final String STATE_CROP = "takephoto_crop";
    private static final String STATE_LIMIT = "takephoto_limit";

    /**
     * Long-side limit in pixels and JPEG quality (0 to 100) of the upload copy.
     */
    private static final int COMPRESS_MAX_SIDE = 1600;
    private static final int COMPRESS_QUALITY = 80;

    private final TakePhoto takePhoto = new TakePhotoImpl();
    /** Where the camera or the crop writes its picture. */
    private Uri outputUri;
    private boolean crop;
    private int limit = 1;
    /** The camera's picture being cropped, removed from the media store once the crop is done. */
    private Uri croppedSource;
    /** Capture waiting for the permissions asked for. */
    private boolean captureAfterPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending request after the activity was recreated while the camera, gallery
        // or crop was open, so the coming result still finds its output URI.
        if (savedInstanceState != null) {
            String uri = savedInstanceState.getString(STATE_OUTPUT_URI);
            outputUri = uri == null ? null : Uri.parse(uri);
            crop = savedInstanceState.getBoolean(STATE_CROP);
            limit = savedInstanceState.getInt(STATE_LIMIT, 1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outputUri != null) {
            outState.putString(STATE_OUTPUT_URI, outputUri.toString());
        }
        outState.putBoolean(STATE_CROP, crop);
        outState.putInt(STATE_LIMIT, limit);
    }

    /** The photo engine to hand to CustomHelper.onClick. */
    public TakePhoto getTakePhoto() {
        return takePhoto;
    }

    /** The pictures are ready. */
    public void takeSuccess(TResult result) {
    }

    /** Getting pictures failed; msg says why and is shown as a toast. */
    public void takeFail(TResult result, String msg) {
        if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** The user left the camera or gallery without a picture. */
    public void takeCancel() {
    }

    private class TakePhotoImpl implements TakePhoto {

        @Override
        public void onPickFromCapture(boolean cropAfter) {
            // Set before any permission prompt so the values hold when the capture starts later
            // from onRequestPermissionsResult.
            crop = cropAfter;
            limit = 1;
            List<String> missing = missingCapturePermissions();
            if (!missing.isEmpty()) {
                captureAfterPermission = true;
                ActivityCompat.requestPermissions(TakePhotoActivity.this,
                        missing.toArray(new String[0]), REQUEST_PERMISSIONS);
                return;
            }
            startCapture();
        }

        @Override
        public void onPickMultiple(int max, boolean cropAfter) {
            // A non-positive limit comes from CustomHelper when no more pictures fit; it is
            // reported as a failure without opening the gallery.
            if (max <= 0) {
                takeFail(new TResult(null), "图片数量已达上限");
                return;
            }
            limit = max;
            // Cropping is only offered for a single picture, since only the first URI is ever
            // cropped.
            crop = cropAfter && max == 1;
            Intent intent;
            // One picture uses ACTION_PICK on the media store; several need ACTION_GET_CONTENT
            // with EXTRA_ALLOW_MULTIPLE, whose result comes back as ClipData.
            if (max == 1) {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            try {
                startActivityForResult(intent, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                takeFail(new TResult(null), "没有可用的相册");
            }
        }
    }

    private List<String> missingCapturePermissions() {
        List<String> missing = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.CAMERA);
        }
        // The storage permission is requested only below Android 10 (Q); from Q the app's own
        // media-store inserts need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return missing;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS || !captureAfterPermission) {
            return;
        }
        captureAfterPermission = false;
        // Every permission asked for must be granted; one refusal fails the capture.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                takeFail(new TResult(null), "没有相机或存储权限，无法拍照");
                return;
            }
        }
        // An empty result means the request was interrupted, so it counts as a refusal.
        if (grantResults.length == 0) {
            takeFail(new TResult(null), "没有相机或存储权限，无法拍照");
            return;
        }
        startCapture();
    }

    private void startCapture() {
        // The camera writes into a fresh media-store entry whose URI is kept so onActivityResult
        // can read and later delete it.
        outputUri = newMediaUri("IMG_");
        if (outputUri == null) {
            takeFail(new TResult(null), "无法创建照片文件");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The flags pass read and write access on outputUri to the camera app.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            // With no camera app, the empty entry just made is removed so it does not linger in
            // the gallery.
            deleteMedia(outputUri);
            outputUri = null;
            takeFail(new TResult(null), "没有可用的相机");
        }
    }

    /** A new, empty picture in the media store for the camera or the crop to write. */
    private Uri newMediaUri(String prefix) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, prefix + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void deleteMedia(Uri uri) {
        try {
            getContentResolver().delete(uri, null, null);
        } catch (RuntimeException e) {
            // Nothing left to clean up.
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK && requestCode != REQUEST_CROP) {
            return;
        }
        // The camera picture that was cropped is dropped first, whatever the crop's outcome.
        if (requestCode == REQUEST_CROP && croppedSource != null) {
            deleteMedia(croppedSource);
            croppedSource = null;
        }
        if (resultCode != RESULT_OK) {
            // A cancelled capture or crop leaves an empty or unwanted entry at outputUri, which is
            // removed; a cancelled pick created nothing.
            if ((requestCode == REQUEST_CAPTURE || requestCode == REQUEST_CROP) && outputUri != null) {
                deleteMedia(outputUri);
                outputUri = null;
            }
            takeCancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (requestCode == REQUEST_PICK) {
            // Several pictures arrive as ClipData, a single one as getData; the ClipData loop
            // stops at limit, so 5 pictures chosen with limit 3 yield the first 3.
            ClipData clip = data == null ? null : data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data != null && data.getData() != null) {
                uris.add(data.getData());
            }
        } else if (outputUri != null) {
            uris.add(outputUri);
        }
        if (uris.isEmpty()) {
            takeFail(new TResult(null), "没有取得图片");
            return;
        }
        // The crop step runs only once: its own result, REQUEST_CROP, skips this and goes to
        // deliver. If no crop app is available the uncropped picture is delivered.
        if (crop && requestCode != REQUEST_CROP && startCrop(uris.get(0), requestCode == REQUEST_CAPTURE)) {
            return;
        }
        // Capture and crop results sit in an entry this activity created, so deliver may delete
        // it; picked pictures belong to the gallery and are kept.
        deliver(uris, requestCode != REQUEST_PICK);
    }

    /** Starts the system crop of the picture; false when there is no crop app. */
    private boolean startCrop(Uri source, boolean sourceIsOurs) {
        // The crop writes into a new entry rather than over the source, so a gallery picture is
        // never modified.
        Uri target = newMediaUri("CROP_");
        if (target == null) {
            return false;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Checking before starting avoids ActivityNotFoundException and removes the target entry
        // if no app can crop.
        if (intent.resolveActivity(getPackageManager()) == null) {
            deleteMedia(target);
            return false;
        }
        // Only a camera picture is this activity's to delete after cropping; a picked source is
        // left alone.
        croppedSource = sourceIsOurs ? source : null;
        // From here outputUri names the crop's output, replacing the camera entry, which
        // croppedSource now tracks.
        outputUri = target;
        startActivityForResult(intent, REQUEST_CROP);
        return true;
    }

    /** Copies the pictures into the cache, makes the upload copies and calls takeSuccess. */
    private void deliver(List<Uri> uris, boolean fromOurMediaUri) {
        ArrayList<TImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            // A picture that cannot be copied is skipped; the others are still delivered.
            File original = copyToCache(uri, "IMG_");
            if (original != null) {
                File compressed = compress(original);
                // When compressing fails, the original path is used for upload too.
                images.add(new TImage(original.getAbsolutePath(),
                        (compressed != null ? compressed : original).getAbsolutePath()));
            }
        }
        // Everything is copied by now, so the media entry can go; outputUri is cleared either way
        // so a later result cannot reuse it.
        if (fromOurMediaUri && outputUri != null) {
            deleteMedia(outputUri);
        }
        outputUri = null;
        if (images.isEmpty()) {
            takeFail(new TResult(images), "图片读取失败");
        } else {
            takeSuccess(new TResult(images));
        }
    }

    private File photoDir() {
        File base = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File dir = new File(base, "takephoto");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private File copyToCache(Uri uri, String prefix) {
        // Millisecond time plus the URI's hash keeps names distinct when several pictures are
        // copied within the same millisecond.
        File file = new File(photoDir(), prefix + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream counts as a failed copy.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            long total = 0;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
            // An empty copy is deleted and treated as a failure, so a TImage never points to a
            // zero-byte file.
            if (total == 0) {
                file.delete();
                return null;
            }
            return file;
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    /**
     * A JPEG of the picture at most COMPRESS_MAX_SIDE pixels on its long side, turned upright;
     * null when the picture cannot be decoded.
     */
    private File compress(File original) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // The first pass reads only the dimensions, without allocating pixels.
        BitmapFactory.decodeFile(original.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the halved long side still reaches 1600; e.g. for 6000 px,
        // 6000/2=3000 continues and 6000/4=1500 stops at 2, decoding at 3000 px, which the matrix
        // then scales to 1600.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= COMPRESS_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(original.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        // Never upscales: pictures already within 1600 keep scale 1.
        float scale = Math.min(1f, COMPRESS_MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        int rotation = exifRotation(original);
        if (scale < 1f || rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Rotating the pixels by the EXIF angle makes the upload upright even though the
            // re-encoded JPEG carries no EXIF orientation.
            matrix.postRotate(rotation);
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may return the same bitmap when the matrix changes nothing, and that
            // one must not be recycled here.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }
        File file = new File(original.getParentFile(), "CMP_" + original.getName());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out);
            return file;
        } catch (IOException e) {
            file.delete();
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    private static int exifRotation(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the pure rotations are mapped; mirrored orientations and unreadable EXIF count
            // as 0 degrees.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
