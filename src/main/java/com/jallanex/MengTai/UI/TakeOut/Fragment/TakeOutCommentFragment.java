/*
 * Builds a comment screen from two lists. The first is a wrapping row of filter tags built from a
 * fixed label array, and the second is a vertical comment list with dividers. onCreateView
 * inflates the layout, binds the two RecyclerView fields through ButterKnife, marks the fragment
 * as initialized and then sets up both lists. setUserVisibleHint clears the first-show flag the
 * first time the fragment becomes visible after its view exists.
 */
package com.jallanex.MengTai.UI.TakeOut.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fulijingpin.xxxx.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jallanex.MengTai.UI.TakeOutFoodPage.adapter.TakeOutCommentAdapter;
import com.jallanex.MengTai.UI.TakeOutFoodPage.adapter.TakeOutCommentTagAdapter;

public class TakeOutCommentFragment extends Fragment {

    /**
     * Stays null until ButterKnife.bind runs in onCreateView, so nothing may touch it before that.
     */
    @BindView(R.id.rv_take_out_comment_list)
    RecyclerView listRecyclerView;
    @BindView(R.id.rv_take_out_comment_tag)
    RecyclerView tagRecyclerView;

    //初始化是否完成标志
    private boolean isInitialized = false;
    //首次显示标志
    private boolean isFirstShow = true;

    /**
     * Handed unchanged to the tag adapter, so each label, count text included, appears exactly as
     * written.
     */
    private String tagNames[] = {"全部(86)", "有图(3)", "好评(83)", "中评(1)", "差评(2)", "味道赞(5)"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_take_out_comment, container, false);
        // Must come before initViews, which dereferences both bound RecyclerView fields.
        ButterKnife.bind(this, rootView);
        // setUserVisibleHint can be called before onCreateView, so this flag keeps first-show
        // handling from running before the views exist.
        isInitialized = true;
        initViews();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // All three must hold, so the flag flips at most once, on the first visible call after the
        // view was created.
        if (isVisibleToUser && isInitialized && isFirstShow) {
            isFirstShow = false;
        }
    }

    private void initViews() {
        // row direction, wrapping
        tagRecyclerView.setLayoutManager(new FlexboxLayoutManager(getActivity(), 0, 1));
        TakeOutCommentTagAdapter tagAdapter = new TakeOutCommentTagAdapter(getActivity(), tagNames);
        tagRecyclerView.setAdapter(tagAdapter);

        listRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A vertical divider sits between comment rows; the tag list above gets none.
        listRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        TakeOutCommentAdapter listAdapter = new TakeOutCommentAdapter(getActivity());
        listRecyclerView.setAdapter(listAdapter);
    }

}
