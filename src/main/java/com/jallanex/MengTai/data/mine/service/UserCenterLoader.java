/*
 * Starts a user-center load whose result is delivered to the given view.
 */
package com.jallanex.MengTai.data.mine.service;

import com.jallanex.MengTai.data.mine.callback.UserCenterView;

/**
 * Description: Mvp声明接口
 */
public interface UserCenterLoader{
    void loadUserCenter(UserCenterView userCenterView);
}
