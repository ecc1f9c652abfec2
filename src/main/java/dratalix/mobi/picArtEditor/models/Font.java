package dratalix.mobi.picArtEditor.models;

import android.graphics.Typeface;

public class Font {
    private final String mName;
    private final String mFamily;

    /**
     * family is a system font family, such as "serif".
     */
    public Font(String name, String family) {
        mName = name;
        mFamily = family;
    }

    public String getName() {
        return mName;
    }

    public Typeface getTypeface() {
        return Typeface.create(mFamily, Typeface.NORMAL);
    }
}
