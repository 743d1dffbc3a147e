/*
 * Fills in the BaseActivity hooks with no behaviour of its own: the layout id comes from
 * BaseActivity's default, there is no presenter, and the setup methods do nothing.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Login;

import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;

//欢迎页
public class WelcomeLoginActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {

    }
}
