/*
 * Lays the text out with a StaticLayout at the frame's current width, so a width resize rewraps
 * the lines while a height resize only clips them. The starting width is the text's one-line width
 * capped at maxWidth, and the starting height is that layout's height.
 */
package dratalix.mobi.picArtEditor.core.model;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.Text;

/**
 * A text standing on the editor view in its EditorFrame, wrapped to the frame's width; its width
 * and height can be resized.
 */
public class EditorText extends EditorSticker {
    private static final float TEXT_SIZE = 48;

    private final Text mText;
    private final TextPaint mPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public EditorText(Text text, float centerX, float centerY, float maxWidth) {
        // Uses the protected constructor, so it injects itself here before using mEditorFrame.
        App.getAppComponent().inject(this);
        mText = text;
        mPaint.setColor(text.getColor());
        mPaint.setTextSize(TEXT_SIZE);
        if (text.getFont() != null) mPaint.setTypeface(text.getFont().getTypeface());
        // A line measuring 1200 px with maxWidth 800 starts 800 wide and wraps; the floor of 1
        // keeps the layout width positive.
        float width = Math.max(1, Math.min(maxWidth, mPaint.measureText(text.getText())));
        mEditorFrame.set(centerX, centerY, width, layout(width).getHeight());
    }

    public Text getText() {
        return mText;
    }

    public TextPaint getPaint() {
        return mPaint;
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    private StaticLayout layout(float width) {
        String text = mText.getText();
        return StaticLayout.Builder.obtain(text, 0, text.length(), mPaint, (int) Math.ceil(width))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Moves the origin to the frame's top-left, since the layout draws from 0, 0, so the text
        // ends up centred.
        canvas.translate(-mEditorFrame.getWidth() / 2, -mEditorFrame.getHeight() / 2);
        // Text taller than a shrunk frame is cut off at the frame's edges.
        canvas.clipRect(0, 0, mEditorFrame.getWidth(), mEditorFrame.getHeight());
        layout(mEditorFrame.getWidth()).draw(canvas);
    }
}
