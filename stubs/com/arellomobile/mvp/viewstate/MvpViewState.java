// Stand-in for Moxy's MvpViewState (not served here): forwards calls to the attached views and
// replays the kept ones to a view when it attaches.
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class MvpViewState<View extends MvpView> {
    protected Set<View> mViews = Collections.newSetFromMap(new WeakHashMap<>());
    private final Map<View, Set<ViewCommand<View>>> mViewStates = new WeakHashMap<>();

    protected abstract void restoreState(View view, Set<ViewCommand<View>> currentState);

    public void attachView(View view) {
        if (!mViews.add(view)) return;
        restoreState(view, new HashSet<>(getCurrentState(view)));
    }

    public void detachView(View view) {
        mViews.remove(view);
    }

    public void destroyView(View view) {
        mViewStates.remove(view);
    }

    protected Set<ViewCommand<View>> getCurrentState(View view) {
        Set<ViewCommand<View>> state = mViewStates.get(view);
        if (state == null) {
            state = new LinkedHashSet<>();
            mViewStates.put(view, state);
        }
        return state;
    }
}
