/*
 * Feeds the injected palette to the view, either as given or with every colour half transparent.
 * The first attach shows the palette as given.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.EditorColor;
import dratalix.mobi.picArtEditor.presentation.views.fragment.ColorsView;

@InjectViewState
public class ColorsPresenter extends MvpPresenter<ColorsView> {
    /**
     * 0x80 is 128 out of 255, roughly half opacity.
     */
    private static final int TRANSLUCENT_ALPHA = 0x80;

    @Inject
    List<EditorColor> mColors;

    public ColorsPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        showRgb();
    }

    public void showRgb() {
        getViewState().setupAdapter(mColors);
    }

    /** The same colours, translucent. */
    public void showArgb() {
        List<EditorColor> colors = new ArrayList<>();
        for (EditorColor color : mColors) {
            // The mask drops the old alpha and the shift puts 0x80 in the top byte, so 0xFFFF0000
            // becomes 0x80FF0000; << binds tighter than |.
            colors.add(new EditorColor((color.getColor() & 0x00FFFFFF) | TRANSLUCENT_ALPHA << 24));
        }
        getViewState().setupAdapter(colors);
    }
}
