package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.fragment.FiltersView$$State;

/**
 * Supplies the view state for FiltersPresenter. Each call returns a new FiltersView$$State.
 */
public class FiltersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FiltersView$$State();
    }
}
