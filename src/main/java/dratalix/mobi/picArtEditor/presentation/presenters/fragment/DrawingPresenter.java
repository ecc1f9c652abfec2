/*
 * Gives the view the brush sizes and colours on first attach and relays a tapped colour's int.
 * Both lists are Lazy and are built on their first get().
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.BrushSize;
import dratalix.mobi.picArtEditor.models.EditorColor;
import dratalix.mobi.picArtEditor.presentation.views.fragment.DrawingView;

@InjectViewState
public class DrawingPresenter extends MvpPresenter<DrawingView> {
    @Inject
    Lazy<List<BrushSize>> mSizes;

    @Inject
    Lazy<List<EditorColor>> mColors;

    public DrawingPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        // Sizes go to the view before colours. Each Lazy is resolved here for the first time.
        getViewState().setupSizesAdapter(mSizes.get());
        getViewState().setupColorsAdapter(mColors.get());
    }

    public void onColorClicked(EditorColor color) {
        // Only the packed int reaches the view, not the EditorColor object.
        getViewState().onBrushColorChanged(color.getColor());
    }
}
