/*
 * Turns StickersSetView calls into commands. Each method queues its command through mViewCommands,
 * forwards the call to every attached view and adds the command to that view's current state.
 * restoreState replays queued commands a view has not yet received. setupAdapter uses
 * AddToEndStrategy and is kept for replay. showStickers uses SkipStrategy and is not queued, so it
 * reaches only the views attached at the moment of the call.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.Sticker;
import dratalix.mobi.picArtEditor.models.StickersSet;

public class StickersSetView$$State extends MvpViewState<StickersSetView> implements StickersSetView {
    private ViewCommands<StickersSetView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(StickersSetView view, Set<ViewCommand<StickersSetView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void setupAdapter(List<StickersSet> stickersSets) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(stickersSets);
        // With AddToEndStrategy the list is queued even when no view is attached, so the first
        // view to attach gets it through restoreState.
        mViewCommands.beforeApply(setupAdapterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StickersSetView view : mViews) {
            getCurrentState(view).add(setupAdapterCommand);
            view.setupAdapter(stickersSets);
        }

        mViewCommands.afterApply(setupAdapterCommand);
    }

    @Override
    public void showStickers(int titleRes, ArrayList<Sticker> stickers) {
        ShowStickersCommand showStickersCommand = new ShowStickersCommand(titleRes, stickers);
        // Under SkipStrategy, beforeApply leaves the queue unchanged. If no view is attached the
        // call is dropped, and a view attached afterwards never receives these stickers.
        mViewCommands.beforeApply(showStickersCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StickersSetView view : mViews) {
            getCurrentState(view).add(showStickersCommand);
            view.showStickers(titleRes, stickers);
        }

        mViewCommands.afterApply(showStickersCommand);
    }

    public class ShowStickersCommand extends ViewCommand<StickersSetView> {
        /**
         * Holds the titleRes string resource id passed to showStickers.
         */
        public final int title;
        public final ArrayList<Sticker> stickers;

        ShowStickersCommand(int titleRes, ArrayList<Sticker> stickers) {
            super("showStickers", SkipStrategy.class);
            this.title = titleRes;
            this.stickers = stickers;
        }

        @Override
        public void apply(StickersSetView mvpView) {
            mvpView.showStickers(title, stickers);

            getCurrentState(mvpView).add(this);
        }
    }

    public class SetupAdapterCommand extends ViewCommand<StickersSetView> {
        public final List<StickersSet> stickersSets;

        SetupAdapterCommand(List<StickersSet> stickersSets) {
            super("setupAdapter", AddToEndStrategy.class);
            this.stickersSets = stickersSets;
        }

        @Override
        public void apply(StickersSetView mvpView) {
            mvpView.setupAdapter(stickersSets);

            getCurrentState(mvpView).add(this);
        }
    }
}
