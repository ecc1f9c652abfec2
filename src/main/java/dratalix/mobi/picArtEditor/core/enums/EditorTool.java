/*
 * Enumerates the selectable editor tools: NONE, effect groups such as filters and overlays, single
 * adjustments like brightness or fade, and transform variants.
 */
package dratalix.mobi.picArtEditor.core.enums;

public enum EditorTool {
    NONE,
    FILTERS,
    ADJUST,
    OVERLAY,
    STICKERS,
    FRAMES,
    TEXT,
    DRAWING,
    RADIAL_TILT_SHIFT,
    LINEAR_TILT_SHIFT,
    VIGNETTE,
    BRIGHTNESS,
    CONTRAST,
    SATURATION,
    WARMTH,
    EXPOSURE,
    SHADOWS,
    TINT,
    FADE,
    TRANSFORM,
    TRANSFORM_VERTICAL,
    TRANSFORM_HORIZONTAL,
    TRANSFORM_STRAIGHTEN
}
