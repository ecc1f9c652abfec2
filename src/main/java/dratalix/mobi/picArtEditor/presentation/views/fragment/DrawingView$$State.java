/*
 * Relays three DrawingView calls from a presenter to every attached view and records each as a
 * command in mViewCommands, so restoreState can replay them to a view that attaches later. Each
 * method builds its command, records it, forwards it to the views in mViews, and marks it in the
 * view's current-state set. All three use AddToEndStrategy, so the sizes list, the colors list and
 * every brush color change are replayed in the order they were made.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.BrushSize;
import dratalix.mobi.picArtEditor.models.EditorColor;

public class DrawingView$$State extends MvpViewState<DrawingView> implements DrawingView {
    private ViewCommands<DrawingView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(DrawingView view, Set<ViewCommand<DrawingView>> currentState) {
        // Skips replay when nothing was recorded; otherwise commands already in currentState are
        // not sent to the view again.
        if (!mViewCommands.isEmpty()) {
            mViewCommands.reapply(view, currentState);
        }
    }

    @Override
    public void setupSizesAdapter(List<BrushSize> sizes) {
        SetupSizesAdapterCommand setupSizesAdapterCommand = new SetupSizesAdapterCommand(sizes);
        // Recorded ahead of the attached-view check, so calling this with no view attached still
        // reaches the next view, though the early return then skips afterApply.
        mViewCommands.beforeApply(setupSizesAdapterCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (DrawingView view : mViews) {
            getCurrentState(view).add(setupSizesAdapterCommand);
            view.setupSizesAdapter(sizes);
        }

        mViewCommands.afterApply(setupSizesAdapterCommand);
    }

    @Override
    public void setupColorsAdapter(List<EditorColor> colors) {
        SetupColorsAdapterCommand setupColorsAdapterCommand = new SetupColorsAdapterCommand(colors);
        mViewCommands.beforeApply(setupColorsAdapterCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (DrawingView view : mViews) {
            getCurrentState(view).add(setupColorsAdapterCommand);
            view.setupColorsAdapter(colors);
        }

        mViewCommands.afterApply(setupColorsAdapterCommand);
    }

    @Override
    public void onBrushColorChanged(int color) {
        // Each change is appended rather than replacing the previous one, so three changes before
        // a view attaches replay as three onBrushColorChanged calls, with the last leaving the
        // final color.
        OnBrushColorChangedCommand onBrushColorChangedCommand = new OnBrushColorChangedCommand(color);
        mViewCommands.beforeApply(onBrushColorChangedCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (DrawingView view : mViews) {
            // Marked as received before the call so a later replay to this view does not repeat
            // it.
            getCurrentState(view).add(onBrushColorChangedCommand);
            view.onBrushColorChanged(color);
        }

        mViewCommands.afterApply(onBrushColorChangedCommand);
    }

    public class SetupSizesAdapterCommand extends ViewCommand<DrawingView> {
        public final List<BrushSize> sizes;

        SetupSizesAdapterCommand(List<BrushSize> sizes) {
            super("setupSizesAdapter", AddToEndStrategy.class);
            this.sizes = sizes;
        }

        @Override
        public void apply(DrawingView mvpView) {
            mvpView.setupSizesAdapter(sizes);
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetupColorsAdapterCommand extends ViewCommand<DrawingView> {
        public final List<EditorColor> colors;

        SetupColorsAdapterCommand(List<EditorColor> colors) {
            super("setupColorsAdapter", AddToEndStrategy.class);
            this.colors = colors;
        }

        @Override
        public void apply(DrawingView mvpView) {
            mvpView.setupColorsAdapter(colors);
            getCurrentState(mvpView).add(this);
        }
    }

    public class OnBrushColorChangedCommand extends ViewCommand<DrawingView> {
        public final int color;

        OnBrushColorChangedCommand(int color) {
            super("onBrushColorChanged", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(DrawingView mvpView) {
            mvpView.onBrushColorChanged(color);
            getCurrentState(mvpView).add(this);
        }
    }
}
