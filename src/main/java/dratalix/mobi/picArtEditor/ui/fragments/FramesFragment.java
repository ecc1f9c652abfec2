/*
 * Lists frame thumbnails from drawable resources in the horizontal tool panel. A tap goes to the
 * presenter, and the bitmap reported back through onFrameChanged is set as the frame on the
 * activity's ImageEditorView.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.graphics.Bitmap;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Frame;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FramesPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.FramesView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

public class FramesFragment extends ListPanelFragment implements FramesView {

    @InjectPresenter
    FramesPresenter mFramesPresenter;

    @Override
    public void setupAdapter(final List<Frame> frames) {
        // Items show only the image; the binder leaves the text view as the layout has it.
        mRecyclerView.setAdapter(new ItemsAdapter<>(frames,
                (frame, image, text) -> image.setImageResource(frame.getImage()),
                position -> mFramesPresenter.onFrameClicked(frames.get(position))));
    }

    @Override
    public void onFrameChanged(Bitmap bitmap) {
        ((EditorActivity) getActivity()).getImageEditorView().setFrame(bitmap);
    }
}
