/*
 * Stands between a presenter and its GalleryView instances: each showImages call is wrapped as a
 * command, queued in mViewCommands and forwarded to every attached view. Queuing happens before
 * the attached-view check, so a view that attaches later gets the album replayed through
 * restoreState.
 */
package dratalix.mobi.picArtEditor.presentation.views.activity;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

public class GalleryView$$State extends MvpViewState<dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView> implements dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView
{

    /**
     * Captures one showImages call so it can be replayed; apply runs it on a view and records it
     * in that view's current state so a later reapply skips it.
     */
    public class ShowImagesCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView> {
        public final dratalix.mobi.picArtEditor.models.ImageAlbum imageAlbum;

        ShowImagesCommand(dratalix.mobi.picArtEditor.models.ImageAlbum imageAlbum) {
            super("showImages", AddToEndStrategy.class);
            this.imageAlbum = imageAlbum;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView mvpView) {
            mvpView.showImages(imageAlbum);
            getCurrentState(mvpView).add(this);
        }
    }

    private ViewCommands<dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView view, Set<ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView>> currentState) {
        if (mViewCommands.isEmpty()) {
            return;
        }
        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void showImages(dratalix.mobi.picArtEditor.models.ImageAlbum imageAlbum) {
        ShowImagesCommand showImagesCommand = new ShowImagesCommand(imageAlbum);
        // AddToEndStrategy appends the command, so it is queued even when no view is attached yet.
        mViewCommands.beforeApply(showImagesCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView view : mViews) {
            // Recorded before the call so restoreState does not replay it to this view.
            getCurrentState(view).add(showImagesCommand);
            view.showImages(imageAlbum);
        }

        mViewCommands.afterApply(showImagesCommand);
    }
}
