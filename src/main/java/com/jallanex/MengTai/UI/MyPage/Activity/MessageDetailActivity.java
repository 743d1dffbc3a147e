/*
 * Shows a paged list of messages of one category, with pull-to-refresh and load-more. loadData
 * reads the category from MessageActivity.EXTRA_TYPE and sets the title and the adapter's item
 * type. The presenter reads getMessageType and getPage to request a page and answers through
 * showMessageDetail, which either replaces the list (page 1) or appends to it, then switches
 * load-more on or off from the total page count. Refresh resets page to 1 and load-more increments
 * it, so page is the shared cursor between this screen and the presenter.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.MessageDetailAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.MessageDetailResponse;
import com.jallanex.MengTai.Model.Mine.MessageResultModel;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.mine.MessageDetailPresenter;
import com.jallanex.MengTai.view.order.MessageRedBagView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

public class MessageDetailActivity extends BaseActivity implements MessageRedBagView{
    @BindView(R.id.tb_message_detail)
    TitleBar tb_message_detail;

    @BindView(R.id.rv_message_detail)
    RecyclerView rv_message_detail;

    @BindView(R.id.ptr_message_detail)
    PtrClassicFrameLayout ptr_message_detail;

    private MessageDetailAdapter adapter;

    /**
     * Wraps the message adapter with header and footer support for the pull-to-refresh frame; the
     * RecyclerView is given this wrapper, not the inner adapter.
     */
    private RecyclerAdapterWithHF wrapperAdapter;

    private int messageType;

    /**
     * 1-based page number that the presenter reads through getPage.
     */
    private int page = 1;

    /**
     * Total pages from the last non-empty response; it stays 0 until one arrives.
     */
    private double totalPage;

    /**
     * Holds every page loaded so far, and the whole list is handed to the adapter each time.
     */
    private ArrayList<MessageResultModel> messageList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    public void setUpViews() {
        rv_message_detail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageDetailAdapter(this);
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        rv_message_detail.setAdapter(wrapperAdapter);

        ptr_message_detail.setLastUpdateTimeRelateObject(this);
        ptr_message_detail.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Set before loading so that showMessageDetail treats the answer as page 1 and
                // clears the old list.
                page = 1;
                ((MessageDetailPresenter) presenter).loadData();
            }
        });
        ptr_message_detail.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // A request is made only while page stays within totalPage. With totalPage 3,
                // loading more from page 2 asks for page 3, while loading more from page 3 moves
                // page to 4 and sends nothing.
                page++;
                if (page <= totalPage) {
                    ((MessageDetailPresenter) presenter).loadData();
                }
            }
        });
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * 初始化参数
     */
    @Override
    public void loadData() {
        // A missing extra also yields 0, the value of TYPE_SYSTEM, so the screen falls back to
        // system notices. A code outside the four cases leaves the title and item type unchanged.
        if (getIntent() == null) return;
        messageType = getIntent().getIntExtra(MessageActivity.EXTRA_TYPE, 0);
        switch (messageType) {
            //系统
            case MessageActivity.TYPE_SYSTEM:
                tb_message_detail.setTitle("系统通知");
                // Each item type equals its category's TYPE_ code, so the adapter's types follow
                // the same numbering as MessageActivity.
                adapter.setItemType(0);
                break;
            //促销
            case MessageActivity.TYPE_PROMOTION:
                tb_message_detail.setTitle("促销活动");
                adapter.setItemType(2);
                break;
            //物流
            case MessageActivity.TYPE_DELIVERY:
                tb_message_detail.setTitle("物流消息");
                adapter.setItemType(5);
                break;
            //我的资产
            case MessageActivity.TYPE_MONEY:
                tb_message_detail.setTitle("我的资产");
                adapter.setItemType(6);
                break;
        }
    }

    /**
     * 初始化控件
     */
    @Override
    public void setUpListeners() {
        // Only a pull-to-refresh loaded the list, so the page opened empty; the first page is now
        // asked for once the type is known (set in loadData).
        ((MessageDetailPresenter) presenter).loadData();
    }

    /**
     * 创建P层
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected MessageDetailPresenter newPresenter() {
        return new MessageDetailPresenter();
    }

    /**
     * 创建显示加载进度的方法
     */
    @Override
    public void showLoading() {
        getDialog();
    }

    /**
     * 创建隐藏进度对话框的方法
     */
    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * 创建显示toast的方法
     */
    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showMessageDetail(MessageDetailResponse response) {
        // Page 1 is a fresh load: the old list is dropped and the refresh header is closed. Any
        // later page closes the load-more footer instead.
        if (page == 1) {
            messageList.clear();
            if (ptr_message_detail != null) {
                ptr_message_detail.refreshComplete();
            }
        } else {
            if (ptr_message_detail != null) {
                ptr_message_detail.loadMoreComplete(true);
            }
        }
        // Results may arrive under getData or under getPager; each one is appended when non-empty
        // and runs the same totalPage check. Load-more stays on only while page is below
        // totalPage: page 2 of 3 keeps it on, and page 3 of 3 turns it off. A response with
        // neither leaves totalPage and the load-more state as they were.
        if (response != null && response.getData() != null && response.getData().getResults().length > 0) {
            Collections.addAll(messageList, response.getData().getResults());
            adapter.setMessages(messageList);

            totalPage = response.getData().getTotalPage();
            if (page < totalPage) {
                if (ptr_message_detail != null) {
                    ptr_message_detail.setLoadMoreEnable(true);
                }
            } else {
                if (ptr_message_detail != null) {
                    ptr_message_detail.setLoadMoreEnable(false);
                }
            }
        }
        if (response != null && response.getPager() != null && response.getPager().getResults().length > 0) {
            Collections.addAll(messageList, response.getPager().getResults());
            adapter.setMessages(messageList);
            totalPage = response.getPager().getTotalPage();
            if (page < totalPage) {
                if (ptr_message_detail != null) {
                    ptr_message_detail.setLoadMoreEnable(true);
                }
            } else {
                if (ptr_message_detail != null) {
                    ptr_message_detail.setLoadMoreEnable(false);
                }
            }
        }
    }

    /**
     * Read by the presenter to choose the category; it holds the right value only after loadData
     * has read the intent.
     */
    @Override
    public int getMessageType() {
        return messageType;
    }

    @Override
    public int getPage() {
        return page;
    }

    /**
     * Formats the red-envelope value to two decimals with a ¥ prefix, so "12.5" becomes ¥12.50.
     * When getData() is null the adapter is not touched.
     */
    @Override
    public void showRedBags(RedBagsResponse responses) {
        if (responses.getData() != null) {
            adapter.setRedBagAmount("¥" + String.format("%.2f", Double.parseDouble(responses.getData().getRedEnvelope())));
        }
    }

    /**
     * Returns early on a null response or a null balance; otherwise "3" becomes "3.00", with no
     * currency sign.
     */
    @Override
    public void showSmallChange(RedBagsResponse responses) {
        if (responses == null || responses.getAccountRedBlance() == null) return;
        double redBalance = Double.parseDouble(responses.getAccountRedBlance());
        adapter.setSmallChangeAmount(String.format("%.2f", redBalance));
    }
}
