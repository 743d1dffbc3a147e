/*
 * Message-list fragment whose kind is passed by newInstance as the type argument. initViews gives
 * the RecyclerView a vertical LinearLayoutManager and a divider between rows. createPresenter
 * returns null, so the fragment has no presenter, and its view callbacks do nothing.
 */
package com.jallanex.MengTai.UI.MyPage.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.ChatMessageAdapter;
import com.jallanex.MengTai.Adapter.MyPage.DealMessageAdapter;
import com.jallanex.MengTai.Adapter.MyPage.SystemMessageAdapter;
import com.jallanex.MengTai.Base.BaseFragment;
import com.jallanex.MengTai.Base.BasePresenter;

/**
 * 交易消息,系统消息,聊天消息
 */

public class MessageListFragment extends BaseFragment {

    private int type;
    @BindView(R.id.rv_message)
    RecyclerView recyclerView;
    private DealMessageAdapter adapter;
    private SystemMessageAdapter systemMessageAdapter;
    private ChatMessageAdapter chatMessageAdapter;

    /**
     * Keeping type in the arguments Bundle means it is restored when the system recreates the
     * fragment.
     */
    public static MessageListFragment newInstance(int type) {
        MessageListFragment messageListFragment = new MessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        messageListFragment.setArguments(bundle);
        return messageListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void initViews(View view) {
        // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical list set on the
        // next line.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
