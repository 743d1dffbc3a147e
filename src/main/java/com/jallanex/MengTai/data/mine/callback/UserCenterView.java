/*
 * Receives a user-center load result: data, a non-success server code, or a failed request.
 */
package com.jallanex.MengTai.data.mine.callback;

import com.jallanex.MengTai.Model.Mine.UserCenterResponse;

/**
 * Description: 抽象view，网络返回的数据之后通过view回显到界面
 */
public interface UserCenterView {
    void showUserCenter(UserCenterResponse response);
    void onNetworkError();
    void onError();
}
