/*
 * Fetches one page of a product's comments from the "getComments" operation on a new background
 * thread and reports the outcome to the caller's CommentListener. The request map starts from
 * CommonParams, then gets the product uuid, an optional type and the paging values. The parsed
 * CommentResponse goes to onSuccess only when its return code equals ResultCode.SUCCESS_CODE. Any
 * other code, or a network error, ends in onError with no detail.
 */
package com.jallanex.MengTai.shop.data;

import com.jallanex.MengTai.Model.Mine.CommentResponse;
import com.jallanex.MengTai.store.request.callback.CommentListener;
import com.jallanex.MengTai.store.request.listener.CommentRequestListener;
import com.jallanex.SDK.Utils.CommonParams;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 商品评论请求处理
 */

public class CommentFetcher implements CommentRequestListener {

    /**
     * Returns at once, and this method never calls the listener itself; the listener is called
     * later from inside the HttpClient callback.
     */
    @Override
    public void requestComments(final String compUuid, final String type,final int nowPage, final int pageShow,CommentListener listener) {
        new Thread (new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = CommonParams.getCommonParams();
                params.put("productUuid", compUuid);
                // A null type leaves the key out of the request instead of sending a null value,
                // while an empty string is still sent.
                if (type!=null){
                    params.put("type", type);
                }
                // Paging ints are sent as decimal strings: nowPage 2 and pageShow 10 become "2"
                // and "10".
                params.put("nowPage", String.valueOf(nowPage));
                params.put("pageShow", String.valueOf(pageShow));
                HttpClient.getInstance().request("getComments", params, new HttpClient.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        CommentResponse parsedResponse = GsonUtils.parseObject(response,CommentResponse.class);
                        // SUCCESS_CODE is the receiver of equals, so a null return code counts as
                        // a failure instead of throwing.
                        if (ResultCode.SUCCESS_CODE.equals(parsedResponse.getReturn_code())){
                            listener.onSuccess(parsedResponse);
                        }else{
                            listener.onError();
                        }
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                });
            }
        }).start();
    }

}
