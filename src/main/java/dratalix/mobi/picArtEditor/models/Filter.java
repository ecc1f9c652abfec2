package dratalix.mobi.picArtEditor.models;

import android.graphics.ColorMatrix;
import android.support.annotation.StringRes;

public class Filter {
    private final int mName;
    private final float[] mMatrix;

    /**
     * matrix is a 4x5 colour matrix; null leaves the image as it is.
     */
    public Filter(@StringRes int name, float[] matrix) {
        mName = name;
        mMatrix = matrix;
    }

    @StringRes
    public int getName() {
        return mName;
    }

    public ColorMatrix getColorMatrix() {
        return mMatrix == null ? null : new ColorMatrix(mMatrix);
    }
}
