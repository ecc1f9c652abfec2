// Stand-in for SimpleCropView's CropImageView (not served here): shows a bitmap with a crop frame
// of the mode's ratio that a drag on a corner resizes and any other drag moves, rotates the bitmap
// and crops it to the frame.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * Only these six modes exist here. SimpleCropView also has others, such as FIT_IMAGE, CUSTOM
     * and CIRCLE.
     */
    public enum CropMode {
        FREE(0, 0), SQUARE(1, 1), RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_16_9(16, 9),
        RATIO_9_16(9, 16);

        private final int mRatioX;
        private final int mRatioY;

        CropMode(int ratioX, int ratioY) {
            mRatioX = ratioX;
            mRatioY = ratioY;
        }
    }

    /**
     * Only quarter turns exist here, while the library also offers 180 and 270 degrees.
     */
    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int mValue;

        RotateDegrees(int value) {
            mValue = value;
        }
    }

    private static final float HANDLE_RADIUS_DP = 24;
    private static final float MIN_FRAME_DP = 48;

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFrame = new RectF();
    private CropMode mCropMode = CropMode.FREE;
    private Bitmap mBitmap;
    private float mLastX;
    private float mLastY;
    private boolean mResizing;
    private boolean mLeft;
    private boolean mTop;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(4);
        mFramePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mBitmap = drawable instanceof BitmapDrawable
                ? ((BitmapDrawable) drawable).getBitmap() : null;
        resetFrame();
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    public void setCropMode(CropMode mode) {
        mCropMode = mode;
        resetFrame();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (mBitmap == null) return;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.mValue);
        setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(),
                matrix, true));
    }

    public Bitmap getCroppedBitmap() {
        if (mBitmap == null) return null;
        return Bitmap.createBitmap(mBitmap, Math.round(mFrame.left), Math.round(mFrame.top),
                Math.round(mFrame.width()), Math.round(mFrame.height()));
    }

    private void resetFrame() {
        if (mBitmap == null) return;
        float width = mBitmap.getWidth();
        float height = mBitmap.getHeight();
        if (mCropMode.mRatioX > 0) {
            float ratio = (float) mCropMode.mRatioX / mCropMode.mRatioY;
            if (width / height > ratio) width = height * ratio;
            else height = width / ratio;
        }
        float left = (mBitmap.getWidth() - width) / 2;
        float top = (mBitmap.getHeight() - height) / 2;
        mFrame.set(left, top, left + width, top + height);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] point = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startDrag(event.getX(), event.getY());
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mBitmap != null) {
            if (mResizing) {
                resize(point[0], point[1], inverse.mapRadius(MIN_FRAME_DP * density()));
            } else {
                float dx = Math.max(-mFrame.left,
                        Math.min(point[0] - mLastX, mBitmap.getWidth() - mFrame.right));
                float dy = Math.max(-mFrame.top,
                        Math.min(point[1] - mLastY, mBitmap.getHeight() - mFrame.bottom));
                mFrame.offset(dx, dy);
            }
            invalidate();
        }
        mLastX = point[0];
        mLastY = point[1];
        return true;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** A drag that starts near a corner of the frame, on screen, resizes from the nearest one. */
    private void startDrag(float x, float y) {
        RectF frame = new RectF();
        getImageMatrix().mapRect(frame, mFrame);
        mLeft = Math.abs(x - frame.left) < Math.abs(x - frame.right);
        mTop = Math.abs(y - frame.top) < Math.abs(y - frame.bottom);
        float cornerX = mLeft ? frame.left : frame.right;
        float cornerY = mTop ? frame.top : frame.bottom;
        mResizing = Math.hypot(x - cornerX, y - cornerY) <= HANDLE_RADIUS_DP * density();
    }

    /**
     * Moves the dragged corner to x, y (bitmap pixels), the opposite one staying: freely in FREE,
     * keeping the ratio in the other modes, inside the bitmap and no smaller than min.
     */
    private void resize(float x, float y, float min) {
        float anchorX = mLeft ? mFrame.right : mFrame.left;
        float anchorY = mTop ? mFrame.bottom : mFrame.top;
        float maxWidth = mLeft ? anchorX : mBitmap.getWidth() - anchorX;
        float maxHeight = mTop ? anchorY : mBitmap.getHeight() - anchorY;
        float width = Math.min(Math.max(mLeft ? anchorX - x : x - anchorX, min), maxWidth);
        float height = Math.min(Math.max(mTop ? anchorY - y : y - anchorY, min), maxHeight);
        if (mCropMode.mRatioX > 0) {
            float ratio = (float) mCropMode.mRatioX / mCropMode.mRatioY;
            width = Math.min(Math.max(width, height * ratio),
                    Math.min(maxWidth, maxHeight * ratio));
            height = width / ratio;
        }
        float left = mLeft ? anchorX - width : anchorX;
        float top = mTop ? anchorY - height : anchorY;
        mFrame.set(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a white outline of the frame is drawn here. SimpleCropView also dims the image
        // outside the frame and draws handles at its corners.
        super.onDraw(canvas);
        RectF frame = new RectF();
        getImageMatrix().mapRect(frame, mFrame);
        canvas.drawRect(frame, mFramePaint);
    }
}
