/*
 * Holds one image file path. It is Serializable, and its only field is a String.
 */
package dratalix.mobi.picArtEditor.models;

import java.io.Serializable;

public class Image implements Serializable {
    private final String mPath;

    public Image(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
