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

import dratalix.mobi.picArtEditor.models.Frame;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FramesPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.FramesView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

public class FramesFragment extends MvpAppCompatFragment implements FramesView {

    @InjectPresenter
    FramesPresenter mFramesPresenter;

    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView = ItemsAdapter.createList(getContext());
        return mRecyclerView;
    }

    @Override
    public void setupAdapter(final List<Frame> frames) {
        mRecyclerView.setAdapter(new ItemsAdapter<>(frames, (frame, image, text) -> image.setImageResource(frame.getImage()),
                position -> mFramesPresenter.onFrameClicked(frames.get(position))));
    }

    @Override
    public void onFrameChanged(Bitmap bitmap) {
        ((EditorActivity) getActivity()).getImageEditorView().setFrame(bitmap);
    }
}
