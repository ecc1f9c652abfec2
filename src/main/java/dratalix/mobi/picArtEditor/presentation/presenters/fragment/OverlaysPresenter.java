package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import android.graphics.BitmapFactory;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.Overlay;
import dratalix.mobi.picArtEditor.presentation.views.fragment.OverlaysView;

@InjectViewState
public class OverlaysPresenter extends MvpPresenter<OverlaysView> {
    @Inject
    Lazy<List<Overlay>> mOverlays;

    public OverlaysPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(mOverlays.get());
    }

    public void onOverlayClicked(Overlay overlay) {
        getViewState().onOverlayChanged(BitmapFactory.decodeResource(
                App.getAppComponent().getContext().getResources(), overlay.getImage()));
    }
}
