/*
 * Loads a store page's messages and its red packet list through the HomeFetcher model, and posts
 * cart additions directly with HttpClient. Model callbacks are re-posted through a Handler, so
 * view updates run on the looper of the thread that built the presenter. Both model error paths
 * share postNetworkError. Each model result is checked against ResultCode.SUCCESS_CODE: a match
 * shows the data, and anything else toasts the server message. The cart request handles its
 * callbacks inline, without the handler, the loading indicator or view null checks.
 */
package com.jallanex.MengTai.presenter.shop;

import android.os.Handler;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.RedPacketListResponse;
import com.jallanex.MengTai.Model.ShopPage.ShopPageMsgResponse;
import com.jallanex.MengTai.View.ShopPage.RedPacketView;
import com.jallanex.MengTai.shop.data.HomeFetcher;
import com.jallanex.MengTai.store.request.listener.RedPacketListListener;
import com.jallanex.MengTai.store.request.listener.ShopPageMsgListener;
import com.jallanex.MengTai.store.request.listener.ShopPageMsgRequestListener;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

public class ShopPagePresenter extends BasePresenter<RedPacketView> {

    /**
     * A no-argument Handler binds to the Looper of the constructing thread; building the presenter
     * on a thread without a Looper throws, and posted runnables run on that thread.
     */
    private Handler handler = new Handler();
    private ShopPageMsgRequestListener model = new HomeFetcher();

    /**
     * 获取店铺页面信息
     */
    public void loadShopPage(String storeUuid) {
        if (view != null) {
            view.showLoading();
        }
        model.requestShopPageMsg(storeUuid, new ShopPageMsgListener() {
            @Override
            public void onSuccess(final ShopPageMsgResponse response) {
                // The thread of the fetcher callback is not relied on; posting moves the view work
                // onto the handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            // Loading is hidden before the return code is examined, so it clears
                            // on both the success and the server-failure branch.
                            view.hideLoading();
                        }
                        // With the constant on the left, a null return code falls into the error
                        // branch instead of throwing.
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            //数据正常
                            if (view != null && response != null) {
                                view.showShopMessages(response);
                            }
                        } else {
                            //数据异常
                            if (view != null && response != null) {
                                view.showToast(response.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onError() {
                postNetworkError();
            }
        });

    }

    /**
     * Hides the loading indicator and shows the network error, posted through the handler like
     * the success callbacks.
     */
    private void postNetworkError() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    view.hideLoading();
                    view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
        });
    }

    /**
     * 添加商品到购物车
     */
    public void addToCart(String skuNo, String nowPromotionUuid, String buyNum, String storeUuid) {

        // The cart fields are added on top of the shared CommonParams map; put replaces any key
        // that is already there.
        HashMap<String, String> param = CommonParams.getCommonParams();
        param.put("skuNo", skuNo);
        // nowPromotionUuid is optional: when it is null the key is left out of the request instead
        // of being sent empty.
        if (nowPromotionUuid != null) {
            param.put("nowPromotionUuid", nowPromotionUuid);
        }
        param.put("buyNum", buyNum);
        param.put("storeUuid", storeUuid);

        HttpClient.getInstance().post("addCart", param, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                // The response is parsed only as a BaseResponseObject, because only the return
                // code and the message are read.
                BaseResponseObject baseResponseObject = JsonDataParser.parseData(responseString, BaseResponseObject.class);
                if (ResultCode.SUCCESS_CODE.equals(baseResponseObject.getReturn_code())) {
                    view.showCartAdded();
                } else {
                    // 数据异常
                    view.showToast(baseResponseObject.getMessage());
                }
            }

            @Override
            public void onError() {
                view.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        });
    }

    /**
     * Loads the red packet list; on error the loading indicator is hidden and a message is shown.
     */
    public void loadRedPackets() {
        if (view != null) {
            view.showLoading();
        }
        // The red packet request takes no store argument; its result follows the same posted,
        // return-code-checked path as loadShopPage.
        model.requestRedPacketList(new RedPacketListListener() {
            @Override
            public void onSuccess(final RedPacketListResponse response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (view != null) {
                            view.hideLoading();
                        }
                        if (ResultCode.SUCCESS_CODE.equals(response.getReturn_code())) {
                            //数据正常
                            if (view != null) {
                                view.showRedPackets(response);
                            }
                        } else {
                            //数据异常
                            if (view != null) {
                                view.showToast(response.getMessage());
                            }
                        }
                    }
                });
            }

            @Override
            public void onError() {
                // This uses the same posted error handling as loadShopPage, so both requests clear
                // loading and show the same message on failure.
                postNetworkError();
            }
        });
    }

    @Override
    public void detachView() {

    }
}
