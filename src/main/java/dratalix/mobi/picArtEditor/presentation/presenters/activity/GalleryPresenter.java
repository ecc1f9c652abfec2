/*
 * Forwards an album tap to the view, which shows that album's images. The presenter holds no state
 * of its own.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.activity;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import dratalix.mobi.picArtEditor.models.ImageAlbum;
import dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView;

@InjectViewState
public class GalleryPresenter extends MvpPresenter<GalleryView> {
    public void onAlbumClicked(ImageAlbum album) {
        // The call goes through the view state, not a direct view reference.
        getViewState().showImages(album);
    }
}
