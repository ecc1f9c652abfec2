/*
 * Reads the activity editor view's filter intensity, a fraction, when the view is built and shows
 * it on a 0 to 100 seek bar. Each move writes value / 100 back to the editor view at once and
 * sends the value to the presenter, whose label text arrives through onTransparencyChanged. Apply
 * leaves the last value in place; cancel writes back the intensity read at the start; both then
 * pop the back stack.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.IntensityPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.IntensityView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;

/**
 * The chosen filter's intensity, 0 to 100: apply keeps it, cancel restores the one before.
 */
public class TransparencyFragment extends MvpAppCompatFragment implements IntensityView {

    @InjectPresenter
    IntensityPresenter mIntensityPresenter;

    @BindView(R.id.transparencySeekBar)
    DiscreteSeekBar mSeekBar;
    @BindView(R.id.transparencyCurrentValueTextView)
    TextView mCurrentValueTextView;

    private ImageEditorView mImageEditorView;
    /**
     * Intensity when the view was built; cancel restores it.
     */
    private float mInitialIntensity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transparency, container, false);
        ButterKnife.bind(this, view);
        mImageEditorView = ((EditorActivity) getActivity()).getImageEditorView();
        mInitialIntensity = mImageEditorView.getFilterIntensity();
        mSeekBar.setMax(100);
        // Scales the fraction to the bar and rounds, for example 0.756 becomes 76.
        mSeekBar.setProgress(Math.round(mInitialIntensity * 100));
        // Sent once before any move, so the label is filled while the listener isn't attached yet.
        mIntensityPresenter.changeTransparency(mSeekBar.getProgress());
        mSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Converts back to a fraction, for example 76 becomes 0.76.
                mImageEditorView.setFilterIntensity(value / 100f);
                mIntensityPresenter.changeTransparency(value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
        return view;
    }

    @Override
    public void onTransparencyChanged(String progressStr) {
        mCurrentValueTextView.setText(progressStr);
    }

    @OnClick(R.id.transparencyApplyButton)
    void onClickApply() {
        // Nothing to write here: the editor view already holds the last slider value.
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.transparencyCancelButton)
    void onClickCancel() {
        // Restored before popping, so the editor view leaves this panel with the intensity it had
        // before.
        mImageEditorView.setFilterIntensity(mInitialIntensity);
        getFragmentManager().popBackStack();
    }
}
