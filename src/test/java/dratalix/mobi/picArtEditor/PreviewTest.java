/*
 * Tests the crop screen on a generated 400 x 200 picture: its mode tabs, dragging the crop frame,
 * rotating and flipping, and handing the crop on to the editor. Tab 0 is free cropping and tab 1
 * square, as the assertions show. Drags are given in picture pixels and mapped through the crop
 * view's image matrix, so expected crop sizes can be worked out in picture pixels. doneToEditor
 * builds the editor from the intent that done produced and reads back the image it holds.
 */
package dratalix.mobi.picArtEditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.design.widget.TabLayout;

import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.activities.PreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    /** The crop screen on a 400 x 200 picture, its left half red and right half blue. */
    private static PreviewActivity openPreview() throws Exception {
        return buildPreview().get();
    }

    private static ActivityController<PreviewActivity> buildPreview() throws Exception {
        // Writes the picture to a temporary PNG and passes its path in EXTRA_PATH.
        File file = TestPictures.write(File.createTempFile("picture", ".png"), 400, 200);
        Intent intent = new Intent().putExtra(PreviewActivity.EXTRA_PATH, file.getPath());
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup();
    }

    @Test
    public void recreatedScreenKeepsPictureTabsAndChosenMode() throws Exception {
        ActivityController<PreviewActivity> controller = buildPreview();
        ((TabLayout) controller.get().findViewById(R.id.tab_layout_crop)).getTabAt(1).select();

        // Recreation must keep the six tabs, the square tab chosen, the full 400-wide picture and
        // a 200 x 200 crop, the largest square the 200-high picture allows.
        PreviewActivity activity = TestPictures.recreate(controller);
        TabLayout tabs = activity.findViewById(R.id.tab_layout_crop);
        CropImageView cropImageView = activity.findViewById(R.id.crop_image_view);
        assertEquals(6, tabs.getTabCount());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(400, cropImageView.getImageBitmap().getWidth());
        assertEquals(200, cropImageView.getCroppedBitmap().getWidth());
        assertEquals(200, cropImageView.getCroppedBitmap().getHeight());
    }

    /** Taps done; returns the image that the editor then opens on. */
    private static Bitmap doneToEditor(PreviewActivity activity) {
        // Done must start EditorActivity; building that activity from the same intent gives the
        // bitmap it opens on.
        shadowOf(activity).clickMenuItem(R.id.action_done);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        return Robolectric.buildActivity(EditorActivity.class, editor).setup().get()
                .getImageEditorView().getImageBitmap();
    }

    /** A drag on the crop view between two points given in the picture's pixels. */
    private static void drag(CropImageView view, float fromX, float fromY, float toX, float toY) {
        float[] points = {fromX, fromY, toX, toY};
        // Turns picture pixels into view coordinates, the space the touch events use.
        view.getImageMatrix().mapPoints(points);
        TestPictures.drag(view, points);
    }

    @Test
    public void cornerDragResizesTheFrameFreelyInFreeAndKeepsItSquareIn1To1() throws Exception {
        PreviewActivity activity = openPreview();
        CropImageView cropImageView = activity.findViewById(R.id.crop_image_view);
        // Free mode: pulling the bottom-right corner from (400, 200) to (200, 100) leaves the
        // top-left 200 x 100, all within the red left half, so (195, 50) is red.
        drag(cropImageView, 400, 200, 200, 100);
        Bitmap edited = doneToEditor(activity);
        assertEquals(200, edited.getWidth());
        assertEquals(100, edited.getHeight());
        assertEquals(Color.RED, edited.getPixel(195, 50));

        ((TabLayout) activity.findViewById(R.id.tab_layout_crop)).getTabAt(1).select();
        // In 1:1 the frame is the middle square from x 100 to 300; its bottom-right corner moves
        // 50 across and 80 up, and the assertions expect a 150 x 150 square.
        drag(cropImageView, 300, 200, 250, 120);
        assertEquals(150, cropImageView.getCroppedBitmap().getWidth());
        assertEquals(150, cropImageView.getCroppedBitmap().getHeight());
    }

    @Test
    public void squareCropOpensEditorOnTheMiddleSquare() throws Exception {
        PreviewActivity activity = openPreview();
        TabLayout tabs = activity.findViewById(R.id.tab_layout_crop);
        CropImageView cropImageView = activity.findViewById(R.id.crop_image_view);
        assertEquals(6, tabs.getTabCount());
        assertEquals(activity.getString(R.string.crop_free),
                tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        // Free mode starts with the whole 400-wide picture in the frame.
        assertEquals(400, cropImageView.getCroppedBitmap().getWidth());

        tabs.getTabAt(1).select();
        // The square crop is the middle 200 x 200, x 100 to 300 of the picture: editor x 10 is
        // picture x 110 in the red half, and x 190 is picture x 290 in the blue half.
        Bitmap edited = doneToEditor(activity);
        assertEquals(200, edited.getWidth());
        assertEquals(200, edited.getHeight());
        assertEquals(Color.RED, edited.getPixel(10, 100));
        assertEquals(Color.BLUE, edited.getPixel(190, 100));
    }

    @Test
    public void rotationsTurnAndFlipsMirror() throws Exception {
        PreviewActivity activity = openPreview();
        CropImageView cropImageView = activity.findViewById(R.id.crop_image_view);
        TestPictures.click(activity.findViewById(R.id.button_rotate_right));
        // Rotating right swaps the sides to 200 x 400, and the crop frame follows to the full 400
        // height.
        assertEquals(200, cropImageView.getImageBitmap().getWidth());
        assertEquals(400, cropImageView.getImageBitmap().getHeight());
        assertEquals(400, cropImageView.getCroppedBitmap().getHeight());
        TestPictures.click(activity.findViewById(R.id.button_rotate_left));
        assertEquals(400, cropImageView.getImageBitmap().getWidth());

        // Each flip is checked against the bitmap shown just before it.
        Bitmap before = cropImageView.getImageBitmap();
        TestPictures.click(activity.findViewById(R.id.button_flip_horizontal));
        assertMirrored(cropImageView.getImageBitmap(), before, Matrix.MSCALE_X);
        before = cropImageView.getImageBitmap();
        TestPictures.click(activity.findViewById(R.id.button_flip_vertical));
        assertMirrored(cropImageView.getImageBitmap(), before, Matrix.MSCALE_Y);
    }

    /**
     * Checks through the shadow that the flipped bitmap was made from source with a matrix scaling
     * by -1 on the given axis and 1 on the other, at the same size; MSCALE_X and MSCALE_Y index
     * the scale entries of the nine values.
     */
    private static void assertMirrored(Bitmap flipped, Bitmap source, int axis) {
        assertEquals(source, shadowOf(flipped).getCreatedFromBitmap());
        float[] values = new float[9];
        shadowOf(flipped).getCreatedFromMatrix().getValues(values);
        assertEquals(-1, values[axis], 0);
        assertEquals(1, values[axis == Matrix.MSCALE_X ? Matrix.MSCALE_Y : Matrix.MSCALE_X], 0);
        assertTrue(flipped.getWidth() == source.getWidth()
                && flipped.getHeight() == source.getHeight());
    }
}
