package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.fragment.ColorsView$$State;

/**
 * Supplies the view state for ColorsPresenter. Each call returns a new ColorsView$$State.
 */
public class ColorsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ColorsView$$State();
    }
}
