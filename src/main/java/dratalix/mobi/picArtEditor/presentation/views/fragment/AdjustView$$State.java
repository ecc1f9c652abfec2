/*
 * Relays AdjustView calls from a presenter to every attached view, with the same flow for each:
 * build a command, pass it to mViewCommands.beforeApply, deliver it to each view in mViews, and
 * mark it in that view's current-state set. setupAdapter uses AddToEndStrategy and is replayed
 * through restoreState to views that attach later. adjustChanged uses SkipStrategy, so it reaches
 * only views attached at the moment of the call.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.support.v4.app.Fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.Adjust;

public class AdjustView$$State extends MvpViewState<dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView> implements dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView {
    /**
     * History consulted by restoreState; setupAdapter commands stay in it, while adjustChanged
     * commands are not added.
     */
    private ViewCommands<dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView view, Set<ViewCommand<dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView>> currentState) {
        if (!mViewCommands.isEmpty()) {
            mViewCommands.reapply(view, currentState);
        }
    }

    @Override
    public void setupAdapter(List<Adjust> adjusts) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(adjusts);
        // Appended to the history before the attached-view check, so a list set while no view is
        // attached is still delivered when one attaches.
        mViewCommands.beforeApply(setupAdapterCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView view : mViews) {
            getCurrentState(view).add(setupAdapterCommand);
            view.setupAdapter(adjusts);
        }

        mViewCommands.afterApply(setupAdapterCommand);
    }

    @Override
    public void adjustChanged(Fragment fragment) {
        AdjustChangedCommand adjustChangedCommand = new AdjustChangedCommand(fragment);
        // Under SkipStrategy this leaves the history unchanged, so with no view attached the call
        // is dropped.
        mViewCommands.beforeApply(adjustChangedCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView view : mViews) {
            getCurrentState(view).add(adjustChangedCommand);
            view.adjustChanged(fragment);
        }

        mViewCommands.afterApply(adjustChangedCommand);
    }

    public class SetupAdapterCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView> {
        public final List<Adjust> adjusts;

        SetupAdapterCommand(List<Adjust> adjusts) {
            super("setupAdapter", AddToEndStrategy.class);
            this.adjusts = adjusts;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView mvpView) {
            mvpView.setupAdapter(adjusts);
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Holds the Fragment passed to adjustChanged; its SkipStrategy keeps it out of the history
     * that restoreState replays.
     */
    public class AdjustChangedCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView> {
        public final Fragment fragment;

        AdjustChangedCommand(Fragment fragment) {
            super("adjustChanged", SkipStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView mvpView) {
            mvpView.adjustChanged(fragment);
            getCurrentState(mvpView).add(this);
        }
    }
}
