/*
 * Receives an array of uploaded image models on success, or a failure message.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.SDK.Model.UploadImageResponse;

public interface UploadImagesCallback {
    void onSuccess(UploadImageResponse.UpLoadImageModel[] images);
    void onFailure(String message);
}
