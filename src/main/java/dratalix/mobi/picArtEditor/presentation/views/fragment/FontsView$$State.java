/*
 * Relays setupAdapter from a presenter to every attached FontsView and records each call in
 * mViewCommands with AddToEndStrategy, so restoreState can replay the font list to a view that
 * attaches later.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.Font;

public class FontsView$$State extends MvpViewState<FontsView> implements FontsView {
    private ViewCommands<FontsView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(FontsView view, Set<ViewCommand<FontsView>> currentState) {
        if (!mViewCommands.isEmpty()) {
            mViewCommands.reapply(view, currentState);
        }
    }

    @Override
    public void setupAdapter(List<Font> fonts) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(fonts);
        // Recorded before the attached-view check, so a list passed with no view attached is still
        // replayed; calling twice keeps both entries, and replay delivers them in call order.
        mViewCommands.beforeApply(setupAdapterCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (FontsView view : mViews) {
            // Marked as received before delivery so that restoreState will not resend it to this
            // view.
            getCurrentState(view).add(setupAdapterCommand);
            view.setupAdapter(fonts);
        }

        mViewCommands.afterApply(setupAdapterCommand);
    }

    public class SetupAdapterCommand extends ViewCommand<FontsView> {
        public final List<Font> fonts;

        SetupAdapterCommand(List<Font> fonts) {
            super("setupAdapter", AddToEndStrategy.class);
            this.fonts = fonts;
        }

        @Override
        public void apply(FontsView mvpView) {
            mvpView.setupAdapter(fonts);
            getCurrentState(mvpView).add(this);
        }
    }
}
