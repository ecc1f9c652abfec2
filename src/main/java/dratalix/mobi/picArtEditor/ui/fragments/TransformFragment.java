/*
 * Three buttons each open an ImageAdjustmentFragment for one transform through EditorActivity, on
 * top of this panel, and going back returns here. That fragment gives straighten a range of -45 to
 * 45 and the two perspective tools -100 to 100.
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
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.TransformPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.TransformView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;

/**
 * Vertical and horizontal perspective and straighten, each through its own seek bar panel.
 */
public class TransformFragment extends MvpAppCompatFragment implements TransformView {

    @InjectPresenter
    TransformPresenter mTransformPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transform, container, false);
        // Binding attaches the three @OnClick handlers to their buttons in fragment_transform.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Shared by the three click handlers, which differ only in the tool passed.
     */
    private void showTransform(EditorTool transform) {
        ((EditorActivity) getActivity())
                .showFragment(ImageAdjustmentFragment.newInstance(transform));
    }

    @OnClick(R.id.transformHorizontalButton)
    void onClickTransformHorizontal() {
        showTransform(EditorTool.TRANSFORM_HORIZONTAL);
    }

    @OnClick(R.id.transformStraightenButton)
    void onClickTransformStraighten() {
        showTransform(EditorTool.TRANSFORM_STRAIGHTEN);
    }

    @OnClick(R.id.transformVerticalButton)
    void onClickTransformVertical() {
        showTransform(EditorTool.TRANSFORM_VERTICAL);
    }
}
