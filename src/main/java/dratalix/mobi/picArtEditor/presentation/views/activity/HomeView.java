/*
 * Home screen actions: open the gallery, open the camera for a Uri, edit a photo by path, show a
 * permission-denied message.
 */
package dratalix.mobi.picArtEditor.presentation.views.activity;

import android.net.Uri;
import android.support.annotation.StringRes;

import com.arellomobile.mvp.MvpView;

public interface HomeView extends MvpView {
    void startGallery();

    void startCamera(Uri uri);

    void startEditing(String path);

    void showPermissionDenied(@StringRes int message);
}
