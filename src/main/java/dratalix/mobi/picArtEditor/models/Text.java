/*
 * Describes one text item: the string, its packed ARGB colour and its Font. AddTextPresenter
 * builds it and passes a null font until one is chosen.
 */
package dratalix.mobi.picArtEditor.models;

import android.support.annotation.ColorInt;

public class Text {
    private final String mText;
    private final int mColor;
    private final Font mFont;

    /**
     * font may be null for the default typeface.
     */
    public Text(String text, @ColorInt int color, Font font) {
        mText = text;
        mColor = color;
        mFont = font;
    }

    public String getText() {
        return mText;
    }

    @ColorInt
    public int getColor() {
        return mColor;
    }

    public Font getFont() {
        return mFont;
    }
}
