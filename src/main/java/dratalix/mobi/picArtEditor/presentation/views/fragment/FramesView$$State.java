/*
 * Records each call made on a FramesView so it can be delivered to every attached view and
 * replayed to views that attach later. Each interface method wraps its arguments in a command,
 * queues it through ViewCommands under that command's strategy, marks it in each attached view's
 * current state, and then forwards the call. restoreState later replays the queued commands that a
 * given view has not yet received, in queue order.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.Frame;

/**
 * Frames fragment view state.
 */
public class FramesView$$State extends MvpViewState<FramesView> implements FramesView {

    /**
     * Queue shared by all views of this state; both commands use AddToEndStrategy, so each call
     * appends and none is dropped.
     */
    private ViewCommands<FramesView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(FramesView mvpView, Set<ViewCommand<FramesView>> currentState) {
        // Nothing has been queued, so there is nothing to replay.
        if (mViewCommands.isEmpty()) {
            return;
        }
        mViewCommands.reapply(mvpView, currentState);
    }

    @Override
    public void setupAdapter(List<Frame> frames) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(frames);
        mViewCommands.beforeApply(setupAdapterCommand);

        // With no view attached the command stays queued for restoreState, and afterApply is not
        // reached.
        if (mViews != null && !mViews.isEmpty()) {
            for (FramesView view : mViews) {
                // Marked before the call so a later reapply skips it for this view instead of
                // delivering it twice.
                getCurrentState(view).add(setupAdapterCommand);
                view.setupAdapter(frames);
            }

            mViewCommands.afterApply(setupAdapterCommand);
        }
    }

    @Override
    public void onFrameChanged(Bitmap bitmap) {
        OnFrameChangedCommand onFrameChangedCommand = new OnFrameChangedCommand(bitmap);
        mViewCommands.beforeApply(onFrameChangedCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (FramesView view : mViews) {
                getCurrentState(view).add(onFrameChangedCommand);
                view.onFrameChanged(bitmap);
            }

            mViewCommands.afterApply(onFrameChangedCommand);
        }
    }

    public class SetupAdapterCommand extends ViewCommand<FramesView> {

        public final List<Frame> frames;

        SetupAdapterCommand(List<Frame> frames) {
            super("setupAdapter", AddToEndStrategy.class);
            this.frames = frames;
        }

        @Override
        public void apply(FramesView mvpView) {
            mvpView.setupAdapter(frames);
            getCurrentState(mvpView).add(this);
        }
    }

    public class OnFrameChangedCommand extends ViewCommand<FramesView> {

        public final Bitmap bitmap;

        OnFrameChangedCommand(Bitmap bitmap) {
            super("onFrameChanged", AddToEndStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(FramesView mvpView) {
            mvpView.onFrameChanged(bitmap);
            getCurrentState(mvpView).add(this);
        }
    }

}
