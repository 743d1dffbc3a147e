/*
 * Submits a follow-up appraisal with an optional list of image keys and reports either success or
 * the server's message to OrderCommentView. toImageKeysArray turns the image list into the
 * bracketed string that is sent as imageKeys.
 */
package com.jallanex.MengTai.presenter.mine;

import com.jallanex.MengTai.Model.Mine.ImgKeysModel;
import com.jallanex.MengTai.contract.order.OrderCommentView;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Network.BaseResponseObject;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;
import java.util.List;

public class AppraisePresenter2 {

    private OrderCommentView view;

    public AppraisePresenter2(OrderCommentView view) {
        this.view = view;
    }

    public void submitAppraise(String appraiseUuid,String remark,List<ImgKeysModel> orderImages){
        HashMap<String,String> params = CommonParams.getCommonParams();
        params.put("productAppraiseUuid",appraiseUuid);
        params.put("serveRemark",remark);
        // With a null list the imageKeys parameter is omitted, while an empty list still sends
        // "[]".
        if (orderImages != null){
            params.put("imageKeys",toImageKeysArray(orderImages));
        }
        HttpClient.getInstance().post(ApiConstants.appendAppraisePath,params,new HttpClient.ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                BaseResponseObject responseObject = GsonUtils.parseObject(responseString,BaseResponseObject.class);
                // A success code calls showCommentSuccess; any other code passes the server
                // message to showCommentError, and a network error passes a fixed message.
                if (responseObject.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                    view.showCommentSuccess();
                }else {
                    view.showCommentError(responseObject.getMessage());
                }
            }

            @Override
            public void onNetworkError() {
                view.showCommentError("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc");
            }
        });
    }

    /**
     * Joins the toString of each kept entry with commas inside brackets, skipping null entries and
     * entries whose image key equals ""; an entry with a null key is not skipped. For two entries
     * that print as a and b the result is "[a,b]", and when nothing is kept it is "[]".
     */
    public static String toImageKeysArray(List<ImgKeysModel> list) {
        StringBuffer sb = new StringBuffer();
        if (list!= null && list.size() >0){
            for (int i =0; i < list.size();i++){
                if (list.get(i) != null && !"".equals(list.get(i).getImgkey())){
                    sb.append(list.get(i).toString());
                    sb.append(",");
                }
            }
        }
        if (sb.toString().length() >0){
            // Drops the trailing comma left by the loop.
            return "[" + sb.toString().substring(0, sb.length() - 1) + "]";
        }else {
            return "[]";
        }

    }
}
