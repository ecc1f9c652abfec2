/*
 * Names an album and owns a growable list of its images, starting empty.
 */
package dratalix.mobi.picArtEditor.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageAlbum implements Serializable {
    private final String mName;
    private final ArrayList<Image> mImages = new ArrayList<>();

    public ImageAlbum(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the live list rather than a copy, so callers fill the album by adding to it.
     */
    public ArrayList<Image> getImages() {
        return mImages;
    }
}
