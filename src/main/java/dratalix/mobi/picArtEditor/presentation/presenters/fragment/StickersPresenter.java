package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import android.graphics.BitmapFactory;
import android.support.annotation.StringRes;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.Sticker;
import dratalix.mobi.picArtEditor.models.StickersSet;
import dratalix.mobi.picArtEditor.presentation.views.fragment.StickersView;

@InjectViewState
public class StickersPresenter extends MvpPresenter<StickersView> {
    @Inject
    Lazy<List<StickersSet>> mStickersSets;

    public StickersPresenter() {
        App.getAppComponent().inject(this);
    }

    /** Shows the stickers of the set with this title. */
    public void setupStickers(@StringRes int title) {
        for (StickersSet stickersSet : mStickersSets.get()) {
            if (stickersSet.getTitle() != title) continue;
            getViewState().setupAdapter(stickersSet.getStickers());
            getViewState().setupToolbarSubtitle(title);
        }
    }

    public void onStickerClicked(Sticker sticker) {
        getViewState().addSticker(BitmapFactory.decodeResource(
                App.getAppComponent().getContext().getResources(), sticker.getImage()));
    }
}
