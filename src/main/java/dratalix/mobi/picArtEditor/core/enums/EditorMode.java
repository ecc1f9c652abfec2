/*
 * Enumerates five editing modes: none, moving, combined rotate-and-scale, and resizing height or
 * width alone.
 */
package dratalix.mobi.picArtEditor.core.enums;

public enum EditorMode {
    NONE,
    MOVE,
    ROTATE_AND_SCALE,
    RESIZE_HEIGHT,
    RESIZE_WIDTH
}
