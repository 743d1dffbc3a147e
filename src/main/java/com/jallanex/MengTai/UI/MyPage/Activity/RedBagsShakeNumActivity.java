/*
 * Runs a shake-to-win screen. Accelerometer readings in onSensorChanged become a speed, and each
 * strong reading is added to shakeCount until shakesPerMatch is reached. The first counted shake
 * plays a sound and the hand swing through ActivityHandler. Reaching the target posts a result
 * message, which asks RedBagPresenter for a prize or shows an empty result. Presenter callbacks
 * (showShakeRedPacket, onShakeEnd, showToast, showValidateRedBags) end in showResultDialog or
 * reset the counters, while canShake, shakeCooldown and isShaking gate the sensor callback, the
 * background sleep threads and the animation listener, and a 30-second runnable keeps reloading
 * the winners marquee.
 */
package com.jallanex.MengTai.UI.MyPage.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Contract.RedPacketView;
import com.jallanex.MengTai.Model.Mine.RedBagsBottomResponse;
import com.jallanex.MengTai.Model.Mine.ShakeRedPacketResponse;
import com.jallanex.MengTai.Model.Mine.ValidateRedBagsResponse;
import com.jallanex.MengTai.Model.StorePage.BaseO2OMainModel;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.MengTai.presenter.mine.RedBagPresenter;
import com.jallanex.SDK.UIKit.MarqueeView;
import com.jallanex.SDK.Utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Serves as its own accelerometer listener and as the view for RedBagPresenter, whose results
 * arrive through the show* methods and onShakeEnd.
 */
public class RedBagsShakeNumActivity extends BaseActivity implements SensorEventListener , RedPacketView {

    static final int UPDATE_INTERVAL_TIME = 100;
    private static final String ORDER_UUID = "orderUuid";

    @BindView(R.id.iv_red_bags_shake_hands)
    ImageView ivRedBagsShakeHands;

    @BindView(R.id.tb_red_bags_shake)
    TitleBar tbRedBagsShake;
    private BaseO2OMainModel mainModel;

    @BindView(R.id.mav_red_bags_shake_textview)
    MarqueeView mavRedBagsShakeTextview;
    //传感器管理器
    private SensorManager sensorManager;
    //传感器
    private Sensor accelerometer;

    /** 上次检测时间 */
    long lastShakeTime;
    /** 上一次的加速度值 */
    float lastX, lastY, lastZ;
    /** 音效池 */
    private SoundPool soundPool;
    /** 震动器 */
    private Vibrator vibrator;
    /** 音效id */
    private int shakeSoundId;
    private int falseSoundId;
    private int matchSoundId;
    /**
     * Set true on each counted shake and false when a reading drops below stillThreshold or the
     * screen pauses; the animation end listener reads it to choose between looping the hand swing
     * and showing the no-win dialog.
     */
    private boolean isShaking;
    /** 结果弹窗 */
    private Dialog resultDialog;
    /**
     * Message codes for ActivityHandler: msgShake starts the sound and animation on a round's
     * first shake, and msgResult ends the round.
     */
    private final int msgShake = 101;
    private final int msgSpare = 102;
    private final int msgResult = 103;
    /**
     * Created by the field initializer, so it runs on the thread that builds the activity; here it
     * only drives refreshRunnable.
     */
    private Handler handler = new Handler();
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            //循环刷新各地玩家跑马灯
            ((RedBagPresenter) presenter).loadData();
            // Reposts itself every 30 seconds; onDestroy removes it, otherwise the loop keeps
            // calling the presenter after the screen is gone.
            handler.postDelayed(this,30*1000);
        }
    };
    /**
     * Child views of resultDialog, looked up once when the dialog is first built and reused for
     * every later result.
     */
    private TextView dialogTipView;
    private TextView dialogTopView;
    private TextView dialogAmountView;
    private TextView dialogStateView;
    private Random random;
    /**
     * One of these is picked at random for a no-win result; each "\n" starts a new line in the
     * dialog.
     */
    private final String[] slogans = {"节奏感\n摇起来\n666",
            "百毒不侵\n唯有摇功",
            "厉害了word哥\n大票票都在后面呢",
            "大把票子摇一摇",
            "恭喜发财!\n钱多钱少摇起来",
            "重金来袭\n疯狂摇!",
            "摇劲儿太小\nmoney木有感觉哦!",
            "新年新收入\n欢欢儿摇哦!",
            "我摇啊摇\n人民币飘啊飘",
            "新年财运驾到\n加油摇哦",
            "摇到福运签\n新年大吉",
            "摇到财运签\n日进斗金不是梦",
            "摇到魅力签\n迷倒众生",
            "摇到许愿签\n心想事成",
            "瘦身神器\n摇出闪电身材",
            "摇到艳遇签\n出门偶遇你的“神”",
            "幸运上上签",
            "套路太深\n继续摇!",
            "小目标\n摇起来",
            "摇摇摇\n666",
            "姿势不对\n站起重摇",
            "哦呦呦\n摇的太慢啦",
            "一言不合\n摇起来!",
            "天上下钱啦\n向上摇起来!",
            "财富滚滚来\n不最\n不休",
            "期待够你就摇起来!",
            "新年到\n人民币先报到!",
            "精神抖擞摇一摇!",
            "新年贺岁\n通顺大吉!",
            "新春贺喜\n财源滚滚来!",
            "金财银财汇成万贯家财",
            "朝气英气凝聚一团和气",
            "新年富贵连连、家和万事兴!",
            "新年领好礼\n惊喜摇不停",
            "摇摇晃晃根本停不下来",
            "用力摇出期待够惊喜",
            "新年摇一摇\n有求必应",
            "新年\n甜甜蜜蜜；事业\n洋洋得亿",
            "hold不住的惊喜",
            "跨年大惊喜\n\uff27\uff4f\uff39\uff4f\uff55\uff4e\uff47狂欢",
            "新的一年摇不一样",
            "摇拜年钱\n新年超\uff39\uff2f\uff35\uff2e\uff27!",
            "漂亮的人会摇到大票票哦!",
            "可爱的人\n一起摇!",
            "祝福不息\n福利不止!",
            "钱多多\n不止于此!",
            "手不要停\n请让福利砸向你",
            "福利事小\n祝福大大!",
            "摇期待够福利\n走整年好运",
            "感情够不够\n全看票子厚不厚",
            "摇出你的态度\n就这样",
            "摇\n不能停!",
            "一起摇摆\n一起嗨"};
    /**
     * Receives the shake and result messages that onSensorChanged posts.
     */
    private ActivityHandler activityHandler = new ActivityHandler(this);
    /** 本次活动校验返回的mac */
    private String activityMac = "";

    /**
     * Filled from the "image" intent extra in loadData and forwarded to RedBagsRecordActivity.
     */
    private String imageUrl = "";
    /** 匹配一次摇几下 */
    private int shakesPerMatch = 2;
    /** 摇动触发条件 */
    public int shakeThreshold = 3500;
    /** 是否可以摇动 */
    private boolean canShake = true;
    /** 停止摇动判定 */
    public int stillThreshold = 100;
    /** 当前摇动次数 */
    private int shakeCount;

    /**
     * Marquee rows built by showRedBagsBottom, cleared first so a reload replaces the rows rather
     * than appending to them.
     */
    private List<View> layouts = new ArrayList<>();

    /**手掌摇摆动画*/
    private AnimationSet handAnimation;
    /** 当前匹配次数 */
    private int matchCount;
    /**
     * Held true for 100 ms by a background thread after each counted shake, so one swing of the
     * phone is not counted twice.
     */
    private boolean shakeCooldown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bags_shake;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If the device has no sensor service or no accelerometer, nothing is registered and no
        // shake can ever be counted.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            //根据传感器类型获取相应的传感器
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                //注册并设置刷新频率
                sensorManager.registerListener(this, accelerometer,
                        SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(refreshRunnable);
        if(soundPool != null) {
            soundPool.pause(shakeSoundId);
            soundPool.pause(matchSoundId);
            soundPool.pause(falseSoundId);
        }
    }

    @Override
    protected void onPause() {
        // Stops the hand swing and the sensor so nothing is counted while the screen is hidden.
        isShaking = false;
        ivRedBagsShakeHands.clearAnimation();
        //取消监听
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen starts a fresh round with the counters reset and shaking
        // allowed; sensorManager was already set in onStart, which runs first.
        shakeCount = 0;
        canShake = true;
        matchCount = 0;
        if (sensorManager != null) {
                //根据传感器类型获取相应的传感器
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        // A non-null accelerometer was found through a non-null sensorManager, so the manager
        // exists for this call.
        if (accelerometer != null){
                //注册并设置刷新频率
            sensorManager.registerListener(this, accelerometer,
                    SensorManager.SENSOR_DELAY_UI);
         }
    }

    @Override
    public void loadData() {
        imageUrl = getIntent().getStringExtra("image");
        ((RedBagPresenter) presenter).loadShowPage(false);
        // The first marquee refresh runs 30 seconds after the page request; refreshRunnable then
        // repeats it.
        handler.postDelayed(refreshRunnable,30*1000);
    }

    @Override
    public void setUpViews() {

    }

    protected RedBagPresenter newPresenter() {
        return new RedBagPresenter();
    }


    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpListeners() {

        // With one stream at most one sound plays at a time, so a new play cuts the previous one
        // short; the three sound ids are only valid after this method runs.
        soundPool = new SoundPool(1,AudioManager.STREAM_SYSTEM,5);
        shakeSoundId = soundPool.load(this, R.raw.shake_sound, 1);
        matchSoundId = soundPool.load(this,R.raw.shake_match,1);
        falseSoundId = soundPool.load(this,R.raw.shake_false,1);
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        tbRedBagsShake.addAction(new TitleBar.TitleBarTextAction("摇一摇明细") {
            @Override
            public void performAction(View view) {
                //点击跳转摇一摇记录页面
                Intent intent = new Intent(RedBagsShakeNumActivity.this,RedBagsRecordActivity.class);
                intent.putExtra("image",imageUrl);
                startActivity(intent);
            }
        });

    }

    @SuppressLint("InflateParams")
    @Override
    public void showRedBagsBottom(RedBagsBottomResponse info) {

        // Packs two winners into each marquee row: with 5 records, i takes 0, 2 and 4, giving
        // three rows, and the last row hides tv2 because index 5 is past the end.
        final List<RedBagsBottomResponse.DataModel> data = info.getData();
        layouts.clear();
        for (int i = 0; i < data.size(); i += 2) {
            LinearLayout textView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_red_bags_view, null);
            TextView tv1 = textView.findViewById(R.id.tv1);
            final TextView tv2 = textView.findViewById(R.id.tv2);
            // The amount always shows two decimals, so 1.5 becomes "1.50", and the text then
            // passes through Html.fromHtml.
            tv1.setText(Html.fromHtml(data.get(i).getMobile()+ "获得了" + String.format("%.2f",data.get(i).getPacket_amount())+"元福利"));
            int nextIndex = i + 1;
            if (nextIndex < data.size()) {
                tv2.setText(Html.fromHtml(data.get(nextIndex).getMobile() + "获得了" + String.format("%.2f",data.get(nextIndex).getPacket_amount()) + "元福利"));
            } else {
                tv2.setVisibility(View.GONE);
            }
            layouts.add(textView);
        }
        mavRedBagsShakeTextview.setViews(layouts);


    }

    @Override
    public void showShakeRedPacket(ShakeRedPacketResponse result) {
        // A null response or missing data is treated as a no-win result with amount 0.
        if(result != null && result.getData() != null) {
            showResultDialog(result.getData().getAmount());
        }else {
            showResultDialog(0);
        }
    }

    @Override
    public void onShakeEnd() {
        //提示继续摇
        showResultDialog(0);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings less than 100 ms after the last accepted one are dropped. The very first
        // reading has lastShakeTime 0, so timeDiff is huge and its speed is near zero; it only
        // seeds lastX, lastY and lastZ.
        long now = System.currentTimeMillis();
        long timeDiff = now - lastShakeTime;
        if (timeDiff < 100){
            return;
        }
        lastShakeTime = now;

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;

            lastX = x;
            lastY = y;
            lastZ = z;

            // Length of the change in acceleration, divided by the elapsed milliseconds and scaled
            // by 10000. A change of (30, 20, 0) has length about 36.06: over 100 ms that gives
            // about 3606, above 3500, and over 200 ms only about 1803.
            float speed = (float) (Math.sqrt(deltaX * deltaX + deltaY * deltaY
                    + deltaZ * deltaZ)/timeDiff * 10000);
            // A reading counts only while canShake is set (it is cleared while a round's result is
            // pending) and outside the 100 ms cooldown.
            if (speed > shakeThreshold && canShake && !shakeCooldown) {
                isShaking = true;
                shakeCount++;
                // The first shake of a round closes any result dialog still on screen.
                if (shakeCount == 1) {
                    if (resultDialog != null && resultDialog.isShowing()) {
                        resultDialog.dismiss();
                    }
                }
                // With the default of 2, shake one posts msgShake and shake two posts msgResult.
                // If shakesPerMatch is 1, the first shake takes this branch, so no msgShake is
                // sent and no sound or animation plays.
                if (shakeCount == shakesPerMatch) {
                    matchCount += 1;
                    //摇够次数，请求结果
                    activityHandler.obtainMessage(msgResult).sendToTarget();
                } else if (shakeCount == 1) {
                    activityHandler.obtainMessage(msgShake).sendToTarget();
                }
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        try {
                            shakeCooldown = true;
                            //100毫秒内只计一次
                            Thread.sleep(100);
                            shakeCooldown = false;

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
            }else if (speed < stillThreshold){
                isShaking = false;
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 摇一摇成功执行动画
     */
    private void playHandAnimation() {
        //动画
        ivRedBagsShakeHands.clearAnimation();
        // Built once and reused: four rotations about the image centre, each starting where the
        // last ends, over 1.5 s. Because fillAfter keeps each finished rotation in the combined
        // transform, the hand sits at 15°, -15°, 15° and then 0° at the ends of the steps.
        if (handAnimation == null) {
            handAnimation = new AnimationSet(true);
            RotateAnimation rotateAnimation = new RotateAnimation(0,15,Animation.RELATIVE_TO_SELF,0.5f,
                    Animation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation.setDuration(250);
            rotateAnimation.setFillAfter(true);
            RotateAnimation rotateAnimation2 = new RotateAnimation(0,-30,Animation.RELATIVE_TO_SELF,0.5f,
                    Animation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation2.setDuration(500);
            rotateAnimation2.setStartOffset(250);
            rotateAnimation2.setFillAfter(true);
            RotateAnimation rotateAnimation3 = new RotateAnimation(0,30,Animation.RELATIVE_TO_SELF,0.5f,
                    Animation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation3.setDuration(500);
            rotateAnimation3.setStartOffset(750);
            rotateAnimation3.setFillAfter(true);
            RotateAnimation rotateAnimation4 = new RotateAnimation(0,-15,Animation.RELATIVE_TO_SELF,0.5f,
                    Animation.RELATIVE_TO_SELF,0.5f);
            rotateAnimation4.setDuration(250);
            rotateAnimation4.setStartOffset(1250);
            rotateAnimation4.setFillAfter(true);
            handAnimation.addAnimation(rotateAnimation);
            handAnimation.addAnimation(rotateAnimation2);
            handAnimation.addAnimation(rotateAnimation3);
            handAnimation.addAnimation(rotateAnimation4);
            handAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // At each loop end the swing continues while isShaking holds; otherwise the
                    // no-win dialog is shown only when no dialog is up, so a result already on
                    // screen is not replaced.
                    if (isShaking) {
                        ivRedBagsShakeHands.startAnimation(handAnimation);
                    }else if (resultDialog == null || (resultDialog != null && !resultDialog.isShowing())){
                        //如果当前手没有再摇，则直接弹出无摇中提示
                        showResultDialog(0);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

        ivRedBagsShakeHands.startAnimation(handAnimation);
    }

    /**
     * 显示结果
     */
    private void showResultDialog(double amount) {
        // Clearing the counters makes the next counted shake the first of a new round; canShake
        // stays false until the thread at the end of this method sets it.
        shakeCount = 0;
        matchCount = 0;
        //震动器显示震动效果
        vibrator.vibrate(300);
        ivRedBagsShakeHands.clearAnimation();
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        // Built lazily on the first result and reused afterwards; the state button only dismisses
        // it.
        if (resultDialog == null) {
            resultDialog = new Dialog(this, R.style.dialog_alert);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_get_red_bags, null);
            resultDialog.setContentView(view);
            resultDialog.setCancelable(true);
            resultDialog.setCanceledOnTouchOutside(true);
            dialogTipView = resultDialog.findViewById(R.id.tv_dialog_get_red_bags_tip);
            dialogTopView = resultDialog.findViewById(R.id.tv_dialog_get_red_bags_top);
            dialogAmountView = resultDialog.findViewById(R.id.tv_dialog_get_red_bags_amount);
            dialogStateView = resultDialog.findViewById(R.id.tv_dialog_get_red_bags_state);
            dialogStateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultDialog.dismiss();
                }
            });
        }
        if(soundPool != null) {
            soundPool.pause(shakeSoundId);
        }
        // Any non-zero amount counts as a win. For 1.5 the text is "1.5元": characters 0 to 3 get
        // 26dp and the final "元" gets 16dp.
        if (amount != 0) {
            //中奖
            //播放中奖音效
            soundPool.play(matchSoundId, 1, 1, 0, 0, 1f);
            //显示中奖界面
            dialogTipView.setVisibility(View.GONE);
            dialogTopView.setVisibility(View.VISIBLE);
            dialogAmountView.setVisibility(View.VISIBLE);

            SpannableString spannableString = new SpannableString(amount + "元");
            spannableString.setSpan(new AbsoluteSizeSpan(26,true),0,spannableString.length()-1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(16,true),spannableString.length()-1,spannableString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dialogAmountView.setText(spannableString);

            dialogStateView.setText("已中奖");
        } else {
            soundPool.play(falseSoundId, 1, 1, 0, 0, 1f);
            //没有中奖
            dialogTipView.setVisibility(View.VISIBLE);
            dialogTopView.setVisibility(View.GONE);
            dialogAmountView.setVisibility(View.GONE);
            dialogStateView.setText("继续摇");
            if (random == null) {
                random = new Random();
            }
            // Index drawn uniformly from 0 to slogans.length - 1.
            int index = random.nextInt(slogans.length);
            dialogTipView.setText(slogans[index]);
        }
        resultDialog.show();

        // Shaking is re-enabled 500 ms after the dialog appears, so movement while the result
        // shows does not start a new round at once.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(500);
                    canShake = true;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }.start();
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
        // A presenter message ends the round. It resets the counters, allows shaking again at once
        // and pauses the sounds before showing the text.
        shakeCount = 0;
        canShake = true;
        matchCount = 0;
        ivRedBagsShakeHands.clearAnimation();
        if(soundPool != null) {
            soundPool.pause(shakeSoundId);
            soundPool.pause(matchSoundId);
            soundPool.pause(falseSoundId);
        }
        ToastUtils.show(this, msg);
    }

    /**
     * 校验'摇一摇'是否开启
     */
    @Override
    public void showValidateRedBags(ValidateRedBagsResponse validateRedBagsModel, int initCount) {
        hideLoading();
        // A non-zero initCount replaces the shakes needed per round, and 0 keeps the current value
        // (2 by default). Without a mac, activityMac keeps its old value, initially empty, and
        // that value is still sent when a round ends.
        if (initCount != 0) {
            shakesPerMatch = initCount;
        }
        if (validateRedBagsModel.getData() != null && !TextUtils.isEmpty(validateRedBagsModel.getData().getMac())) {
            activityMac = validateRedBagsModel.getData().getMac();
        }else {
            ToastUtils.show(this,"活动暂未开启");
        }
    }

    /**
     * Handles the messages posted from onSensorChanged on the handler's looper, where it plays
     * sounds, starts the animation and calls the presenter.
     */
    private class ActivityHandler extends Handler{

        private WeakReference<RedBagsShakeNumActivity> activityRef;
        private RedBagsShakeNumActivity activity;

        public ActivityHandler(RedBagsShakeNumActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            if (activityRef != null) {
                this.activity = activityRef.get();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgShake:
                    //摇的第一次显示动画
                    //摇一下，播放音效
                    activity.soundPool.play(activity.shakeSoundId, 1, 1, 0, 0, 1f);
                    //播放动画
                    activity.playHandAnimation();
                    break;
                case msgSpare:

                    break;
                case msgResult:
                    //摇了多少次，网络请求，接收返回参数设置界面显示
                    activity.canShake = false;
                    if (activity.matchCount > 0) {
                        ((RedBagPresenter) activity.presenter).shakeRedPacket(activity.activityMac);
                    }else {
                        activity.showResultDialog(0);
                    }
                    break;
            }
        }
    }


}
