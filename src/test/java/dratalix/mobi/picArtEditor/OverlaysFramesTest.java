/*
 * Checks that an overlay and a frame can be on the image together, that choosing a new overlay
 * replaces the old one while the frame stays, and that undo takes edits back one at a time, newest
 * first. Tools position 2 opens overlays and position 4 frames, as EditorTest's panel order fixes.
 */
package dratalix.mobi.picArtEditor;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;

import static dratalix.mobi.picArtEditor.TestPictures.back;
import static dratalix.mobi.picArtEditor.TestPictures.click;
import static dratalix.mobi.picArtEditor.TestPictures.tapPanelItem;
import static dratalix.mobi.picArtEditor.TestPictures.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OverlaysFramesTest {

    /** From the tools list: opens the tool, taps its item at position, goes back to the list. */
    private static void choose(EditorActivity activity, int tool, int position) {
        tapItem((RecyclerView) tapPanelItem(activity, tool).getView(), position);
        back(activity);
    }

    private static int resource(Bitmap bitmap) {
        // Reads which drawable resource Robolectric recorded the bitmap as decoded from.
        return shadowOf(bitmap).getCreatedFromResId();
    }

    @Test
    public void overlayAndFrameStandTogetherANewOverlayReplacesAndUndoTakesBackOneAtATime()
            throws Exception {
        EditorActivity activity = TestPictures.openEditor();
        ImageEditorView editor = activity.getImageEditorView();
        View undo = activity.findViewById(R.id.button_undo);

        choose(activity, 2, 0);
        choose(activity, 4, 2);
        Bitmap first = editor.getOverlayBitmap();
        assertEquals(R.drawable.overlay_1, resource(first));
        assertEquals(R.drawable.frame_3, resource(editor.getFrame()));

        // A second overlay replaces the first; the frame must stay.
        choose(activity, 2, 1);
        assertEquals(R.drawable.overlay_2, resource(editor.getOverlayBitmap()));
        assertEquals(R.drawable.frame_3, resource(editor.getFrame()));

        click(undo);
        // The first undo gives back the very same first overlay bitmap.
        assertSame(first, editor.getOverlayBitmap());
        assertEquals(R.drawable.frame_3, resource(editor.getFrame()));

        click(undo);
        // The second undo removes the frame, the edit before that, and leaves the first overlay.
        assertNull(editor.getFrame());
        assertSame(first, editor.getOverlayBitmap());
    }
}
