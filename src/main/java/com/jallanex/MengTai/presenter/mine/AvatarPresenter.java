/*
 * Loads the customer profile and changes the avatar for a CustomerServiceView through a
 * CustomerRepository. Changing the avatar takes two calls in order: uploadImage sends the file,
 * takes the first returned image name and passes it to uploadHeadImage, which posts that name to
 * the uploadHeadImage endpoint. The profile result is re-posted through a Handler before reaching
 * the view. detachView clears the view, and most callbacks check for null before using it.
 */
package com.jallanex.MengTai.presenter.mine;

import android.os.Handler;

import com.jallanex.MengTai.Model.Mine.CustomerAppInteractiveInfoModel;
import com.jallanex.MengTai.Contract.ChangeInfo.CustomerServiceView;
import com.jallanex.MengTai.customer.CustomerRepository;
import com.jallanex.MengTai.callback.CustomerInfoCallback;
import com.jallanex.MengTai.callback.UploadImageCallback;
import com.jallanex.SDK.Model.UploadImageResponse;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.io.File;
import java.util.HashMap;

public class AvatarPresenter {

    private CustomerServiceView view;
    private CustomerRepository model;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter; Android
     * throws if that thread has none, so construct this on a Looper thread such as the main
     * thread.
     */
    private Handler handler = new Handler();

    public AvatarPresenter(CustomerServiceView view) {
        this.view = view;
        model = new CustomerRepository();
    }

    public void loadInteractiveInfo() {
        model.loadCustomerInfo(new CustomerInfoCallback() {
            @Override
            public void onSuccess(final CustomerAppInteractiveInfoModel customerInfo) {
                // Deliver the result on the handler's thread
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked inside the Runnable because detachView may run between post and
                        // execution.
                        if (view != null) {
                            view.showCustomerInfo(customerInfo);
                        }
                    }
                });
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.showRequestFailed();
                }
            }
        });
    }

    public void uploadImage(File file) {
        model.uploadAvatar(file, new UploadImageCallback() {
            @Override
            public void onSuccess(UploadImageResponse.UpLoadImageModel[] imgList) {
                // Only the first uploaded image is used; for a two-element array, imgList[0] is
                // sent and the second name is ignored. A null or empty array counts as failure.
                if (imgList != null && imgList.length > 0) {
                    uploadHeadImage(imgList[0].getImgName());
                } else {
                    view.showRequestFailed();
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.showRequestFailed();
                }
            }
        });
    }

    /**
     * Copies the common parameters into a new map and adds the image name, so it can also be
     * called directly with a name that is already uploaded.
     */
    public void uploadHeadImage(String name) {
        HashMap<String, String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        params.put("image", name);
        HttpClient.getInstance().post("uploadHeadImage", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                BaseResponseObject base = GsonUtils.parseObject(response, BaseResponseObject.class);
                if (base.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (view != null) {
                        // Passes the server's message text to the view, not the image name.
                        view.onAvatarUploaded(base.getMessage());
                    }
                } else {
                    if (view != null) {
                        view.showRequestFailed();
                    }
                }
            }

            @Override
            public void onNetworkError() {
                if (view != null) {
                    view.showRequestFailed();
                }
            }
        });
    }

    /**
     * After this, callbacks that check the view drop their results.
     */
    public void detachView() {
        this.view = null;
    }
}
