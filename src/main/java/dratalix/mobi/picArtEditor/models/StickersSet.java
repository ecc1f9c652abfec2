/*
 * Groups stickers under a string-resource title. The list is the one the caller passed in.
 */
package dratalix.mobi.picArtEditor.models;

import android.support.annotation.StringRes;

import java.util.ArrayList;

public class StickersSet {
    private final int mTitle;
    private final ArrayList<Sticker> mStickers;

    public StickersSet(@StringRes int title, ArrayList<Sticker> stickers) {
        mTitle = title;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getStickers(); null is kept as null.
        mStickers = stickers;
    }

    @StringRes
    public int getTitle() {
        return mTitle;
    }

    public ArrayList<Sticker> getStickers() {
        return mStickers;
    }
}
