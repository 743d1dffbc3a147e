package com.jallanex.MengTai.data.user;

import com.jallanex.MengTai.data.mine.UserCenterPresenter;

/**
 * Loads the user centre ("customerCenter") for the shop-side UserCenterPresenter, which cannot
 * name the loader data.mine.UserCenterPresenter under its own simple name.
 */
public class UserCenterFetcher extends UserCenterPresenter {
}
