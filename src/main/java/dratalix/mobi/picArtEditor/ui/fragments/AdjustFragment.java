package dratalix.mobi.picArtEditor.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.models.Adjust;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.AdjustPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.AdjustView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

public class AdjustFragment extends MvpAppCompatFragment implements AdjustView {

    @InjectPresenter
    AdjustPresenter mAdjustPresenter;

    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = ItemsAdapter.createList(getContext());
        return mRecyclerView;
    }

    @Override
    public void setupAdapter(final List<Adjust> adjusts) {
        mRecyclerView.setAdapter(new ItemsAdapter<>(adjusts, (adjust, image, text) -> {
            image.setImageResource(R.drawable.ic_tool_adjust);
            text.setText(adjust.getName());
        }, position -> mAdjustPresenter.onAdjustClicked(adjusts.get(position))));
    }

    @Override
    public void adjustChanged(Fragment fragment) {
        ((EditorActivity) getActivity()).showFragment(fragment);
    }
}
