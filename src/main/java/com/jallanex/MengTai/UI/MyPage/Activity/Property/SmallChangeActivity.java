/*
 * Shows a user's small-change account: three balances, the withdrawal threshold, and a
 * month-filtered, paged list of red-envelope records. RedBagsPresenter2 fetches the data and
 * answers through showHomeRedBags and showHomeDetail, while getHomeIndex and getHomeTitle expose
 * the current page and month. The paging state (pageIndex, loading, redBagList, totalNum,
 * totalPage) is shared by three parts. The bottom scroll listener advances the page, the month
 * picker resets it to 1, and showHomeDetail replaces or appends records and clears loading. The
 * withdraw tap compares redEnvelope from the balance callback with withdrawMinMoney from the
 * detail callback, so both responses must have arrived first.
 */
package com.jallanex.MengTai.UI.MyPage.Activity.Property;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Adapter.MyPage.Property.PropertyRecordAdapter2;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailDataModel;
import com.jallanex.MengTai.Model.Mine.RedBagsDetailResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResponse;
import com.jallanex.MengTai.Model.Mine.RedBagsResultModel;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;
import com.jallanex.MengTai.presenter.mine.RedBagsPresenter2;
import com.jallanex.MengTai.mine.view.redbag.RedBagsHomeView;
import com.jallanex.SDK.UIKit.pickerview.TimePickerView;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class SmallChangeActivity extends BaseActivity<RedBagsHomeView, RedBagsPresenter2> implements RedBagsHomeView{

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_small_change)
    TextView tv_title_small_change;
    @BindView(R.id.iv_small_change_more)
    ImageView iv_small_change_more;
    @BindView(R.id.iv_small_change_back)
    ImageView iv_small_change_back;
    @BindView(R.id.rcy_small_change_content)
    RecyclerView rcy_small_change_content;
    @BindView(R.id.nestedscrollview_top)
    NestedScrollView nestedscrollview_top;
    @BindView(R.id.nestedscrollview_bootom)
    NestedScrollView nestedscrollview_bootom;
    @BindView(R.id.ll_can_take_out_money)
    LinearLayout ll_can_take_out_money;
    @BindView(R.id.tv_small_change_make_money)
    TextView tv_small_change_make_money;
    @BindView(R.id.tv_small_change_top)
    TextView tv_small_change_top;
    @BindView(R.id.tv_small_change_number)
    TextView tv_small_change_number;
    @BindView(R.id.tv_small_change_full)
    TextView tv_small_change_full;
    @BindView(R.id.tv_select_month_top)
    TextView tv_select_month_top;
    @BindView(R.id.tv_select_month_bottom)
    TextView tv_select_month_bottom;
    @BindView(R.id.ll_small_change_expressive)
    LinearLayout ll_small_change_expressive;
    @BindView(R.id.tv_small_change_now_data)
    TextView tv_small_change_now_data;
    @BindView(R.id.tv_small_change_income)
    TextView tv_small_change_income;
    @BindView(R.id.tv_small_change_consume)
    TextView tv_small_change_consume;
    @BindView(R.id.tv_small_change_defult_amount)
    TextView tv_small_change_defult_amount;
    @BindView(R.id.tv_small_change_fine_amount)
    TextView tv_small_change_fine_amount;
    @BindView(R.id.ll_small_change_bank_card)
    LinearLayout ll_small_change_bank_card;
    @BindView(R.id.ll_select_month)
    LinearLayout ll_select_month;
    @BindView(R.id.ll_list_null)
    LinearLayout ll_list_null;
    @BindView(R.id.ll_nestedscrollview_top)
    LinearLayout ll_nestedscrollview_top;
    @BindView(R.id.ll_small_change_amount)
    LinearLayout ll_small_change_amount;

    /**
     * Built lazily on the first month tap and then reused, so its selectable range is fixed at
     * that moment.
     */
    private TimePickerView timePicker;
    /**
     * Both hold the raw strings from the two server callbacks and stay null until those arrive;
     * the withdraw tap parses them with Double.parseDouble.
     */
    private String redEnvelope, withdrawMinMoney;//零钱内可提现金额, 可提现最小金额
    /**
     * Collects records across pages: it is cleared when page 1 arrives and appended to for later
     * pages. Its size compared with totalNum decides whether the scroll listener asks for more.
     */
    private ArrayList<RedBagsResultModel> redBagList = new ArrayList<>();
    private PropertyRecordAdapter2 adapter;
    /**
     * Copied from each detail response; totalPage caps which pages after the first are appended.
     */
    private int totalNum, totalPage;
    /**
     * One-based page number. It is incremented before a load-more request and reset to 1 when a
     * month is picked, and showHomeDetail uses it to choose between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * selectedMonth is the year-hyphen-month form returned by getHomeTitle and shown in the top
     * selector. selectedMonthLabel is the Chinese label used in the bottom selector and the
     * earnings caption. Both start empty until a month is picked.
     */
    private String selectedMonth = "", selectedMonthLabel = "";
    /**
     * Set only by the scroll listener and cleared only in showHomeDetail, so one burst of
     * scrolling cannot fire several page requests.
     */
    private boolean loading = false;//是否正在加载


    @Override
    protected RedBagsPresenter2 createPresenter() {
        return new RedBagsPresenter2();
    }


    /**
     * Besides naming the layout, this requests a translucent status bar on KitKat and later,
     * letting content draw beneath it.
     */
    @Override
    protected int getLayoutId() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = this.getWindow();
            WindowManager.LayoutParams winParams = w.getAttributes();
            winParams.flags = winParams.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        return R.layout.activity_small_change;
    }

    @Override
    public void setUpViews() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // AppBarLayout reports offset 0 when fully expanded and minus the total scroll
                // range when fully collapsed; Math.abs lets both be compared as positive values.
                // The collapsed state switches to grey icons, shows the title and hides the
                // balances, and any offset in between restores the white, transparent look.
                if (Math.abs(i) == 0) {//展开状态
                    tv_title_small_change.setVisibility(View.GONE);
                    iv_small_change_more.setImageResource(R.mipmap.icon_more_white);
                    iv_small_change_back.setImageResource(R.mipmap.ico_back_white);
                    appbar.setBackgroundColor(0x00000000);
                } else if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {//折叠状态
                    appbar.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    toolbar.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    tv_title_small_change.setVisibility(View.VISIBLE);
                    iv_small_change_more.setImageResource(R.mipmap.icon_more_grey);
                    iv_small_change_back.setImageResource(R.mipmap.ico_back_grey);
                    tv_small_change_top.setVisibility(View.INVISIBLE);//不显示零钱总额
                    ll_small_change_amount.setVisibility(View.INVISIBLE);
                } else {//中间状态
                    appbar.setBackgroundColor(0x00000000);
                    toolbar.setBackgroundColor(0x00000000);
                    tv_title_small_change.setVisibility(View.GONE);
                    iv_small_change_more.setImageResource(R.mipmap.icon_more_white);
                    iv_small_change_back.setImageResource(R.mipmap.ico_back_white);
                    tv_small_change_top.setVisibility(View.VISIBLE);
                    ll_small_change_amount.setVisibility(View.VISIBLE);
                }
            }
        });


        adapter = new PropertyRecordAdapter2(this);//红包明细
        rcy_small_change_content.setLayoutManager(new LinearLayoutManager(this));
        rcy_small_change_content.setHasFixedSize(true);
        rcy_small_change_content.setAdapter(adapter);
        rcy_small_change_content.getLayoutManager().smoothScrollToPosition(rcy_small_change_content, null, 0);
        // Nested scrolling is turned off so the list moves with nestedscrollview_bootom, whose
        // listener drives paging.
        rcy_small_change_content.setNestedScrollingEnabled(false);

        nestedscrollview_bootom.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldx, int oldy) {
                if (scrollY > ll_select_month.getHeight()) {//如果当前y轴坐标大于标题高度，悬浮标题可见
                    ll_nestedscrollview_top.setVisibility(View.VISIBLE);
                } else {
                    ll_nestedscrollview_top.setVisibility(View.GONE);
                }

                rcy_small_change_content.getLayoutManager();
                //recyclerview完全显示的高度
                int height = rcy_small_change_content.getHeight();
                /*滑到ScrollView底部后开始加载数据！！！！*/
                //1.判断recyclerview是否加载到底部，滑到底部加载更多
                //2.获取屏幕实际高度
                int windowHeight = DensityUtils.getScreenHeight((Context) SmallChangeActivity.this);
                //3.获取状态栏高度
                int statusBarHeight = -1;
                //获取status_bar_height资源的ID
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                // If the platform dimension is not found, statusBarHeight stays -1 and the sum
                // below is one pixel smaller.
                if (resourceId > 0) {
                    //根据资源ID获取响应的尺寸值
                    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                }

                //检测是否滑到底部---2+3+底部4
                if ((scrollY + windowHeight + statusBarHeight - DensityUtils.dp2px(324, SmallChangeActivity.this)) >= height) {
                    //滑到底部后在需要加载的事件
                    if (totalNum > redBagList.size()) {//总数大于列表数据再去加载
                        // The bottom test above adds the scroll offset, screen height and status
                        // bar height, minus a 324 offset converted by DensityUtils.dp2px. For
                        // example, with a 1920 px screen, a 72 px status bar and that offset at
                        // 972 px, a list 3000 px tall triggers once scrollY reaches 1980. The
                        // loading flag blocks repeats until showHomeDetail answers, and the
                        // totalNum check stops requests once every record is held.
                        if (!loading) {
                            // Raised before the request so that getHomeIndex already reports the
                            // next page while the request is made.
                            pageIndex++;
                            loading = true;
                            presenter.loadRedBagsDetail();
                        }
                    }
                }
            }
        });

        tv_small_change_make_money.setOnClickListener(v -> {
            Intent intentMake = new Intent(SmallChangeActivity.this, MakeMoneyActivity.class);
            startActivity(intentMake);
        });

        ll_small_change_expressive.setOnClickListener(v -> {
            Intent intentMake = new Intent(SmallChangeActivity.this, ExpressiveRecordActivity.class);
            startActivity(intentMake);
        });

        ll_small_change_bank_card.setOnClickListener(v -> {
            Intent intentMake = new Intent(SmallChangeActivity.this, CheckBankCardActivity.class);
            startActivity(intentMake);
        });

        ll_can_take_out_money.setOnClickListener(v -> {//空字符串解析会崩溃，先判断redEnvelope和withdrawMinMoney非空
            // If either callback has not yet delivered its value, the tap does nothing.
            if (!TextUtils.isEmpty(redEnvelope) && !TextUtils.isEmpty(withdrawMinMoney)) {
                // Only a strictly smaller balance is refused: "5.5" against a minimum of "10"
                // shows the toast, while "10" against "10" opens the withdrawal screen.
                if (Double.parseDouble(redEnvelope) < Double.parseDouble(withdrawMinMoney)) {
                    ToastUtils.show(SmallChangeActivity.this, "您零钱金额未达到提现最低额度");
                } else {
                    Intent intentMake = new Intent(SmallChangeActivity.this, SmallChangeExpressiveActivity.class);
                    startActivity(intentMake);
                }
            }
        });

        iv_small_change_back.setOnClickListener(view -> finish());

        iv_small_change_more.setOnClickListener(view -> PopupwindowCustomized.showPopupWindow(SmallChangeActivity.this, iv_small_change_more));//更多按钮弹窗
    }


    @Override
    public void setUpListeners() {
        tv_select_month_top.setOnClickListener(view -> showTimePicker());

        tv_select_month_bottom.setOnClickListener(view -> showTimePicker());
    }

    //展示并处理时间选择器
    private void showTimePicker() {
        // The picker is created only once; later taps just show the same instance.
        if (null == timePicker) {
            // Sets the start of the selectable range using the deprecated year/month/day Date
            // constructor. The range ends at the current time captured just below, which is also
            // the date shown first.
            Date date = new Date(117, 6, 1, 0, 0, 0);
            Calendar startCal = Calendar.getInstance();// 为了自定义可选时间范围
            startCal.setTime(date);
            Calendar endCal = Calendar.getInstance();
            //时间选择器初始化
            int transparent = getResources().getColor(R.color.transparent);
            int white = getResources().getColor(R.color.white);
            int white_defalut = getResources().getColor(R.color.white_defalut_9);
            int red_color = getResources().getColor(R.color.red_color);
            int red_defalut = getResources().getColor(R.color.red_defalut_9f);

            // On confirm, the page resets to 1 so showHomeDetail replaces the list instead of
            // appending to it. The new month strings are stored before loading so getHomeTitle
            // already returns them. setType enables only the first two of the picker's six
            // columns.
            timePicker = new TimePickerView.Builder(this, (selectedDate, v) -> {
                pageIndex = 1;
                selectedMonth = formatMonth(selectedDate);
                selectedMonthLabel = formatMonthLabel(selectedDate);
                presenter.loadRedBagsDetail();
                tv_select_month_top.setText(selectedMonth);
                tv_select_month_bottom.setText(selectedMonthLabel);
                tv_small_change_now_data.setText(selectedMonthLabel + "累计赚取");
            }).setRangeDate(startCal, endCal).setDate(endCal).setBgColor(transparent).
                    setTitleColor(white).setTitleBgColor(red_defalut).setSubmitColor(white).
                    setCancelColor(white_defalut).setSubmitText("确定").setTextColorCenter(white).
                    setDividerColor(red_color).setLineSpacingMultiplier(2.5f).setType(new boolean[]{true, true, false, false, false, false}).
                    build();
        }
        timePicker.show();
    }


    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void showLoading() {
        this.getDialog();
    }

    @Override
    public void hideLoading() {
        this.dismissDialog();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void showHomeRedBags(RedBagsResponse redBagsResponse) {
        if (null != redBagsResponse.getData()) {//防崩
            if (null != redBagsResponse.getData().getTotalAccountBalance()) {
                // Each of the three balances is parsed and formatted to two decimals, so "12.3"
                // shows as ¥12.30; a null field shows ¥0.00.
                DensityUtils.setText(tv_small_change_number, "¥" + String.format("%.2f", Double.parseDouble(redBagsResponse.getData().getTotalAccountBalance())));
            } else {
                DensityUtils.setText(tv_small_change_number, "¥0.00");
            }

            if (null != redBagsResponse.getData().getRedEnvelope()) {
                DensityUtils.setText(tv_small_change_defult_amount, "¥" + String.format("%.2f", Double.parseDouble(redBagsResponse.getData().getRedEnvelope())));
            } else {
                DensityUtils.setText(tv_small_change_defult_amount, "¥0.00");
            }

            if (null != redBagsResponse.getData().getAccountWealBalance()) {
                DensityUtils.setText(tv_small_change_fine_amount, "¥" + String.format("%.2f", Double.parseDouble(redBagsResponse.getData().getAccountWealBalance())));
            } else {
                DensityUtils.setText(tv_small_change_fine_amount, "¥0.00");
            }

            // Stored even when null, which keeps the withdraw tap inert until a value arrives.
            redEnvelope = redBagsResponse.getData().getRedEnvelope();
            //提现过程需要判断零钱账户是否达到最低额度
        }
    }

    @Override
    public void showHomeDetail(RedBagsDetailResponse redBagsDetailResponse) {
        // Cleared first so the scroll listener may request the next page once this response is
        // handled.
        loading = false;
        RedBagsDetailDataModel date = redBagsDetailResponse.getDate();
        String totalMoney = redBagsDetailResponse.getTotalMoney();
        String totalOutMoney = redBagsDetailResponse.getTotalOutMoney();
        // Shown raw in the threshold caption and kept for the withdraw tap's comparison.
        withdrawMinMoney = redBagsDetailResponse.getWithdrawMinMoney();
        DensityUtils.setText(tv_small_change_full, "满¥" + withdrawMinMoney + "可提现");
        if (null != totalMoney && null != totalOutMoney) {//防止崩溃
            tv_small_change_now_data.setText(selectedMonthLabel + "累计赚取");
            tv_small_change_income.setText("¥" + String.format("%.2f", Double.parseDouble(totalMoney)));
            tv_small_change_consume.setText("¥" + String.format("%.2f", Double.parseDouble(totalOutMoney)));
        }

        totalNum = date.getTotalNum();
        totalPage = date.getTotalPage();
        if (null != date.getResults() && date.getResults().length > 0) {
            ll_list_null.setVisibility(View.GONE);
            RedBagsResultModel[] results = date.getResults();

            // Page 1 (the first load or a new month) replaces the list, and a later page is
            // appended only while pageIndex is within totalPage. For example, with totalPage 3,
            // pages 2 and 3 are appended and anything past 3 is ignored. The adapter receives the
            // same list object together with totalNum each time.
            if (pageIndex == 1) {
                redBagList.clear();
                Collections.addAll(redBagList, results);
                adapter.setData(redBagList, totalNum);
            } else if (pageIndex <= totalPage) {
                Collections.addAll(redBagList, results);
                adapter.setData(redBagList, totalNum);
            }
        } else {
            // The empty placeholder appears only for page 1, so an empty later page does not show
            // it.
            adapter.setData(null, 0);
            if (pageIndex == 1) {
                ll_list_null.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the year, a hyphen and a two-digit month; for example, March becomes the year
     * followed by "-03". Calendar.MONTH is zero-based, hence the +1, and every month from 1 to 12
     * falls into one of the two branches.
     */
    private String formatMonth(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String monthStr = "";
        int month = cal.get(Calendar.MONTH) + 1;
        if (month < 10 && month > 0) {
            monthStr = "0" + month;
        } else if (month < 13 && month > 9) {
            monthStr = month + "";
        }
        return cal.get(Calendar.YEAR) + "-" + monthStr;
    }

    /**
     * Uses the same month logic as formatMonth but produces the Chinese form; for example, March
     * gives the year followed by "年03月".
     */
    private String formatMonthLabel(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String monthStr = "";
        int month = cal.get(Calendar.MONTH) + 1;
        if (month < 10 && month > 0) {
            monthStr = "年0" + month + "月";
        } else if (month < 13 && month > 9) {
            monthStr = "年" + month + "月";
        }
        return cal.get(Calendar.YEAR) + "" + monthStr;
    }

    /**
     * Exposes pageIndex, the page that the latest detail request targets.
     */
    @Override
    public int getHomeIndex() {
        return pageIndex;
    }

    /**
     * Exposes the year-hyphen-month filter, which stays empty until the picker has been used.
     */
    @Override
    public String getHomeTitle() {
        return selectedMonth;
    }

    @Override
    public void loadData() {
        // Nothing else asks the presenter for the balances and the first page of records (its
        // loadData() hook is never called by the base), so both are requested here.
        presenter.loadData();
        presenter.loadRedBagsDetail();
    }
}
