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
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import dratalix.mobi.picArtEditor.ui.activities.GalleryActivity;
import dratalix.mobi.picArtEditor.ui.activities.PreviewActivity;
import dratalix.mobi.picArtEditor.ui.fragments.GalleryImagesFragment;
import mediastore.MediaStoreProvider;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    private static GalleryActivity openGallery() {
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static View content(GalleryActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_gallery).getView();
    }

    @Test
    public void albumsThenImagesThenCropScreen() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        TestPictures.write(new File(pictures, "Holidays/a.png"), 40, 30);
        TestPictures.write(new File(pictures, "Holidays/b.png"), 40, 30);
        File cat = TestPictures.write(new File(pictures, "Cats/c.png"), 40, 30);
        GalleryActivity activity = openGallery();

        RecyclerView albums = content(activity).findViewById(R.id.recycler_view_albums);
        assertEquals(2, albums.getAdapter().getItemCount());
        String first = ((TextView) TestPictures.item(albums, 0).findViewById(R.id.item_text)).getText().toString();
        String second = ((TextView) TestPictures.item(albums, 1).findViewById(R.id.item_text)).getText().toString();
        assertTrue(first + " " + second, (first + second).contains("Holidays (2)") && (first + second).contains("Cats (1)"));

        int cats = first.startsWith("Cats") ? 0 : 1;
        TestPictures.tapItem(albums, cats);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout_gallery) instanceof GalleryImagesFragment);
        RecyclerView images = (RecyclerView) content(activity);
        assertEquals(1, images.getAdapter().getItemCount());
        TestPictures.tapItem(images, 0);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(cat.getPath(), preview.getStringExtra(PreviewActivity.EXTRA_PATH));

        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ((RecyclerView) content(activity).findViewById(R.id.recycler_view_albums)).getAdapter().getItemCount());
    }

    @Test
    public void noImagesOffersToTakeAPhoto() {
        GalleryActivity activity = openGallery();
        View content = content(activity);
        assertEquals(View.VISIBLE, content.findViewById(R.id.linear_layout_no_images).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.recycler_view_albums).getVisibility());
        HomeTest.tapCameraGranted(activity, R.id.button_take_photo);
    }
}
