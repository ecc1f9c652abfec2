/*
 * Relays an image list to the view and turns a tapped image into a request to edit its file path.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Image;
import dratalix.mobi.picArtEditor.presentation.views.fragment.GalleryImagesView;

@InjectViewState
public class GalleryImagesPresenter extends MvpPresenter<GalleryImagesView> {
    public void setupImages(List<Image> images) {
        getViewState().setupAdapter(images);
    }

    public void onImageClicked(Image image) {
        // Only the path string is passed on, not the Image object.
        getViewState().editImage(image.getPath());
    }
}
