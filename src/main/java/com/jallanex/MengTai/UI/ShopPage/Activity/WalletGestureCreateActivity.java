/*
 * Runs a two-step gesture setup. setUpListeners sends every finished drawing from GestureLockView
 * to onGestureDrawn, which either keeps it as the first drawing or checks it against that one; a
 * match goes to saveGesture. The only state kept between drawings is firstGesture, which
 * resetLockGesture clears both at start-up and from the reset button. showMessage and showError
 * share messageTv, and the error path also marks the drawing and schedules its clearing. The
 * wallet extras are read once in setUpViews and decide in saveGesture whether openWallet runs
 * before the screen finishes.
 */
package com.jallanex.MengTai.UI.ShopPage.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cins.gesturelock.util.GestureLockUtil;
import com.cins.gesturelock.widget.GestureLockIndicator;
import com.cins.gesturelock.widget.GestureLockView;
import com.fulijingpin.xxxx.R;
import com.jallanex.MengTai.Base.BaseActivity;
import com.jallanex.MengTai.Base.BasePresenter;
import com.jallanex.SDK.Common.ApiConstants;
import com.jallanex.SDK.Common.LocalStore;
import com.jallanex.SDK.UIKit.TitleBar.TitleBar;
import com.jallanex.SDK.Utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the wallet gesture: the pattern is drawn twice (at least four dots, the second drawing
 * must match the first, which the indicator shows), then its key is saved Base64-encoded as
 * "GestureLook_mWalletCode" in the "GestureLook" preferences, with "GestureLook_isGestureOpen" set,
 * which is what MyPageFragment and WalletGestureVerifyActivity read. Opened with the wallet's
 * extras (wallet_qbUrl, wallet_staffNumber, wallet_staffMobile) it then opens the wallet page as the
 * verify screen does; opened from the account settings (all extras empty) it just closes.
 */
public class WalletGestureCreateActivity extends BaseActivity {

    @BindView(R.id.title_titlbar)
    TitleBar title_titlbar;
    @BindView(R.id.GestureLockIndicator)
    GestureLockIndicator mGestureLockIndicator;
    @BindView(R.id.GestureLockView)
    GestureLockView mGestureLockView;
    @BindView(R.id.resetBtn)
    Button resetBtn;
    @BindView(R.id.messageTv)
    TextView messageTv;

    /**
     * Fewest dots a pattern may have.
     */
    private static final int MIN_CELLS = 4;
    /**
     * Delay handed to postClearPatternRunnable after an error, so the marked drawing stays visible
     * before it is cleared; a new stroke cancels the pending clear through onGestureStart.
     */
    private static final long ERROR_DELAY = 600;
    /**
     * Text colors for messageTv: the normal one for prompts from showMessage, the error one for
     * showError.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#a5a5a5");
    private static final int COLOR_ERROR = Color.parseColor("#f4333c");

    /**
     * The first drawing, waiting for its confirmation; null while none is held.
     */
    private List<GestureLockView.Cell> firstGesture;
    /**
     * Extras from the wallet entry. If any one of them is non-empty, saveGesture opens the wallet
     * page, and openWallet also puts them in its query.
     */
    private String qbUrl;
    private String staffNumber;
    private String staffMobile;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_gesture_create;
    }

    @Override
    public void setUpViews() {
        title_titlbar.setTitle("设置手势密码");
        qbUrl = getIntent().getStringExtra("wallet_qbUrl");
        staffNumber = getIntent().getStringExtra("wallet_staffNumber");
        staffMobile = getIntent().getStringExtra("wallet_staffMobile");
        // Starts in the first-drawing state: nothing is held, the indicator is empty and the reset
        // button is hidden.
        resetLockGesture();
    }

    @Override
    public void setUpListeners() {
        mGestureLockView.setOnGestureListener(new GestureLockView.OnGestureListener() {
            @Override
            public void onGestureStart() {
                // Cancels a clear still pending from showError, so that clear cannot wipe the
                // stroke now being drawn.
                mGestureLockView.removePostClearPatternRunnable();
            }

            @Override
            public void onGestureComplete(List<GestureLockView.Cell> cells) {
                if (cells == null) {
                    return;
                }
                // Works on a copy, so firstGesture keeps its own list rather than the one the view
                // passed in.
                onGestureDrawn(new ArrayList<>(cells));
            }
        });
    }

    private void onGestureDrawn(List<GestureLockView.Cell> cells) {
        // Checked before anything else, so a short pattern neither becomes the first drawing nor
        // counts as a failed confirmation. Three dots give the error and leave firstGesture as it
        // was.
        if (cells.size() < MIN_CELLS) {
            showError("至少连接" + MIN_CELLS + "个点，请重新绘制");
            return;
        }
        if (firstGesture == null) {
            // First drawing: keep it, show it on the indicator and ask for it again.
            firstGesture = cells;
            mGestureLockIndicator.setIndicator(cells);
            mGestureLockView.setGesture(GestureLockView.DisplayMode.DEFAULT);
            // The board is cleared with no delay, so it is empty for the confirmation while the
            // indicator keeps showing the first pattern.
            mGestureLockView.postClearPatternRunnable(0);
            showMessage("请再次绘制解锁图案");
            resetBtn.setVisibility(View.VISIBLE);
            return;
        }
        // The first drawing is turned into its key, and the new cells are checked against it. On a
        // mismatch firstGesture stays, so only the confirmation has to be redrawn; the reset
        // button is the way to start over.
        byte[] firstKey = GestureLockUtil.gestureToByte(firstGesture);
        if (!GestureLockUtil.checkGesture(cells, firstKey)) {
            showError("与上次绘制不一致，请重新绘制");
            return;
        }
        // The saved key comes from the first drawing, which the check has just matched.
        saveGesture(firstKey);
    }

    private void saveGesture(byte[] key) {
        SharedPreferences.Editor editor = getSharedPreferences("GestureLook", Context.MODE_PRIVATE).edit();
        editor.putString("GestureLook_mWalletCode", Base64.encodeToString(key, Base64.DEFAULT));
        editor.putBoolean("GestureLook_isGestureOpen", true);
        // commit writes synchronously, so the flag and the key are stored before the wallet page
        // opens or this screen finishes.
        editor.commit();
        ToastUtils.show(this, "手势密码设置成功");
        // All three extras empty means the account-settings entry, which only closes.
        if (!TextUtils.isEmpty(qbUrl) || !TextUtils.isEmpty(staffNumber) || !TextUtils.isEmpty(staffMobile)) {
            openWallet();
        }
        // Finishes in both cases, so going back from the wallet page skips this screen.
        finish();
    }

    /**
     * Same wallet address as WalletGestureVerifyActivity opens after a correct gesture.
     */
    private void openWallet() {
        // Falls back to ApiConstants.WEB_URL_SERVGY when no qbUrl came. The query is joined as
        // baseUrl?token_id=<sessionId>&phone_number=<staffMobile>&staff_number=<staffNumber>&appkey=app,
        // with the session id read from LocalStore.
        String baseUrl = TextUtils.isEmpty(qbUrl) ? ApiConstants.WEB_URL_SERVGY : qbUrl;
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(WebViewActivity.EXTRA_LOAD_TYPE, WebViewActivity.LOAD_TYPE_URL);
        intent.putExtra(WebViewActivity.EXTRA_WEB_TITLE, "去分销");
        intent.putExtra(WebViewActivity.EXTRA_WEB_ACTION_URL, baseUrl
                + "?token_id="
                + LocalStore.getInstance().getString("sessionId", "")
                + "&phone_number="
                + staffMobile
                + "&staff_number="
                + staffNumber
                + "&appkey=app");
        startActivity(intent);
    }

    private void showMessage(String message) {
        messageTv.setText(message);
        messageTv.setTextColor(COLOR_NORMAL);
    }

    /**
     * Shows the text in the error color and puts the current drawing in the error display mode. It
     * does not touch firstGesture, so the step in progress stays the same.
     */
    private void showError(String message) {
        messageTv.setText(message);
        messageTv.setTextColor(COLOR_ERROR);
        mGestureLockView.setGesture(GestureLockView.DisplayMode.ERROR);
        mGestureLockView.postClearPatternRunnable(ERROR_DELAY);
    }

    /**
     * Drops the first drawing and starts over.
     */
    @OnClick(R.id.resetBtn)
    void resetLockGesture() {
        // The next drawing is then taken as a first one. setIndicator(null) empties the indicator,
        // and the reset button stays hidden until a first drawing exists again.
        firstGesture = null;
        mGestureLockIndicator.setIndicator(null);
        mGestureLockView.setGesture(GestureLockView.DisplayMode.DEFAULT);
        mGestureLockView.postClearPatternRunnable(0);
        showMessage("绘制解锁图案");
        resetBtn.setVisibility(View.INVISIBLE);
    }
}
