/*
 * Adapts the app-update library's HttpManager interface to the SDK's networking: GET and POST go
 * through the HttpClient singleton and downloads go through the HttpManager2 download queue, with
 * each SDK callback translated into the library's Callback or FileCallback. GET passes any
 * successful body straight through, while POST also checks the body's return code and turns a
 * non-success code into an error carrying the server message. Network failures and a cancelled
 * download are reported through onError with fixed strings.
 */
package com.jallanex.MengTai.Utils;

import android.support.annotation.NonNull;

import com.orhanobut.logger.Logger;
import com.vector.update_app.HttpManager;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.Headers;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.HttpManager2;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Network.download.DownloadListener;
import com.jallanex.SDK.Network.download.DownloadRequest;
import com.jallanex.SDK.Utils.GsonUtils;

import java.io.File;
import java.util.Map;

/**
 * 应用更新网络请求
 */
public class UpdateAppHttpUtil implements HttpManager {

    //get请求
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params,
                         @NonNull final Callback callback) {
        HttpClient.getInstance().get(url, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                // Unlike asyncPost, there is no return-code check here, so the update library
                // receives the raw body.
                callback.onResponse(response);
            }

            @Override
            public void onError() {
                callback.onError("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5!");
            }

        });
    }

    //post请求
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params,
                          @NonNull final Callback callback) {
        HttpClient.getInstance().post(url, params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.json(response);
                // The body is parsed only to read the return code; on success the original string,
                // not the parsed object, is forwarded.
                BaseResponseObject brObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                if (brObject.getReturn_code().equals(ResultCode.SUCCESS)) {
                    callback.onResponse(response);
                } else {
                    callback.onError(brObject.getMessage());
                }
            }

            @Override
            public void onError() {
                callback.onError("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5!");
            }

        });
    }

    //文件下载
    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName,
                         @NonNull final FileCallback callback) {

        DownloadRequest request = HttpManager2.createDownloadRequest(url, path, fileName, false, false);
        // -1 is passed as the request id, and none of the listener methods below read the id.
        HttpManager2.getDownloadQueue().add(-1, request, new DownloadListener() {
            @Override
            public void onError(int id, Exception e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onStart(int id, boolean isCache, long time, Headers headers, long size) {
                callback.onBefore();
            }

            @Override
            public void onProgress(int id, int progress, long total, long time) {
                // Progress arrives as a whole percentage and is scaled to a fraction, so 45
                // becomes 0.45, passed along with the total size.
                callback.onProgress((float) progress / 100, total);

            }

            @Override
            public void onSuccess(int id, String filePath) {
                callback.onResponse(new File(filePath));
            }

            @Override
            public void onCancel(int id) {
                // Cancelling is reported as an error, so the library handles it the same way as a
                // failed download.
                callback.onError("\u53d6\u6d88\u4e0b\u8f7d");
            }
        });

    }
}
