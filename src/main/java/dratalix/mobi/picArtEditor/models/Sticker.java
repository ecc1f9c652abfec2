/*
 * Holds the drawable resource id of one sticker image, fixed at construction.
 */
package dratalix.mobi.picArtEditor.models;

import android.support.annotation.DrawableRes;

public class Sticker {
    private final int mImage;

    public Sticker(@DrawableRes int image) {
        mImage = image;
    }

    @DrawableRes
    public int getImage() {
        return mImage;
    }
}
