/*
 * Provides the editor's fixed catalogues (tools, adjustments, filters, overlays, frames, sticker
 * sets, colours, brush sizes and fonts) plus one EditorFrame per request. No method here is
 * scoped, so every injection gets new objects built from literals. Each filter carries a colour
 * matrix as 20 floats in the row layout that ColorMatrix takes.
 */
package dratalix.mobi.picArtEditor.di.modules;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.Module;
import dagger.Provides;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.core.enums.EditorTool;
import dratalix.mobi.picArtEditor.core.model.EditorFrame;
import dratalix.mobi.picArtEditor.models.Adjust;
import dratalix.mobi.picArtEditor.models.BrushSize;
import dratalix.mobi.picArtEditor.models.EditorColor;
import dratalix.mobi.picArtEditor.models.Filter;
import dratalix.mobi.picArtEditor.models.Font;
import dratalix.mobi.picArtEditor.models.Frame;
import dratalix.mobi.picArtEditor.models.Overlay;
import dratalix.mobi.picArtEditor.models.Sticker;
import dratalix.mobi.picArtEditor.models.StickersSet;
import dratalix.mobi.picArtEditor.models.Tool;

@Module
public class EditorModule {

    @Provides
    public List<Tool> provideTools() {
        // Arrays.asList gives a fixed-size list: entries can be replaced but not added or removed.
        return Arrays.asList(
                new Tool(R.string.tool_filters, R.drawable.ic_tool_filters, EditorTool.FILTERS),
                new Tool(R.string.tool_adjust, R.drawable.ic_tool_adjust, EditorTool.ADJUST),
                new Tool(R.string.tool_overlay, R.drawable.ic_tool_overlay, EditorTool.OVERLAY),
                new Tool(R.string.tool_stickers, R.drawable.ic_tool_stickers, EditorTool.STICKERS),
                new Tool(R.string.tool_frames, R.drawable.ic_tool_frames, EditorTool.FRAMES),
                new Tool(R.string.tool_text, R.drawable.ic_tool_text, EditorTool.TEXT),
                new Tool(R.string.tool_drawing, R.drawable.ic_tool_drawing, EditorTool.DRAWING));
    }

    @Provides
    public List<Adjust> provideAdjust() {
        // BRIGHTNESS through FADE are the tools that adjustMatrix turns into colour matrices;
        // VIGNETTE is read directly in onDraw, and the transform there is read from
        // TRANSFORM_VERTICAL, TRANSFORM_HORIZONTAL and TRANSFORM_STRAIGHTEN rather than TRANSFORM.
        return Arrays.asList(
                new Adjust(R.string.adjust_brightness, EditorTool.BRIGHTNESS),
                new Adjust(R.string.adjust_contrast, EditorTool.CONTRAST),
                new Adjust(R.string.adjust_saturation, EditorTool.SATURATION),
                new Adjust(R.string.adjust_warmth, EditorTool.WARMTH),
                new Adjust(R.string.adjust_exposure, EditorTool.EXPOSURE),
                new Adjust(R.string.adjust_shadows, EditorTool.SHADOWS),
                new Adjust(R.string.adjust_tint, EditorTool.TINT),
                new Adjust(R.string.adjust_fade, EditorTool.FADE),
                new Adjust(R.string.adjust_vignette, EditorTool.VIGNETTE),
                new Adjust(R.string.adjust_tilt_shift, EditorTool.LINEAR_TILT_SHIFT),
                new Adjust(R.string.adjust_transform, EditorTool.TRANSFORM));
    }

    @Provides
    public List<Filter> provideFilters() {
        // Each array is read row by row as red, green, blue and alpha, each row being four
        // multipliers followed by an offset in 0-255 units.
        return Arrays.asList(
                new Filter(R.string.filter_original, null),
                new Filter(R.string.filter_black_white, new float[]{
                        0.299f, 0.587f, 0.114f, 0, 0,
                        0.299f, 0.587f, 0.114f, 0, 0,
                        0.299f, 0.587f, 0.114f, 0, 0,
                        0, 0, 0, 1, 0}),
                new Filter(R.string.filter_sepia, new float[]{
                        0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0}),
                new Filter(R.string.filter_invert, new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0}),
                new Filter(R.string.filter_cool, new float[]{
                        0.9f, 0, 0, 0, 0,
                        0, 1, 0, 0, 0,
                        0, 0, 1.2f, 0, 10,
                        0, 0, 0, 1, 0}),
                new Filter(R.string.filter_warm, new float[]{
                        1.2f, 0, 0, 0, 10,
                        0, 1.05f, 0, 0, 0,
                        0, 0, 0.9f, 0, 0,
                        0, 0, 0, 1, 0}));
    }

    @Provides
    public List<Overlay> provideOverlays() {
        return Arrays.asList(new Overlay(R.drawable.overlay_1), new Overlay(R.drawable.overlay_2),
                new Overlay(R.drawable.overlay_3));
    }

    @Provides
    public List<Frame> provideFrames() {
        return Arrays.asList(new Frame(R.drawable.frame_1), new Frame(R.drawable.frame_2),
                new Frame(R.drawable.frame_3));
    }

    @Provides
    public List<StickersSet> provideStickersSet() {
        // Each set's inner list is copied into an ArrayList, so unlike the outer list it can grow
        // and shrink.
        return Arrays.asList(
                new StickersSet(R.string.stickers_shapes, new ArrayList<>(Arrays.asList(
                        new Sticker(R.drawable.sticker_1), new Sticker(R.drawable.sticker_2),
                        new Sticker(R.drawable.sticker_3)))),
                new StickersSet(R.string.stickers_signs, new ArrayList<>(Arrays.asList(
                        new Sticker(R.drawable.sticker_4), new Sticker(R.drawable.sticker_5),
                        new Sticker(R.drawable.sticker_6)))));
    }

    @Provides
    public List<EditorColor> provideColors() {
        // An ArrayList, so unlike the other catalogues this list can be added to.
        List<EditorColor> colors = new ArrayList<>();
        // Ten colours in this order; two are given as int literals rather than Color constants.
        for (int color : new int[]{Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW,
                Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA}) {
            colors.add(new EditorColor(color));
        }
        return colors;
    }

    @Provides
    public List<BrushSize> provideSizes() {
        // Each size after the first is double the one before.
        return Arrays.asList(new BrushSize(5), new BrushSize(10), new BrushSize(20),
                new BrushSize(40));
    }

    @Provides
    public List<Font> provideFonts() {
        // The second strings are names of Android's built-in font families.
        return Arrays.asList(new Font("Sans", "sans-serif"), new Font("Serif", "serif"),
                new Font("Mono", "monospace"), new Font("Condensed", "sans-serif-condensed"));
    }

    /**
     * Unscoped, so every EditorSticker and EditorText gets its own frame; a shared one would move
     * all items together.
     */
    @Provides
    public EditorFrame provideEditorFrame() {
        return new EditorFrame();
    }
}
