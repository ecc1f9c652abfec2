/*
 * The linear and radial buttons send their tilt-shift mode to the presenter, and the mode reported
 * back through onTiltShiftChanged is set on the activity's ImageEditorView. ButterKnife binds the
 * click handlers when the layout is inflated, so both button ids must be present in
 * fragment_tilt_shift.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import butterknife.ButterKnife;
import butterknife.OnClick;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.core.enums.EditorTool;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.TiltShiftFragmentPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.TiltShiftView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;

public class TiltShiftFragment extends MvpAppCompatFragment implements TiltShiftView {

    @InjectPresenter
    TiltShiftFragmentPresenter mTiltShiftPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tilt_shift, container, false);
        // Without this bind the two @OnClick handlers below are never attached.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.button_linear_tilt_shift)
    void onClickLinear() {
        // The mode reaches the editor only through the presenter's onTiltShiftChanged call, not
        // directly.
        mTiltShiftPresenter.changeTiltShift(EditorTool.LINEAR_TILT_SHIFT);
    }

    @OnClick(R.id.button_radial_tilt_shift)
    void onClickRadial() {
        mTiltShiftPresenter.changeTiltShift(EditorTool.RADIAL_TILT_SHIFT);
    }

    @Override
    public void onTiltShiftChanged(EditorTool editorTool) {
        ((EditorActivity) getActivity()).getImageEditorView().setTiltShift(editorTool);
    }
}
