/*
 * Base for screens that pair an activity with a presenter. onCreate sets the layout, registers the
 * activity with AppManager, creates and attaches the presenter, binds views, opens a database
 * session, runs the setup hooks and then calls presenter.onCreate. Later lifecycle callbacks go to
 * the presenter, and pause and resume are also reported to the analytics agent. DialogView
 * requests are served by a full-screen ProgressBar overlay added on demand. onDestroy drops the
 * presenter, unregisters from AppManager and closes the database.
 */
package com.jallanex.MengTai.Base;

import android.app.ProgressDialog;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.MengTai.Base.mvp.DialogView;
import com.jallanex.MengTai.Base.mvp.Lifecycle;
import com.jallanex.MengTai.jallanex.gen.BaiDuMapDaoMaster;
import com.jallanex.MengTai.jallanex.gen.BaiDuMapDaoSession;
import com.jallanex.SDK.Utils.AppManager;

/**
 * V is the view interface the presenter works with; T is the presenter, built by createPresenter.
 */
public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity implements Lifecycle, DialogView {

    protected T presenter;
    /**
     * Becomes true only after initData has run. showProgressBar returns null and dismissDialog
     * does nothing until then.
     */
    private boolean contentReady;
    private ProgressBar progressBar;
    private LinearLayout progressContainer;

    private SQLiteDatabase database;
    private BaiDuMapDaoMaster daoMaster;
    /**
     * Subclasses query through this session. It is ready before initData and unusable once
     * onDestroy closes the database.
     */
    protected BaiDuMapDaoSession daoSession;
    private BaiDuMapDaoMaster.BaiDuMapDevOpenHelper openHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // contentView
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }

        AppManager.getInstance().addActivity(this);
        // presenter
        presenter = createPresenter();
        if (presenter != null) {
            // Attached through the raw type: a cast to V would be checked against its bound
            // (BaseView) and fail for screens whose presenter takes another view interface.
            ((BasePresenter) presenter).attachView(BaseActivity.this);
        }

        // Binding comes after the content view and before every hook, so annotated fields are
        // ready in initData and the setUp methods.
        ButterKnife.bind(this);

        // The database is opened before initData so hooks can already use daoSession.
        getCategoryId();
        initData(savedInstanceState);
        // Set before the setUp hooks, so they may call showProgressBar or getDialog.
        contentReady = true;

        // hooks left to subclasses
        setUpViews();
        loadData();
        setUpListeners();
        // lifecycle
        if (presenter != null) {
            // presenter.onCreate runs last so the presenter sees views, data and listeners already
            // set up.
            presenter.onCreate();
        }
    }

    @Override
    public ProgressDialog getDialog() {
        showProgressBar();
        return null;
    }

    @Override
    public ProgressDialog createDialog(int stringId) {
        return createDialog(getString(stringId));
    }

    protected abstract T createPresenter();

    public T getPresenter() {
        return presenter;
    }

    public ProgressBar showProgressBar() {
        // Built on first use: a ProgressBar centred in a full-screen LinearLayout laid over the
        // content. Later calls reuse it and only make it visible again.
        if (!contentReady)
            return null;

        if (progressBar == null) {
            progressBar = new ProgressBar(this);
            progressContainer = new LinearLayout(this);
            final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );

            // Disable loading view touch event to prevent clicking on the views in the "under-view"
            progressBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            // Back while the spinner is visible hides it and consumes the key; any other key, or
            // back while it is hidden, passes on.
            progressBar.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (contentReady && progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                            return true;
                        }
                    }

                    return false;
                }
            });

            // Focus goes to the overlay and bar so key events, including back, reach the listener
            // above.
            progressContainer.requestFocus();
            progressContainer.setFocusable(true);
            progressContainer.setFocusableInTouchMode(true);

            progressBar.requestFocus();
            progressBar.setFocusable(true);
            progressBar.setFocusableInTouchMode(true);

            progressContainer.setGravity(Gravity.CENTER);
            progressContainer.addView(progressBar);
            addContentView(progressContainer, param);
        }
        // Focus is claimed again on every show, because it may have moved while the bar was
        // hidden.
        progressContainer.requestFocus();
        progressContainer.setFocusable(true);
        progressContainer.setFocusableInTouchMode(true);

        progressBar.requestFocus();
        progressBar.setFocusable(true);
        progressBar.setFocusableInTouchMode(true);
        progressBar.setVisibility(View.VISIBLE);
        return progressBar;
    }

    @Override
    public ProgressDialog createDialog(String msg) {
        return null;
    }

    private void getCategoryId() {
        // Opens or creates the "notes.db" file through the generated helper and keeps a session on
        // it in daoSession.
        openHelper = new BaiDuMapDaoMaster.BaiDuMapDevOpenHelper(this, "notes.db", null);
        database = openHelper.getWritableDatabase();

        daoMaster = new BaiDuMapDaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    @Override
    public void dismissDialog() {
        // Hides only the bar; its container stays attached and is reused by the next
        // showProgressBar.
        if (contentReady && progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (presenter != null) {
            presenter.onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (presenter != null) {
            presenter.onPause();
        }
        // Analytics pause and resume calls are kept in pairs with the activity's own onPause and
        // onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (presenter != null) {
            presenter.onResume();
        }
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
        // Cleared so any later callback on this instance skips the presenter.
        presenter = null;

        AppManager.getInstance().removeActivity(this);


        // The database is closed last; daoSession must not be used after this.
        if (database != null) {
            database.close();
        }
    }


    /**
     * 0 means no layout, as checked in onCreate.
     */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * A subclass that overrides this without calling super loses the initView, initListener,
     * initData sequence.
     */
    protected void initData(Bundle savedInstanceState) {
        // Screens that split their set-up into these three hooks get them here, in this order.
        initView();
        initListener();
        initData();
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initData() {
    }

    // Setup hooks run from onCreate; a screen overrides those it uses.
    public void setUpViews() {
    }

    public void loadData() {
    }

    public void setUpListeners() {
    }

}
