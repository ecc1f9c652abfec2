/*
 * Builds the seek bar panel for one editor tool, read from the arguments, against the activity's
 * ImageEditorView. The range is chosen from the tool, the bar and its labels start at the view's
 * current value for that tool, and every later move writes the new value back to the view and the
 * current-value label.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.core.enums.EditorTool;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;

/**
 * One adjustment's seek bar, from its minimum to its maximum, changing the image as it moves; 0 is
 * no change.
 */
public class ImageAdjustmentFragment extends Fragment {
    private static final String ARG_TOOL = "tool";

    @BindView(R.id.minValueTextView)
    TextView mMinValueTextView;
    @BindView(R.id.currentValueTextView)
    TextView mCurrentValueTextView;
    @BindView(R.id.maxValueTextView)
    TextView mMaxValueTextView;
    @BindView(R.id.seek_bar_adjust)
    DiscreteSeekBar mToolSeekBar;

    public static ImageAdjustmentFragment newInstance(EditorTool tool) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TOOL, tool);
        ImageAdjustmentFragment fragment = new ImageAdjustmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_adjustment, container, false);
        ButterKnife.bind(this, view);
        final EditorTool tool = (EditorTool) getArguments().getSerializable(ARG_TOOL);
        final ImageEditorView imageEditorView =
                ((EditorActivity) getActivity()).getImageEditorView();
        // Straighten is limited to 45 either way, every other tool to 100.
        int max = tool == EditorTool.TRANSFORM_STRAIGHTEN ? 45 : 100;
        // Fade and vignette start at zero and the rest are symmetric, so brightness gets -100 to
        // 100, straighten -45 to 45 and vignette 0 to 100.
        int min = tool == EditorTool.FADE || tool == EditorTool.VIGNETTE ? 0 : -max;
        mMinValueTextView.setText(String.valueOf(min));
        mMaxValueTextView.setText(String.valueOf(max));
        // Set by hand because the listener that keeps this label current isn't attached yet.
        mCurrentValueTextView.setText(String.valueOf(imageEditorView.getAdjust(tool)));
        mToolSeekBar.setMax(max);
        mToolSeekBar.setMin(min);
        // Set before the listener is attached, so showing the stored value doesn't call setAdjust.
        mToolSeekBar.setProgress(imageEditorView.getAdjust(tool));
        mToolSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Runs for every change, whether or not it came from touch; fromUser is not
                // checked.
                imageEditorView.setAdjust(tool, value, seekBar);
                mCurrentValueTextView.setText(String.valueOf(value));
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
}
