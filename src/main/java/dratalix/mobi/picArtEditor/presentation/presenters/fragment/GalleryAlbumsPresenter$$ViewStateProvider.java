/*
 * Moxy view-state provider for GalleryAlbumsPresenter; each getViewState call returns a new
 * GalleryAlbumsView$$State, the object through which the presenter's commands reach its views.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.fragment.GalleryAlbumsView$$State;

public class GalleryAlbumsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GalleryAlbumsView$$State();
    }
}
