/*
 * Declares one view callback that receives transparency progress as a string.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.MvpView;

public interface IntensityView extends MvpView {
    void onTransparencyChanged(String progressStr);
}
