/*
 * Keeps IntensityView calls so they can be replayed. onTransparencyChanged wraps its string in a
 * command, queues it in mViewCommands, forwards it to every attached view and records it in that
 * view's current state. restoreState later replays the queued commands a view has not yet
 * received, so a view that attaches or reattaches gets the same transparency updates.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

public class IntensityView$$State extends MvpViewState<IntensityView> implements IntensityView {
    private ViewCommands<IntensityView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(IntensityView view, Set<ViewCommand<IntensityView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void onTransparencyChanged(String progressStr) {
        OnTransparencyChangedCommand onTransparencyChangedCommand = new OnTransparencyChangedCommand(progressStr);
        // The command is queued before the attached-view check, so a call made while no view is
        // attached is still replayed on restore. With AddToEndStrategy every call is appended, so
        // three calls replay as three, in call order.
        mViewCommands.beforeApply(onTransparencyChangedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (IntensityView view : mViews) {
            // Recording the command before calling the view keeps reapply from sending it to this
            // view a second time.
            getCurrentState(view).add(onTransparencyChangedCommand);
            view.onTransparencyChanged(progressStr);
        }

        mViewCommands.afterApply(onTransparencyChangedCommand);
    }

    public class OnTransparencyChangedCommand extends ViewCommand<IntensityView> {
        public final String value;

        OnTransparencyChangedCommand(String value) {
            super("onTransparencyChanged", AddToEndStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(IntensityView mvpView) {
            mvpView.onTransparencyChanged(value);

            getCurrentState(mvpView).add(this);
        }
    }
}
