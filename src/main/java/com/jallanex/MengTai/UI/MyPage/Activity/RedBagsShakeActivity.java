/*
 * Runs a shake-to-win screen. Accelerometer readings are turned into a speed value, and each shake
 * above the threshold plays a sound and swings the hand image. Once the shake count reaches the
 * required number, the screen asks the presenter for a red packet. The presenter answers through
 * the RedPacketView callbacks, which supply the activity identifier, the required shake count, the
 * prize amount and the marquee of recent winners. The sensor callback, ShakeHandler and the
 * animation listener share shakeCount, canShake, resultShown and prizeAmount. canShake stays false
 * from a counted shake until the result dialog is shown.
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
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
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
 * Serves as both the sensor listener and the presenter's view. createPresenter returns
 * newPresenter(), a RedBagPresenter unless a subclass overrides it, and the casts in ShakeHandler,
 * periodicTask and loadData rely on that type.
 */
public class RedBagsShakeActivity extends BaseActivity implements SensorEventListener, RedPacketView {

    @BindView(R.id.iv_red_bags_shake_hands)
    ImageView ivRedBagsShakeHands;
    @BindView(R.id.tb_red_bags_shake)
    TitleBar tbRedBagsShake;
    @BindView(R.id.mav_red_bags_shake_textview)
    MarqueeView mavRedBagsShakeTextview;

    private static final String ORDER_UUID_KEY = "orderUuid";//订单ID

    private SensorManager sensorManager;//传感器服务

    private Sensor accelerometer;//加速度传感器
    private Dialog dialog;//领取红包弹窗

    private TextView amountText;
    private TextView stateText;
    private TextView tipText;
    private TextView topText;
    /**
     * The last accepted reading, kept so that each accepted event measures its change since the
     * one before it.
     */
    float lastX;
    float lastY;
    float lastZ;
    /**
     * Starts at 0, so the first event gets a diffTime of the whole epoch in milliseconds and a
     * speed near zero. That event only seeds lastX, lastY and lastZ.
     */
    long lastShakeTime;
    /**
     * Events that arrive sooner than this after the last accepted one are dropped before the
     * stored reading is updated, so diffTime is always at least 100 ms.
     */
    static final int SHAKE_INTERVAL_MS = 100;
    public int shakeThreshold = 3300;//摇晃的阈值
    public int shakeSensitivity = 100;//摇晃的灵敏度


    private SoundPool shakeSoundPool;
    private SoundPool matchSoundPool;
    private SoundPool falseSoundPool;

    private AnimationSet shakeAnimation;//摇手动画

    private int shakeSoundId;//摇一摇声音
    private int matchSoundId;//中奖声音
    private int falseSoundId;//未中奖声音
    private Vibrator vibrator;

    /**
     * ShakeHandler's switch acts only on MSG_SHAKE, and any other what value passes through with
     * no effect.
     */
    private final int MSG_SHAKE = 101;
    private final int MSG_TIMEOUT = 102;
    private final int MSG_RESET = 103;

    /**
     * Counts accepted shakes. It is reset to 0 when it reaches requiredShakes, in onResume and
     * whenever the presenter shows a toast.
     */
    private int shakeCount;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    // 计时器
    private Handler timerHandler = new Handler();
    /**
     * Reposts itself after each run, so once started it keeps calling the presenter until
     * onDestroy removes it.
     */
    private Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            ((RedBagPresenter) presenter).loadData();
            timerHandler.postDelayed(this, 1000 * 30);  //每隔30秒执行一次
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_bags_shake;
    }

    @Override
    public Context getViewContext() {
        return null;
    }

    @Override
    public void setUpViews() {

    }

    /**
     * Registers this listener for the accelerometer. onResume, which follows onStart, looks the
     * sensor up and registers again. onPause unregisters this listener from every sensor.
     */
    @Override
    protected void onStart() {
        super.onStart();

        //获取传感器SensorManager对象
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            //获取加速度传感器
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (accelerometer != null) {
                //注册监听器
                sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }

    }

    /**
     * Removing pending posts of periodicTask stops the polling chain together with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerHandler.removeCallbacks(periodicTask);
        if (shakeSoundPool != null) {
            shakeSoundPool.pause(shakeSoundId);
        }

        if (matchSoundPool != null) {
            matchSoundPool.pause(matchSoundId);
        }

        if (falseSoundPool != null) {
            falseSoundPool.pause(falseSoundId);
        }

    }

    /**
     * The hand swing is cleared while the screen is hidden, and no sensor events arrive until
     * onResume registers again.
     */
    @Override
    protected void onPause() {
        ivRedBagsShakeHands.clearAnimation();//清除动画
        if (sensorManager != null) {
            //取消注册监听器
            sensorManager.unregisterListener(this);
        }

        super.onPause();
    }

    /**
     * Resets shake progress and reopens shaking, so a partly counted series is dropped when the
     * screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        shakeCount = 0;
        canShake = true;
        if (sensorManager != null) {
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (accelerometer != null) {
            //注册监听器
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }


    }

    private boolean isBusy;
    private BaseO2OMainModel o2oModel;

    protected RedBagPresenter newPresenter() {
        return new RedBagPresenter();
    }

    /**
     * Calls loadShowPage with true here, while ShakeHandler calls it with false when no activity
     * identifier is known yet.
     */
    @Override
    public void loadData() {

        ((RedBagPresenter) presenter).loadShowPage(true);
        //2分钟后开始定时轮询
        timerHandler.postDelayed(periodicTask, 1000 * 120);  //延迟两分钟执行

    }

    /**
     * Creates one SoundPool per effect and loads each clip; later play and pause calls use the ids
     * returned here. The vibrator and the title-bar action that opens RedBagsRecordActivity are
     * also set up here.
     */
    @Override
    public void setUpListeners() {

        // A maxStreams of 1 limits each pool to one stream at a time.
        shakeSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        matchSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        falseSoundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        shakeSoundId = shakeSoundPool.load(this, R.raw.shake_sound, 1);
        matchSoundId = matchSoundPool.load(this, R.raw.shake_match, 1);
        falseSoundId = falseSoundPool.load(this, R.raw.shake_false, 1);
        vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);

        tbRedBagsShake.addAction(new TitleBar.TitleBarTextAction("摇一摇明细") {
            @Override
            public void performAction(View view) {
                //红包记录
                Intent intent = new Intent(RedBagsShakeActivity.this, RedBagsRecordActivity.class);
                startActivity(intent);

            }
        });
    }

    // 握手动画播放时间
    private static final int HANYHANDS_ANIM_DURATION = 150;

    /**
     * 显示红包底部信息
     *
     * @param redBagsBottomResponse
     */
    @Override
    public void showRedBagsBottom(RedBagsBottomResponse redBagsBottomResponse) {
        // Packs winners two per marquee row, with entry i in tv1 and entry i+1 in tv2. For
        // example, 5 entries give 3 rows, and the last row has tv2 hidden. An empty list leaves
        // the marquee with no views.
        List<RedBagsBottomResponse.DataModel> list = redBagsBottomResponse.getData();
        // Clearing first keeps rows from earlier calls out of the new marquee.
        marqueeViews.clear();
        for (int i = 0; i < list.size(); i += 2) {
            LinearLayout v = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_red_bags_view, null);
            TextView textView1 = (TextView) v.findViewById(R.id.tv1);
            TextView textView2 = (TextView) v.findViewById(R.id.tv2);
            // packet_amount is parsed with Double.valueOf and shown with two decimals, so "3.5"
            // becomes 3.50. A non-numeric value throws NumberFormatException.
            textView1.setText(Html.fromHtml(list.get(i).getMobile() + "获得了" + String.format("%.2f", Double.valueOf(list.get(i).getPacket_amount())) + "元余额"));
            if (i + 1 < list.size()) {
                textView2.setText(Html.fromHtml(list.get(i + 1).getMobile() + "获得了" + String.format("%.2f", Double.valueOf(list.get(i + 1).getPacket_amount())) + "元余额"));
            } else {
                textView2.setVisibility(View.GONE);
            }
            marqueeViews.add(v);
        }
        mavRedBagsShakeTextview.setViews(marqueeViews);
    }

    private double prizeAmount;

    /**
     * 摇完返回的红包
     *
     * @param shakeRedPacketResponse
     */
    @Override
    public void showShakeRedPacket(ShakeRedPacketResponse shakeRedPacketResponse) {
        // A null response or null data leaves prizeAmount unchanged.
        if (shakeRedPacketResponse != null && shakeRedPacketResponse.getData() != null) {
            // If the reply comes before the 900 ms swing ends, onAnimationEnd shows this amount.
            // If it comes after, the no-prize dialog is already open, and a nonzero amount
            // replaces it with the win.
            prizeAmount = shakeRedPacketResponse.getData().getAmount();
            // The hand animation already ended and showed a result, so show the prize now.
            if (resultShown && prizeAmount != 0) {
                showResultDialog();
            }
        }
    }

    @Override
    public void onShakeEnd() {
        // Clearing the prize makes the next dialog use the no-prize layout.
        prizeAmount = 0;
    }

    /**
     * Created with the activity on the main thread, so its messages are handled on the main
     * Looper.
     */
    private ShakeHandler shakeHandler = new ShakeHandler(this);
    /**
     * 摇一摇处理
     */
    private class ShakeHandler extends Handler {
        private WeakReference<RedBagsShakeActivity> activityRef;
        private RedBagsShakeActivity activity;

        /**
         * Reads the activity once into activity, which the shake case uses for the sound pool and
         * the hand animation.
         */
        public ShakeHandler(RedBagsShakeActivity activity) {
            activityRef = new WeakReference<>(activity);
            if (activityRef != null) {
                this.activity = activityRef.get();
            }
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case MSG_SHAKE:
                    // Drops any earlier prize, so the dialog at the end of this swing shows no
                    // prize unless the presenter's reply arrives first. The final play argument 1
                    // is normal playback rate.
                    prizeAmount = 0;
                    //播放摇一摇的声音
                    activity.shakeSoundPool.play(activity.shakeSoundId,
                            1, // 左耳道音量【0~1】
                            1, // 右耳道音量【0~1】
                            0, // 播放优先级【0表示最低优先级】
                            0, // 播放循环次数【0不循环，-1永远循环】
                            1);
                    //握手动画
                    activity.startHandAnimation();
                    // Lets onAnimationEnd show the result for this shake; it sets the flag back to
                    // true, so the dialog opens at most once per swing.
                    resultShown = false;
                    //摇够次数后领取红包
                    if (shakeCount == requiredShakes) {
                        // The count was already incremented in onSensorChanged, so with
                        // requiredShakes of 10 the tenth shake sends the request and counting
                        // restarts at 0. Without an identifier from showValidateRedBags, the page
                        // is reloaded instead.
                        shakeCount = 0;
                        //领取红包
                        if (!TextUtils.isEmpty(activityMac)) {
                            ((RedBagPresenter) presenter).shakeRedPacket(activityMac);
                        } else {
                            ((RedBagPresenter) presenter).loadShowPage(false);
                        }

                    }
                    break;
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        long curTime = System.currentTimeMillis();
        long diffTime = curTime - lastShakeTime;
        // The throttle uses wall-clock time rather than the event timestamp.
        if (diffTime < SHAKE_INTERVAL_MS){
            return;
        }

        lastShakeTime = curTime;

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            float dx = x - lastX;
            float dy = y - lastY;
            float dz = z - lastZ;
            lastX = x;
            lastY = y;
            lastZ = z;

            // Gives the size of the change per millisecond, scaled. For example, dx 30, dy 20 and
            // dz 10 over 100 ms give sqrt(1400) ≈ 37.4, then /100 × 10000 ≈ 3742, which is above
            // 3300 and counts. A change of 20, 20 and 10 gives 30, then 3000, which does not
            // count.
            float speed = (float) (Math.sqrt(dx * dx + dy * dy + dz * dz) / diffTime * 10000);
            // threshold: 3300
            if (speed > shakeThreshold && canShake) {
                //防止连续触发
                canShake = false;
                // With canShake false, further strong readings are ignored until canShakeHandler
                // reopens shaking after the result dialog shows.
                shakeCount++;
                // A dialog still open from the previous shake is closed as the new swing starts.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The sound, animation and reward request run in ShakeHandler rather than in the
                // sensor callback.
                shakeHandler.obtainMessage(MSG_SHAKE).sendToTarget();
            } else if (speed > shakeSensitivity) {
            }


        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    /**
     * Builds the swing once and reuses it, so the listener is attached only once. Four rotations
     * about the image centre run back to back for 150+300+300+150 = 900 ms. Each keeps its end
     * angle through fillAfter and the set composes them, so the net tilt goes 15, -15, 15 and then
     * 0 degrees, ending upright.
     */
    private void startHandAnimation() {
        if (shakeAnimation == null) {
            shakeAnimation = new AnimationSet(true);
            //向右转15度，时间150ms
            RotateAnimation rotateAnim0 = new RotateAnimation(0f, 15f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotateAnim0.setDuration(1 * HANYHANDS_ANIM_DURATION);
            rotateAnim0.setFillAfter(true);
            //向左转30度，时间300ms
            RotateAnimation rotateAnim1 = new RotateAnimation(0f, -30f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotateAnim1.setDuration(2 * HANYHANDS_ANIM_DURATION);
            rotateAnim1.setStartOffset(1 * HANYHANDS_ANIM_DURATION);
            rotateAnim1.setFillAfter(true);
            //向右转30度，时间300ms
            RotateAnimation rotateAnim2 = new RotateAnimation(0f, 30f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotateAnim2.setDuration(2 * HANYHANDS_ANIM_DURATION);
            // The start offsets of 150, 450 and 750 ms begin each step as the one before it ends.
            rotateAnim2.setStartOffset(1 * HANYHANDS_ANIM_DURATION + 2 * HANYHANDS_ANIM_DURATION);
            rotateAnim2.setFillAfter(true);
            //向左转15度回正，时间150ms
            RotateAnimation rotateAnim3 = new RotateAnimation(0f, -15f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotateAnim3.setDuration(1 * HANYHANDS_ANIM_DURATION);
            rotateAnim3.setStartOffset(1 * HANYHANDS_ANIM_DURATION + 2 * HANYHANDS_ANIM_DURATION + 2 * HANYHANDS_ANIM_DURATION);
            rotateAnim3.setFillAfter(true);

            shakeAnimation.addAnimation(rotateAnim0);
            shakeAnimation.addAnimation(rotateAnim1);
            shakeAnimation.addAnimation(rotateAnim2);
            shakeAnimation.addAnimation(rotateAnim3);
            shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // MSG_SHAKE clears this flag, so each swing opens the dialog once from here.
                    // An end with no new shake before it does nothing.
                    if (!resultShown) {
                        resultShown = true;
                        showResultDialog();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        ivRedBagsShakeHands.startAnimation(shakeAnimation);
    }

    private boolean resultShown;


    /**
     * Shows the result for the current prizeAmount, reusing one dialog built on first use, whose
     * text views are looked up once and kept in fields.
     */
    private void showResultDialog() {
        // vibrator is set only in setUpListeners, so this assumes that ran first.
        vibrator.vibrate(300);
        ivRedBagsShakeHands.clearAnimation();//清除动画
        // Closing first lets a late prize reply replace the no-prize result that the animation end
        // already showed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialog == null) {
            dialog = new Dialog(this, R.style.dialog_alert);
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_get_red_bags, null);
            dialog.setContentView(v);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            tipText = (TextView) dialog.findViewById(R.id.tv_dialog_get_red_bags_tip);
            topText = (TextView) dialog.findViewById(R.id.tv_dialog_get_red_bags_top);
            amountText = (TextView) dialog.findViewById(R.id.tv_dialog_get_red_bags_amount);
            stateText = (TextView) dialog.findViewById(R.id.tv_dialog_get_red_bags_state);
            // The state button only closes the dialog, because shaking is already reopened at the
            // end of this method.
            stateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();//退出
                }
            });

        }

        if (shakeSoundPool != null) {
            shakeSoundPool.pause(shakeSoundId);
        }

        if (prizeAmount != 0) {
            // The match and false pools are created in setUpListeners; this assumes they exist by the
            // time a result shows.
            matchSoundPool.play(matchSoundId,
                    1, // 左耳道音量【0~1】
                    1, // 右耳道音量【0~1】
                    0, // 播放优先级【0表示最低优先级】
                    0, // 播放循环次数【0不循环，-1永远循环】
                    1);
            // 中奖样式
            tipText.setVisibility(View.GONE);
            topText.setVisibility(View.VISIBLE);
            amountText.setVisibility(View.VISIBLE);
            // Concatenating the double gives its Java string form, so 5.0 becomes "5.0元" of length
            // 4. That puts 26 dp over "5.0" (0..3) and 16 dp over the last character (3..4).
            SpannableString ss = new SpannableString(prizeAmount + "元");
            ss.setSpan(new AbsoluteSizeSpan(26, true), 0, ss.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(16, true), ss.length() - 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            amountText.setText(ss);
            stateText.setText("已中奖");
        } else {
            falseSoundPool.play(falseSoundId,
                    1, // 左耳道音量【0~1】
                    1, // 右耳道音量【0~1】
                    0, // 播放优先级【0表示最低优先级】
                    0, // 播放循环次数【0不循环，-1永远循环】
                    1);
            // 未中奖
            tipText.setVisibility(View.VISIBLE);
            topText.setVisibility(View.GONE);
            amountText.setVisibility(View.GONE);
            stateText.setText("继续摇");
            // Random is created on the first no-prize result. nextInt(slogans.length) can pick any
            // index, so entries can be added to slogans with no other change.
            if (random == null){
                random = new Random();
            }
            int count = random.nextInt(slogans.length);
            tipText.setText(slogans[count]);
        }

        dialog.show();
        // Posts with no delay, so canShake turns true on the next main-loop turn after the dialog
        // shows and the next shake can count.
        canShakeHandler.sendEmptyMessageDelayed(1, 0);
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
        // An error or notice from the presenter drops shake progress, so counting starts over.
        shakeCount = 0;
        if (shakeSoundPool != null) {
            shakeSoundPool.pause(shakeSoundId);
        }

        if (matchSoundPool != null) {
            matchSoundPool.pause(matchSoundId);
        }

        if (falseSoundPool != null) {
            falseSoundPool.pause(falseSoundId);
        }
        ToastUtils.show(this, msg);
    }

    private String activityMac = "";

    /**
     * 服务端获取必要的信息
     *
     * @param validateRedBagsResponse
     */
    @Override
    public void showValidateRedBags(ValidateRedBagsResponse validateRedBagsResponse, int shakeCount) {
        // The shakeCount parameter is the required number sent by the server; a value of 0 keeps
        // the current requirement, which starts at 10.
        hideLoading();
        if(shakeCount != 0){
            this.requiredShakes = shakeCount;
        }
        // Without a non-empty mac, activityMac keeps its previous value, which is empty at first,
        // and ShakeHandler then reloads the page instead of requesting a packet.
        if (validateRedBagsResponse.getData() != null && !TextUtils.isEmpty(validateRedBagsResponse.getData().getMac())) {
            activityMac = validateRedBagsResponse.getData().getMac();
        } else {
            ToastUtils.show(this, "活动暂未开启");
        }

    }

    /**
     * The number of shakes needed per request, kept until showValidateRedBags supplies a nonzero
     * value.
     */
    private int requiredShakes = 10;
    @SuppressLint("HandlerLeak")
    Handler canShakeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            canShake = true;
        }
    };

    //动画滚动View
    private List<View> marqueeViews = new ArrayList<>();

    private Random random;
    /**
     * Starts false and is set true in onResume, so no shake counts before the screen has resumed.
     */
    private boolean canShake;
    // 未中奖时随机显示的文案
        private final String[] slogans = new String[]{
            "节奏感\n摇起来\n666",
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
            "跨年大惊喜\nＧｏＹｏｕｎｇ狂欢",
            "新的一年摇不一样",
            "摇拜年钱\n新年超ＹＯＵＮＧ!",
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
            "一起摇摆\n一起嗨"
    };

}
