/*
 * Records OverlaysView calls as commands so views can be brought up to date. onOverlayChanged and
 * setupAdapter each queue a command in mViewCommands, forward the call to every attached view and
 * mark the command in that view's current state. restoreState replays queued commands a view has
 * not yet seen. Both commands use AddToEndStrategy, so the queue keeps every call in order:
 * setting up the adapter and then changing the overlay twice replays as three calls in that order.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.Overlay;

public class OverlaysView$$State extends MvpViewState<OverlaysView> implements OverlaysView {
    private ViewCommands<OverlaysView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(OverlaysView view, Set<ViewCommand<OverlaysView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void onOverlayChanged(Bitmap bitmap) {
        OnOverlayChangedCommand onOverlayChangedCommand = new OnOverlayChangedCommand(bitmap);
        mViewCommands.beforeApply(onOverlayChangedCommand);

        // With no view attached, the method returns after queuing and skips afterApply. The queued
        // command reaches the next view through restoreState.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverlaysView view : mViews) {
            getCurrentState(view).add(onOverlayChangedCommand);
            view.onOverlayChanged(bitmap);
        }

        mViewCommands.afterApply(onOverlayChangedCommand);
    }

    @Override
    public void setupAdapter(List<Overlay> overlays) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(overlays);
        mViewCommands.beforeApply(setupAdapterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (OverlaysView view : mViews) {
            getCurrentState(view).add(setupAdapterCommand);
            view.setupAdapter(overlays);
        }

        mViewCommands.afterApply(setupAdapterCommand);
    }

    public class OnOverlayChangedCommand extends ViewCommand<OverlaysView> {
        public final Bitmap bitmap;

        OnOverlayChangedCommand(Bitmap bitmap) {
            super("onOverlayChanged", AddToEndStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(OverlaysView mvpView) {
            mvpView.onOverlayChanged(bitmap);

            // apply runs during replay and records the command, so a later restore of the same
            // view skips it.
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetupAdapterCommand extends ViewCommand<OverlaysView> {
        public final List<Overlay> overlays;

        SetupAdapterCommand(List<Overlay> overlays) {
            super("setupAdapter", AddToEndStrategy.class);
            this.overlays = overlays;
        }

        @Override
        public void apply(OverlaysView mvpView) {
            mvpView.setupAdapter(overlays);

            getCurrentState(mvpView).add(this);
        }
    }
}
