/*
 * Shows a splash screen with a skip countdown and, when the welcome-ad request succeeds, a
 * swipeable pager of ad images, then opens MainActivity. After DownloadTool.check answers,
 * initViews sends the ad request and starts a three-second countdown at once. A response cancels
 * that countdown, builds one page per ad and starts a fresh three seconds, so the wait is counted
 * from the response, not from launch. The countdown end, the skip label and an ad tap all leave
 * through goToMain; the back key finishes without it. The skipped flag and countdownTimer are
 * shared by the countdown, the network callbacks and these exit paths.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.downloadtool.ResultCallback;
import com.downloadtool.core.DownloadTool;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.MainActivity;
import com.jallanex.MengTai.Model.ShopPage.AppAdDataModel;
import com.jallanex.MengTai.Model.ShopPage.GetAppAdResponse;
import com.jallanex.MengTai.Utils.ActionClickUtil;
import com.jallanex.MengTai.Utils.CustomPageIndicator;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.Network.HttpClient;
import com.jallanex.SDK.Network.ResultCode;
import com.jallanex.SDK.Utils.DensityUtils;
import com.jallanex.SDK.Utils.GsonUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class GuideActivity extends BaseActivity {


    private LayoutInflater inflater;

    private ImageView guideImage;
    private TextView skipLabel;

    // 滑动图片集合
    private List<View> pageViews = new ArrayList();
    private boolean lastPageReached = false;
    private PagerAdapter pagerAdapter;

    @BindView(R.id.vp_guide)
    ViewPager vp_guide;
    @BindView(R.id.tv_flashtimeout)
    TextView timeTextView;
    @BindView(R.id.cpi_guide)
    CustomPageIndicator cpi_guide;

    /**
     * Set whenever the page opens MainActivity or is left; late ad responses check it so they
     * neither restart the timer nor rebuild pages.
     */
    private boolean skipped;

    @Override
    protected int getLayoutId() {
        return R.layout.content_guide;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void setUpViews() {
        // Views are set up only inside the DownloadTool.check callback, whatever code it reports,
        // so neither the ad request nor the countdown begins until that check has answered.
        DownloadTool.check(this, new ResultCallback() {
            @Override
            public void onResult(int code, String message) {
                initViews();
            }
        });
    }

    private void initViews() {
        // The request and the countdown start together; the countdown is the exit if the request
        // never answers, and each response handler replaces it with a new one.
        getCategoryId();
        startCountdown(3);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        vp_guide.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            boolean pageFlag = false;


            @Override
            public void onPageSelected(int position) {
                // 判断：是否首次到达最后一页
                if (position == pageViews.size() - 1 && !lastPageReached) {
                    lastPageReached = true;

                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // 点击跳过直接进入首页
        timeTextView.setOnClickListener(v -> goToMain());

    }

    /**
     * Replaced on every startCountdown call, because a java.util.Timer cannot schedule again once
     * cancelled; goToMain, onBackPressed and onSuccess each cancel whichever instance is current.
     */
    Timer countdownTimer = new Timer();

    /**
     * Cancels any running countdown and starts a new one that ticks at once and then every 1000
     * ms; calling it twice leaves only the second countdown alive.
     */
    public void startCountdown(int second) {
        countdownTimer.cancel();
        countdownTimer = new Timer();
        final CountdownTask countdownTask = new CountdownTask(second);
        countdownTimer.schedule(countdownTask, 0, 1000);
    }


    /**
     * Each tick posts its work to the UI thread; started at 3, the label reads 3s at 0 ms, 2s at
     * 1000 ms and 1s at 2000 ms, and the tick at 3000 ms finds secondsLeft at 0 and opens
     * MainActivity.
     */
    final class CountdownTask extends TimerTask {
        int secondsLeft;

        CountdownTask(int second) {
            this.secondsLeft = second;
        }

        @Override
        public void run() {
            // Timer 在新的线程里面运行，更新 UI 要回到主线程
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Any positive count only updates the label and decrements; zero or below
                    // takes the exit branch.
                    if (secondsLeft == 3 || secondsLeft > 0) {
                        // 更新跳过按钮的倒计时
                        if (timeTextView != null) {
                            timeTextView.setText("跳过\n" + String.valueOf(secondsLeft) + "s");
                        }
                        secondsLeft--;
                    } else {
                        // 倒计时结束，进入首页
                        skipped = true;
                        goToMain();
                    }
                }
            });
        }
    }

    /**
     * Cancels the countdown so no later tick calls this again, then opens MainActivity and
     * finishes the guide.
     */
    private void goToMain() {
        skipped = true;
        countdownTimer.cancel();
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 获取广告数据
     */
    public void getCategoryId() {

        Map<String, String> map = new HashMap<>();
        map.put("compType", "appWelcomeAd");
        HttpClient.getInstance().request("getAppAdd", map, new HttpClient.ResponseCallback() {

            @Override
            public void onSuccess(String response) {
                // isDestroyed exists only from API 17, so on older devices only the skipped flag
                // keeps a response from being handled after the screen has gone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                    return;
                }
                if (skipped) {
                    return;
                }
                // The running countdown is stopped while pages are built; every branch below
                // starts a new one, so the screen is not left without a timed exit.
                countdownTimer.cancel();
                GetAppAdResponse getAppAdResponse = GsonUtils.parseObject(response, GetAppAdResponse.class);
                if (ResultCode.SUCCESS_CODE.equals(getAppAdResponse.getReturn_code())) {
                    AppAdDataModel[] data = getAppAdResponse.getData();
                    if (data.length > 0) {
                        // The first ad's image URL is saved under guideImageUrl and, on API 17 and
                        // up, fetched into Glide's cache at full screen size without being shown.
                        String firstUrl = ApiConstants.fileByFileKeyUrl + data[0].getNavIcon();
                        LocalStore.getInstance().putString("guideImageUrl", firstUrl);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !isDestroyed()) {
                            Glide.with(GuideActivity.this)
                                    .load(firstUrl)
                                    .downloadOnly(DensityUtils.getScreenWidth(GuideActivity.this), DensityUtils.getScreenHeight(GuideActivity.this));
                        }

                        int imageSize = data.length;
                        // Cleared first so the pager holds exactly one page per ad in this
                        // response.
                        pageViews.clear();
                        for (int i = 0; i < imageSize; i++) {
                            View view = inflater.inflate(R.layout.item_welcome_one, null);
                            ImageView ivItem = (ImageView) view.findViewById(R.id.iv_item_welcome_1);
                            Glide.with(GuideActivity.this)
                                    .load(ApiConstants.fileByFileKeyUrl + data[i].getNavIcon())
                                    .asBitmap()
                                    .placeholder(R.mipmap.guide_1)
                                    .into(ivItem);
                            // Copied into a final local so each click listener reads the ad at its
                            // own index.
                            final int position = i;
                            ivItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The guide is finished and MainActivity requested before the
                                    // ad's action is dispatched; action type P_0 passes the ad's
                                    // navUrl, any other type passes its actionTarget.
                                    goToMain();
                                    if (TextUtils.equals("P_0", data[position].getActionType())) {
                                        ActionClickUtil.dispatchActionCode(GuideActivity.this, data[position].getActionType(), data[position].getNavUrl());
                                    } else {
                                        ActionClickUtil.dispatchActionCode(GuideActivity.this, data[position].getActionType(), data[position].getActionTarget());
                                    }
                                }
                            });
                            pageViews.add(view);
                        }
                        // Restarting here gives a full three seconds with the ad pages, counted
                        // from when they were built.
                        startCountdown(3);

                        if (imageSize == 1) {
                            // 只有一个广告则不显示滑动指示器。
                            cpi_guide.setVisibility(View.GONE);
                        }


                        // A limit equal to the page count keeps every page attached, so none is
                        // removed and re-added while swiping.
                        vp_guide.setOffscreenPageLimit(pageViews.size());
                        // Pages are the prebuilt views themselves: instantiateItem adds the view
                        // at the given index and returns it as the page key, so isViewFromObject
                        // is an identity check and destroyItem removes the view at that index.
                        vp_guide.setAdapter(new PagerAdapter() {

                            @Override
                            public int getCount() {
                                return pageViews.size();
                            }

                            @Override
                            public int getItemPosition(Object object) {
                                return super.getItemPosition(object);
                            }

                            @Override
                            public void destroyItem(View arg0, int arg1, Object arg2) {
                                ((ViewPager) arg0).removeView(pageViews.get(arg1));
                            }

                            @Override
                            public Object instantiateItem(View arg0, int arg1) {
                                ((ViewPager) arg0).addView(pageViews.get(arg1));
                                return pageViews.get(arg1);
                            }

                            @Override
                            public boolean isViewFromObject(View arg0, Object arg1) {
                                return arg0 == arg1;
                            }
                        });
                        cpi_guide.setViewPager(vp_guide);
                    } else {
                        // An empty ad list leaves the pager without pages and only restarts the
                        // countdown.
                        startCountdown(3);
                    }
                } else {
                    startCountdown(3);
                }
            }

            @Override
            public void onFailure() {
                // Same guards as onSuccess; a failed request only restarts the three-second
                // countdown so the splash still exits on its own.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                    return;
                }
                if (skipped) {
                    return;
                }
                startCountdown(3);

            }
        });
    }

    /**
     * 返回键直接关闭页面
     */
    @Override
    public void onBackPressed() {
        // Finishes without opening MainActivity, cancelling the countdown timer first.
        skipped = true;
        countdownTimer.cancel();
        finish();
    }

    /**
     * A Glide cache Key made of a string and another Key; two instances are equal only when both
     * parts are equal.
     */
    private class CacheKey implements Key {
        private final String cacheKey;
        private final Key signature;

        private CacheKey(String cacheKey, Key signature) {
            this.cacheKey = cacheKey;
            this.signature = signature;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            CacheKey cacheKey1 = (CacheKey) o;

            return cacheKey.equals(cacheKey1.cacheKey)
                    && signature.equals(cacheKey1.signature);
        }

        /**
         * Mixes both parts as 31 times the string's hash plus the signature's hash, so hashes 1
         * and 2 give 33.
         */
        @Override
        public int hashCode() {
            int result = cacheKey.hashCode();
            result = 31 * result + signature.hashCode();
            return result;
        }

        /**
         * The disk key is the string's UTF-8 bytes followed by whatever the signature adds.
         */
        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
            messageDigest.update(cacheKey.getBytes("UTF-8"));
            signature.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUpListeners() {

    }

}
