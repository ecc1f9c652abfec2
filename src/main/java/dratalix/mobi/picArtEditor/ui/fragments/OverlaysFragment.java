package dratalix.mobi.picArtEditor.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Overlay;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.OverlaysPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.OverlaysView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

public class OverlaysFragment extends MvpAppCompatFragment implements OverlaysView {

    @InjectPresenter
    OverlaysPresenter mOverlaysPresenter;

    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = ItemsAdapter.createList(getContext());
        return mRecyclerView;
    }

    @Override
    public void setupAdapter(final List<Overlay> overlays) {
        mRecyclerView.setAdapter(new ItemsAdapter<>(overlays, (overlay, image, text) -> image.setImageResource(overlay.getImage()),
                position -> mOverlaysPresenter.onOverlayClicked(overlays.get(position))));
    }

    @Override
    public void onOverlayChanged(Bitmap bitmap) {
        ((EditorActivity) getActivity()).getImageEditorView().setOverlay(bitmap);
    }
}
