/*
 * Lists the sticker sets, each shown by its first sticker's image and its title. A tap goes to the
 * presenter, and showStickers then opens a StickersFragment for that set through EditorActivity.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.ArrayList;
import java.util.List;

import dratalix.mobi.picArtEditor.models.Sticker;
import dratalix.mobi.picArtEditor.models.StickersSet;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.StickersSetPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.StickersSetView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

public class StickersSetFragment extends ListPanelFragment implements StickersSetView {

    @InjectPresenter
    StickersSetPresenter mStickersSetPresenter;

    @Override
    public void setupAdapter(final List<StickersSet> stickersSets) {
        mRecyclerView.setAdapter(new ItemsAdapter<>(stickersSets, (stickersSet, image, text) -> {
            // The set's first sticker stands for the whole set in the list.
            image.setImageResource(stickersSet.getStickers().get(0).getImage());
            text.setText(stickersSet.getTitle());
        }, position -> mStickersSetPresenter.onStickersSetClicked(stickersSets.get(position))));
    }

    @Override
    public void showStickers(int titleRes, ArrayList<Sticker> stickers) {
        ((EditorActivity) getActivity()).showFragment(StickersFragment.newInstance(titleRes));
    }
}
