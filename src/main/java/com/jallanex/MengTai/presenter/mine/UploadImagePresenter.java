/*
 * Uploads images through UploadService, either as a list of files or as one base64 string, and
 * passes the resulting UpLoadImageModel array or an error message to UploadImageView. Both paths
 * use the same two view methods, so the view cannot tell which entry point produced a result. The
 * view set in the constructor is called without a null check, and this class has no detach method.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Contract.Feedback.UploadImageView;
import com.jallanex.MengTai.mine.UploadService;
import com.jallanex.MengTai.callback.UploadImagesCallback;
import com.jallanex.SDK.Model.UploadImageResponse;

import java.io.File;
import java.util.List;

public class UploadImagePresenter {

    private UploadImageView view;
    private UploadService uploadService;


    public UploadImagePresenter(UploadImageView view) {
        this.view = view;
        this.uploadService = new UploadService();
    }


    public void uploadImages(List<File> files){
        uploadService.uploadImages(files, new UploadImagesCallback() {
            @Override
            public void onSuccess(UploadImageResponse.UpLoadImageModel[] upLoadImageModels) {
                view.showUploadedImages(upLoadImageModels);
            }

            @Override
            public void onFailure(String error) {
                view.showUploadError(error);
            }
        });
    }

    public void uploadImage(String base64Img){
        // The single base64 image still comes back as an array, the same shape the file upload
        // reports.
        uploadService.uploadImageBase64(base64Img, new UploadImagesCallback() {
            @Override
            public void onSuccess(UploadImageResponse.UpLoadImageModel[] models) {
                view.showUploadedImages(models);
            }

            @Override
            public void onFailure(String error) {
                view.showUploadError(error);
            }
        });
    }
}
