/*
 * View contract for three calls: lists of BrushSize and EditorColor items to show, and a brush
 * color passed as a color int.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.support.annotation.ColorInt;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import dratalix.mobi.picArtEditor.models.BrushSize;
import dratalix.mobi.picArtEditor.models.EditorColor;

public interface DrawingView extends MvpView {

    void setupSizesAdapter(List<BrushSize> brushSizeList);

    void setupColorsAdapter(List<EditorColor> colors);

    void onBrushColorChanged(@ColorInt int color);

}
