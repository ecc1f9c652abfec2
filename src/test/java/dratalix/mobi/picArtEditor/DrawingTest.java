/*
 * Checks the drawing tool through the editor screen: each test opens the editor, picks positions
 * in the drawing panel's size and colour lists, drags on the editor view and then reads the
 * strokes and items the view holds. Tools position 6 opens the drawing panel and position 3 the
 * sticker sets, as the panel order in EditorTest fixes. The second test shows that touches become
 * strokes only while the drawing panel is shown, and move items otherwise.
 */
package dratalix.mobi.picArtEditor;

import android.graphics.Color;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.core.model.EditorFrame;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;

import static dratalix.mobi.picArtEditor.TestPictures.back;
import static dratalix.mobi.picArtEditor.TestPictures.click;
import static dratalix.mobi.picArtEditor.TestPictures.drag;
import static dratalix.mobi.picArtEditor.TestPictures.tapPanelItem;
import static dratalix.mobi.picArtEditor.TestPictures.tapItem;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
    private EditorActivity activity;
    private ImageEditorView editor;

    @Before
    public void openEditor() throws Exception {
        activity = TestPictures.openEditor();
        editor = activity.getImageEditorView();
    }

    /** In the drawing panel: taps the size and the colour at these positions of its lists. */
    private void brush(View panel, int size, int color) {
        tapItem((RecyclerView) panel.findViewById(R.id.recycler_view_sizes), size);
        tapItem((RecyclerView) panel.findViewById(R.id.recycler_view_colors), color);
    }

    /**
     * Checks the paint, then the points in pairs: xy[i] and xy[i + 1] are point i / 2, so for i =
     * 4 the pair (100, 90) must be the third point.
     */
    private static void assertStroke(ImageEditorView.Stroke stroke, float size, int color,
            float... xy) {
        assertEquals(size, stroke.getPaint().getStrokeWidth(), 0.01);
        assertEquals(color, stroke.getPaint().getColor());
        for (int i = 0; i < xy.length; i += 2) {
            assertEquals(new PointF(xy[i], xy[i + 1]), stroke.getPoints().get(i / 2));
        }
    }

    @Test
    public void twoStrokesStandInTheirSizesAndColoursAndUndoRemovesTheSecond() {
        View panel = tapPanelItem(activity, 6).getView();
        // The assertions below expect size position 2 to give width 20 and colour position 2 red;
        // positions 3 and 7 give 40 and blue.
        brush(panel, 2, 2);
        drag(editor, 20, 30, 60, 40, 100, 90);
        brush(panel, 3, 7);
        drag(editor, 200, 200, 150, 120);

        List<ImageEditorView.Stroke> strokes = editor.getStrokes();
        assertEquals(2, strokes.size());
        assertStroke(strokes.get(0), 20, Color.RED, 20, 30, 60, 40, 100, 90);
        assertStroke(strokes.get(1), 40, Color.BLUE, 200, 200, 150, 120);

        // Undo must leave a list equal to one holding only the first stroke, so the last drawn
        // stroke is the one taken back.
        click(activity.findViewById(R.id.button_undo));
        assertEquals(Arrays.asList(strokes.get(0)), editor.getStrokes());
    }

    @Test
    public void touchesDrawWithoutMovingItemsOnlyWhileThePanelShows() {
        // Opens the sticker sets, taps the first set and then the first sticker in the panel that
        // follows, and backs out twice so one item stands on the image.
        tapItem((RecyclerView) tapPanelItem(activity, 3).getView(), 0);
        tapItem((RecyclerView) TestPictures.panel(activity).getView(), 0);
        back(activity);
        back(activity);
        EditorFrame frame = editor.getItems().get(0).getEditorFrame();
        float x = frame.getCenterX();
        float y = frame.getCenterY();

        tapPanelItem(activity, 6);
        // A drag that starts on the item's centre while drawing must add a stroke and leave the
        // item where it was.
        drag(editor, x, y, x + 30, y + 30);
        assertEquals(x, frame.getCenterX(), 0.01);
        assertEquals(1, editor.getStrokes().size());

        back(activity);
        // Once the panel is closed, the same drag moves the item by 30 and adds no stroke.
        drag(editor, x, y, x + 30, y + 30);
        assertEquals(x + 30, frame.getCenterX(), 0.01);
        assertEquals(1, editor.getStrokes().size());
    }
}
