package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.StickersSet;
import dratalix.mobi.picArtEditor.presentation.views.fragment.StickersSetView;

@InjectViewState
public class StickersSetPresenter extends MvpPresenter<StickersSetView> {
    @Inject
    Lazy<List<StickersSet>> mStickersSets;

    public StickersSetPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(mStickersSets.get());
    }

    public void onStickersSetClicked(StickersSet stickersSet) {
        getViewState().showStickers(stickersSet.getTitle(), stickersSet.getStickers());
    }
}
