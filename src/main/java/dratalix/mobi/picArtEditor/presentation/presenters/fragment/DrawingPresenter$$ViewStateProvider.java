package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.fragment.DrawingView$$State;

/**
 * Supplies the view state for DrawingPresenter. Each call returns a new DrawingView$$State.
 */
public class DrawingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DrawingView$$State();
    }
}
