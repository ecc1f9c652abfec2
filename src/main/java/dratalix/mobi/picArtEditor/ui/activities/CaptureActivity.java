package dratalix.mobi.picArtEditor.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;

import dratalix.mobi.picArtEditor.presentation.presenters.activity.HomePresenter;
import dratalix.mobi.picArtEditor.presentation.views.activity.HomeView;

/**
 * The screens that take a photo with the camera, asking for the permissions first, and send it on
 * to the crop screen: home and, when there are no images, the gallery.
 */
public abstract class CaptureActivity extends MvpAppCompatActivity implements HomeView {
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_GALLERY_PERMISSION = 2;
    private static final int REQUEST_CAPTURE = 3;

    @InjectPresenter
    HomePresenter mHomePresenter;

    public void takePhoto() {
        requestPermission(Manifest.permission.CAMERA, REQUEST_CAMERA_PERMISSION);
    }

    protected void openGallery() {
        requestPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES
                        : Manifest.permission.READ_EXTERNAL_STORAGE,
                REQUEST_GALLERY_PERMISSION);
    }

    private void requestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED) {
            onPermissionResult(requestCode, true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        onPermissionResult(requestCode,
                grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    private void onPermissionResult(int requestCode, boolean granted) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            mHomePresenter.onCameraPermission(granted);
        } else if (requestCode == REQUEST_GALLERY_PERMISSION) {
            mHomePresenter.onGalleryPermission(granted);
        }
    }

    @Override
    public void startCamera(Uri uri) {
        // Navigation runs once: Moxy's replay to a recreated screen skips it.
        if (mHomePresenter.isInRestoreState(this)) return;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) mHomePresenter.onPhotoTaken(resultCode == RESULT_OK);
    }

    @Override
    public void startEditing(String path) {
        if (mHomePresenter.isInRestoreState(this)) return;
        startActivity(new Intent(this, PreviewActivity.class)
                .putExtra(PreviewActivity.EXTRA_PATH, path));
    }

    @Override
    public void startGallery() {
        if (mHomePresenter.isInRestoreState(this)) return;
        startActivity(new Intent(this, GalleryActivity.class));
    }

    @Override
    public void showPermissionDenied(int message) {
        if (mHomePresenter.isInRestoreState(this)) return;
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
