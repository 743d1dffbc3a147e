/*
 * Lists RedBagsResultModel records page by page for one month. loadData asks
 * RedBagsDetailPresenter for the first page, and results come back through this class's
 * RedBagsDetailView methods. showRedBagsDetail replaces the collected records on page 1 and
 * appends them on later pages, then hands the whole list to PropertyRecordAdapter. Scrolling to
 * the last row asks for the next page while fewer than totalNum records are held. Picking a month
 * in the lazily built picker starts again at page 1. The scroll listener, showRedBagsDetail and
 * showToast share pageIndex, isLoading and records, and showToast steps the page back after a
 * failed next-page request.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.Property.PropertyRecordAdapter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailDataModel;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResultModel;
import com.jallanex.MengTai.mine.view.redbag.RedBagsDetailView;
import com.jallanex.MengTai.presenter.mine.RedBagsDetailPresenter;
import com.jallanex.SDK.UIKit.pickerview.TimePickerView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * 红包记录界面
 */

public class ExpressiveRecordActivity extends BaseActivity implements RedBagsDetailView {

    @BindView(R.id.rcv_expressive_record)
    RecyclerView rcv_expressive_record;

    @BindView(R.id.tv_expressive_make_money)
    TextView tv_expressive_make_money;

    @BindView(R.id.tv_select_month)
    TextView tv_select_month;

    @BindView(R.id.ll_list_null)
    LinearLayout ll_list_null;

    /**
     * Heading above the total. A month pick sets it to the picked label plus one suffix. A
     * response that reports a withdrawal amount sets it to the label plus another suffix.
     */
    @BindView(R.id.tv_expressive_now_data)
    TextView tv_expressive_now_data;

    /**
     * Written only when a response has a non-empty withdrawal amount; otherwise it keeps whatever
     * it showed before.
     */
    @BindView(R.id.tv_expressive_consume)
    TextView tv_expressive_consume;

    private TimePickerView datePicker;

    private PropertyRecordAdapter adapter;

    /**
     * Month filter sent with every request, in the year-dash-two-digit-month form from
     * formatYearMonth. It stays empty until the user picks a month, so the first load sends an
     * empty filter.
     */
    private String selectedMonth = "";
    private String selectedMonthLabel = "";
    /**
     * Total record count from the latest response; the scroll listener stops asking for pages once
     * records holds this many. It is 0 before any response, which also blocks paging.
     */
    private int totalNum;
    private int pageIndex = 1;
    private int totalPage;

    private ArrayList<RedBagsResultModel> records = new ArrayList<>();

    /**
     * Set while a next-page request is in flight so repeated scroll callbacks don't request the
     * same page twice; cleared in showRedBagsDetail, or in showToast when the request fails.
     */
    private boolean isLoading = false;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected RedBagsDetailPresenter newPresenter() {
        return new RedBagsDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expressive_record;
    }

    @Override
    public void setUpViews() {
        adapter = new PropertyRecordAdapter(this);
        rcv_expressive_record.setLayoutManager(new LinearLayoutManager(this));
        rcv_expressive_record.setHasFixedSize(true);
        rcv_expressive_record.setAdapter(adapter);
        rcv_expressive_record.setNestedScrollingEnabled(false);
    }

    /**
     * Requests page pageIndex, which is 1 at start, with selectedMonth, which is empty at start.
     * isLoading is not set here, so showToast leaves pageIndex alone if this request fails.
     */
    @Override
    public void loadData() {
        ((RedBagsDetailPresenter) presenter).loadRedBagsDetail(pageIndex, selectedMonth);
    }

    @Override
    public void setUpListeners() {
        tv_expressive_make_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExpressiveRecordActivity.this, MakeMoneyActivity.class);
                startActivity(intent);
            }
        });

        rcv_expressive_record.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                int visibleItemCount = layoutManager.getChildCount();

                int totalItemCount = layoutManager.getItemCount();

                // With no rows, findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1),
                // and totalItemCount - 1 is also -1, so the bottom test alone would pass.
                // Requiring visibleItemCount > 0 rules that case out.
                int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                // 滑到底部且还有未加载的记录时加载下一页
                if (visibleItemCount > 0 && lastVisibleItem >= totalItemCount - 1) {
                    // With totalNum 25 and 20 records held, the next page is requested; at 25
                    // records the listener returns. Before the first response totalNum is 0, so no
                    // page is requested.
                    if (totalNum <= records.size()) {
                        return;
                    }
                    if (isLoading) {
                        return;
                    }
                    // The page is advanced before the request; a failed request steps it back in
                    // showToast.
                    pageIndex++;
                    isLoading = true;
                    ((RedBagsDetailPresenter) presenter).loadRedBagsDetail(pageIndex, selectedMonth);
                }
            }
        });

        tv_select_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (datePicker == null) {
                    // Lower bound of the picker's range. endCalendar, the current time, is the
                    // upper bound and the value shown first.
                    Date startDate = new Date(117, 6, 1, 0, 0, 0);

                    Calendar startCalendar = Calendar.getInstance();

                    startCalendar.setTime(startDate);

                    Calendar endCalendar = Calendar.getInstance();

                    int selectColor = getResources().getColor(R.color.transparent);

                    int centerColor = getResources().getColor(R.color.white);

                    int textColorOut = getResources().getColor(R.color.white_defalut_9);

                    int titleColor = getResources().getColor(R.color.red_color);

                    int doneColor = getResources().getColor(R.color.red_defalut_9f);

                    datePicker = new TimePickerView.TimePickerBuilder(ExpressiveRecordActivity.this, new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Resetting to page 1 makes showRedBagsDetail replace the list instead
                            // of appending to it. isLoading is not set here, so a failed month
                            // request keeps pageIndex at 1.
                            pageIndex = 1;
                            selectedMonth = formatYearMonth(date);
                            selectedMonthLabel = formatMonthLabel(date);
                            ((RedBagsDetailPresenter) presenter).loadRedBagsDetail(pageIndex, selectedMonth);
                            tv_select_month.setText(selectedMonthLabel);
                            tv_expressive_now_data.setText(selectedMonthLabel + "累计赚取");
                        }
                    }).setRangeDate(startCalendar, endCalendar)
                            .setDate(endCalendar)
                            .setBgColor(selectColor)
                            .setTitleBgColor(centerColor)
                            .setSubmitColor(doneColor)
                            .setCancelColor(centerColor)
                            .setTextColorOut(textColorOut)
                            .setSubmitText("确定")
                            .setTextColorCenter(centerColor)
                            .setTitleColor(titleColor)
                            .setLineSpacingMultiplier(2.5f)
                            .setType(new boolean[]{true, true, false, false, false, false})
                            .build();
                }
                datePicker.show();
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
    public void showToast(String msg) {
        // Rolls back only a failed next-page request. At page 2, a bottom scroll raises pageIndex
        // to 3 and sets isLoading; on failure this returns it to 2, so the next bottom scroll asks
        // for page 3 again.
        if (isLoading) {
            isLoading = false;
            pageIndex--;
        }
        ToastUtils.show(this, msg);
    }

    @Override
    public void showRedBags(RedBagsResponse response) {

    }

    @Override
    public void showRedBagsDetail(RedBagsDetailResponse response) {

        // Cleared first so a bottom scroll can request the next page once this response is
        // handled.
        isLoading = false;

        RedBagsDetailDataModel dataModel = response.getData();

        String consume = response.getWithdrawMoney();

        // When a withdrawal amount is present, the heading switches to the withdrawal wording for
        // selectedMonthLabel and the amount is shown with a ¥ prefix.
        if (!TextUtils.isEmpty(consume)) {
            tv_expressive_now_data.setText(selectedMonthLabel + "累计零钱提现");
            tv_expressive_consume.setText("¥" + consume);
        }

        totalNum = dataModel.getTotalNum();

        totalPage = dataModel.getTotalPage();

        if (dataModel.getResults() != null && dataModel.getResults().length > 0) {
            ll_list_null.setVisibility(View.GONE);
            rcv_expressive_record.setVisibility(View.VISIBLE);
            RedBagsResultModel[] modelArray = dataModel.getResults();
            // Page 1 comes from the initial load or a month pick, so the old rows are dropped
            // rather than left ahead of the new month's records.
            if (pageIndex == 1) {//第一页必刷新
                records.clear();
                Collections.addAll(records, modelArray);
                adapter.setRecords(records, totalNum);
            } else {
                // Later pages are appended only within totalPage: with totalPage 3, a response
                // while pageIndex is 4 leaves the list unchanged.
                if (pageIndex <= totalPage) {
                    Collections.addAll(records, modelArray);
                    adapter.setRecords(records, totalNum);
                }
            }
        } else {
            // Any empty result set shows the empty view and gives the adapter null with count 0;
            // records itself is not cleared here.
            ll_list_null.setVisibility(View.VISIBLE);
            adapter.setRecords((ArrayList<RedBagsResultModel>) null, 0);
            rcv_expressive_record.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    /**
     * Calendar.MONTH is zero-based, hence the + 1, and months 1 to 9 get a leading zero: March
     * gives the year followed by -03.
     */
    private String formatYearMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH) + 1;
        String monthStr = "";
        if (month < 10 && month > 0) {
            monthStr = "0" + month;
        } else if (month <= 12 && month > 9) {
            monthStr = "" + month;
        }
        return calendar.get(Calendar.YEAR) + "-" + monthStr;
    }

    /**
     * Same month handling as formatYearMonth, but wrapped in 年 and 月: March gives the year
     * followed by 年03月.
     */
    private String formatMonthLabel(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH) + 1;
        String monthStr = "";
        if (month < 10 && month > 0) {
            monthStr = "年0" + month + "月";
        } else if (month <= 12 && month > 9) {
            monthStr = "年" + month + "月";
        }
        return calendar.get(Calendar.YEAR) + monthStr;
    }
}
