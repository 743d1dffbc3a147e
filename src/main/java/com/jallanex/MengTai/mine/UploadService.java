/*
 * Uploads images in one of two ways and reports the returned picture list through
 * UploadImagesCallback. uploadImages sends files as multipart parts through the RestClient from
 * HttpManager2. uploadImageBase64 posts an encoded string through HttpClient with the common
 * parameters. Both parse the reply into UploadImageResponse with the Gson instance held by the
 * object, and each call runs on its own new thread.
 */
package com.jallanex.MengTai.mine;

import com.google.gson.Gson;
import com.jallanex.MengTai.callback.UploadImagesCallback;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Model.UploadImageResponse;
import com.jallanex.SDK.Network.FilePart;
import com.jallanex.SDK.Network.FormPart;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.HttpManager2;
import com.jallanex.SDK.Network.RequestMethod;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Network.rest.RestCallback;
import com.jallanex.SDK.Network.rest.RestClient;
import com.jallanex.SDK.Network.rest.RestRequest;
import com.jallanex.SDK.Network.rest.RestResponse;
import com.jallanex.SDK.Utils.CommonParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UploadService {
    /**
     * This is assigned inside each uploadImages thread rather than at construction, so it is null
     * until the first upload runs and is reassigned by every later call.
     */
    private RestClient client;
    /**
     * One Gson instance is shared by both methods' callbacks, and Gson is thread-safe, so
     * overlapping uploads can use it at once.
     */
    Gson gson = new Gson();

    public void uploadImages(final List<File> files, final UploadImagesCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                client = HttpManager2.getRestClient();
                List<FormPart> formParts = new ArrayList<>();
                // Files that do not exist are skipped. If none exist, the request is still built
                // and sent with an empty part list.
                for (int i = 0; i < files.size(); i++) {
                    if (files.get(i).exists()) {
                        FilePart filePart = new FilePart(files.get(i));
                        formParts.add(filePart);
                    }
                }
                RestRequest request = HttpManager2.createRequest(ApiConstants.uploadPath, RequestMethod.POST);
                // Every remaining file is attached under the single field name userupfile.
                request.addParts("userupfile", formParts);
                // 1 is the request tag that the client passes back to each RestCallback method,
                // and this code never reads it.
                client.execute(1, request, new RestCallback<String>() {
                    @Override
                    public void onStart(int requestTag) {

                    }

                    @Override
                    public void onSuccess(int requestTag, RestResponse<String> response) {
                        // The body is parsed only when it is present and the status code is
                        // exactly 200.
                        if (response.getBody() != null) {
                            if (response.getStatusCode() == 200) {
                                UploadImageResponse imageResponse = gson.fromJson(response.getBody(), UploadImageResponse.class);
                                // The return code decides the branch: success passes the picture
                                // list, and otherwise the server message goes to onFailure.
                                if (imageResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                                    callback.onSuccess(imageResponse.getPics());
                                } else {
                                    callback.onFailure(imageResponse.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int requestTag, RestResponse<String> response) {
                        // This path gives onFailure an empty message, unlike the fixed text that
                        // the base64 path sends.
                        callback.onFailure("");
                    }

                    @Override
                    public void onFinish(int requestTag) {

                    }
                });
            }
        }).start();
    }

    /**
     * Sends one image as the base64Str parameter alongside the common parameters. The reply has
     * the same UploadImageResponse shape as the multipart path, so both methods report through the
     * same callback.
     */
    public void uploadImageBase64(final String base64Str, final UploadImagesCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("base64Str", base64Str);
                HttpClient.getInstance().post("uploadImageBase64", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String content) {
                        UploadImageResponse response = gson.fromJson(content, UploadImageResponse.class);
                        // Failure reports the server message; success passes on the uploaded pictures.
                        if (!ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            callback.onFailure(response.getMessage());
                        } else {
                            callback.onSuccess(response.getPics());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // No reply was received, so the fixed network text goes to onFailure.
                        callback.onFailure("网络异常，请检查您的网络");
                    }
                });
            }
        }).start();
    }

}
