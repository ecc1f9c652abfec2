/*
 * Drawing panel with two horizontal lists: brush sizes shown as rounded numbers, and colours shown
 * as swatches. Both set the brush of the editor activity's ImageEditorView. Drawing on that view
 * is switched on when this panel's view is created and off when it is destroyed, so touches draw
 * only while the panel shows. A size tap sets the brush directly, while a colour tap goes through
 * the presenter, which calls back onBrushColorChanged.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.models.BrushSize;
import dratalix.mobi.picArtEditor.models.EditorColor;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.DrawingPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.DrawingView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;

/**
 * Brush sizes and colours; while this panel shows, touches on the image draw.
 */
public class DrawingFragment extends MvpAppCompatFragment implements DrawingView {

    @InjectPresenter
    DrawingPresenter mDrawingPresenter;

    @BindView(R.id.recycler_view_sizes)
    RecyclerView mSizesRecyclerView;
    @BindView(R.id.recycler_view_colors)
    RecyclerView mColorsRecyclerView;

    private ImageEditorView mImageEditorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawing, container, false);
        // Binding fills the two list fields, so it must come before their layout managers are set.
        ButterKnife.bind(this, view);
        mSizesRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mColorsRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Kept in a field so the tap handlers and onDestroyView reach the same view; the host must
        // be an EditorActivity.
        mImageEditorView = ((EditorActivity) getActivity()).getImageEditorView();
        mImageEditorView.setDrawingEnabled(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Turns drawing back off, so touches on the image stop drawing once the panel is gone.
        mImageEditorView.setDrawingEnabled(false);
    }

    @Override
    public void setupSizesAdapter(final List<BrushSize> brushSizeList) {
        // The label rounds the size, so 2.6 shows as 3, but a tap passes the unrounded size to the
        // brush.
        mSizesRecyclerView.setAdapter(new ItemsAdapter<>(brushSizeList,
                (size, image, text) -> text.setText(String.valueOf(Math.round(size.getSize()))),
                position -> mImageEditorView.setBrushSize(brushSizeList.get(position).getSize())));
    }

    @Override
    public void setupColorsAdapter(final List<EditorColor> colors) {
        mColorsRecyclerView.setAdapter(new ItemsAdapter<>(colors,
                (color, image, text) -> image.setBackgroundColor(color.getColor()),
                position -> mDrawingPresenter.onColorClicked(colors.get(position))));
    }

    @Override
    public void onBrushColorChanged(int color) {
        mImageEditorView.setBrushColor(color);
    }
}
