/*
 * Drives the crop screen. On first attach it creates one tab per crop mode. loadImage decodes the
 * picked file, a tab position selects the matching crop mode, flipImage mirrors the current
 * bitmap, and cropImage saves the result as PNG before asking the view to open the editor. All
 * work runs on the calling thread, and loadImage and cropImage wrap theirs in showProgress and
 * dismissProgress.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;
import com.isseiaoki.simplecropview.CropImageView.CropMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView;
import dratalix.mobi.picArtEditor.utils.BitmapUtils;

@InjectViewState
public class PreviewPresenter extends MvpPresenter<PreviewView> {
    /**
     * Passed to BitmapUtils.decode as its size limit.
     */
    private static final int MAX_IMAGE_SIZE = 2048;
    /**
     * CROP_MODES and CROP_TITLES are parallel: tab i shows CROP_TITLES[i] and selects
     * CROP_MODES[i], so both arrays need the same length and order.
     */
    private static final CropMode[] CROP_MODES = {CropMode.FREE, CropMode.SQUARE,
            CropMode.RATIO_4_3, CropMode.RATIO_3_4, CropMode.RATIO_16_9, CropMode.RATIO_9_16};
    private static final int[] CROP_TITLES = {R.string.crop_free, R.string.crop_square,
            R.string.crop_4_3, R.string.crop_3_4, R.string.crop_16_9, R.string.crop_9_16};

    @Override
    protected void onFirstViewAttach() {
        for (int i = 0; i < CROP_TITLES.length; i++) {
            // Only the first tab, the free crop, is created selected.
            getViewState().createTab(CROP_TITLES[i], i == 0);
        }
    }

    public void loadImage(String path) {
        getViewState().showProgress();
        getViewState().setupImage(BitmapUtils.decode(App.getAppComponent().getContext(),
                Uri.fromFile(new File(path)), MAX_IMAGE_SIZE));
        getViewState().dismissProgress();
    }

    public void onTabSelected(int position) {
        // position indexes CROP_MODES directly; anything outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        getViewState().onCropModeChanged(CROP_MODES[position]);
    }

    /** Mirrors the bitmap left to right, or else top to bottom. */
    public void flipImage(Bitmap bitmap, boolean horizontal) {
        Matrix matrix = new Matrix();
        // horizontal gives scale (-1, 1), which negates x; otherwise (1, -1) negates y.
        // createBitmap applies this to the full bitmap with filtering on.
        matrix.preScale(horizontal ? -1 : 1, horizontal ? 1 : -1);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        getViewState().flipImage(
                new BitmapDrawable(App.getAppComponent().getContext().getResources(), flipped));
    }

    /** Writes the cropped image to the app's storage and hands its Uri on to the editor. */
    public void cropImage(Bitmap cropped) {
        getViewState().showProgress();
        File file = new File(App.getAppComponent().getContext().getFilesDir(),
                "crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            getViewState().startEditingImage(Uri.fromFile(file));
        } catch (IOException e) {
            // On an IOException the partly written file is removed and the editor is not started.
            file.delete();
        }
        // Runs on both the success path and the failure path, so progress never stays up after an
        // IOException.
        getViewState().dismissProgress();
    }
}
