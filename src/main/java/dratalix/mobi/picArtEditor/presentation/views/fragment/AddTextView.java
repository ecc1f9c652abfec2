/*
 * View contract for three presenter calls; the annotations mark the ints as a color value and a
 * string resource id.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;

import com.arellomobile.mvp.MvpView;

import dratalix.mobi.picArtEditor.models.Text;

public interface AddTextView extends MvpView {

    void onTextColorChanged(@ColorInt int color);

    void addText(Text text);

    void showToastMessage(@StringRes int messageText);

}
