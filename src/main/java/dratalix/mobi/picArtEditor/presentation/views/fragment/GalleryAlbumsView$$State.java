/*
 * Records showNoImages and setupAdapter calls on a GalleryAlbumsView, forwards them to each
 * attached view, and keeps them queued so a view that attaches later gets them replayed. Each call
 * becomes a command queued with AddToEndStrategy, so replay follows call order: showNoImages then
 * setupAdapter(albums) replays to a new view as showNoImages first, then setupAdapter.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.ImageAlbum;

/**
 * Gallery albums view state.
 */
public class GalleryAlbumsView$$State extends MvpViewState<GalleryAlbumsView> implements GalleryAlbumsView {

    private ViewCommands<GalleryAlbumsView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(GalleryAlbumsView mvpView, Set<ViewCommand<GalleryAlbumsView>> currentState) {
        // An empty queue means no call has been made yet, so restoreState leaves the view
        // untouched.
        if (mViewCommands.isEmpty()) {
            return;
        }
        mViewCommands.reapply(mvpView, currentState);
    }

    @Override
    public void showNoImages() {
        ShowNoImagesCommand showNoImagesCommand = new ShowNoImagesCommand();
        mViewCommands.beforeApply(showNoImagesCommand);

        // Calls made while no view is attached are only queued here and reach views through
        // restoreState.
        if (mViews != null && !mViews.isEmpty()) {
            for (GalleryAlbumsView view : mViews) {
                // Added to the view's current state first so reapply treats this command as
                // already delivered.
                getCurrentState(view).add(showNoImagesCommand);
                view.showNoImages();
            }

            mViewCommands.afterApply(showNoImagesCommand);
        }
    }

    @Override
    public void setupAdapter(List<ImageAlbum> imageAlbums) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(imageAlbums);
        mViewCommands.beforeApply(setupAdapterCommand);

        if (mViews != null && !mViews.isEmpty()) {
            for (GalleryAlbumsView view : mViews) {
                getCurrentState(view).add(setupAdapterCommand);
                view.setupAdapter(imageAlbums);
            }

            mViewCommands.afterApply(setupAdapterCommand);
        }
    }

    /**
     * Carries no data; replaying it just calls showNoImages again.
     */
    public class ShowNoImagesCommand extends ViewCommand<GalleryAlbumsView> {

        ShowNoImagesCommand() {
            super("showNoImages", AddToEndStrategy.class);
        }

        @Override
        public void apply(GalleryAlbumsView mvpView) {
            mvpView.showNoImages();
            // Recording after delivery keeps later restores from applying this command to the same
            // view again.
            getCurrentState(mvpView).add(this);
        }
    }

    public class SetupAdapterCommand extends ViewCommand<GalleryAlbumsView> {

        public final List<ImageAlbum> imageAlbums;

        SetupAdapterCommand(List<ImageAlbum> imageAlbums) {
            super("setupAdapter", AddToEndStrategy.class);
            this.imageAlbums = imageAlbums;
        }

        @Override
        public void apply(GalleryAlbumsView mvpView) {
            mvpView.setupAdapter(imageAlbums);
            getCurrentState(mvpView).add(this);
        }
    }

}
