/*
 * Moxy view-state provider for TiltShiftFragmentPresenter; it returns a fresh TiltShiftView$$State
 * on every getViewState call, and that state carries calls such as onTiltShiftChanged to attached
 * views.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

import dratalix.mobi.picArtEditor.presentation.views.fragment.TiltShiftView$$State;

public class TiltShiftFragmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TiltShiftView$$State();
    }
}
