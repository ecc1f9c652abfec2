/*
 * Holds one brush width as a float, fixed at construction.
 */
package dratalix.mobi.picArtEditor.models;

public class BrushSize {
    private final float mSize;

    public BrushSize(float size) {
        mSize = size;
    }

    public float getSize() {
        return mSize;
    }
}
