/*
 * Holds the view a presenter talks to and offers empty lifecycle hooks that subclasses override as
 * needed. Only onDestroy does any work, and it clears the view through detachView.
 */
package com.jallanex.MengTai.Base;

/**
 * Base of every presenter. BaseActivity and the base fragments attach their view and forward the
 * lifecycle calls; the attached view is held under both names subclasses read, {@code view} and
 * {@code mView}.
 */
public abstract class BasePresenter<V> {

    protected V view;
    protected V mView;

    /**
     * Both fields receive the same reference, so subclasses reading either one see the same view,
     * and detachView nulls both together.
     */
    public void attachView(V view) {
        this.view = view;
        this.mView = view;
    }

    public void detachView() {
        view = null;
        mView = null;
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /**
     * The screen is gone: the view is let go so late replies do not reach it.
     */
    public void onDestroy() {
        detachView();
    }

    public void onDetach() {
    }

    public void start() {
    }

    public void init() {
    }

    public void loadData() {
    }

    public void detach() {
    }
}
