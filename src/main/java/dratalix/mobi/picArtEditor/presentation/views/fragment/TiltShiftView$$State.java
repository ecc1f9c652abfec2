/*
 * Keeps TiltShiftView state. onTiltShiftChanged wraps the EditorTool in a command, queues it,
 * forwards it to every attached view and records it per view. restoreState replays the queued
 * commands a view lacks. Because the command uses AddToEndStrategy, every change is queued, so a
 * reattached view receives all of them in order rather than only the latest.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

import dratalix.mobi.picArtEditor.core.enums.EditorTool;

public class TiltShiftView$$State extends MvpViewState<TiltShiftView> implements TiltShiftView {
    private ViewCommands<TiltShiftView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(TiltShiftView view, Set<ViewCommand<TiltShiftView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void onTiltShiftChanged(EditorTool editorTool) {
        OnTiltShiftChangedCommand onTiltShiftChangedCommand =
                new OnTiltShiftChangedCommand(editorTool);
        mViewCommands.beforeApply(onTiltShiftChangedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TiltShiftView view : mViews) {
            // The command joins the view's current state before the call, so reapply will not
            // repeat it for this view.
            getCurrentState(view).add(onTiltShiftChangedCommand);
            view.onTiltShiftChanged(editorTool);
        }

        mViewCommands.afterApply(onTiltShiftChangedCommand);
    }

    public class OnTiltShiftChangedCommand extends ViewCommand<TiltShiftView> {
        public final EditorTool editorTool;

        OnTiltShiftChangedCommand(EditorTool editorTool) {
            super("onTiltShiftChanged", AddToEndStrategy.class);
            this.editorTool = editorTool;
        }

        @Override
        public void apply(TiltShiftView mvpView) {
            mvpView.onTiltShiftChanged(editorTool);

            getCurrentState(mvpView).add(this);
        }
    }
}
