/*
 * Drives the red packet shake screen by posting to red packet endpoints through HttpClient,
 * parsing each JSON reply with GsonUtils and pushing the outcome to the view inherited from
 * BasePresenter. Most replies count as success only when getResult is "1". The private steps form
 * a chain: loadShowPage reads a position number, checkActivityStatus checks that the activity is
 * open, checkValidate fetches validation data and its mac, and shakeRedPacket shakes with that
 * mac. The isShowToastError flag is passed along the chain and decides whether failures are
 * toasted and whether a successful validation goes on to shake.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.FindLatestRedPacketTimeResponse;
import com.jallanex.MengTai.Model.Mine.GetShowPageResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsBottomResponse;
import com.jallanex.MengTai.Model.Mine.ShakeRedPacketResponse;
import com.jallanex.MengTai.Model.Mine.ValidateRedBagsResponse;
import com.jallanex.MengTai.Contract.RedPacketView;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Common.LocalStore;

import java.util.HashMap;

public class RedBagPresenter extends BasePresenter<RedPacketView> {

    // 获取广告投放页面信息
    @Override
    public void loadData() {
        // Only the platform flag is sent. A result of "1" hands the bottom-screen data to the
        // view, and any other result toasts the server message.
        HashMap<String, String> params = new HashMap<>();
        params.put("platformflag", "goyounglife");
        HttpClient.getInstance().postToRedPacket("/redpacket/AppScreenBottom.do", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                RedBagsBottomResponse response = GsonUtils.parseObject(data, RedBagsBottomResponse.class);
                if (response.getResult().equals("1")) {
                    if (view != null) {
                        view.showRedBagsBottom(response);
                    }
                } else {
                    if (view != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                // On a network error the loading indicator is hidden and a fixed message is
                // toasted.
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }

    // 摇一摇红包
    public void shakeRedPacket(String mac) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Mac", mac);
        params.put("platformflag", "goyounglife");
        HttpClient.getInstance().postToRedPacket("/redpacket/shakeRedPacket", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                ShakeRedPacketResponse response = GsonUtils.parseObject(data, ShakeRedPacketResponse.class);
                // Only "1" shows a shake result; "3", "0" and every other value end the shake in
                // the same way.
                if (response.getResult().equals("1")) {
                    if (view != null) {
                        view.showShakeRedPacket(response);
                    }
                } else if(response.getResult().equals("3")){
                    if (view != null) {
                        view.onShakeEnd();
                    }
                } else if(response.getResult().equals("0")){
                    if (view != null) {
                        view.onShakeEnd();
                    }
                }
                else {
                    if (view != null) {
                        view.onShakeEnd();
                    }
                }
                // The codes "001" and "010" are checked in the message field, not the result.
                // Either code starts checkValidate with position 0 and toasts off, which on
                // success calls shakeRedPacket again with a new mac, so these codes keep the shake
                // loop running. Any other message ends processing here.
                String httpCode = response.getMessage();
                switch (httpCode) {
                    case "001":
                        checkValidate(0, false);
                        break;
                    case "010":
                        checkValidate(0, false);
                        break;
                }
            }

            @Override
            public void onError() {
                if (view != null) {
                    view.hideLoading();
                }
                if (view != null) {
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }

    /**
     * Posts the member id, read from LocalStore under "sessionId" with an empty string as
     * fallback. On a "1" result the view gets the validation data with the given position.
     * Failures are shown only when isShowToastError is true.
     */
    private void checkValidate(final int position, final boolean isShowToastError) {
        HashMap<String, String> params = new HashMap<>();
        params.put("platformflag", "goyounglife");
        params.put("member_id", LocalStore.getInstance().getString("sessionId", ""));
        HttpClient.getInstance().postToRedPacket("/redpacket/getValidate.do", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                ValidateRedBagsResponse response = GsonUtils.parseObject(data, ValidateRedBagsResponse.class);
                if (response != null && response.getResult().equals("1")) {
                    if (view != null) {
                        view.showValidateRedBags(response, position);
                        // With toasts off and a view attached, validation leads straight to a
                        // shake with the reply's mac. With toasts on, validation only updates the
                        // view and no shake is sent.
                        if (!isShowToastError) {
                            shakeRedPacket(response.getData().getMac());
                        }
                    }
                } else {
                    if (view != null && isShowToastError && response != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null && isShowToastError) {
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }

    /**
     * @param isShowToastError true:显示错误提示
     */
    private void checkActivityStatus(final int position, final boolean isShowToastError) {
        // This request carries no parameters, not even the platform flag the other calls send.
        HashMap<String, String> params = new HashMap<>();
        HttpClient.getInstance().postToRedPacket("/redpacket/findLatestRedPacketTime", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                FindLatestRedPacketTimeResponse response = GsonUtils.parseObject(data, FindLatestRedPacketTimeResponse.class);
                if (response != null && response.getResult().equals("1")) {
                    // A null data block counts as closed, so it takes the same path as isIsopen
                    // returning false.
                    if (response.getData() != null && response.getData().isIsopen()) {
                        checkValidate(position, isShowToastError);
                    } else {
                        if (view != null && isShowToastError) {
                            view.showToast("活动暂未开启");
                        }
                    }
                } else {
                    if (view != null && isShowToastError && response != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null && isShowToastError) {
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }

    /**
     * Starts the chain. Example: with isShowToastError false and a reply whose data has num 3,
     * this calls checkActivityStatus(3, false). If the activity is open, that calls
     * checkValidate(3, false), which shows validation at position 3 and then calls shakeRedPacket
     * with the returned mac.
     */
    public void loadShowPage(final boolean isShowToastError) {
        HashMap<String, String> params = new HashMap<>();
        HttpClient.getInstance().postToRedPacket("/redpacket/getShowPage", params, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                GetShowPageResponse response = GsonUtils.parseObject(data, GetShowPageResponse.class);
                if (response != null && response.getResult().equals("1")) {
                    if (response.getData() != null) {
                        checkActivityStatus(response.getData().getNum(), isShowToastError);
                    } else {
                        // Missing data falls back to position 0 instead of stopping the chain.
                        checkActivityStatus(0, isShowToastError);
                    }
                } else {
                    if (view != null && isShowToastError && response != null) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError() {
                if (view != null && isShowToastError) {
                    view.showToast("网络错误，请检查您的网络");
                }
            }
        });
    }
}
