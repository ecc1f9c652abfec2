/*
 * Contract a camera screen implements: place a fragment, set up the camera in a fragment, hide the
 * filters button, apply a ColorMatrix filter.
 */
package dratalix.mobi.picArtEditor.presentation.views.activity;

import android.graphics.ColorMatrix;
import android.support.v4.app.Fragment;

import com.arellomobile.mvp.MvpView;

public interface CameraActivityView extends MvpView {
    void setupFragment(Fragment fragment);

    void hideFiltersButton();

    void setupCamera(Fragment fragment);

    void setFilter(ColorMatrix matrix);
}
