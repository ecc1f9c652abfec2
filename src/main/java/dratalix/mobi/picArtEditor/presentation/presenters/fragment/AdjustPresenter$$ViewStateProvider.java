package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView$$State;

/**
 * Supplies the view state for AdjustPresenter. Each call returns a new AdjustView$$State.
 */
public class AdjustPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AdjustView$$State();
    }
}
