/*
 * Wraps one packed ARGB colour int, set once. ColorsPresenter rebuilds copies with a new alpha
 * byte.
 */
package dratalix.mobi.picArtEditor.models;

import android.support.annotation.ColorInt;

public class EditorColor {
    private final int mColor;

    public EditorColor(@ColorInt int color) {
        mColor = color;
    }

    @ColorInt
    public int getColor() {
        return mColor;
    }
}
