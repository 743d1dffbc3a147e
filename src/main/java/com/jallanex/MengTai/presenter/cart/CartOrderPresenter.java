/*
 * Turns cart, buy-now, presale, flash-sale and group-buy checkout actions into HTTP requests and
 * sends each reply back to the attached CartView. Every public method follows one path. It may
 * show loading, builds a String map that starts from CommonParams.getCommonParams() and adds the
 * order fields, then calls HttpClient.getInstance().request with an endpoint from ApiConstants.
 * Each callback first checks that mView is still non-null, parses the JSON into a response bean,
 * and compares its return_code with ResultCode.SUCCESS_CODE to pick either a success method on the
 * view or a message method. The create and submit methods send item and address fields for the
 * server to price, while the save methods post a serialized SaveOrderSecondModel under carts. The
 * only state in use is the mView inherited from BasePresenter.
 */
package com.jallanex.MengTai.presenter.cart;

import android.text.TextUtils;

import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.CheckPassWordResponse;
import com.jallanex.MengTai.Model.ShopCartPage.CartCreateOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.GetCustomerProductModel;
import com.jallanex.MengTai.Model.ShopCartPage.GetSecKillOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.GroupBuyParamModel;
import com.jallanex.MengTai.Model.ShopCartPage.SaveOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.SaveOrderSecondModel;
import com.jallanex.MengTai.Model.ShopCartPage.SecKillOrderResponse;
import com.jallanex.MengTai.Model.ShopCartPage.SecKillParamsModel;
import com.jallanex.MengTai.Model.ShopCartPage.ValidateCodeResponse;
import com.jallanex.MengTai.view.CartView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;
import com.jallanex.SDK.Utils.GsonUtils2;
import com.jallanex.SDK.Utils.JsonDataParser;

import java.util.HashMap;

/**
 * Declares no fields of its own. Every callback reads mView when the reply arrives, so a view that
 * is gone by then is simply skipped.
 */
public class CartOrderPresenter extends BasePresenter<CartView> {

    public static final int TYPE_NORMAL = 0;      // 普通商品

    public static final int TYPE_SECKILL = 1;     // 秒杀商品

    public static final int TYPE_GROUP_BUY = 2;     // 拼团商品


    /**
     * 请求购物车订单列表
     */
    public void createCartOrder(String customAdressUuid,String smallChange,String wealSmallChange){
        // mView is used here without a null check, so this must only be called while a view is
        // attached; the same holds for every order method below that starts with showLoading.
        mView.showLoading();
        // Request fields are put on top of the common parameters, so a request key equal to a
        // common key would replace the common value in this map.
        HashMap<String,String> map = CommonParams.getCommonParams();
        // 判断customerAddress是否为空
        if (!TextUtils.isEmpty(customAdressUuid)){
            map.put("customerAddressUuid", customAdressUuid);
        }else{
            // The address key is always present: TextUtils.isEmpty treats null and an empty string
            // alike, and both are sent as an empty string.
            map.put("customerAddressUuid", "");
        }
        // The two change amounts are passed through as given, with no emptiness check.
        map.put("smallChange",smallChange);
        map.put("wealSmallChange",wealSmallChange);

        // The reply comes back through this anonymous callback after the method has returned, so
        // nothing after the request call can rely on the result.
        HttpClient.getInstance().request(ApiConstants.toOrderBalancePath,map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if ( null != mView ){
                    mView.hideLoading();
                    // The reply must carry a return_code, because equals is called on it directly;
                    // any other code is shown as a toast with the server's message.
                    CartCreateOrderResponse backBean = JsonDataParser.parseData(response,CartCreateOrderResponse.class);
                    if (backBean.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        mView.showCartCreateOrder(backBean);
                    }else{
                        mView.showToast(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if ( null != mView ){
                    mView.hideLoading();
                    // A transport failure clears the spinner and shows a fixed toast instead of a
                    // server message.
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 请求购物车订单列表(无 loading)
     */
    public void createCartOrderSilently(String customAdressUuid,String smallChange,String wealSmallChange){
        // No showLoading here, and unlike createCartOrder a blank address leaves
        // customerAddressUuid out of the map instead of sending it empty.
        HashMap<String,String> map = CommonParams.getCommonParams();
        // 判断customerAddress是否为空
        if (!TextUtils.isEmpty(customAdressUuid)){
            map.put("customerAddressUuid", customAdressUuid);
        }
        map.put("smallChange",smallChange);
        map.put("wealSmallChange",wealSmallChange);

        HttpClient.getInstance().request(ApiConstants.toOrderBalancePath,map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if ( null != mView ){
                    // hideLoading is still called on reply, so a spinner started elsewhere is
                    // cleared by this response as well.
                    mView.hideLoading();
                    CartCreateOrderResponse backBean = JsonDataParser.parseData(response,CartCreateOrderResponse.class);
                    if (backBean.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // Success goes to showOrderDetail and a server error to showInfo,
                        // different targets from createCartOrder even though both hit
                        // toOrderBalancePath.
                        mView.showOrderDetail(backBean);
                    }else{
                        mView.showInfo(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if ( null != mView ){
                    mView.hideLoading();
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 请求购物车订单列表
     */
    public void createDirectOrder(String customAdressUuid, String storeUuid, String skuNo, String buyNum,String smallChange,String wealSmallChange){
        mView.showLoading();
        HashMap<String,String> map = CommonParams.getCommonParams();
        // 判断customerAddress是否为空
        if (!TextUtils.isEmpty(customAdressUuid)){
            map.put("customerAddressUuid", customAdressUuid);
        }else{
            map.put("customerAddressUuid", "");
        }
        // Adds store, SKU and quantity to the address and change fields, and posts to
        // changeCartProductNumPath rather than toOrderBalancePath.
        map.put("storeUuid", storeUuid);
        map.put("skuNo", skuNo);
        map.put("buyNum", buyNum);
        map.put("smallChange",smallChange);
        map.put("wealSmallChange",wealSmallChange);

        HttpClient.getInstance().request(ApiConstants.changeCartProductNumPath,map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if ( null != mView ){
                    mView.hideLoading();
                    CartCreateOrderResponse backBean = JsonDataParser.parseData(response,CartCreateOrderResponse.class);
                    if (backBean.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // On success the parsed bean is passed to showQuotedOrder; a server error
                        // goes to showWarning.
                        mView.showQuotedOrder(backBean);
                    }else{
                        mView.showWarning(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if ( null != mView ){
                    mView.hideLoading();
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 提交购物车订单
     */
    public void saveCartOrder(String stationUuid,String addressUuid,String uuid,SaveOrderSecondModel model){
        mView.showLoading();
        HashMap<String,String> map = CommonParams.getCommonParams();
        // 判断customerAddress是否为空
        if (! TextUtils.isEmpty(addressUuid)){
            map.put("customerAddressUuid", addressUuid);
        }else{
            map.put("customerAddressUuid", "");
        }
        // stationUuid and distributorUuid are optional and added only when non-empty, while
        // customerAddressUuid is always sent.
        if (! TextUtils.isEmpty(stationUuid)) {
            map.put("stationUuid",stationUuid);
        }
        // The whole SaveOrderSecondModel is serialized with GsonUtils2 and sent as one string
        // under carts, so the cart lines travel as a single JSON field inside the form map.
        String jsonStr = GsonUtils2.toJson(model);
        map.put("carts",jsonStr);
        if (! TextUtils.isEmpty(uuid)) {
            map.put("distributorUuid", uuid);
        }
        HttpClient.getInstance().request(ApiConstants.saveOrderPath,map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if ( null != mView ){
                    mView.hideLoading();
                    // The save reply is parsed as SaveOrderResponse, not the
                    // CartCreateOrderResponse used by the pricing calls, and goes to showSaveOrder
                    // on success.
                    SaveOrderResponse backBean = JsonDataParser.parseData(response,SaveOrderResponse.class);
                    if (backBean.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        mView.showSaveOrder(backBean);
                    }else{
                        mView.showToast(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if ( null != mView ){
                    mView.hideLoading();
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 立即购买
     */
    public void submitProductOrder(GetCustomerProductModel model, String addressUuid,final int i) {
        // model must be non-null. Its count is converted with String.valueOf, so a quantity of 3
        // is sent as "3".
        mView.showLoading();
        HashMap<String, String> map = CommonParams.getCommonParams();
        // 商品数量
        map.put("number", String.valueOf(model.getNumber()));
        // 商品Id
        map.put("skuNo", model.getSkuNo());
        // 商家id
        map.put("storeUuid", model.getStoreUuid());
        // 地址Id
        map.put("customerAddressUuid", TextUtils.isEmpty(addressUuid) ? "" : addressUuid);

        // The change amounts come from the model here rather than from separate arguments. The
        // address uses a ternary that gives the same result as the if/else elsewhere: a blank
        // value becomes an empty string.
        map.put("smallChange",model.getSmallChange());

        map.put("wealSmallChange",model.getWealSmallChange());

        HttpClient.getInstance().request(ApiConstants.fastBuyPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (null != mView) {
                    mView.hideLoading();
                    // Parsed with GsonUtils.parseObject instead of JsonDataParser; either way the
                    // bean's return_code must be non-null for the comparison below.
                    CartCreateOrderResponse backBean = GsonUtils.parseObject(response, CartCreateOrderResponse.class);
                    String returnCode = backBean.getReturn_code();
                    if (returnCode.equals(ResultCode.SUCCESS_CODE)) {
                        // 正常
                        mView.showOrderPayment(backBean);
                    } else {
                        // The caller's index i is handed back unchanged with the error message, so
                        // the view receives the item position with the notice; the success path
                        // does not use it.
                        mView.showItemNotice(backBean.getMessage(), i);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showToast("网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * 填写信息，商品预购
     */
    public void createPromotionOrder(String productNum, String productId, String storeUuid,String promotionUuid,String smallChange,String wealSmallChange,String customerAddressUuid){
        mView.showLoading();
        HashMap<String,String> map = CommonParams.getCommonParams();
        // productNum is stored under skuNo and productId under number, so callers must pass the
        // SKU code as the first argument and the quantity as the second.
        map.put("skuNo",productNum);
        map.put("number",productId);
        map.put("storeUuid",storeUuid);
        // promotionUuid is sent under the key nowPromotionUuid.
        map.put("nowPromotionUuid",promotionUuid);
        map.put("smallChange",smallChange);
        map.put("wealSmallChange",wealSmallChange);
        // 判断customerAddressUuid是否为空
        if (!TextUtils.isEmpty(customerAddressUuid)){
            map.put("customerAddressUuid", customerAddressUuid);
        }else{
            map.put("customerAddressUuid", "");
        }

        // Same endpoint as the Silently and Alt variants. The three differ only in whether loading
        // is shown, in argument order, and in which view methods get the result.
        HttpClient.getInstance().request(ApiConstants.preSellFastBuyPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if ( null != mView ){
                    mView.hideLoading();
                    CartCreateOrderResponse backBean = JsonDataParser.parseData(response,CartCreateOrderResponse.class);
                    if (backBean.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        mView.showOrderSubmitted(backBean);
                    }else{
                        mView.showToast(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if ( null != mView ){
                    mView.hideLoading();
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 填写信息，商品预购(无 Loading )
     */
    public void createPromotionOrderSilently(String productNum, String productId, String storeUuid,String promotionUuid,String smallChange,String wealSmallChange,String customerAddressUuid){
        // Skips showLoading but still calls hideLoading on reply. A successful result goes to
        // showOrderDetail, the same as createCartOrderSilently, and an error goes to showWarning.
        HashMap<String,String> map = CommonParams.getCommonParams();
        map.put("skuNo",productNum);
        map.put("number",productId);
        map.put("storeUuid",storeUuid);
        map.put("nowPromotionUuid",promotionUuid);
        map.put("smallChange",smallChange);
        map.put("wealSmallChange",wealSmallChange);
        // 判断customerAddressUuid是否为空
        if (!TextUtils.isEmpty(customerAddressUuid)){
            map.put("customerAddressUuid", customerAddressUuid);
        }else{
            map.put("customerAddressUuid", "");
        }

        HttpClient.getInstance().request(ApiConstants.preSellFastBuyPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if ( null != mView ){
                    mView.hideLoading();
                    CartCreateOrderResponse backBean = JsonDataParser.parseData(response,CartCreateOrderResponse.class);
                    if (backBean.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        mView.showOrderDetail(backBean);
                    }else{
                        mView.showWarning(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if ( null != mView ){
                    mView.hideLoading();
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 替代立即购买商品
     */
    public void createPromotionOrderAlt(String customerAddressUuid, String storeUuid, String productNum, String productId,String smallChange,String wealSmallChange,String promotionUuid){
        // Takes the address first and promotionUuid last, but builds the same map as
        // createPromotionOrder; productNum again lands in skuNo and productId in number.
        mView.showLoading();
        HashMap<String,String> map = CommonParams.getCommonParams();
        map.put("skuNo",productNum);
        map.put("number",productId);
        map.put("storeUuid",storeUuid);
        map.put("nowPromotionUuid",promotionUuid);
        map.put("smallChange",smallChange);
        map.put("wealSmallChange",wealSmallChange);
        // 判断customerAddressUuid是否为空
        if (!TextUtils.isEmpty(customerAddressUuid)){
            map.put("customerAddressUuid", customerAddressUuid);
        }else{
            map.put("customerAddressUuid", "");
        }

        HttpClient.getInstance().request(ApiConstants.preSellFastBuyPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if ( null != mView ){
                    mView.hideLoading();
                    CartCreateOrderResponse backBean = JsonDataParser.parseData(response,CartCreateOrderResponse.class);
                    if (backBean.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        // Success reaches showQuotedOrder, the same target as createDirectOrder,
                        // while errors become toasts here rather than going to showWarning.
                        mView.showQuotedOrder(backBean);
                    }else{
                        mView.showToast(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if ( null != mView ){
                    mView.hideLoading();
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 填写信息后提交预购商品
     */
    public void savePreSellOrder(String stationUuid,String addressUuid,String uuid,SaveOrderSecondModel model){
        // Builds the same map as saveCartOrder and reports through showSaveOrder; the only
        // difference is that it posts to savePreSellOrderPath.
        mView.showLoading();
        HashMap<String,String> map = CommonParams.getCommonParams();
        // 判断customerAddress是否为空
        if (! TextUtils.isEmpty(addressUuid)){
            map.put("customerAddressUuid", addressUuid);
        }else{
            map.put("customerAddressUuid", "");
        }
        if (! TextUtils.isEmpty(stationUuid)) {
            map.put("stationUuid",stationUuid);
        }
        String jsonStr = GsonUtils2.toJson(model);
        map.put("carts",jsonStr);
        if (! TextUtils.isEmpty(uuid)) {
            map.put("distributorUuid", uuid);
        }
        HttpClient.getInstance().request(ApiConstants.savePreSellOrderPath,map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if ( null != mView ){
                    mView.hideLoading();
                    SaveOrderResponse backBean = JsonDataParser.parseData(response,SaveOrderResponse.class);
                    if (backBean.getReturn_code().equals(ResultCode.SUCCESS_CODE)) {
                        mView.showSaveOrder(backBean);
                    }else{
                        mView.showToast(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if ( null != mView ){
                    mView.hideLoading();
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 校验支付密码
     */
    public void validatePassWord(final String passWord) {
        // Unlike the order methods, every view access here is null-checked, so this may be called
        // with no view attached.
        if (mView != null) {
            mView.showLoading();
        }
        // The common parameters are copied into a new map with putAll, so adding passWord never
        // writes into the map returned by getCommonParams.
        HashMap<String, String> map = new HashMap<>();
        map.putAll(CommonParams.getCommonParams());
        // The password is sent exactly as passed in; this method does no trimming or
        // transformation.
        map.put("passWord", passWord);

        HttpClient.getInstance().request(ApiConstants.checkPayPasswordPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                    if (mView != null) {
                        // There are three outcomes: server success with isCode() true, server
                        // success with isCode() false, or a non-success return_code. Only the last
                        // two clear loading here.
                        ValidateCodeResponse backBean = GsonUtils.parseObject(response, ValidateCodeResponse.class);
                        String returnCode = backBean.getReturn_code();
                        if (returnCode.equals(ResultCode.SUCCESS_CODE)) {
                            if (backBean.isCode()) {
                                // 校验通过
                                if (mView != null) {
                                    // On a match, loading is not hidden here; onPasswordValid gets
                                    // the entered password and the loading state is left to the view.
                                    mView.onPasswordValid(passWord);
                                }
                            } else {
                                // 校验未通过
                                if (mView != null) {
                                    mView.hideLoading();
                                    // A wrong password arrives as a successful request whose
                                    // isCode() is false, and is reported through onPasswordInvalid
                                    // with no message.
                                    mView.onPasswordInvalid();
                                }
                            }
                        } else {
                            if (mView != null) {
                                mView.hideLoading();
                                mView.showToast(backBean.getMessage());
                            }
                        }
                    }
            }

            @Override
            public void onFailure() {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast("网络异常，请稍后再试");

                }
            }
        });
    }

    /**
     * 检查用户是否设置过支付密码
     */
    public void checkPassWord() {
        // Null-checked like validatePassWord. It sends only the common parameters, with nothing
        // added.
        if (mView != null) {
            mView.showLoading();
        }
        HashMap<String, String> map = CommonParams.getCommonParams();

        HttpClient.getInstance().request(ApiConstants.hasPayPasswordPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                    if (mView != null) {
                        mView.hideLoading();
                        CheckPassWordResponse backBean = GsonUtils.parseObject(response, CheckPassWordResponse.class);
                        String returnCode = backBean.getReturn_code();
                        if (returnCode.equals(ResultCode.SUCCESS_CODE)) {
                            // The whole CheckPassWordResponse goes to the view; this method
                            // inspects nothing in it beyond return_code.
                            mView.showCheckPassword(backBean);
                        } else {
                            mView.showToast(backBean.getMessage());
                        }
                    }

            }

            @Override
            public void onFailure() {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast("网络错误，请稍后再试");
                }
            }
        });
    }

    /**
     * 提交秒杀商品订单
     */
    public void submitSecKillOrder(SecKillParamsModel model, String customAddressUuid,final int i) {
        mView.showLoading();
        HashMap<String, String> map = CommonParams.getCommonParams();

        // All order fields come from SecKillParamsModel. Its count is wrapped in String.valueOf,
        // so 2 is sent as "2".
        map.put("skuNo", model.getSkuNo());
        map.put("number", String.valueOf(model.getNumber()));
        map.put("storeUuid", model.getStoreUuid());
        map.put("nowPromotionUuid", model.getNowPromotionUuid());
        map.put("smallChange",model.getSmallChange());
        map.put("wealSmallChange",model.getWealSmallChange());

        // 判断customAddressUuid是否为空
        if (TextUtils.isEmpty(customAddressUuid)) {
            map.put("customerAddressUuid", "");
        } else {
            map.put("customerAddressUuid", customAddressUuid);
        }

        HttpClient.getInstance().request(ApiConstants.spikeFastBuyPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (null != mView) {
                    mView.hideLoading();
                    // Parsed as SecKillOrderResponse. On error the message and the caller's index
                    // i go to showItemMessage.
                    SecKillOrderResponse backBean = GsonUtils.parseObject(response, SecKillOrderResponse.class);
                    String returnCode = backBean.getReturn_code();
                    if (returnCode.equals(ResultCode.SUCCESS_CODE)) {
                        // 正常
                        mView.showSecKillOrderResult(backBean);
                    } else {
                        mView.showItemMessage(backBean.getMessage(), i);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showToast("网络异常，请稍后再试");
                }
            }
        });
    }


    /**
     * 保存秒杀订单
     */
    public void saveSecKillOrder(String stationUuid,String addressUuid,String uuid,SaveOrderSecondModel model) {
        mView.showLoading();
        HashMap<String, String> map = CommonParams.getCommonParams();

        // 判断customerAddress是否为空
        if (!TextUtils.isEmpty(addressUuid)) {
            map.put("customerAddressUuid", addressUuid);
        } else {
            map.put("customerAddressUuid", "");
        }

        if (!TextUtils.isEmpty(stationUuid)) {
            map.put("stationUuid", stationUuid);
        }
        // carts is serialized the same way as in saveCartOrder, but here the reply type is
        // GetSecKillOrderResponse and it goes to showSecKillOrder.
        map.put("carts",GsonUtils2.toJson(model));

        if (!TextUtils.isEmpty(uuid)) {
            map.put("distributorUuid", uuid);
        }

        HttpClient.getInstance().request(ApiConstants.saveSpikeOrderPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (null != mView) {
                    mView.hideLoading();
                    GetSecKillOrderResponse backBean = GsonUtils.parseObject(response, GetSecKillOrderResponse.class);
                    String returnCode = backBean.getReturn_code();
                    if (returnCode.equals(ResultCode.SUCCESS_CODE)) {
                        // 正常
                        mView.showSecKillOrder(backBean);
                    } else {
                        mView.showToast(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showToast("网络异常，请稍后再试");
                }
            }
        });
    }


    /**
     * 拼团活动，购买商品，跳转到订单信息
     */
    public void submitGroupBuyOrder(String customAddressUuid,GroupBuyParamModel model, final int i) {
        mView.showLoading();
        HashMap<String, String> map = CommonParams.getCommonParams();
        // 判断customAddressUuid是否为空
        if (TextUtils.isEmpty(customAddressUuid)) {
            map.put("customerAddressUuid", "");
        } else {
            map.put("customerAddressUuid", customAddressUuid);
        }
        map.put("nowPromotionUuid",model.getNowPromotionUuid());
        map.put("skuNo",model.getSkuNo());
        // getNumber is stored directly, so it must already return a String here, unlike the
        // buy-now and seckill models that go through String.valueOf.
        map.put("number", model.getNumber());
        map.put("storeUuid", model.getStoreUuid());
        map.put("smallChange",model.getSmallChange());
        map.put("wealSmallChange",model.getWealSmallChange());

        HttpClient.getInstance().request(ApiConstants.groupFastBuyPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (null != mView) {
                    mView.hideLoading();
                    // Reuses the SecKillOrderResponse bean for group-buy replies. Success goes to
                    // showGroupBuyOrder, and errors go to showItemWarning with index i.
                    SecKillOrderResponse backBean = GsonUtils.parseObject(response, SecKillOrderResponse.class);
                    String returnCode = backBean.getReturn_code();
                    if (returnCode.equals(ResultCode.SUCCESS_CODE)) {
                        // 正常
                        mView.showGroupBuyOrder(backBean);
                    } else {
                        mView.showItemWarning(backBean.getMessage(), i);
                    }
                }
            }

            @Override
            public void onFailure() {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showToast("网络异常，请稍后再试");
                }
            }
        });
    }


    /**
     * 拼团活动提交订单，跳转到购买成功界面
     */
    public void saveGroupBuyOrder(String stationUuid,String groupCode,SaveOrderSecondModel model,String addressUuid,String uuid,String smallChange,String wealSmallChange) {
        mView.showLoading();
        HashMap<String, String> map = CommonParams.getCommonParams();
        // 收货地址
        if (!TextUtils.isEmpty(addressUuid)) {
            map.put("customerAddressUuid", addressUuid);
        } else {
            map.put("customerAddressUuid", "");
        }
        // 门店工作站上级点uuid
        if (!TextUtils.isEmpty(stationUuid)) {
            map.put("stationUuid", stationUuid);
        }
        map.put("carts",GsonUtils2.toJson(model));
        // 拼团编号
        if (!TextUtils.isEmpty(groupCode)) {
            // groupCode is always sent, empty when blank, as the address is; stationUuid and
            // distributorUuid are left out when blank.
            map.put("groupCode", groupCode);
        } else {
            map.put("groupCode", "");
        }
        // The change amounts arrive as arguments here, not from the model, and are put in without
        // an emptiness check.
        map.put("smallChange",smallChange);
        map.put("wealSmallChange",wealSmallChange);
        if (!TextUtils.isEmpty(uuid)) {
            map.put("distributorUuid", uuid);
        }

        HttpClient.getInstance().request(ApiConstants.saveGroupOrderPath, map, new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                if (null != mView) {
                    mView.hideLoading();
                    // Shares GetSecKillOrderResponse and showSecKillOrder with saveSecKillOrder,
                    // so that one view method receives both flash-sale and group-buy save results.
                    GetSecKillOrderResponse backBean = GsonUtils.parseObject(response, GetSecKillOrderResponse.class);
                    String returnCode = backBean.getReturn_code();
                    if (returnCode.equals(ResultCode.SUCCESS_CODE)) {
                        // 正常
                        mView.showSecKillOrder(backBean);
                    } else {
                        mView.showToast(backBean.getMessage());
                    }
                }
            }

            @Override
            public void onFailure() {
                if (null != mView) {
                    mView.hideLoading();
                    mView.showToast("网络异常，请稍后再试");
                }
            }
        });
    }


    /**
     * Nothing is released and no request is cancelled here. Replies that arrive late depend only
     * on each callback's own mView null check.
     */
    @Override
    public void onDestroy() {

    }
}
