/*
 * Shows the stickers of one set, named by a string resource id passed in the arguments. On first
 * creation the id goes to the presenter, and the view calls setupAdapter and setupToolbarSubtitle
 * fill the list and the toolbar subtitle. A tapped sticker comes back through addSticker as a
 * bitmap added to the editor view, and the subtitle is cleared when the view is destroyed.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Sticker;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.StickersPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.StickersView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

/**
 * The stickers of one set, whose title stands in the toolbar's subtitle while it shows.
 */
public class StickersFragment extends ListPanelFragment implements StickersView {
    /**
     * Bundle key for the set's title string resource id.
     */
    private static final String ARG_TITLE = "title";

    @InjectPresenter
    StickersPresenter mStickersPresenter;

    public static StickersFragment newInstance(int titleRes) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, titleRes);
        StickersFragment fragment = new StickersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only on first creation; a restored fragment relies on the retained presenter
            // instead.
            mStickersPresenter.setupStickers(getArguments().getInt(ARG_TITLE));
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing here keeps the set's title out of the toolbar once this panel's view is gone,
        // for example after going back.
        super.onDestroyView();
        ((EditorActivity) getActivity()).getSupportActionBar().setSubtitle(null);
    }

    @Override
    public void setupAdapter(final List<Sticker> stickers) {
        mRecyclerView.setAdapter(new ItemsAdapter<>(stickers,
                (sticker, image, text) -> image.setImageResource(sticker.getImage()),
                position -> mStickersPresenter.onStickerClicked(stickers.get(position))));
    }

    @Override
    public void setupToolbarSubtitle(int nameResId) {
        ((EditorActivity) getActivity()).getSupportActionBar().setSubtitle(nameResId);
    }

    @Override
    public void addSticker(Bitmap sticker) {
        ((EditorActivity) getActivity()).getImageEditorView().addSticker(sticker);
    }
}
