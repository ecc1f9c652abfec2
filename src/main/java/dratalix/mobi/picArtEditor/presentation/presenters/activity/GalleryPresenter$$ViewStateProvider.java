package dratalix.mobi.picArtEditor.presentation.presenters.activity;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView$$State;

/**
 * Supplies the view state for GalleryPresenter. Each call returns a new GalleryView$$State.
 */
public class GalleryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GalleryView$$State();
    }
}
