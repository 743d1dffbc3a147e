package com.jallanex.MengTai.data.user.callback;

import com.jallanex.MengTai.data.mine.callback.UserCenterView;

/**
 * Result of a user centre load: showUserCenter on success, onError when the server refuses,
 * onNetworkError when the request does not get through.
 */
public interface UserCenterListener extends UserCenterView {
}
