/*
 * Robolectric tests that open the editor with TestPictures, enter the adjust panel and drive its
 * sub-panels through clicks and seek bar moves. They check the colour matrix, the range and value
 * labels, how undo groups changes, vignette, the tilt-shift modes and the transform tools against
 * the editor view's getters. The adjust items are reached by fixed list positions, so reordering
 * that list changes which panel each test opens.
 */
package dratalix.mobi.picArtEditor;

import android.graphics.Matrix;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.core.enums.EditorTool;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.fragments.AdjustFragment;
import dratalix.mobi.picArtEditor.ui.fragments.ImageAdjustmentFragment;
import dratalix.mobi.picArtEditor.ui.fragments.TiltShiftFragment;
import dratalix.mobi.picArtEditor.ui.fragments.TransformFragment;

import static dratalix.mobi.picArtEditor.TestPictures.back;
import static dratalix.mobi.picArtEditor.TestPictures.click;
import static dratalix.mobi.picArtEditor.TestPictures.panel;
import static dratalix.mobi.picArtEditor.TestPictures.tapPanelItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdjustTest {
    /**
     * Positions of items in the adjust panel's list, passed to tapPanelItem.
     */
    private static final int BRIGHTNESS = 0;
    private static final int CONTRAST = 1;
    private static final int VIGNETTE = 8;
    private static final int TILT_SHIFT = 9;
    private static final int TRANSFORM = 10;

    private EditorActivity activity;
    private ImageEditorView view;

    @Before
    public void openAdjust() throws Exception {
        activity = TestPictures.openEditor();
        view = activity.getImageEditorView();
        // Item 1 of the tools list opens the adjust panel, which every test starts from and which
        // back returns to.
        tapPanelItem(activity, 1);
    }

    /** Moves the open adjustment's seek bar to value. */
    private void slide(int value) {
        // Fails early if the tap opened anything other than a seek bar panel.
        assertEquals(ImageAdjustmentFragment.class, panel(activity).getClass());
        ((SeekBar) activity.findViewById(R.id.seek_bar_adjust)).setProgress(value);
    }

    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void brightnessAndContrastChangeTheColourMatrixAndLabelsShowTheValues() {
        tapPanelItem(activity, BRIGHTNESS);
        slide(50);
        // ColorMatrix is 4x5 row-major: index 0 is red's scale, 12 is blue's scale, and 4, 9 and
        // 14 are the red, green and blue offsets.
        float[] m = view.getColorMatrix().getArray();
        // Brightness 50 leaves the scale at 1 and adds the same positive offset to every colour
        // channel.
        assertEquals(1, m[0], 1e-6);
        assertTrue(m[4] > 0 && m[4] == m[9] && m[4] == m[14]);
        assertEquals("-100 50 100", label(R.id.minValueTextView)
                + " " + label(R.id.currentValueTextView)
                + " " + label(R.id.maxValueTextView));
        back(activity);
        assertEquals(AdjustFragment.class, panel(activity).getClass());

        tapPanelItem(activity, CONTRAST);
        // Each seek bar starts from its own stored value, 0 for a contrast not yet touched.
        assertEquals("0", label(R.id.currentValueTextView));
        slide(-30);
        assertEquals("-30", label(R.id.currentValueTextView));
        m = view.getColorMatrix().getArray();
        // Contrast -30 shows as a scale of 0.7, checked on red and on blue.
        assertEquals(0.7f, m[0], 1e-6);
        assertEquals(0.7f, m[12], 1e-6);
        // Brightness is still 50, so opening another adjustment keeps the earlier one.
        assertEquals(50, view.getAdjust(EditorTool.BRIGHTNESS));
    }

    @Test
    public void undoTakesBackOneVisitToASeekBarAtATime() {
        tapPanelItem(activity, CONTRAST);
        // Two moves in one visit, -10 then -30, must count as a single undo step.
        slide(-10);
        slide(-30);
        back(activity);
        tapPanelItem(activity, CONTRAST);
        // Reopening shows the stored -30 before the second visit starts.
        assertEquals("-30", label(R.id.currentValueTextView));
        slide(-50);
        // The first undo takes back the whole second visit, from -50 to -30.
        click(activity.findViewById(R.id.button_undo));
        assertEquals(-30, view.getAdjust(EditorTool.CONTRAST));
        // The second undo goes from -30 straight to 0, not through -10.
        click(activity.findViewById(R.id.button_undo));
        assertEquals(0, view.getAdjust(EditorTool.CONTRAST));
    }

    @Test
    public void vignetteAndEachTiltShiftModeChangeTheView() {
        tapPanelItem(activity, VIGNETTE);
        // Vignette's minimum is 0, not -100.
        assertEquals("0", label(R.id.minValueTextView));
        slide(60);
        // Sliding to 60 stores exactly 60 for vignette.
        assertEquals(60, view.getAdjust(EditorTool.VIGNETTE));
        back(activity);

        tapPanelItem(activity, TILT_SHIFT);
        assertEquals(TiltShiftFragment.class, panel(activity).getClass());
        // No tilt-shift mode is set until one of the buttons is pressed.
        assertEquals(EditorTool.NONE, view.getTiltShift());
        click(activity.findViewById(R.id.button_linear_tilt_shift));
        assertEquals(EditorTool.LINEAR_TILT_SHIFT, view.getTiltShift());
        // A second button replaces the first mode rather than combining with it.
        click(activity.findViewById(R.id.button_radial_tilt_shift));
        assertEquals(EditorTool.RADIAL_TILT_SHIFT, view.getTiltShift());
        back(activity);
        assertEquals(AdjustFragment.class, panel(activity).getClass());
    }

    @Test
    public void eachTransformButtonSetsItsTransform() {
        tapPanelItem(activity, TRANSFORM);
        int[] buttons = {R.id.transformVerticalButton, R.id.transformHorizontalButton,
                R.id.transformStraightenButton};
        EditorTool[] tools = {EditorTool.TRANSFORM_VERTICAL, EditorTool.TRANSFORM_HORIZONTAL,
                EditorTool.TRANSFORM_STRAIGHTEN};
        // Straighten's range is plus or minus 45; the two perspective tools use plus or minus 100.
        String[] minimums = {"-100", "-100", "-45"};
        for (int i = 0; i < buttons.length; i++) {
            // Each back returns from the seek bar to the transform panel.
            assertEquals(TransformFragment.class, panel(activity).getClass());
            click(activity.findViewById(buttons[i]));
            slide(30);
            assertEquals(30, view.getAdjust(tools[i]));
            assertEquals(minimums[i], label(R.id.minValueTextView));
            back(activity);
        }
        // After all three transforms are set to 30, the image matrix shows a 30 degree rotation.
        assertEquals(30f, rotation(view.getImageMatrix()), 1e-3);
        back(activity);
        // A second back leaves the transform panel for the adjust panel.
        assertEquals(AdjustFragment.class, panel(activity).getClass());
    }

    /**
     * For a rotation by an angle, possibly with uniform scale, MSCALE_X is proportional to its
     * cosine and MSKEW_Y to its sine; for 30 degrees atan2(0.5, 0.866) gives 30.
     */
    private static float rotation(Matrix matrix) {
        float[] v = new float[9];
        matrix.getValues(v);
        return (float) Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X]));
    }
}
