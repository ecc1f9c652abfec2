package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import dratalix.mobi.picArtEditor.core.enums.EditorTool;
import dratalix.mobi.picArtEditor.presentation.views.fragment.TiltShiftView;

@InjectViewState
public class TiltShiftFragmentPresenter extends MvpPresenter<TiltShiftView> {
    /**
     * Passes the tool to the view state unchanged. The view state forwards it to the attached
     * views.
     */
    public void changeTiltShift(EditorTool editorTool) {
        getViewState().onTiltShiftChanged(editorTool);
    }
}
