/*
 * Presents the user's evaluations in two tabs, goods and service, each an EvaluateFragment built
 * for TAB_GOODS or TAB_SERVICE. initView registers the activity on the default EventBus, creates
 * both fragments and wires the tab strip, pager and EvaluateListPagerAdapter together. initData
 * may then switch to the tab named in the intent, so it depends on the indicatorHelper created in
 * initView. A StringPair event keyed "evaluationlistchange" reloads whichever fragment is on
 * screen, while the more button opens a shared popup and the back button injects a system back
 * key.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Model.Mine.OrderEvaluateResponse;
import com.jallanex.MengTai.UI.MyPage.Fragment.EvaluateFragment;
import com.jallanex.MengTai.Utils.PopupwindowCustomized;
import com.jallanex.SDK.event.StringPair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EvaluateListActivity extends BaseActivity {


    private EvaluateListPagerAdapter pagerAdapter;
    private IndicatorViewPager indicatorHelper;

    /**
     * Tab codes passed to EvaluateFragment.newInstance; a tab's position is its code minus one.
     */
    public static final int TAB_GOODS          = 1;
    public static final int TAB_SERVICE        = 2;
    private EvaluateFragment goodsFragment;
    private EvaluateFragment serviceFragment;

    @BindView(R.id.siv_evaluate)
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.vp_evaluate)
    ViewPager viewPager;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private OrderEvaluateResponse evaluateResponse;
    private String currentType = "1";


    @Override
    public void initData() {

        //获取Intent传递的数据
        Intent intent=getIntent();
        // A "type" extra equal to TAB_GOODS or TAB_SERVICE selects the tab at position type - 1.
        // A missing extra reads as 0 and leaves it alone.
        if(intent!=null&&(intent.getIntExtra("type",0)==TAB_GOODS||intent.getIntExtra("type",0)==TAB_SERVICE)){
            indicatorHelper.setCurrentItem(intent.getIntExtra("type",0)-1,true);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Checked first because registering an object that is already registered makes EventBus
        // throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        goodsFragment=EvaluateFragment.newInstance(TAB_GOODS);
        serviceFragment=EvaluateFragment.newInstance(TAB_SERVICE);
        ColorBar scrollBar = new ColorBar(this, getResources().getColor(R.color.scroll_color_bar), 10);

        // The bar is 50dp wide and 5 pixels tall; only the width scales with density.
        scrollBar.setWidth(dp2px(50,this));
        scrollBar.setHeight(5);
        scrollIndicatorView.setScrollBar(scrollBar);
        // Selected and unselected titles differ only in colour, both at size 18.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColorId(this, R.color.red_color ,R.color.default_gray_6).setSize(18, 18));
        viewPager.setOffscreenPageLimit(1);
        indicatorHelper = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorHelper.setPageOffscreenLimit(2);
        pagerAdapter = new EvaluateListPagerAdapter(getSupportFragmentManager(), this);
        indicatorHelper.setAdapter(pagerAdapter);
        indicatorHelper.getAdapter();
    }

    @Override
    public void initListener() {
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchors the shared popup to this button.
                PopupwindowCustomized.showPopupWindow(EvaluateListActivity.this, iv_more);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // simulates a hardware back key press
                new Thread(){
                    // Runs off the main thread because Instrumentation.sendKeyDownUpSync waits for
                    // the event to be handled and must not be called from the UI thread; the
                    // injected key then goes through the activity's normal back handling.
                    public void run() {
                        try{
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        }
                        catch (Exception e)
                        {
                            // Any exception is printed and the screen stays open.
                            e.printStackTrace();
                        }
                    }
                }.start();

            }
        });
    }

    /**
     * Same rounding as the tab sizing uses: with density 2.0, 50dp gives 100.5, which truncates to
     * 100.
     */
    public int dp2px(int dp, Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    @Subscribe
    public void onEvent(StringPair event) {
        // The constant comes first, so a null event.first simply fails the check.
        if("evaluationlistchange".equals(event.first)){

            // Only the visible tab reloads; the other fragment is left as it is.
            int tabIndex=scrollIndicatorView.getCurrentItem();
            switch (tabIndex){
                case 0:
                    goodsFragment.reload();
                    break;
                case 1:
                    serviceFragment.reload();
                    break;
                // Any other index reloads nothing.
                default:
                    break;
            }

        }

    }
    /**
     * Two tabs whose count comes from the titles array; getFragmentForPage must cover the same
     * positions.
     */
    private class EvaluateListPagerAdapter extends  IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private String[] titles = new String[]{"商品", "服务"};

        public EvaluateListPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(titles[position]);
            // Tab width is the label width plus 8dp: with density 2.0, a 72-pixel label gets 72 +
            // 16 = 88 pixels.
            textView.setWidth((int) (1.0f * measureTextWidth(textView)) + dp2px(8,EvaluateListActivity.this));
            return convertView;
        }

        private int measureTextWidth(TextView textView) {
            if (textView == null) {
                return 0;
            }
            Rect rect = new Rect();
            String text = textView.getText().toString();
            textView.getPaint().getTextBounds(text, 0, text.length(), rect);
            // Left plus width gives the right edge of the text bounds, so any left offset counts
            // toward the width.
            int maxLineWidth = rect.left + rect.width();
            return maxLineWidth;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment = null;
            switch (position){
                case 0:
                    fragment=goodsFragment;
                    break;
                case 1:
                    fragment=serviceFragment;
                    break;
                // Out-of-range positions return null.
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-request every page whenever the adapter
            // reports a change.
            return PagerAdapter.POSITION_NONE;
        }
    }

}
