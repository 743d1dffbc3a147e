/*
 * Screen for choosing interest tags. InterestPresenter loads the tag groups and hands them to
 * showUserInterests, which fills the adapter and seeds one list of selected flags per group. When
 * the adapter reports a changed group, that group's flags are replaced and the title count is
 * recomputed across all groups. The save button turns each set flag into its tag's uuid and sends
 * them comma-joined to the presenter, whose onInterestSubmit callback closes the screen.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Setting;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.UserInterestListAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.TagListModel;
import com.jallanex.MengTai.Model.Mine.TagsModel;
import com.jallanex.MengTai.Model.Mine.UserInterestResponse;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.account.InterestPresenter;
import com.jallanex.MengTai.view.order.UserInterestView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInterestActivity extends BaseActivity implements UserInterestView {

    @BindView(R.id.rcy_user_interest_content)
    RecyclerView rcy_user_interest_content;
    @BindView(R.id.tv_user_interest_save)
    TextView tv_user_interest_save;
    @BindView(R.id.tb_user_interest)
    TitleBar tb_user_interest;
    private UserInterestListAdapter adapter;
    /**
     * Tag groups in the order the server sent them, with index i matching selectionMap key i; null
     * until a non-empty tag list arrives.
     */
    private ArrayList<TagListModel> tagModels;
    private int totalNum;
    private int selectedNum;
    private int canSelectNum;
    // Selection state of each tag, per tag group position
    private Map<Integer, List<Boolean>> selectionMap = new HashMap<>();

    /**
     * Goes through newPresenter so that presenter is an InterestPresenter, which the casts in
     * loadData and in the save handler depend on.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected InterestPresenter newPresenter() {
        return new InterestPresenter();
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpViews() {
        rcy_user_interest_content.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserInterestListAdapter(this);
        rcy_user_interest_content.setAdapter(adapter);
        rcy_user_interest_content.setNestedScrollingEnabled(false);
        // The adapter passes the full flag list of one group, and that list replaces the stored
        // one for the same position.
        adapter.setListener(new UserInterestListAdapter.OnTagSelectedListener() {
            @Override
            public void onTagSelectionChanged(List<Boolean> selectedTags, int position) {
                selectionMap.remove(position);
                selectionMap.put(position, selectedTags);
                // Counts set flags over keys 0 to size-1. For example, group 0 [true,false] and
                // group 1 [true,true] give 3, which is shown inside the title's parentheses.
                int count = 0;
                for (int i = 0, size = selectionMap.size(); i < size; i++) {
                    for (int j = 0, jsize = selectionMap.get(i).size(); j < jsize; j++) {
                        if (selectionMap.get(i).get(j)) {
                            count++;
                        }
                    }
                }
                tb_user_interest.setTitle("兴趣爱好(" + count + ")");
            }
        });
    }

    @Override
    public void loadData() {
        // Nothing else asks the presenter for the tags (its start() hook is never called by the
        // base), so they are requested here, after setUpViews has set up the list.
        ((InterestPresenter) presenter).start();
    }

    @Override
    public void setUpListeners() {
        tv_user_interest_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the uuid of every selected tag with a comma after each, then drops the
                // last comma. Selected uuids a and b give "a,b," and then "a,b"; with nothing
                // selected, an empty string is sent.
                StringBuffer uuidList = new StringBuffer();
                for (int i = 0; i < selectionMap.size(); i++) {
                    for (int j = 0; j < selectionMap.get(i).size(); j++) {
                        if (selectionMap.get(i).get(j)) {
                            // Flag j of group i maps to tag j of the same group, which relies on
                            // each flag list having been built in its tags' own order.
                            uuidList.append(tagModels.get(i).getTags()[j].getUuid());
                            uuidList.append(",");
                        }
                    }
                }
                if (uuidList.length() > 0) {
                    ((InterestPresenter) presenter).updateInterestTags(uuidList.substring(0, uuidList.length() - 1));
                } else {
                    ((InterestPresenter) presenter).updateInterestTags("");
                }
            }
        });
    }

    @Override
    public void showLoading() {
        getDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showToast(String s) {
        ToastUtils.show(this, s);
    }

    @Override
    public void showUserInterests(UserInterestResponse response) {
        // A null response leaves the screen unchanged.
        if (response != null) {
            totalNum = response.getTotalNum();
            canSelectNum = response.getCanSelectNum();
            TagListModel[] tagList = response.getTagList();
            if (tagList != null && tagList.length > 0) {
                tagModels = new ArrayList<>();
                Collections.addAll(tagModels, tagList);
                // Seeds one flag list per group from each tag's isIsSelect. A group whose tags are
                // null still gets an empty list, so every index from 0 to the group count minus
                // one has a key for the counting and save loops.
                for (int i = 0; i < tagModels.size(); i++) {
                    ArrayList<Boolean> selectedTag = new ArrayList<>();
                    if (tagModels.get(i).getTags() != null) {
                        TagsModel[] t = tagModels.get(i).getTags();
                        for (TagsModel aT : t) {
                            selectedTag.add(aT.isIsSelect());
                        }
                    }
                    selectionMap.put(i, selectedTag);
                }
                adapter.setTagList(tagModels);
            }
            // This title uses the server's selectedNum; later selection changes replace it with
            // the locally counted total.
            tb_user_interest.setTitle("兴趣爱好(" + response.getSelectedNum() + ")");
        }
    }

    @Override
    public void onInterestSubmit() {
        ToastUtils.show(this, "保存成功");
        // Returns result code 1 to the caller before the screen closes.
        setResult(1);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_interest;
    }
}
