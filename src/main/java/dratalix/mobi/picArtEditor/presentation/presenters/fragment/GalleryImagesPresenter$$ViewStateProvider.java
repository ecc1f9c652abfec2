package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.fragment.GalleryImagesView$$State;

/**
 * Supplies the view state for GalleryImagesPresenter. Each call returns a new
 * GalleryImagesView$$State.
 */
public class GalleryImagesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GalleryImagesView$$State();
    }
}
