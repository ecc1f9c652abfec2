/*
 * Wraps a bitmap with an injected EditorFrame sized to it. draw maps the canvas through the
 * frame's matrix so the content is drawn centred on 0, 0, then, if selected, draws the frame in
 * view coordinates. Subclasses change drawContent and isResizable.
 */
package dratalix.mobi.picArtEditor.core.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import javax.inject.Inject;

import dratalix.mobi.picArtEditor.App;

/**
 * A bitmap standing on the editor view in its EditorFrame.
 */
public class EditorSticker {
    @Inject
    EditorFrame mEditorFrame;

    private Bitmap mBitmap;

    /** For subclasses, which inject themselves. */
    protected EditorSticker() {
    }

    public EditorSticker(Bitmap bitmap, float centerX, float centerY) {
        // Injection must come first, since mEditorFrame is null until it runs.
        App.getAppComponent().inject(this);
        mBitmap = bitmap;
        mEditorFrame.set(centerX, centerY, bitmap.getWidth(), bitmap.getHeight());
    }

    public EditorFrame getEditorFrame() {
        return mEditorFrame;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public boolean isResizable() {
        return false;
    }

    public void draw(Canvas canvas, boolean selected) {
        canvas.save();
        canvas.concat(mEditorFrame.getMatrix());
        drawContent(canvas);
        // Restored before the frame is drawn, because the frame maps its own points into view
        // coordinates.
        canvas.restore();
        if (selected) mEditorFrame.draw(canvas, isResizable());
    }

    /** Draws the content centred on 0, 0. */
    protected void drawContent(Canvas canvas) {
        canvas.drawBitmap(mBitmap, -mBitmap.getWidth() / 2f, -mBitmap.getHeight() / 2f, null);
    }
}
