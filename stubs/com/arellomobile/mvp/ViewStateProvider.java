// Stand-in for Moxy's ViewStateProvider (not served here): each presenter's $$ViewStateProvider
// extends it.
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

public abstract class ViewStateProvider {
    public abstract MvpViewState<? extends MvpView> getViewState();
}
