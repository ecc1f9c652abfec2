package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView$$State;

/**
 * Supplies the view state for AddTextPresenter. Each call returns a new AddTextView$$State.
 */
public class AddTextPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AddTextView$$State();
    }
}
