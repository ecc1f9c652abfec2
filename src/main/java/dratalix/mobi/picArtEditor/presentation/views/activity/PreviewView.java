/*
 * Operations the preview screen offers its presenter: show a bitmap, react to a crop mode, start
 * editing a Uri, toggle progress, show a flipped drawable and add string-resource tabs.
 */
package dratalix.mobi.picArtEditor.presentation.views.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.StringRes;

import com.arellomobile.mvp.MvpView;
import com.isseiaoki.simplecropview.CropImageView;

public interface PreviewView extends MvpView {
    void setupImage(Bitmap bitmap);
    void onCropModeChanged(CropImageView.CropMode cropMode);
    void startEditingImage(Uri uri);
    void showProgress();
    void flipImage(Drawable drawable);
    void dismissProgress();
    void createTab(@StringRes int tab, boolean selected);
}
