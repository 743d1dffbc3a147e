/*
 * Base fragment that inflates its layout once and keeps the root view for the fragment's whole
 * life. The first onCreateView inflates the layout, creates and attaches the presenter, binds
 * ButterKnife, runs the restore and init hooks, and then calls presenter.onCreate. Later calls
 * only detach the cached view from its old parent and return it, so those hooks run once per
 * instance. Lifecycle callbacks are forwarded to the presenter. Helpers find views, set text and
 * visibility, and load images through a Glide RequestManager made on first use.
 */
package com.jallanex.MengTai.Base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jallanex.MengTai.Base.mvp.BaseView;
import com.jallanex.SDK.Utils.ImageLoader;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends BaseView, T extends BasePresenter<V>> extends Fragment implements BaseView {

    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is not attached.
     */
    protected Context context;
    protected View rootView;
    protected Bundle arguments;
    protected LayoutInflater inflater;
    protected T presenter;
    private Unbinder unbinder;
    private RequestManager glideManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
        // Unregisters from the default EventBus on every detach.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached for getSerializableArg and cleared in onDestroy.
        arguments = getArguments();
        initArguments(arguments);
    }

    protected void initArguments(Bundle arguments) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call, for example when the fragment returns from the back stack, the kept
        // view is taken out of its old parent, since a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            this.inflater = inflater;
            // Runs before the presenter exists and before binding.
            onViewCreatedBefore(rootView);

            presenter = createPresenter();
            if (presenter != null) {
                // Unchecked cast: the subclass is expected to implement V.
                presenter.attachView((V) BaseFragment.this);
            }

            // The Unbinder is kept so onDestroy can release the bindings.
            unbinder = ButterKnife.bind(this, rootView);
            // Restore runs only when saved state exists, and always before initViews.
            if (savedInstanceState != null) {
                onRestoreState(savedInstanceState);
            }
            initViews(rootView);
            initEvents();

            if (presenter != null) {
                presenter.onCreate();
            }
        }

        return rootView;
    }

    protected void onViewCreatedBefore(View rootView) {

    }

    protected void onRestoreState(Bundle savedInstanceState) {

    }

    protected void initViews(View rootView) {

    }
    protected abstract int getLayoutId();
    protected void initEvents() {

    }

    protected abstract T createPresenter();
    public T getPresenter() {
        return presenter;
    }

    public View getRootView() {
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;

        // Unbinding happens in onDestroy, not onDestroyView, because the bound views are kept
        // until the fragment itself goes away.
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (glideManager != null) {
            // Stops the requests tied to this fragment's Glide manager.
            glideManager.onDestroy();
        }

        arguments = null;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        // Valid only after onCreateView has set rootView; earlier it throws a
        // NullPointerException.
        return (T) rootView.findViewById(resId);
    }

    protected <T extends Serializable> T getSerializableArg(String key) {
        // Returns null when there are no arguments. The unchecked cast means a value of another
        // type fails with ClassCastException where the caller assigns it.
        return arguments == null ? null : (T) arguments.getSerializable(key);
    }

    /**
     * Synchronized lazy creation, so every loadImage call shares one manager.
     */
    public synchronized RequestManager getGlideManager() {
        if (glideManager == null) {
            glideManager = Glide.with(this);
        }
        return glideManager;
    }

    protected void loadImage(int imageId, String url) {
        // 0 is passed on to ImageLoader as the default resource.
        loadImage(imageId, url, 0);
    }

    protected void loadImage(int imageId, String url, int defaultResId) {
        loadImage((ImageView) findView(imageId), url, defaultResId);
    }

    protected void loadImage(ImageView imageView, String url) {
        loadImage(imageView, url, 0);
    }

    protected void loadImage(ImageView imageView, String url, int defaultResId) {
        ImageLoader.loadImage(getGlideManager(), imageView, url, defaultResId);
    }

    protected void setText(int resId, String text) {
        TextView textView = (TextView) findView(resId);

        // Null or empty text leaves the view's current text unchanged.
        if (TextUtils.isEmpty(text)) {
        } else {
            textView.setText(text);
        }
    }

    protected void setTextOrDefault(int resId, String text, String defaultText) {
        TextView textView = (TextView) findView(resId);

        // Null or empty text shows defaultText instead.
        if (TextUtils.isEmpty(text)) {
            textView.setText(defaultText);
        } else {
            textView.setText(text);
        }
    }

    protected void setTextOrHide(int resId, String text) {
        TextView textView = (TextView) findView(resId);

        if (TextUtils.isEmpty(text)) {
            // Empty text hides the view, but non-empty text does not make it visible again; use
            // showView for that.
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T hideView(int resId) {
        // Returns the view cast to whatever type the caller assigns it to.
        View view = findView(resId);
        view.setVisibility(View.GONE);
        return (T) view;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T showView(int resId) {
        View view = findView(resId);
        view.setVisibility(View.VISIBLE);
        return (T) view;
    }

    protected void makeInvisible(int viewId) {
        // INVISIBLE keeps the view's space in the layout, unlike hideView.
        findView(viewId).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (presenter != null) {
            presenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (presenter != null) {
            presenter.onStop();
        }
    }
}
