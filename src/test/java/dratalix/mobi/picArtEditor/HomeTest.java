/*
 * Tests the home screen's two entries: the camera button, which asks for the camera permission,
 * starts an image capture to an output URI and opens the crop screen on the result, and the
 * gallery button. The camera app is played through Robolectric's shadows: a test writes bytes to
 * the capture's output itself and delivers the result. Recreation while the capture is pending, a
 * cancelled capture and a refused permission are each checked. GalleryTest also uses
 * tapCameraGranted for its take-photo button.
 */
package dratalix.mobi.picArtEditor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.util.Map;

import dratalix.mobi.picArtEditor.ui.activities.GalleryActivity;
import dratalix.mobi.picArtEditor.ui.activities.HomeActivity;
import dratalix.mobi.picArtEditor.ui.activities.PreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Taps the camera button with the permission granted; returns the capture intent it
     * started.
     */
    static Intent tapCameraGranted(Activity activity, int button) {
        // FileProvider keeps each authority's roots in a static cache: drop the last test's
        // files dir.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Granting first keeps the tap from stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestPictures.click(activity.findViewById(button));
        Intent capture = shadowOf(activity).getNextStartedActivity();
        // The capture is returned so callers can read its EXTRA_OUTPUT and answer it.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        return capture;
    }

    /**
     * The camera writes a photo to the capture's output and answers OK; returns what starts
     * next.
     */
    private static Intent takePhoto(Activity activity, Intent capture) throws Exception {
        // Three bytes are written through the content resolver so the output file exists when the
        // result arrives.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result carries no data intent; the photo is already at the output URI.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void photoTakenOpensCropScreenOnIt() throws Exception {
        HomeActivity activity = startHome();
        Intent capture = tapCameraGranted(activity, R.id.button_camera);
        Intent preview = takePhoto(activity, capture);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Only last path segments are compared: the capture holds a URI while the crop screen gets
        // a path string, and both must name the same file.
        assertEquals(output.getLastPathSegment(),
                Uri.parse(preview.getStringExtra(PreviewActivity.EXTRA_PATH))
                .getLastPathSegment());
    }

    @Test
    public void recreatedWhileTheCameraIsOpenItStartsNoSecondCameraAndTakesThePhoto()
            throws Exception {
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class).setup();
        Intent capture = tapCameraGranted(controller.get(), R.id.button_camera);
        // Recreation must not start a second capture; the result delivered to the new activity
        // must still open the crop screen.
        HomeActivity activity = TestPictures.recreate(controller);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent preview = takePhoto(activity, capture);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    @Test
    public void cancelledCaptureOpensNothing() {
        HomeActivity activity = startHome();
        Intent capture = tapCameraGranted(activity, R.id.button_camera);
        // A cancelled result must start nothing.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedCameraPermissionShowsDenial() {
        HomeActivity activity = startHome();
        // Without a granted permission the tap requests CAMERA instead of starting the capture.
        TestPictures.click(activity.findViewById(R.id.button_camera));
        ShadowActivity.PermissionsRequest request =
                shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // Answers the request as denied, which must show the denial toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(activity.getString(R.string.permission_camera_denied),
                ShadowToast.getTextOfLatestToast());
        // Drops one queued start for result, if any, then requires that none is left.
        shadowOf(activity).getNextStartedActivityForResult();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void galleryButtonOpensGallery() {
        HomeActivity activity = startHome();
        // With READ_MEDIA_IMAGES granted, the tap must start GalleryActivity.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        TestPictures.click(activity.findViewById(R.id.gallery_button));
        assertEquals(GalleryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
