/*
 * Hosts one FightGroupsListFragment for a single group-buy category. start passes the category
 * uuid as an extra. loadData reads it back and builds the fragment with that uuid and no category
 * list. The screen makes no requests itself: it has no presenter, and all of its content comes
 * from the fragment.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.UI.ShopPage.Fragment.FightGroupsListFragment;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;

/**
 * Group-buy goods of one category, opened from a category tile of the group-buy page: a
 * FightGroupsListFragment filtered by the category uuid (no category grid, since the uuid is set).
 */
public class FightSearchActivity extends BaseActivity {

    @BindView(R.id.tb_fight_search)
    TitleBar tb_fight_search;
    @BindView(R.id.fl_fight_search)
    FrameLayout fl_fight_search;

    /**
     * Key shared by start, which writes the uuid, and loadData, which reads it.
     */
    public static final String EXTRA_CATEGORY_UUID = "categoryUuid";

    public static void start(Context context, String categoryUuid) {
        Intent intent = new Intent(context, FightSearchActivity.class);
        intent.putExtra(EXTRA_CATEGORY_UUID, categoryUuid);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, because nothing is loaded by the activity itself.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fight_search;
    }

    @Override
    public void setUpViews() {
        tb_fight_search.setTitle("拼团");
    }

    @Override
    public void loadData() {
        String categoryUuid = getIntent().getStringExtra(EXTRA_CATEGORY_UUID);
        // A missing extra becomes "", which the fragment reads as all goods. The null second
        // argument means no category list is passed.
        FightGroupsListFragment fragment = FightGroupsListFragment.newInstance(categoryUuid == null ? "" : categoryUuid, null);
        // commitAllowingStateLoss lets the fragment commit even if the state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_fight_search, fragment)
                .commitAllowingStateLoss();
    }

}
