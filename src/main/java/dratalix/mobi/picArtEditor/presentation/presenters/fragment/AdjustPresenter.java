/*
 * Lists the available adjustments and maps the chosen one to the fragment that edits it. Injection
 * happens in the constructor, and the list is fetched when the first view attaches.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import android.support.v4.app.Fragment;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.Adjust;
import dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView;
import dratalix.mobi.picArtEditor.ui.fragments.ImageAdjustmentFragment;
import dratalix.mobi.picArtEditor.ui.fragments.TiltShiftFragment;
import dratalix.mobi.picArtEditor.ui.fragments.TransformFragment;

@InjectViewState
public class AdjustPresenter extends MvpPresenter<AdjustView> {
    /**
     * Dagger's Lazy builds the list on the first get() and returns that same instance afterwards.
     */
    @Inject
    Lazy<List<Adjust>> mAdjusts;

    public AdjustPresenter() {
        // Injection runs at construction, so App's component must already exist when the presenter
        // is created.
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(mAdjusts.get());
    }

    public void onAdjustClicked(Adjust adjust) {
        Fragment fragment;
        // Both tilt-shift tools share one TiltShiftFragment created without the tool. Every tool
        // except these three goes to ImageAdjustmentFragment with the tool passed in. A null tool
        // throws NullPointerException here.
        switch (adjust.getTool()) {
            case LINEAR_TILT_SHIFT:
            case RADIAL_TILT_SHIFT:
                fragment = new TiltShiftFragment();
                break;
            case TRANSFORM:
                fragment = new TransformFragment();
                break;
            default:
                fragment = ImageAdjustmentFragment.newInstance(adjust.getTool());
                break;
        }
        getViewState().adjustChanged(fragment);
    }
}
