package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.fragment.StickersSetView$$State;

/**
 * Supplies the view state for StickersSetPresenter. Each call returns a new
 * StickersSetView$$State.
 */
public class StickersSetPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StickersSetView$$State();
    }
}
