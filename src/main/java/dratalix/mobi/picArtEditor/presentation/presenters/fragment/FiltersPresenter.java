/*
 * Shows filter previews for an image and remembers the last chosen filter together with the
 * ColorMatrix sent for it. Tapping a different filter sends a fresh matrix. Tapping the same
 * filter again opens the intensity screen, but only while the view still reports that same matrix
 * object.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import android.graphics.ColorMatrix;
import android.net.Uri;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.Filter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.FiltersView;
import dratalix.mobi.picArtEditor.ui.fragments.TransparencyFragment;

@InjectViewState
public class FiltersPresenter extends MvpPresenter<FiltersView> {
    @Inject
    Lazy<List<Filter>> mFilters;

    private Filter mSelectedFilter;
    private ColorMatrix mSelectedMatrix;

    public FiltersPresenter() {
        App.getAppComponent().inject(this);
    }

    public void setupFilters(Uri imageUri) {
        // The Lazy list is resolved on the first call and reused by later calls.
        getViewState().setupFiltersAdapter(imageUri, mFilters.get());
    }

    /**
     * A tap on the chosen filter, if it is not the original and the image still shows it, opens
     * its intensity.
     */
    public void onFilterClicked(Filter filter, ColorMatrix shown) {
        // This compares references. getColorMatrix builds a new object on each call, so only the
        // exact instance last sent to filterChanged matches. A filter without a matrix never
        // matches, because shown must be non-null.
        if (filter == mSelectedFilter && shown != null && shown == mSelectedMatrix) {
            getViewState().onChangeFilterIntensityClicked(new TransparencyFragment());
            return;
        }
        mSelectedFilter = filter;
        // This is null for a filter whose matrix is null, and the view then receives null.
        mSelectedMatrix = filter.getColorMatrix();
        getViewState().filterChanged(mSelectedMatrix);
    }
}
