/*
 * Relays setupAdapter from a presenter to every attached ColorsView and keeps each call in
 * mViewCommands with AddToEndStrategy, so restoreState can replay the color list to a view that
 * attaches later.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.EditorColor;

public class ColorsView$$State extends MvpViewState<ColorsView> implements ColorsView {
    private ViewCommands<ColorsView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(ColorsView view, Set<ViewCommand<ColorsView>> currentState) {
        if (!mViewCommands.isEmpty()) {
            mViewCommands.reapply(view, currentState);
        }
    }

    @Override
    public void setupAdapter(List<EditorColor> colors) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(colors);
        // Recorded before the attached-view check, so a list passed with no view attached still
        // reaches the next view; each call adds another entry, and replay delivers them in call
        // order.
        mViewCommands.beforeApply(setupAdapterCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (ColorsView view : mViews) {
            getCurrentState(view).add(setupAdapterCommand);
            view.setupAdapter(colors);
        }

        mViewCommands.afterApply(setupAdapterCommand);
    }

    public class SetupAdapterCommand extends ViewCommand<ColorsView> {
        public final List<EditorColor> colors;

        SetupAdapterCommand(List<EditorColor> colors) {
            super("setupAdapter", AddToEndStrategy.class);
            this.colors = colors;
        }

        @Override
        public void apply(ColorsView mvpView) {
            mvpView.setupAdapter(colors);
            // Marks the command as received so later replays to this view skip it.
            getCurrentState(mvpView).add(this);
        }
    }
}
