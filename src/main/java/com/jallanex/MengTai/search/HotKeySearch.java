/*
 * Fetches the hot search keywords from the server on a new thread and hands them to a
 * HotKeyCallback. The response is parsed into SearchHotKeyResponse, and its return code picks
 * between the loaded callback and the error callback.
 */
package com.jallanex.MengTai.search;

import com.jallanex.MengTai.Model.SearchPage.SearchHotKeyResponse;
import com.jallanex.MengTai.search.listener.HotKeyCallback;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.GsonUtils;

import java.util.HashMap;

/**
 * 热搜关键字查询
 */

public class HotKeySearch {

    public void getHotKeys(final HotKeyCallback callback) {
        new Thread(){
            @Override
            public void run() {
                super.run();
                HashMap<String, String> map = new HashMap<>();
                map.put("", "");
                HttpClient.getInstance().post("getHotKey", map, new HttpClient.ResponseCallback() {
                    @Override
                    public void onResponse(String response) {
                        SearchHotKeyResponse obj = GsonUtils.parseObject(response, SearchHotKeyResponse.class);

                        if(obj.getReturn_code().equals(ResultCode.SUCCESS_CODE)){
                            // The keywords arrive as one String and are passed on without being
                            // split.
                            callback.onHotKeysLoaded(obj.getHotkey());
                        }else {
                            callback.onHotKeysError(obj.getMessage());
                        }
                    }

                    @Override
                    public void onFailure() {
                        // A transport failure reaches the same error callback as a server refusal,
                        // but with a fixed network-error message.
                        String message = "网络错误，请检查您的网络";
                        callback.onHotKeysError(message);
                    }
                });

            }
        }.start();
    }



}
