/*
 * Exercises the editor's stickers panel under Robolectric. Each test opens the editor on the
 * generated picture from TestPictures and switches to the list of sticker sets. It then taps a set
 * and a sticker, or sends synthetic touch sequences to ImageEditorView. It checks the items the
 * view holds, their frames, the selection, the action bar subtitle and undo, reading the state
 * straight from the view's model objects.
 */
package dratalix.mobi.picArtEditor;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.core.model.EditorFrame;
import dratalix.mobi.picArtEditor.core.model.EditorSticker;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.fragments.StickersFragment;
import dratalix.mobi.picArtEditor.ui.fragments.StickersSetFragment;

import static dratalix.mobi.picArtEditor.TestPictures.back;
import static dratalix.mobi.picArtEditor.TestPictures.click;
import static dratalix.mobi.picArtEditor.TestPictures.drag;
import static dratalix.mobi.picArtEditor.TestPictures.tapPanelItem;
import static dratalix.mobi.picArtEditor.TestPictures.panel;
import static dratalix.mobi.picArtEditor.TestPictures.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {
    private EditorActivity activity;
    private ImageEditorView editor;

    @Before
    public void openStickersPanel() throws Exception {
        activity = TestPictures.openEditor();
        editor = activity.getImageEditorView();
        // Position 3 of the tools list; the panel then shown is the list of sticker sets that
        // addSticker and the first test tap into.
        tapPanelItem(activity, 3);
    }

    /** Taps the set, then the sticker of it; returns the sticker added to the editor. */
    private EditorSticker addSticker(int set, int sticker) {
        // The panel is looked up again after the set tap because the container then holds that
        // set's sticker list, a different fragment.
        tapItem((RecyclerView) panel(activity).getView(), set);
        tapItem((RecyclerView) panel(activity).getView(), sticker);
        // Relies on the newest item being last in getItems().
        return editor.getItems().get(editor.getItems().size() - 1);
    }

    @Test
    public void setShowsItsStickersUnderItsTitleAndAStickerIsAddedCentred() {
        tapItem((RecyclerView) panel(activity).getView(), 1);
        assertTrue(panel(activity) instanceof StickersFragment);
        // Set 1, subtitled "Signs", lists three stickers.
        assertEquals(3, ((RecyclerView) panel(activity).getView()).getAdapter().getItemCount());
        assertEquals("Signs", activity.getSupportActionBar().getSubtitle());

        tapItem((RecyclerView) panel(activity).getView(), 0);
        EditorSticker sticker = editor.getItems().get(0);
        // getCreatedFromResId comes from Robolectric's bitmap shadow and ties the sticker's bitmap
        // to the drawable it was decoded from.
        assertEquals(R.drawable.sticker_4, shadowOf(sticker.getBitmap()).getCreatedFromResId());
        EditorFrame frame = sticker.getEditorFrame();
        // A new sticker is centred in the view, and its frame width equals the bitmap width, so it
        // starts at scale 1.
        assertEquals(editor.getWidth() / 2f, frame.getCenterX(), 0.01);
        assertEquals(editor.getHeight() / 2f, frame.getCenterY(), 0.01);
        assertEquals(sticker.getBitmap().getWidth(), frame.getWidth(), 0.01);
        assertSame(sticker, editor.getSelectedItem());

        // Back pops the sticker list, returning to the sets and clearing the subtitle.
        back(activity);
        assertTrue(panel(activity) instanceof StickersSetFragment);
        assertNull(activity.getSupportActionBar().getSubtitle());
    }

    @Test
    public void dragInsideMovesTheTopStickerAndATouchOutsideDeselects() {
        EditorSticker under = addSticker(0, 0);
        EditorSticker top = addSticker(0, 1);
        float x = top.getEditorFrame().getCenterX();
        float y = top.getEditorFrame().getCenterY();
        // Both stickers share the centre, so the drag starts on both; only the top one moves, and
        // its centre follows the finger's total offset of (+40, -20), not the last step.
        drag(editor, x, y, x + 10, y + 5, x + 40, y - 20);
        assertEquals(x + 40, top.getEditorFrame().getCenterX(), 0.01);
        assertEquals(y - 20, top.getEditorFrame().getCenterY(), 0.01);
        assertEquals(x, under.getEditorFrame().getCenterX(), 0.01);
        assertSame(top, editor.getSelectedItem());

        // The drag starts near the view's top-left corner, away from the centred sticker, so it
        // clears the selection and moves nothing.
        drag(editor, 2, 2, 60, 60);
        assertNull(editor.getSelectedItem());
        assertEquals(x + 40, top.getEditorFrame().getCenterX(), 0.01);
    }

    @Test
    public void cornerHandleRotatesAndScalesOnlyTheSelectedSticker() {
        EditorSticker sticker = addSticker(0, 0);
        EditorFrame frame = sticker.getEditorFrame();
        float x = frame.getCenterX();
        float y = frame.getCenterY();
        // The drag below starts at the lower-right corner, which treats the frame's half height as
        // equal to half its width.
        float half = frame.getWidth() / 2;
        // From the corner (45°, d) to (135°, 2d): a quarter turn, twice as large.
        drag(editor, x + half, y + half, x + half, y + 2 * half, x - 2 * half, y + 2 * half);
        assertEquals(90, frame.getRotation(), 0.01);
        assertEquals(2, frame.getScale(), 0.001);
        assertEquals(x, frame.getCenterX(), 0.01);

        // A single point is a tap off the sticker, which deselects it.
        drag(editor, 2, 2);
        // On its turned handle, just inside it: unselected, a drag there only moves it.
        float cx = x - 2 * (half - 3);
        float cy = y + 2 * (half - 3);
        // The centre shifts by the full 10 px and the rotation stays at 90, so the handle had no
        // effect on an unselected sticker.
        drag(editor, cx, cy, cx + 10, cy);
        assertEquals(90, frame.getRotation(), 0.01);
        assertEquals(x + 10, frame.getCenterX(), 0.01);
    }

    @Test
    public void undoRemovesTheAddedSticker() {
        addSticker(0, 2);
        // TestPictures.click runs the looper after the click, so the undo has finished before the
        // asserts.
        click(activity.findViewById(R.id.button_undo));
        assertTrue(editor.getItems().isEmpty());
        assertNull(editor.getSelectedItem());
    }
}
