/*
 * Builds request parameters for account actions (captcha validation, sending a verification code
 * and reporting a product share) and sends each through the shared HttpClient. Each method starts
 * from the common parameters, adds its own fields, and wraps the raw response in a callback that
 * parses it into a BaseResponseObject. A return code equal to ResultCode.SUCCESS_CODE goes to the
 * caller's onSuccess, any other code goes to onFailure with the parsed object, and a transport
 * failure goes to onNetworkError. The int and String constants are type codes that callers pass
 * in.
 */
package com.jallanex.MengTai.presenter.mine;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.AppLoginCallback;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

public class AccountApi {
    /*短信发送类型*/
    public static final int MOBILE_CODE_GENERAL = 1;
    public static final int MOBILE_CODE_FIND_PWD = 2; // 忘记密码
    public static final int SMS_TYPE_THREE = 3;
    public static final int MOBILE_CODE_PAY_PWD = 4; // 支付密码
    public static final int SMS_TYPE_FIVE = 5;
    public static final int MOBILE_CODE_EMAIL = 6; // 邮箱
    public static final int SMS_TYPE_SEVEN = 7;
    public static final int SMS_TYPE_EIGHT = 8;
    public static final int SMS_TYPE_NINE = 9;

    public static final String SHARE_TYPE_ONE = "1";
    public static final String SHARE_TYPE_TWO = "2";
    public static final String SHARE_TYPE_THREE = "3";

    public static final String STATUS_ONE = "1";
    public static final String STATUS_TWO = "2";
    public static final String STATUS_THREE = "3";

    public static final String STATUS_SIX = "6";
    public static final String STATUS_SEVEN = "7";
    public static final String STATUS_EIGHT = "8";

    private static TelephonyManager telephonyManager;

    public static void validateCaptcha(String mobile,String captcha,String sessionId,String type,final AppLoginCallback callback){
        // The common parameters are copied into a fresh map first, so a request field with the
        // same key as a common one replaces it.
        HashMap<String,String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        params.put("mobile",mobile);
        params.put("captcha",captcha);
        params.put("type",type);
        // sessionId is sent only when it is non-empty; null or "" leaves the key out.
        if(!TextUtils.isEmpty(sessionId)){
            params.put("sessionId",sessionId);
        }
        HttpClient.getInstance().get("validateCode",params,new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                BaseResponseObject responseObject = GsonUtils.parseObject(responseString,BaseResponseObject.class);
                // Putting the constant first means a response with a null return code reaches
                // onFailure instead of throwing.
                if(ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())){
                    callback.onSuccess(responseObject);
                }else{
                    callback.onFailure(responseObject);
                }
            }

            @Override
            public void onNetworkError() {
                callback.onNetworkError();
            }
        });
    }

    public static void sendMobileCode(String mobile,int type,final AppLoginCallback callback){
        HashMap<String,String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        // For MOBILE_CODE_EMAIL the value passed in mobile is sent under the email key.
        if (type == MOBILE_CODE_EMAIL){
            params.put("email",mobile);
        }else {
            params.put("mobile",mobile);
        }
        // Type 2 maps to the find-password path, 4 to the pay-password path and 1 to the general
        // path; for any other type smsType stays null when it is handed to get.
        String smsType = null;
        if (type == MOBILE_CODE_FIND_PWD){
            smsType = "getMobileCodeForFindPwd";
        }else if (type == MOBILE_CODE_PAY_PWD){
            smsType = "getMobileCodeForPayPwd";
        }else if (type== MOBILE_CODE_GENERAL){
            smsType = "getMobileCode";
        }
        HttpClient.getInstance().get(smsType,params,new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                BaseResponseObject responseObject = GsonUtils.parseObject(responseString,BaseResponseObject.class);
                if(ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())){
                    callback.onSuccess(responseObject);
                }else{
                    callback.onFailure(responseObject);
                }
            }

            @Override
            public void onNetworkError() {
                callback.onNetworkError();
            }
        });
    }

    public static void shareProduct(String skuNo,String shareType,String productType,String storeType, final AppLoginCallback callback){
        HashMap<String,String> params = new HashMap<>();
        params.putAll(CommonParams.getCommonParams());
        params.put("shareType",shareType);
        // skuNo is optional, but the other share fields are always put, even when null.
        if (!TextUtils.isEmpty(skuNo)){
            params.put("skuNo",skuNo);
        }
        params.put("productType",productType);
        params.put("storeType",storeType);
        // Unlike the other two methods, this one is a POST to a path constant rather than a GET
        // with a literal endpoint name.
        HttpClient.getInstance().post(ApiConstants.shareRedMoneyPath,params,new HttpClient.ResponseCallback(){
            @Override
            public void onSuccess(String responseString) {
                BaseResponseObject responseObject = GsonUtils.parseObject(responseString,BaseResponseObject.class);
                if(ResultCode.SUCCESS_CODE.equals(responseObject.getReturn_code())){
                    callback.onSuccess(responseObject);
                }else{
                    callback.onFailure(responseObject);
                }
            }

            @Override
            public void onNetworkError() {
                callback.onNetworkError();
            }
        });
    }
}
