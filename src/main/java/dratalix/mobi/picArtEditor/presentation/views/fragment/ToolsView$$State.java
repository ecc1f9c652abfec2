/*
 * Keeps ToolsView calls for replay. setupTools queues a SetupToolsCommand with AddToEndStrategy,
 * forwards the list to every attached view and records the command in each view's current state.
 * restoreState then hands a newly attached view every queued list it has not yet received.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.Tool;

public class ToolsView$$State extends MvpViewState<ToolsView> implements ToolsView {
    private ViewCommands<ToolsView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(ToolsView view, Set<ViewCommand<ToolsView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void setupTools(List<Tool> tools) {
        SetupToolsCommand setupToolsCommand = new SetupToolsCommand(tools);
        mViewCommands.beforeApply(setupToolsCommand);

        // A list passed while no view is attached stays queued and is delivered by restoreState;
        // afterApply is skipped on this path.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ToolsView view : mViews) {
            getCurrentState(view).add(setupToolsCommand);
            view.setupTools(tools);
        }

        mViewCommands.afterApply(setupToolsCommand);
    }

    public class SetupToolsCommand extends ViewCommand<ToolsView> {
        public final List<Tool> tools;

        SetupToolsCommand(List<Tool> tools) {
            super("setupTools", AddToEndStrategy.class);
            this.tools = tools;
        }

        @Override
        public void apply(ToolsView mvpView) {
            mvpView.setupTools(tools);

            getCurrentState(mvpView).add(this);
        }
    }
}
