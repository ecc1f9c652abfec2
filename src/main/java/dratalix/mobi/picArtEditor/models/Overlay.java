/*
 * Holds the drawable resource id of one overlay image, fixed at construction.
 */
package dratalix.mobi.picArtEditor.models;

import android.support.annotation.DrawableRes;

public class Overlay {
    private final int mImage;

    public Overlay(@DrawableRes int image) {
        mImage = image;
    }

    @DrawableRes
    public int getImage() {
        return mImage;
    }
}
