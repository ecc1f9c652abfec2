/*
 * Turns permission and camera results into view commands. When camera permission is granted, it
 * creates a target file in the app's files directory and starts the camera on a FileProvider Uri
 * for it. The returned photo goes to editing only if that file has content. mPhotoFile links
 * onCameraPermission to onPhotoTaken, so both must run in that order on the same presenter
 * instance.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.activity;

import android.content.Context;
import android.support.v4.content.FileProvider;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.io.File;

import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.presentation.views.activity.HomeView;

@InjectViewState
public class HomePresenter extends MvpPresenter<HomeView> {
    private File mPhotoFile;

    /** Granted: makes the file the camera writes the photo to and starts the camera on its Uri. */
    public void onCameraPermission(boolean granted) {
        if (!granted) {
            getViewState().showPermissionDenied(R.string.permission_camera_denied);
            return;
        }
        Context context = App.getAppComponent().getContext();
        mPhotoFile = new File(context.getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        // The authority is the package name plus ".fileprovider". getUriForFile throws
        // IllegalArgumentException unless a provider with that authority covers the files
        // directory.
        getViewState().startCamera(FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", mPhotoFile));
    }

    public void onGalleryPermission(boolean granted) {
        if (granted) getViewState().startGallery();
        else getViewState().showPermissionDenied(R.string.permission_gallery_denied);
    }

    /** taken: whether the camera answered RESULT_OK. */
    public void onPhotoTaken(boolean taken) {
        // length() is 0 for a missing or empty file, so a capture that wrote nothing opens no
        // editor.
        if (taken && mPhotoFile != null && mPhotoFile.length() > 0) {
            getViewState().startEditing(mPhotoFile.getPath());
        }
    }
}
