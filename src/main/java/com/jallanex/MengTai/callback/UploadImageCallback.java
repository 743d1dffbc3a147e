/*
 * Receives uploaded picture models from CustomerRepository.uploadAvatar, or a network error.
 */
package com.jallanex.MengTai.callback;

import com.jallanex.SDK.Model.UploadImageResponse;

public interface UploadImageCallback {
    void onNetworkError();
    void onSuccess(UploadImageResponse.UpLoadImageModel[] pics);
}
