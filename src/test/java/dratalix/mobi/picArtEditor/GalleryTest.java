/*
 * Tests the gallery screen against a media store content provider: pictures written into the
 * public Pictures folder appear as albums, an album opens its images, and an image starts the crop
 * screen with its path. Setup runs background tasks inline and the looper is idled after opening,
 * so the lists are filled before any assertion. Recreation is checked for not restarting the crop
 * screen, and back for returning to the albums. With no pictures, a take-photo offer replaces the
 * album list.
 */
package dratalix.mobi.picArtEditor;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import dratalix.mobi.picArtEditor.ui.activities.GalleryActivity;
import dratalix.mobi.picArtEditor.ui.activities.PreviewActivity;
import dratalix.mobi.picArtEditor.ui.fragments.GalleryImagesFragment;
import mediastore.MediaStoreProvider;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void setUp() {
        // Serves MediaStore queries from MediaStoreProvider, so the gallery reads the pictures the
        // tests write.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Runs AsyncTask work on the calling thread, so loading finishes inside the test.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    private static ActivityController<GalleryActivity> openGallery() {
        ActivityController<GalleryActivity> controller =
                Robolectric.buildActivity(GalleryActivity.class).setup();
        // Runs posted main-thread work, so the lists are filled before the caller asserts.
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /**
     * The view of whichever fragment fills the gallery frame: the albums screen or an album's
     * images list.
     */
    private static View content(GalleryActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_gallery)
                .getView();
    }

    /**
     * Writes a picture into the public Pictures folder, added the given minutes after the
     * first.
     */
    private static File picture(String path, int minute) throws Exception {
        File pictures =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = TestPictures.write(new File(pictures, path), 40, 30);
        // Modified times are a fixed base plus minute * 60000 ms, so minute 2 sits 120000 ms after
        // minute 0; setLastModified returns false if the time could not be set.
        assertTrue(file.setLastModified(1_700_000_000_000L + minute * 60_000L));
        return file;
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) TestPictures.item(list, position).findViewById(R.id.item_text))
                .getText().toString();
    }

    @Test
    public void albumsThenImagesThenCropScreenNewestFirst() throws Exception {
        picture("Holidays/a.png", 0);
        picture("Cats/c.png", 1);
        // Holidays ends up with a.png and b.png, b the latest, and Cats with c.png.
        File newest = picture("Holidays/b.png", 2);
        ActivityController<GalleryActivity> controller = openGallery();
        GalleryActivity activity = controller.get();

        RecyclerView albums = content(activity).findViewById(R.id.recycler_view_albums);
        assertEquals(2, albums.getAdapter().getItemCount());
        // Holidays must come first, shown with its count of 2; the actual text serves as the
        // failure message.
        assertTrue(text(albums, 0), text(albums, 0).startsWith("Holidays (2)"));
        assertTrue(text(albums, 1), text(albums, 1).startsWith("Cats (1)"));

        TestPictures.tapItem(albums, 0);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_gallery)
                instanceof GalleryImagesFragment);
        RecyclerView images = (RecyclerView) content(activity);
        assertEquals(2, images.getAdapter().getItemCount());
        // Position 0 in the album must be the latest picture, b.png, whose path goes to the crop
        // screen.
        TestPictures.tapItem(images, 0);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(newest.getPath(), preview.getStringExtra(PreviewActivity.EXTRA_PATH));

        activity = TestPictures.recreate(controller);
        // Recreating must not start the crop screen a second time.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back from the images list brings back the two albums.
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) content(activity).findViewById(R.id.recycler_view_albums))
                .getAdapter().getItemCount());
    }

    @Test
    public void noImagesOffersToTakeAPhoto() {
        GalleryActivity activity = openGallery().get();
        View content = content(activity);
        assertEquals(View.VISIBLE,
                content.findViewById(R.id.linear_layout_no_images).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.recycler_view_albums).getVisibility());
        // No picture is written, so the empty layout shows instead of the albums, and its button
        // must start a camera capture.
        HomeTest.tapCameraGranted(activity, R.id.button_take_photo);
    }
}
