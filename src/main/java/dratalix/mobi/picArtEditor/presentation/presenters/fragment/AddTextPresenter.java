/*
 * Collects colour and font choices and builds a Text from them when addText is called. The colour
 * starts as white and the font as null.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import android.graphics.Color;
import android.support.annotation.ColorInt;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.models.Font;
import dratalix.mobi.picArtEditor.models.Text;
import dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView;

@InjectViewState
public class AddTextPresenter extends MvpPresenter<AddTextView> {
    private int mColor = Color.WHITE;
    private Font mFont;

    public void changeColor(@ColorInt int color) {
        // Stored for the next addText and echoed to the view so the preview can update.
        mColor = color;
        getViewState().onTextColorChanged(color);
    }

    public void changeFont(Font font) {
        // Unlike changeColor, this only stores the choice and sends nothing to the view.
        mFont = font;
    }

    public void addText(String text) {
        // Whitespace-only input such as "   " trims to empty and shows a toast instead of adding
        // text. A null text throws NullPointerException.
        if (text.trim().isEmpty()) getViewState().showToastMessage(R.string.text_empty);
        else getViewState().addText(new Text(text, mColor, mFont));
    }
}
