/*
 * Shows the filter list for the image the editor activity was opened with, each item drawn as one
 * shared small thumbnail tinted by that filter's colour matrix. A tap goes to the presenter
 * together with the editor view's current filter. The view calls filterChanged and
 * onChangeFilterIntensityClicked then either set the new matrix on the activity's ImageEditorView
 * or open the intensity panel through the activity.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Filter;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FiltersPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.FiltersView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;
import dratalix.mobi.picArtEditor.utils.BitmapUtils;

public class FiltersFragment extends ListPanelFragment implements FiltersView {
    /**
     * Largest side, in pixels, that the shared thumbnail is decoded down to.
     */
    private static final int THUMBNAIL_SIZE = 160;

    @InjectPresenter
    FiltersPresenter mFiltersPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filters are set up only on first creation; after recreation the retained Moxy presenter
        // replays its view state instead.
        if (savedInstanceState == null) {
            mFiltersPresenter.setupFilters(getActivity().getIntent().getData());
        }
    }

    @Override
    public void setupFiltersAdapter(Uri bitmapUri, final List<Filter> filterList) {
        // Decoded once here, not per item, so every row reuses one bitmap and only its colour
        // filter differs.
        final Bitmap thumbnail = BitmapUtils.decode(getContext(), bitmapUri, THUMBNAIL_SIZE);
        mRecyclerView.setAdapter(new ItemsAdapter<>(filterList, (filter, image, text) -> {
            image.setImageBitmap(thumbnail);
            ColorMatrix matrix = filter.getColorMatrix();
            // A null matrix clears the colour filter, so a recycled item doesn't keep the tint of
            // the filter it showed before.
            image.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
            text.setText(filter.getName());
        }, position -> mFiltersPresenter.onFilterClicked(filterList.get(position),
                ((EditorActivity) getActivity()).getImageEditorView().getFilter())));
    }

    @Override
    public void filterChanged(ColorMatrix filterColorMatrix) {
        ((EditorActivity) getActivity()).getImageEditorView().setFilter(filterColorMatrix);
    }

    @Override
    public void onChangeFilterIntensityClicked(Fragment fragment) {
        // Skipped while Moxy replays saved commands, so a recreated fragment doesn't open the
        // intensity panel a second time.
        if (mFiltersPresenter.isInRestoreState(this)) return;
        ((EditorActivity) getActivity()).showFragment(fragment);
    }
}
