/*
 * Holds the drawable resource id of one frame. FramesPresenter decodes it into a Bitmap on tap.
 */
package dratalix.mobi.picArtEditor.models;

import android.support.annotation.DrawableRes;

public class Frame {
    private final int mImage;

    public Frame(@DrawableRes int image) {
        mImage = image;
    }

    @DrawableRes
    public int getImage() {
        return mImage;
    }
}
