/*
 * Gives the injected font list to the view when it first attaches.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;

import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.Font;
import dratalix.mobi.picArtEditor.presentation.views.fragment.FontsView;

@InjectViewState
public class FontsPresenter extends MvpPresenter<FontsView> {
    @Inject
    List<Font> mFonts;

    public FontsPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(mFonts);
    }
}
