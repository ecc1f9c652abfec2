package dratalix.mobi.picArtEditor.presentation.presenters.activity;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.activity.HomeView$$State;

/**
 * Supplies the view state for HomePresenter. Each call returns a new HomeView$$State.
 */
public class HomePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeView$$State();
    }
}
