/*
 * TransformView declares no methods, so this state defines no commands of its own. restoreState
 * replays the mViewCommands queue onto a view only when that queue is non-empty.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Set;

public class TransformView$$State extends MvpViewState<TransformView> implements TransformView {
    private ViewCommands<TransformView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(TransformView view, Set<ViewCommand<TransformView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }
}
