/*
 * Queues and forwards StickersView calls. setupAdapter, setupToolbarSubtitle and addSticker each
 * build a command, pass it to mViewCommands.beforeApply, mark it in each attached view's current
 * state, call the method on that view, and end with afterApply. restoreState replays the queued
 * commands a view has not received. The adapter list and the subtitle use AddToEndStrategy and are
 * replayed. addSticker uses SkipStrategy, so a sticker bitmap reaches only the views attached when
 * it is added.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.Sticker;

public class StickersView$$State extends MvpViewState<StickersView> implements StickersView {
    private ViewCommands<StickersView> mViewCommands = new ViewCommands<>();

    /**
     * reapply is given the view's current state so commands already applied to it, such as those
     * recorded in the loops below, are not applied twice.
     */
    @Override
    public void restoreState(StickersView view, Set<ViewCommand<StickersView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }

        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void setupAdapter(List<Sticker> stickers) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(stickers);
        mViewCommands.beforeApply(setupAdapterCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StickersView view : mViews) {
            getCurrentState(view).add(setupAdapterCommand);
            view.setupAdapter(stickers);
        }

        mViewCommands.afterApply(setupAdapterCommand);
    }

    @Override
    public void setupToolbarSubtitle(int nameResId) {
        SetupToolbarSubtitleCommand setupToolbarSubtitleCommand = new SetupToolbarSubtitleCommand(nameResId);
        mViewCommands.beforeApply(setupToolbarSubtitleCommand);

        // Returning here skips afterApply, but the subtitle command is already queued and is
        // replayed to the next attached view. Two subtitle calls replay as two, with the later one
        // last.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StickersView view : mViews) {
            getCurrentState(view).add(setupToolbarSubtitleCommand);
            view.setupToolbarSubtitle(nameResId);
        }

        mViewCommands.afterApply(setupToolbarSubtitleCommand);
    }

    @Override
    public void addSticker(Bitmap sticker) {
        AddStickerCommand addStickerCommand = new AddStickerCommand(sticker);
        // SkipStrategy means nothing is queued, so with no attached view this return discards the
        // bitmap and a view that attaches later does not see it.
        mViewCommands.beforeApply(addStickerCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (StickersView view : mViews) {
            getCurrentState(view).add(addStickerCommand);
            view.addSticker(sticker);
        }

        mViewCommands.afterApply(addStickerCommand);
    }

    public class AddStickerCommand extends ViewCommand<StickersView> {
        public final Bitmap bitmap;

        AddStickerCommand(Bitmap bitmap) {
            super("addSticker", SkipStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(StickersView mvpView) {
            mvpView.addSticker(bitmap);

            getCurrentState(mvpView).add(this);
        }
    }

    public class SetupToolbarSubtitleCommand extends ViewCommand<StickersView> {
        /**
         * String resource id forwarded unchanged to setupToolbarSubtitle on replay.
         */
        public final int subtitle;

        SetupToolbarSubtitleCommand(int nameResId) {
            super("setupToolbarSubtitle", AddToEndStrategy.class);
            this.subtitle = nameResId;
        }

        @Override
        public void apply(StickersView mvpView) {
            mvpView.setupToolbarSubtitle(subtitle);

            getCurrentState(mvpView).add(this);
        }
    }

    public class SetupAdapterCommand extends ViewCommand<StickersView> {
        public final List<Sticker> stickers;

        SetupAdapterCommand(List<Sticker> stickers) {
            super("setupAdapter", AddToEndStrategy.class);
            this.stickers = stickers;
        }

        @Override
        public void apply(StickersView mvpView) {
            mvpView.setupAdapter(stickers);

            getCurrentState(mvpView).add(this);
        }
    }
}
