package dratalix.mobi.picArtEditor.presentation.presenters.activity;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView$$State;

/**
 * Supplies the view state for PreviewPresenter. Each call returns a new PreviewView$$State.
 */
public class PreviewPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PreviewView$$State();
    }
}
