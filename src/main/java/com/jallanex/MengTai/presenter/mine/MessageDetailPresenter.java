/*
 * Loads one page of a message-detail list, choosing the endpoint and filters from the view's
 * message type, then marks that type as read. loadData builds and sends the request. Its success
 * callback calls markRead and shows the list; for type 6 it first also starts two private
 * requests, loadRedBagList and loadRedBagHistory. Those follow-up requests run on their own, each
 * switching loading on and off and reporting through its own view method, so their replies can
 * arrive in any order. The view supplies both the page number and the message type, and both are
 * read again inside callbacks.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.MessageDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.view.order.MessageRedBagView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class MessageDetailPresenter
extends BasePresenter<MessageRedBagView> {
    @Override
    public void loadData() {
        if (this.view != null) {
            this.view.showLoading();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.putAll(CommonParams.getCommonParams());
        // nowPage is filled from getPage, and the page size is fixed at 20 per request.
        params.put("nowPage", String.valueOf(this.view.getPage()));
        params.put("pageShow", "20");
        // url starts as the message list path; only types 6 and 2 replace it.
        String url = ApiConstants.myMessageListPath;
        // the page type picks the endpoint and its filters
        switch (this.view.getMessageType()) {
            // Types 0 and 5 send their own number as the type field on the default path; for
            // example, type 5 sends type=5.
            case 0: {
                params.put("type", String.valueOf(this.view.getMessageType()));
                break;
            }
            // Type 6 switches to the assets list path and adds no type field.
            case 6: {
                url = ApiConstants.myAssetsListPath;
                break;
            }
            // Type 2 uses the promotion list path with fixed state "1" and reviewState "2", and no
            // type field.
            case 2: {
                url = ApiConstants.promotionDefineListPath;
                params.put("state", "1");
                params.put("reviewState", "2");
                break;
            }
            // This last case needs no break. A type not listed keeps the default path and sends no
            // type field, so type 3, for example, posts only the common and paging fields.
            case 5: {
                params.put("type", String.valueOf(this.view.getMessageType()));
            }
        }
        // The reply is always parsed as MessageDetailResponse, whichever of the three paths was
        // chosen.
        HttpClient.getInstance().post(url, params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.hideLoading();
                }
                MessageDetailResponse messageDetailResponse = GsonUtils.parseObject(response, MessageDetailResponse.class);
                if (messageDetailResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    // The type is read from the view again here, so the money requests follow the
                    // view's current value, not the one used to build the request.
                    if (MessageDetailPresenter.this.view != null && MessageDetailPresenter.this.view.getMessageType() == 6) {
                        MessageDetailPresenter.this.loadRedBagList();
                        MessageDetailPresenter.this.loadRedBagHistory();
                    }
                    // markRead runs on every successful load, before the list is shown, and its
                    // reply is not awaited.
                    MessageDetailPresenter.this.markRead();
                    if (MessageDetailPresenter.this.view != null) {
                        MessageDetailPresenter.this.view.showMessageDetail(messageDetailResponse);
                    }
                } else if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.showToast(messageDetailResponse.getMessage());
                }
            }

            @Override
            public void onError() {
                if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.hideLoading();
                }
                if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                }
            }
        });
    }

    /**
     * Posts the current message type to setMsgReadPath; with no view attached, only the common
     * parameters are sent. It never touches the loading indicator.
     */
    public void markRead() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.putAll(CommonParams.getCommonParams());
        if (this.view != null) {
            params.put("type", String.valueOf(this.view.getMessageType()));
        }
        HttpClient.getInstance().post(ApiConstants.setMsgReadPath, params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                BaseResponseObject baseResponseObject = GsonUtils.parseObject(response, BaseResponseObject.class);
                // Only a code other than SUCCESS_CODE produces a toast; a successful mark shows
                // nothing.
                if (!baseResponseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE) && MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.showToast(baseResponseObject.getMessage());
                }
            }

            @Override
            public void onError() {
                if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                }
            }
        });
    }

    /**
     * Called only from loadData's success path for type 6. It shows loading again after loadData
     * has hidden it, and hides it when its own reply arrives.
     */
    private void loadRedBagList() {
        if (this.view != null) {
            this.view.showLoading();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.putAll(CommonParams.getCommonParams());
        HttpClient.getInstance().post(ApiConstants.redPacketMoneyPath, params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.hideLoading();
                }
                RedBagsResponse redBagsResponse = GsonUtils.parseObject(response, RedBagsResponse.class);
                if (redBagsResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (MessageDetailPresenter.this.view != null) {
                        MessageDetailPresenter.this.view.showRedBags(redBagsResponse);
                    }
                } else if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.showToast(redBagsResponse.getMessage());
                }
            }

            @Override
            public void onError() {
                if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.hideLoading();
                }
                if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc");
                }
            }
        });
    }

    /**
     * Loads the money history for the same page. Results go to showSmallChange, not showRedBags.
     */
    private void loadRedBagHistory() {
        if (this.view != null) {
            this.view.showLoading();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.putAll(CommonParams.getCommonParams());
        // Each of the two private loads shows and hides loading on its own, so with both in flight
        // the first reply hides the indicator while the other is still pending.
        HttpClient.getInstance().post(ApiConstants.customerMoneyPath, params, new HttpClient.ResponseCallback(){

            @Override
            public void onSuccess(String response) {
                if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.hideLoading();
                }
                // Parsed with the same RedBagsResponse type as loadRedBagList, so both endpoints
                // are read through one model.
                RedBagsResponse redBagsResponse = GsonUtils.parseObject(response, RedBagsResponse.class);
                if (redBagsResponse.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                    if (MessageDetailPresenter.this.view != null) {
                        MessageDetailPresenter.this.view.showSmallChange(redBagsResponse);
                    }
                } else if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.showToast(redBagsResponse.getMessage());
                }
            }

            @Override
            public void onError() {
                if (MessageDetailPresenter.this.view != null) {
                    MessageDetailPresenter.this.view.hideLoading();
                }
                if (MessageDetailPresenter.this.view != null) {
                    // This fixed text differs from the one used by the other error handlers in
                    // this class.
                    MessageDetailPresenter.this.view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

}
