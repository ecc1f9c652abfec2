/*
 * Lists overlay thumbnails from drawable resources in the horizontal tool panel. A tapped overlay
 * goes to the presenter, and the bitmap reported back through onOverlayChanged is set as the
 * overlay on the activity's ImageEditorView.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.graphics.Bitmap;

import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Overlay;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.OverlaysPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.OverlaysView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

public class OverlaysFragment extends ListPanelFragment implements OverlaysView {

    @InjectPresenter
    OverlaysPresenter mOverlaysPresenter;

    @Override
    public void setupAdapter(final List<Overlay> overlays) {
        // Only the image is bound; the item's text view is left as the layout has it.
        mRecyclerView.setAdapter(new ItemsAdapter<>(overlays,
                (overlay, image, text) -> image.setImageResource(overlay.getImage()),
                position -> mOverlaysPresenter.onOverlayClicked(overlays.get(position))));
    }

    @Override
    public void onOverlayChanged(Bitmap bitmap) {
        ((EditorActivity) getActivity()).getImageEditorView().setOverlay(bitmap);
    }
}
