// Stand-in for Moxy's MvpDelegate (not served here): creates the @InjectPresenter presenters of
// one view and attaches, detaches and destroys the view with them.
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MvpDelegate<Delegated> {
    private final Delegated mDelegated;
    private final List<MvpPresenter> mPresenters = new ArrayList<>();
    private boolean mAttached;

    public MvpDelegate(Delegated delegated) {
        mDelegated = delegated;
    }

    public void onCreate() {
        if (!mPresenters.isEmpty()) return;
        for (Class<?> c = mDelegated.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(InjectPresenter.class)) continue;
                try {
                    MvpPresenter presenter = (MvpPresenter) field.getType().newInstance();
                    field.setAccessible(true);
                    field.set(mDelegated, presenter);
                    mPresenters.add(presenter);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + field.getType(), e);
                }
            }
        }
    }

    public void onAttach() {
        if (mAttached) return;
        mAttached = true;
        for (MvpPresenter presenter : mPresenters) presenter.attachView((MvpView) mDelegated);
    }

    public void onDetach() {
        if (!mAttached) return;
        mAttached = false;
        for (MvpPresenter presenter : mPresenters) presenter.detachView((MvpView) mDelegated);
    }

    public void onDestroyView() {
        onDetach();
        for (MvpPresenter presenter : mPresenters) presenter.destroyView((MvpView) mDelegated);
    }

    public void onDestroy() {
        onDestroyView();
        for (MvpPresenter presenter : mPresenters) presenter.onDestroy();
        mPresenters.clear();
    }
}
