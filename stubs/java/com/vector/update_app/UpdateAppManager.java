/*
 * Stand-in for com.vector.update_app.UpdateAppManager (WVector AppUpdate, 3.3.9 API), which no
 * registry serves: checks the update URL through the app's own HttpManager (GET or POST with the
 * given params), lets the app's UpdateCallback read the answer, and downloads the new APK through
 * the same HttpManager into the target path; when the app's DownloadCallback asks for it, the
 * system installer is opened on the file (through the FileProvider of authority
 * "<package>.fileprovider" from Android 7 on).
 */
package com.vector.update_app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.vector.update_app.service.DownloadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {

    private final Activity mActivity;
    private final HttpManager mHttpManager;
    private final String mUpdateUrl;
    private final boolean mPost;
    private final Map<String, String> mParams;
    private final String mTargetPath;
    private UpdateAppBean mUpdateApp;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.activity;
        mHttpManager = builder.httpManager;
        mUpdateUrl = builder.updateUrl;
        mPost = builder.post;
        mParams = builder.params == null ? new HashMap<String, String>() : builder.params;
        mTargetPath = builder.targetPath;
    }

    /**
     * Asks the update URL; parseJson reads the answer, then hasNewApp or noNewApp follows. A failed
     * request counts as no new version.
     */
    public void checkNewApp(final UpdateCallback callback) {
        if (mActivity == null || mActivity.isFinishing() || mHttpManager == null || TextUtils.isEmpty(mUpdateUrl)) {
            callback.noNewApp();
            return;
        }
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                UpdateAppBean bean = callback.parseJson(result);
                mUpdateApp = bean;
                if (bean != null && bean.isUpdate()) {
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp();
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp();
            }
        };
        if (mPost) {
            mHttpManager.asyncPost(mUpdateUrl, mParams, answer);
        } else {
            mHttpManager.asyncGet(mUpdateUrl, mParams, answer);
        }
    }

    /** Downloads the APK that the last check found, reporting to the callback. */
    public void download(final DownloadService.DownloadCallback callback) {
        final String url = mUpdateApp == null ? null : mUpdateApp.getApkFileUrl();
        if (TextUtils.isEmpty(url)) {
            callback.onError("没有可下载的新版本");
            return;
        }
        String path = TextUtils.isEmpty(mTargetPath) ? mActivity.getCacheDir().getAbsolutePath() : mTargetPath;
        new File(path).mkdirs();
        // AppUpdate runs the download in its DownloadService, with a progress notification; this
        // stub calls the HttpManager directly and shows nothing.
        mHttpManager.download(url, path, apkFileName(url), new HttpManager.FileCallback() {
            private boolean maxSent;

            @Override
            public void onBefore() {
                callback.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                if (!maxSent) {
                    maxSent = true;
                    callback.setMax(total);
                }
                callback.onProgress(progress, total);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }

            @Override
            public void onResponse(File file) {
                if (callback.onFinish(file)) {
                    install(file, callback);
                }
            }
        });
    }

    private static String apkFileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            return "update.apk";
        }
        return name.endsWith(".apk") ? name : name + ".apk";
    }

    private void install(File file, DownloadService.DownloadCallback callback) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            mActivity.startActivity(intent);
        } catch (RuntimeException e) {
            // No FileProvider for the file, or no installer on the device.
            callback.onError("无法打开安装程序: " + e.getMessage());
        }
    }

    public static class Builder {

        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params;
        private String targetPath;

        public Builder() {
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** true: the check is a POST; false (the default): a GET. */
        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** The folder the APK is downloaded into. */
        public Builder setTargetPath(String targetPath) {
            this.targetPath = targetPath;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
