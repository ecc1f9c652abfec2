/*
 * Lists adjustments, each with the shared adjust icon and its name. A tap goes to the presenter,
 * which answers through adjustChanged with a fragment that the editor activity then shows. The
 * list view comes from ListPanelFragment.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.support.v4.app.Fragment;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.models.Adjust;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.AdjustPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

public class AdjustFragment extends ListPanelFragment implements AdjustView {

    @InjectPresenter
    AdjustPresenter mAdjustPresenter;

    @Override
    public void setupAdapter(final List<Adjust> adjusts) {
        mRecyclerView.setAdapter(new ItemsAdapter<>(adjusts, (adjust, image, text) -> {
            image.setImageResource(R.drawable.ic_tool_adjust);
            text.setText(adjust.getName());
        }, position -> mAdjustPresenter.onAdjustClicked(adjusts.get(position))));
    }

    /**
     * The host must be an EditorActivity, or this cast fails.
     */
    @Override
    public void adjustChanged(Fragment fragment) {
        ((EditorActivity) getActivity()).showFragment(fragment);
    }
}
