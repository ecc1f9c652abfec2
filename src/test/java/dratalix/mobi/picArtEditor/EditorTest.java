/*
 * Covers the editor screen as a whole: how the opened picture is fitted in the view, how the tools
 * list opens each tool panel and comes back, and how undo walks back through edits made in
 * different panels. Both tests open the editor through TestPictures and drive it by tapping list
 * positions, so PANELS must follow the order of the tools list.
 */
package dratalix.mobi.picArtEditor;

import android.graphics.ColorMatrix;
import android.graphics.RectF;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.core.enums.EditorTool;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.fragments.AdjustFragment;
import dratalix.mobi.picArtEditor.ui.fragments.DrawingFragment;
import dratalix.mobi.picArtEditor.ui.fragments.FiltersFragment;
import dratalix.mobi.picArtEditor.ui.fragments.FramesFragment;
import dratalix.mobi.picArtEditor.ui.fragments.OverlaysFragment;
import dratalix.mobi.picArtEditor.ui.fragments.StickersSetFragment;
import dratalix.mobi.picArtEditor.ui.fragments.TextFragment;

import static dratalix.mobi.picArtEditor.TestPictures.back;
import static dratalix.mobi.picArtEditor.TestPictures.click;
import static dratalix.mobi.picArtEditor.TestPictures.panel;
import static dratalix.mobi.picArtEditor.TestPictures.tapPanelItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Panel class expected for each tools list position, in order: position i must open PANELS[i].
     */
    private static final Class<?>[] PANELS = {FiltersFragment.class, AdjustFragment.class,
            OverlaysFragment.class, StickersSetFragment.class, FramesFragment.class,
            TextFragment.class, DrawingFragment.class};

    @Test
    public void opensOnTheImageFittedAndEachToolOpensItsPanel() throws Exception {
        EditorActivity activity = TestPictures.openEditor();
        ImageEditorView view = activity.getImageEditorView();
        assertEquals(120, view.getImageBitmap().getWidth());
        // Maps the picture's 120 x 80 bounds through the view's image matrix to find where it is
        // drawn.
        RectF shown = new RectF(0, 0, 120, 80);
        view.getImageMatrix().mapRect(shown);
        // The fit scale is the smaller of the two view-to-picture ratios: a 480 x 240 view gives
        // min(4, 3) = 3, so the picture is drawn 360 wide, and it must be centred.
        assertEquals(Math.min(view.getWidth() / 120f, view.getHeight() / 80f) * 120,
                shown.width(), 0.01f);
        assertEquals(view.getWidth() / 2f, shown.centerX(), 0.01f);
        assertEquals(view.getHeight() / 2f, shown.centerY(), 0.01f);

        Fragment tools = panel(activity);
        assertEquals(7, ((RecyclerView) tools.getView()).getAdapter().getItemCount());
        for (int i = 0; i < PANELS.length; i++) {
            tapPanelItem(activity, i);
            assertEquals(PANELS[i], panel(activity).getClass());
            // Back must return to the same tools fragment instance, shown again, not a new one.
            back(activity);
            assertSame(tools, panel(activity));
            assertFalse(tools.isHidden());
        }
        // With only the tools list left, one more back finishes the activity.
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void undoTakesBackTheLastEditEachTapUntilNoneAreLeft() throws Exception {
        EditorActivity activity = TestPictures.openEditor();
        ImageEditorView view = activity.getImageEditorView();
        // In the filters panel position 1 is black and white; back returns to the tools, whose
        // position 1 opens adjust, whose position 0 is brightness.
        tapPanelItem(activity, 0);
        tapPanelItem(activity, 1); // filters: black and white
        ColorMatrix blackAndWhite = view.getFilter();
        assertNotNull(blackAndWhite);
        back(activity);
        tapPanelItem(activity, 1);
        tapPanelItem(activity, 0); // adjust: brightness
        ((SeekBar) activity.findViewById(R.id.seek_bar_adjust)).setProgress(50);

        // Undo goes back in reverse order: first the brightness change, then the filter; the
        // filter that stays must be the same matrix instance.
        click(activity.findViewById(R.id.button_undo));
        assertEquals(0, view.getAdjust(EditorTool.BRIGHTNESS));
        assertSame(blackAndWhite, view.getFilter());
        click(activity.findViewById(R.id.button_undo));
        assertNull(view.getFilter());
        // A third undo with no edits left changes nothing: still no filter and an identity colour
        // matrix.
        click(activity.findViewById(R.id.button_undo));
        assertNull(view.getFilter());
        assertTrue(new ColorMatrix().equals(view.getColorMatrix()));
    }
}
