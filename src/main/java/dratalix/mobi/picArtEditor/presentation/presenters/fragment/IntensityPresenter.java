/*
 * Converts slider progress to decimal text, so 75 becomes "75", and hands it to the view without
 * checking its range.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import dratalix.mobi.picArtEditor.presentation.views.fragment.IntensityView;

@InjectViewState
public class IntensityPresenter extends MvpPresenter<IntensityView> {
    public void changeTransparency(int progress) {
        getViewState().onTransparencyChanged(String.valueOf(progress));
    }
}
