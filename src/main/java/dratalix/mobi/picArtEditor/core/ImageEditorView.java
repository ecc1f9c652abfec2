/*
 * Every edit is held as plain state on the view, and onDraw rebuilds the picture from that state
 * each time, so changing an edit only swaps a field. Each undoable setter first captures the old
 * value in a closure and passes it to record, which stacks it on mUndo and invalidates; undo pops
 * one closure and runs it. Image layers are drawn through getImageMatrix in bitmap pixels. Strokes
 * and stickers are drawn afterwards in view coordinates, so the transform does not move them. A
 * touch goes either to onDrawingTouch or to hit-testing of the items, topmost first, through each
 * item's EditorFrame.
 */
package dratalix.mobi.picArtEditor.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import dratalix.mobi.picArtEditor.core.enums.EditorMode;
import dratalix.mobi.picArtEditor.core.enums.EditorTool;
import dratalix.mobi.picArtEditor.core.model.EditorSticker;
import dratalix.mobi.picArtEditor.core.model.EditorText;
import dratalix.mobi.picArtEditor.models.Text;

/**
 * Shows the edited image fitted in the view, with every tool's result: the filter and adjustment
 * colour matrices, transform, tilt shift, overlay, vignette, frame, brush strokes, stickers and
 * texts. Each edit can be taken back with undo, most recent first.
 */
public class ImageEditorView extends View {

    /** One finger stroke of the brush. */
    public static class Stroke {
        /**
         * Grows by one segment per add call; onDraw draws this path directly in view coordinates.
         */
        private final Path mPath = new Path();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Holds the same points as the path and is exposed through getPoints.
         */
        private final List<PointF> mPoints = new ArrayList<>();

        /**
         * The paint is fixed here, so a later brush colour or size change affects only new
         * strokes.
         */
        Stroke(int color, float size) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setColor(color);
            mPaint.setStrokeWidth(size);
        }

        void add(float x, float y) {
            // The first point starts the path and every later one adds a straight segment, so a
            // stroke of one point holds only a moveTo.
            if (mPoints.isEmpty()) mPath.moveTo(x, y);
            else mPath.lineTo(x, y);
            mPoints.add(new PointF(x, y));
        }

        public Paint getPaint() {
            return mPaint;
        }

        public List<PointF> getPoints() {
            return mPoints;
        }
    }

    /**
     * The blurred copy is the image shrunk by this factor on each side, e.g. 1200 x 800 becomes
     * 100 x 66; stretching it back to full size makes the blur.
     */
    private static final int BLUR_FACTOR = 12;

    /**
     * Its bitmap filtering also softens mBlurred when it is stretched back to image size.
     */
    private final Paint mImagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Gets a new RadialGradient shader on each draw that shows a vignette.
     */
    private final Paint mVignettePaint = new Paint();
    /**
     * Closures that restore the state from before each edit, newest on top.
     */
    private final Deque<Runnable> mUndo = new ArrayDeque<>();
    /**
     * Key of the last recorded change, compared by identity; the next change with the same key is
     * merged into that step.
     */
    private Object mUndoKey;

    private Bitmap mBitmap;
    /**
     * The image shrunk by BLUR_FACTOR, or null when mBitmap is null; rebuilt on every
     * setImageBitmap.
     */
    private Bitmap mBlurred;
    /**
     * The filter at full strength; getColorMatrix blends it toward identity by mFilterIntensity.
     */
    private ColorMatrix mFilter;
    private float mFilterIntensity = 1;
    /**
     * Holds the colour tools, VIGNETTE and the TRANSFORM_* values alike; a tool that is missing
     * reads as 0 through getAdjust, and adjustMatrix returns null for the non-colour ones so the
     * colour step skips them.
     */
    private final Map<EditorTool, Integer> mAdjusts = new EnumMap<>(EditorTool.class);
    private EditorTool mTiltShift = EditorTool.NONE;
    private Bitmap mOverlay;
    private Bitmap mFrame;

    /**
     * Kept in drawing order: the last item is drawn on top and is hit-tested first.
     */
    private final List<EditorSticker> mItems = new ArrayList<>();
    /**
     * Drawn with its frame handles; set by addItem and by ACTION_DOWN hit-testing, and cleared
     * when a touch misses every item.
     */
    private EditorSticker mSelected;
    /**
     * The gesture chosen at ACTION_DOWN, applied to mSelected on each ACTION_MOVE.
     */
    private EditorMode mMode = EditorMode.NONE;

    /**
     * Kept in drawing order; onDrawingTouch extends the last one.
     */
    private final List<Stroke> mStrokes = new ArrayList<>();
    private boolean mDrawingEnabled;
    private int mBrushColor = Color.WHITE;
    private float mBrushSize = 10;

    public ImageEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps a way back to the state before an edit. Changes with the same non-null key that follow
     * each other, such as the steps of one seek bar, are taken back together.
     */
    private void record(Object key, Runnable revert) {
        // A null key always pushes; otherwise only the first change of a run of equal keys pushes.
        // Callers build the closure before changing the field, so that first closure restores the
        // state from before the whole run.
        if (key == null || key != mUndoKey) mUndo.push(revert);
        // A null key also ends any run, so the next keyed change starts a new undo step.
        mUndoKey = key;
        invalidate();
    }

    public void undo() {
        if (mUndo.isEmpty()) return;
        mUndo.pop().run();
        // Ends the run, so a seek bar moved again after undo records a fresh step instead of
        // merging into the step just removed.
        mUndoKey = null;
        invalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // Rebuilt at once so that the tilt shift in onDraw always has a blurred copy of the
        // current image.
        mBlurred = bitmap == null ? null : Bitmap.createScaledBitmap(bitmap,
                Math.max(1, bitmap.getWidth() / BLUR_FACTOR),
                Math.max(1, bitmap.getHeight() / BLUR_FACTOR), true);
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    /** filter: the chosen filter's matrix at full intensity, or null for none. */
    public void setFilter(ColorMatrix filter) {
        final ColorMatrix previous = mFilter;
        final float previousIntensity = mFilterIntensity;
        // Restores both values, because choosing a filter also resets the intensity to 1.
        record(null, () -> {
            mFilter = previous;
            mFilterIntensity = previousIntensity;
        });
        mFilter = filter;
        // Intensity changes are not recorded, so undoing this filter also takes back any intensity
        // set after it.
        mFilterIntensity = 1;
    }

    public ColorMatrix getFilter() {
        return mFilter;
    }

    /** intensity: 0 shows the image unfiltered, 1 fully filtered. */
    public void setFilterIntensity(float intensity) {
        // Read by getColorMatrix on the next draw; no undo step is recorded.
        mFilterIntensity = intensity;
        invalidate();
    }

    public float getFilterIntensity() {
        return mFilterIntensity;
    }

    /** key: the seek bar that makes the change, so its steps in a row are one edit. */
    public void setAdjust(final EditorTool tool, int value, Object key) {
        // Read before record so that the closure puts back the value from before this change, or 0
        // if the tool was never set.
        final int previous = getAdjust(tool);
        record(key, () -> mAdjusts.put(tool, previous));
        mAdjusts.put(tool, value);
    }

    public int getAdjust(EditorTool tool) {
        Integer value = mAdjusts.get(tool);
        // An unset tool reads as 0, which leaves the image unchanged for every tool handled here:
        // identity colour matrix, no vignette, no transform.
        return value == null ? 0 : value;
    }

    /** tiltShift: LINEAR_TILT_SHIFT, RADIAL_TILT_SHIFT or NONE. */
    public void setTiltShift(EditorTool tiltShift) {
        final EditorTool previous = mTiltShift;
        record(null, () -> mTiltShift = previous);
        mTiltShift = tiltShift;
    }

    public EditorTool getTiltShift() {
        return mTiltShift;
    }

    public void setOverlay(Bitmap overlay) {
        final Bitmap previous = mOverlay;
        // Same pattern as setFilter: the old value is captured first and restored by the closure.
        record(null, () -> mOverlay = previous);
        mOverlay = overlay;
    }

    public Bitmap getOverlayBitmap() {
        return mOverlay;
    }

    public void setFrame(Bitmap frame) {
        final Bitmap previous = mFrame;
        record(null, () -> mFrame = previous);
        mFrame = frame;
    }

    public Bitmap getFrame() {
        return mFrame;
    }

    public void addSticker(Bitmap bitmap) {
        // Placed at the view's centre; before layout getWidth and getHeight are 0, which would put
        // the item at 0, 0.
        addItem(new EditorSticker(bitmap, getWidth() / 2f, getHeight() / 2f));
    }

    public void addText(Text text) {
        // Text wraps at no more than 80% of the view width, e.g. 800 px on a 1000 px view.
        addItem(new EditorText(text, getWidth() / 2f, getHeight() / 2f, getWidth() * 0.8f));
    }

    private void addItem(final EditorSticker item) {
        // Added on top and selected before record, whose invalidate then shows the item with its
        // handles.
        mItems.add(item);
        mSelected = item;
        record(null, () -> {
            mItems.remove(item);
            // Clears the selection only if it still points at this item, so undo never leaves a
            // removed item selected.
            if (mSelected == item) mSelected = null;
        });
    }

    /**
     * Returns the live list; changes made through it bypass the undo stack.
     */
    public List<EditorSticker> getItems() {
        return mItems;
    }

    public EditorSticker getSelectedItem() {
        return mSelected;
    }

    /** While drawing is enabled, touches draw strokes and leave the items where they are. */
    public void setDrawingEnabled(boolean enabled) {
        // Does not redraw; it only decides where the next touches go.
        mDrawingEnabled = enabled;
    }

    public void setBrushColor(int color) {
        // Used only when the next stroke starts; strokes already drawn keep their own paint.
        mBrushColor = color;
    }

    public void setBrushSize(float size) {
        mBrushSize = size;
    }

    public List<Stroke> getStrokes() {
        return mStrokes;
    }

    /** The filter at its intensity, then each colour adjustment. */
    public ColorMatrix getColorMatrix() {
        // Starts from identity, so with no filter and no adjustments the image draws unchanged.
        ColorMatrix result = new ColorMatrix();
        if (mFilter != null) {
            float[] array = result.getArray();
            float[] filter = mFilter.getArray();
            for (int i = 0; i < array.length; i++) {
                // Blends each of the 20 entries linearly from identity toward the filter, e.g. at
                // intensity 0.5 a diagonal entry of 0.9 becomes 1 + (0.9 - 1) * 0.5 = 0.95.
                array[i] += (filter[i] - array[i]) * mFilterIntensity;
            }
        }
        // EnumMap iterates in the enum's declaration order, so the adjustments always apply in one
        // fixed order, whatever order they were set in.
        for (Map.Entry<EditorTool, Integer> adjust : mAdjusts.entrySet()) {
            // Stored values are hundredths, e.g. 50 becomes 0.5.
            ColorMatrix matrix = adjustMatrix(adjust.getKey(), adjust.getValue() / 100f);
            // postConcat applies this matrix after everything already in result.
            if (matrix != null) result.postConcat(matrix);
        }
        return result;
    }

    /**
     * Scales red, green and blue by scale and adds a per-channel offset in 0-255 units; alpha
     * passes through unchanged.
     */
    private static ColorMatrix scaleAndOffset(float scale, float red, float green, float blue) {
        return new ColorMatrix(new float[]{
                scale, 0, 0, 0, red,
                0, scale, 0, 0, green,
                0, 0, scale, 0, blue,
                0, 0, 0, 1, 0});
    }

    /** value runs from -1 to 1 (0 to 1 for fade); null for the tools that are not colour. */
    private static ColorMatrix adjustMatrix(EditorTool tool, float value) {
        switch (tool) {
            case BRIGHTNESS:
                // At 1, adds 127.5 (half of the 255 range) to each channel.
                return scaleAndOffset(1, 127.5f * value, 127.5f * value, 127.5f * value);
            case CONTRAST:
                // Scale 1 + v with offset -127.5 * v keeps mid-level fixed: 127.5 * (1 + v) -
                // 127.5 * v = 127.5; at -1 every channel becomes 127.5.
                float offset = 127.5f * -value;
                return scaleAndOffset(1 + value, offset, offset, offset);
            case SATURATION:
                ColorMatrix saturation = new ColorMatrix();
                // At -1 the saturation is 0, which is grey; at 1 it is doubled.
                saturation.setSaturation(1 + value);
                return saturation;
            case WARMTH:
                // At 1, red rises by 40 and blue falls by 40; at -1 the reverse happens.
                return scaleAndOffset(1, 40 * value, 0, -40 * value);
            case EXPOSURE:
                // Each step of 1 doubles or halves the channels: 1 gives scale 2 and -1 gives 0.5.
                return scaleAndOffset((float) Math.pow(2, value), 0, 0, 0);
            case SHADOWS:
                float lift = 63.75f * value;
                // At 1 the scale is 0.75 and the lift 63.75, so black becomes 63.75 while white
                // stays at 255 * 0.75 + 63.75 = 255.
                return scaleAndOffset(1 - value / 4, lift, lift, lift);
            case TINT:
                // Lowers green by 40 at 1 and raises it by 40 at -1.
                return scaleAndOffset(1, 0, -40 * value, 0);
            case FADE:
                float fade = 96 * value;
                // At 1 the scale is 0.5 and the offset 96, so black becomes 96 and white 255 * 0.5
                // + 96 = 223.5.
                return scaleAndOffset(1 - value / 2, fade, fade, fade);
            default:
                // VIGNETTE, the transforms and any other tool not listed; the caller skips null.
                return null;
        }
    }

    /** Maps the image's pixels to the view: fitted, centred, then transformed. */
    public Matrix getImageMatrix() {
        Matrix matrix = new Matrix();
        // With no image the result is identity.
        if (mBitmap == null) return matrix;
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        // At 100 the shift is a quarter of the side, e.g. 100 px on a 400 px wide image.
        float vertical = getAdjust(EditorTool.TRANSFORM_VERTICAL) / 400f * w;
        float horizontal = getAdjust(EditorTool.TRANSFORM_HORIZONTAL) / 400f * h;
        float[] src = {0, 0, w, 0, w, h, 0, h};
        // A positive vertical value pulls both top corners inward and a negative one pulls the
        // bottom corners; horizontal does the same to the left edge (positive) or the right edge
        // (negative).
        float[] dst = {
                Math.max(vertical, 0), Math.max(horizontal, 0),
                w - Math.max(vertical, 0), Math.max(-horizontal, 0),
                w + Math.min(vertical, 0), h - Math.max(-horizontal, 0),
                -Math.min(vertical, 0), h - Math.max(horizontal, 0)};
        // Maps the image's four corners onto the moved corners.
        matrix.setPolyToPoly(src, 0, dst, 0, 4);
        Matrix fit = new Matrix();
        // Then fits the image into the view, centred and keeping its aspect ratio, e.g. 2000 x
        // 1000 into 1000 x 1000 scales by 0.5 and shifts down by 250.
        fit.setRectToRect(new RectF(0, 0, w, h), new RectF(0, 0, getWidth(), getHeight()),
                Matrix.ScaleToFit.CENTER);
        matrix.postConcat(fit);
        // The straighten value is used as degrees, rotating about the view centre after the fit.
        matrix.postRotate(getAdjust(EditorTool.TRANSFORM_STRAIGHTEN),
                getWidth() / 2f, getHeight() / 2f);
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without an image nothing is drawn at all, not even strokes or items.
        if (mBitmap == null) return;
        RectF image = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // Builds a new colour filter from the current matrix on every draw; the image and its
        // blurred copy share it.
        mImagePaint.setColorFilter(new ColorMatrixColorFilter(getColorMatrix()));
        canvas.save();
        // From here until the matching restore, coordinates are image pixels.
        canvas.concat(getImageMatrix());
        canvas.drawBitmap(mBitmap, 0, 0, mImagePaint);
        // The blurred copy is drawn over the sharp image everywhere outside the sharp region.
        if (mTiltShift != EditorTool.NONE) {
            Path sharp = new Path();
            if (mTiltShift == EditorTool.RADIAL_TILT_SHIFT) {
                // The sharp circle's radius is a quarter of the shorter side, e.g. 250 px for a
                // 1000 x 1500 image.
                sharp.addCircle(image.centerX(), image.centerY(),
                        Math.min(image.width(), image.height()) / 4, Path.Direction.CW);
            } else {
                // Any value other than NONE or RADIAL_TILT_SHIFT keeps the band from 3/8 to 5/8 of
                // the height sharp.
                sharp.addRect(0, image.height() * 3 / 8, image.width(), image.height() * 5 / 8,
                        Path.Direction.CW);
            }
            canvas.save();
            // The inner save and restore limit the clip to the blurred layer, so the overlay and
            // the later layers cover the whole image.
            canvas.clipOutPath(sharp);
            // Stretching the small copy back to image size is what blurs it.
            canvas.drawBitmap(mBlurred, null, image, mImagePaint);
            canvas.restore();
        }
        // The overlay, vignette and frame are stretched to the image rectangle and follow the
        // transform, but they get no colour filter.
        if (mOverlay != null) canvas.drawBitmap(mOverlay, null, image, null);
        int vignette = getAdjust(EditorTool.VIGNETTE);
        if (vignette > 0) {
            // The gradient stays transparent out to half the radius, then darkens to black with
            // alpha vignette * 255 / 100 (102 at 40). The radius is half the diagonal, so full
            // strength is reached only at the corners.
            mVignettePaint.setShader(new RadialGradient(image.centerX(), image.centerY(),
                    (float) Math.hypot(image.width(), image.height()) / 2,
                    new int[]{Color.TRANSPARENT, Color.TRANSPARENT,
                            Color.argb(vignette * 255 / 100, 0, 0, 0)},
                    new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP));
            canvas.drawRect(image, mVignettePaint);
        }
        if (mFrame != null) canvas.drawBitmap(mFrame, null, image, null);
        // Back to view coordinates for strokes and items, which sit above every image layer.
        canvas.restore();
        for (Stroke stroke : mStrokes) canvas.drawPath(stroke.mPath, stroke.mPaint);
        // Only the selected item gets its frame and handles drawn.
        for (EditorSticker item : mItems) item.draw(canvas, item == mSelected);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // While drawing, items cannot be selected or moved.
        if (mDrawingEnabled) return onDrawingTouch(event.getActionMasked(), x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = EditorMode.NONE;
                EditorSticker touched = null;
                // Walks from the topmost item down and stops at the first frame that claims the
                // touch, so an overlap goes to the item on top.
                for (int i = mItems.size() - 1; i >= 0 && mMode == EditorMode.NONE; i--) {
                    EditorSticker item = mItems.get(i);
                    // Handles count only for the item already selected, so a first touch on an
                    // item can only move it.
                    mMode = item.getEditorFrame()
                            .getMode(x, y, item == mSelected, item.isResizable());
                    if (mMode != EditorMode.NONE) touched = item;
                }
                // A touch that hits no item clears the selection.
                mSelected = touched;
                // Saves the start point, angle and distance that the following moves are measured
                // from.
                if (touched != null) touched.getEditorFrame().onTouchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSelected != null) mSelected.getEditorFrame().onTouchMove(mMode, x, y);
                break;
            // UP, CANCEL and any other action end the gesture; with mMode NONE, later moves change
            // nothing.
            default:
                mMode = EditorMode.NONE;
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    private boolean onDrawingTouch(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            // Each ACTION_DOWN starts a new stroke with the current brush and records its removal
            // as one undo step.
            final Stroke stroke = new Stroke(mBrushColor, mBrushSize);
            mStrokes.add(stroke);
            record(null, () -> mStrokes.remove(stroke));
        }
        // DOWN also adds the first point, each MOVE and UP adds one more, and CANCEL adds none;
        // the emptiness check covers moves that arrive before any stroke exists.
        if (!mStrokes.isEmpty() && action != MotionEvent.ACTION_CANCEL) {
            mStrokes.get(mStrokes.size() - 1).add(x, y);
        }
        invalidate();
        return true;
    }
}
