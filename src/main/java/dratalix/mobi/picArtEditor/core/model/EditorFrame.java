/*
 * Keeps an item's placement as centre, size, scale and rotation, and turns it into a matrix that
 * maps the item's local space, centred on 0, 0, into view coordinates. Hit tests and resizing work
 * in local space through the inverse of that matrix. A gesture runs in order: getMode picks the
 * mode, onTouchDown saves the start point, angle, distance, scale and rotation, and each
 * onTouchMove applies the mode against those saved values.
 */
package dratalix.mobi.picArtEditor.core.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import dratalix.mobi.picArtEditor.core.enums.EditorMode;

/**
 * Where an item stands on the editor view: its centre, its unscaled width and height, its scale
 * and rotation. It tells which EditorMode a touch starts and changes itself as the touch moves.
 */
public class EditorFrame {
    /**
     * In view pixels; getMode divides it by the scale so the touch area stays this size on screen
     * at any scale. It is also the diameter of the drawn handles.
     */
    private static final float HANDLE_RADIUS = 30;
    /**
     * The smallest width or height, in local units, that a resize can leave.
     */
    private static final float MIN_SIZE = 20;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCenterX;
    private float mCenterY;
    /**
     * Unscaled sizes; on screen they appear multiplied by mScale.
     */
    private float mWidth;
    private float mHeight;
    private float mScale = 1;
    private float mRotation;
    /**
     * The previous touch point, so MOVE adds only the movement since the last event.
     */
    private float mLastX;
    private float mLastY;
    /**
     * Start values saved at touch down; ROTATE_AND_SCALE computes from these, so its result
     * depends only on the start point and the current one.
     */
    private float mStartAngle;
    private float mStartDistance;
    private float mStartScale;
    private float mStartRotation;

    public EditorFrame() {
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3);
    }

    public void set(float centerX, float centerY, float width, float height) {
        mCenterX = centerX;
        mCenterY = centerY;
        mWidth = width;
        mHeight = height;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public float getScale() {
        return mScale;
    }

    public float getRotation() {
        return mRotation;
    }

    /** Maps the frame's own coordinates, centred on 0, 0, to the view's. */
    public Matrix getMatrix() {
        Matrix matrix = new Matrix();
        // Scale, then rotate, then translate, all about the local origin, which is the frame's
        // centre.
        matrix.setScale(mScale, mScale);
        matrix.postRotate(mRotation);
        matrix.postTranslate(mCenterX, mCenterY);
        return matrix;
    }

    private float[] toLocal(float x, float y) {
        Matrix inverse = new Matrix();
        // Undoes the translation, rotation and scale so that hit tests can use the plain rectangle
        // from -width/2 to width/2 and -height/2 to height/2.
        getMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    /**
     * handles: whether the handles of a selected frame count; resizable: whether it has the side
     * and bottom handles.
     */
    public EditorMode getMode(float x, float y, boolean handles, boolean resizable) {
        float[] p = toLocal(x, y);
        float radius = HANDLE_RADIUS / mScale;
        if (handles) {
            // Distances to the bottom-right corner, the right-side midpoint and the bottom
            // midpoint, the three handle spots that draw places.
            double corner = Math.hypot(p[0] - mWidth / 2, p[1] - mHeight / 2);
            double side = Math.hypot(p[0] - mWidth / 2, p[1]);
            double bottom = Math.hypot(p[0], p[1] - mHeight / 2);
            // Where handles overlap, the side handle wins a tie with the bottom one, and the
            // corner wins a tie with either.
            if (resizable && side <= radius && side < corner && side <= bottom) {
                return EditorMode.RESIZE_WIDTH;
            }
            if (resizable && bottom <= radius && bottom < corner) return EditorMode.RESIZE_HEIGHT;
            if (corner <= radius) return EditorMode.ROTATE_AND_SCALE;
        }
        // Any point inside the rectangle means MOVE, including the inner part of a handle that did
        // not match above.
        return Math.abs(p[0]) <= mWidth / 2 && Math.abs(p[1]) <= mHeight / 2
                ? EditorMode.MOVE : EditorMode.NONE;
    }

    public void onTouchDown(float x, float y) {
        mLastX = x;
        mLastY = y;
        mStartAngle = angle(x, y);
        // The finger's distance from the centre at touch down, the base for measuring scale.
        mStartDistance = (float) Math.hypot(x - mCenterX, y - mCenterY);
        mStartScale = mScale;
        mStartRotation = mRotation;
    }

    public void onTouchMove(EditorMode mode, float x, float y) {
        switch (mode) {
            case MOVE:
                mCenterX += x - mLastX;
                mCenterY += y - mLastY;
                break;
            case ROTATE_AND_SCALE:
                // Rotation follows the finger's angle around the centre: moving from 0 to 90
                // degrees adds 90 degrees.
                mRotation = mStartRotation + angle(x, y) - mStartAngle;
                // The start scale times the ratio of the current distance to the start distance,
                // e.g. 100 px to 150 px turns scale 1 into 1.5.
                mScale = mStartScale * (float) Math.hypot(x - mCenterX, y - mCenterY)
                        / mStartDistance;
                break;
            case RESIZE_WIDTH:
                // Width becomes twice the finger's local x, keeping the frame centred, e.g. local
                // x 60 gives 120, and any |x| under 10 gives MIN_SIZE.
                mWidth = Math.max(MIN_SIZE, 2 * Math.abs(toLocal(x, y)[0]));
                break;
            case RESIZE_HEIGHT:
                mHeight = Math.max(MIN_SIZE, 2 * Math.abs(toLocal(x, y)[1]));
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
    }

    private float angle(float x, float y) {
        // Degrees from -180 to 180 around the centre; screen y points down, so a growing angle
        // turns clockwise.
        return (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
    }

    /** Draws the frame's outline and its handles in view coordinates. */
    public void draw(Canvas canvas, boolean resizable) {
        float w = mWidth / 2;
        float h = mHeight / 2;
        // Four corners in order, then the right-side and bottom midpoints, all mapped to view
        // coordinates in one call.
        float[] p = {-w, -h, w, -h, w, h, -w, h, w, 0, 0, h};
        getMatrix().mapPoints(p);
        for (int i = 0; i < 8; i += 2) {
            // The % 8 wraps from the last corner back to the first to close the outline.
            canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], mPaint);
        }
        // The corner handle is drawn on every frame; the other two only when resizable.
        canvas.drawCircle(p[4], p[5], HANDLE_RADIUS / 2, mPaint);
        if (resizable) {
            canvas.drawCircle(p[8], p[9], HANDLE_RADIUS / 2, mPaint);
            canvas.drawCircle(p[10], p[11], HANDLE_RADIUS / 2, mPaint);
        }
    }
}
