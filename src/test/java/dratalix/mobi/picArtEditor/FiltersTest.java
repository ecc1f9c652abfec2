/*
 * Tests the filters panel: choosing a filter changes the view's colour matrix, tapping the chosen
 * filter again opens an intensity panel whose seek bar blends the filter with the identity matrix,
 * and cancel or apply return to the filters list. The editor is built through a controller so that
 * one test can recreate the activity and check which panel comes back. Undo is checked to restore
 * earlier filters together with their intensity.
 */
package dratalix.mobi.picArtEditor;

import android.graphics.ColorMatrix;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.fragments.FiltersFragment;
import dratalix.mobi.picArtEditor.ui.fragments.TransparencyFragment;

import static dratalix.mobi.picArtEditor.TestPictures.click;
import static dratalix.mobi.picArtEditor.TestPictures.panel;
import static dratalix.mobi.picArtEditor.TestPictures.tapPanelItem;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FiltersTest {
    /**
     * Positions in the filters list.
     */
    private static final int ORIGINAL = 0;
    private static final int BLACK_WHITE = 1;
    private static final int SEPIA = 2;

    private ActivityController<EditorActivity> controller;
    private EditorActivity activity;
    private ImageEditorView view;

    @Before
    public void openFilters() throws Exception {
        controller = TestPictures.buildEditor();
        activity = controller.get();
        view = activity.getImageEditorView();
        // Every test starts with the filters panel open.
        tapPanelItem(activity, 0);
    }

    private float[] matrix() {
        return view.getColorMatrix().getArray();
    }

    /** Taps the chosen filter again and sets its intensity. */
    private void setIntensity(int filter, int value) {
        // Tapping the filter that is already chosen must open the intensity panel rather than
        // choose it again.
        tapPanelItem(activity, filter);
        assertEquals(TransparencyFragment.class, panel(activity).getClass());
        ((SeekBar) activity.findViewById(R.id.transparencySeekBar)).setProgress(value);
    }

    @Test
    public void blackAndWhiteDesaturatesTheImage() {
        RecyclerView list = (RecyclerView) panel(activity).getView();
        // The black and white thumbnail must show the picture with a colour filter on it.
        ImageView thumbnail = list.findViewHolderForAdapterPosition(BLACK_WHITE).itemView
                .findViewById(R.id.item_image);
        assertNotNull(thumbnail.getDrawable());
        assertNotNull(thumbnail.getColorFilter());

        tapPanelItem(activity, BLACK_WHITE);
        float[] m = matrix();
        // Rows 0, 1 and 2 of the 4 x 5 colour matrix give red, green and blue; equal rows make
        // every channel the same mix, so pixels turn grey, and m[0] below 1 shows red is no longer
        // passed through whole.
        for (int column = 0; column < 5; column++) {
            assertEquals(m[column], m[5 + column], 1e-6);
            assertEquals(m[column], m[10 + column], 1e-6);
        }
        assertTrue(m[0] < 1);
    }

    @Test
    public void intensityBlendsCancelRestoresApplyKeeps() {
        tapPanelItem(activity, BLACK_WHITE);
        float[] full = matrix();
        setIntensity(BLACK_WHITE, 50);
        // At 50 the matrix sits halfway between identity and the full filter: identity has 1 at
        // index 0 and 0 at index 1, so a full value of 0.3 at index 0 would give 0.65.
        assertEquals((1 + full[0]) / 2, matrix()[0], 1e-5);
        assertEquals(full[1] / 2, matrix()[1], 1e-5);
        assertEquals("50",
                ((TextView) activity.findViewById(R.id.transparencyCurrentValueTextView))
                .getText().toString());

        // Cancel returns to the filters list and restores the full matrix exactly.
        click(activity.findViewById(R.id.transparencyCancelButton));
        assertEquals(FiltersFragment.class, panel(activity).getClass());
        assertArrayEquals(full, matrix(), 0);

        setIntensity(BLACK_WHITE, 50);
        // Apply keeps the blend: a seek bar value of 50 is stored as intensity 0.5.
        click(activity.findViewById(R.id.transparencyApplyButton));
        assertEquals(FiltersFragment.class, panel(activity).getClass());
        assertEquals(0.5f, view.getFilterIntensity(), 0);

        // Original clears the filter and leaves the identity matrix.
        tapPanelItem(activity, ORIGINAL);
        assertNull(view.getFilter());
        assertTrue(new ColorMatrix().equals(view.getColorMatrix()));
    }

    @Test
    public void recreationRestoresTheOpenIntensityPanelOnceAndReopensNoClosedOne() {
        tapPanelItem(activity, BLACK_WHITE);
        setIntensity(BLACK_WHITE, 50);
        // After recreation the intensity panel is on top again, so one back reaches the filters
        // list.
        activity = TestPictures.recreate(controller);
        TestPictures.back(activity);
        assertEquals(FiltersFragment.class, panel(activity).getClass());

        // A second recreation must not bring back the intensity panel that back already closed.
        activity = TestPictures.recreate(controller);
        assertEquals(FiltersFragment.class, panel(activity).getClass());
    }

    @Test
    public void undoTakesFiltersBackWithTheirIntensityAndTheLastCanBeChosenAgain() {
        tapPanelItem(activity, BLACK_WHITE);
        setIntensity(BLACK_WHITE, 50);
        click(activity.findViewById(R.id.transparencyApplyButton));
        ColorMatrix blackAndWhite = view.getFilter();
        tapPanelItem(activity, SEPIA);

        click(activity.findViewById(R.id.button_undo));
        // Undo restores the earlier black and white filter with the intensity it was applied at,
        // then no filter at all.
        assertEquals(blackAndWhite, view.getFilter());
        assertEquals(0.5f, view.getFilterIntensity(), 0);
        click(activity.findViewById(R.id.button_undo));
        assertNull(view.getFilter());

        // Sepia is no longer the chosen filter after undo, so tapping it applies it and stays on
        // the list instead of opening the intensity panel.
        tapPanelItem(activity, SEPIA);
        assertEquals(FiltersFragment.class, panel(activity).getClass());
        assertNotNull(view.getFilter());
    }
}
