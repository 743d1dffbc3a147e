/*
 * Entry screen for group buys. loadData asks FightGroupsCatePresenter for the categories. When
 * they arrive, showFightGroupsCate puts a FightGroupsListFragment holding them into the frame
 * layout. The activity only holds the title bar and the fragment, and the fragment does the
 * listing. The loading hooks reuse the base activity's dialog.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.ShopPage.FightGroupsCateResponse;
import com.jallanex.MengTai.UI.ShopPage.Fragment.FightGroupsListFragment;
import com.jallanex.MengTai.View.ShopPage.FightGroupsCateView;
import com.jallanex.MengTai.presenter.shop.FightGroupsCatePresenter;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.ToastUtils;

/**
 * 拼团 (home action "T_G_0"): loads the group-buy categories, then shows a FightGroupsListFragment
 * for all categories (no keyword), whose first row is the category grid; a category tile opens
 * FightSearchActivity for that category.
 */
public class FightGroupsActivity extends BaseActivity implements FightGroupsCateView {

    @BindView(R.id.tb_fight_groups)
    TitleBar tb_fight_groups;
    @BindView(R.id.fl_fight_groups)
    FrameLayout fl_fight_groups;

    /**
     * Takes no extras, because the screen always shows every category.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FightGroupsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new FightGroupsCatePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fight_groups;
    }

    @Override
    public void setUpViews() {
        // The title is fixed and is the same one FightSearchActivity uses.
        tb_fight_groups.setTitle("拼团");
    }

    @Override
    public void loadData() {
        ((FightGroupsCatePresenter) getPresenter()).loadFightGroupsCates();
    }

    @Override
    public void showFightGroupsCate(FightGroupsCateResponse response) {
        // An empty category uuid means "all goods"; the list shows the category grid only then.
        FightGroupsListFragment fragment = FightGroupsListFragment.newInstance("", response.getData());
        // replace, rather than add, means a second response swaps in a new fragment instead of
        // stacking another one. commitAllowingStateLoss lets a response that arrives after the
        // state was saved still commit, though that change can be lost if the activity is
        // recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fight_groups, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Gives the presenter this activity as its context.
     */
    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String info) {
        ToastUtils.show(this, info);
    }

    @Override
    public void showLoading() {
        // The same base dialog serves as the loading indicator here as on the other shop screens.
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
