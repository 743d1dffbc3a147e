/*
 * Receives the uploaded image models as an array, or an upload error message.
 */
package com.jallanex.MengTai.Contract.Feedback;

import com.jallanex.SDK.Model.UploadImageResponse;

public interface UploadImageView {
    void showUploadedImages(UploadImageResponse.UpLoadImageModel[] upLoadImageModels);
    void showUploadError(String message);
}
