// Stand-in for Moxy's MvpPresenter (not served here): takes its view state from the presenter's
// $$ViewStateProvider and calls onFirstViewAttach when the first view attaches.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class MvpPresenter<View extends MvpView> {
    private final MvpViewState<View> mViewState;
    private boolean mFirstLaunch = true;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        try {
            Class<?> provider = Class.forName(getClass().getName() + "$$ViewStateProvider");
            mViewState = (MvpViewState<View>) ((ViewStateProvider) provider.newInstance()).getViewState();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No view state for " + getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) mViewState;
    }

    public void attachView(View view) {
        mViewState.attachView(view);
        if (mFirstLaunch) {
            mFirstLaunch = false;
            onFirstViewAttach();
        }
    }

    public void detachView(View view) {
        mViewState.detachView(view);
    }

    public void destroyView(View view) {
        mViewState.destroyView(view);
    }

    protected void onFirstViewAttach() {
    }

    public void onDestroy() {
    }
}
