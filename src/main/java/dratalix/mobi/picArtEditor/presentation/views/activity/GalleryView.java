/*
 * Contract for a screen that displays the images of one ImageAlbum.
 */
package dratalix.mobi.picArtEditor.presentation.views.activity;

import com.arellomobile.mvp.MvpView;

import dratalix.mobi.picArtEditor.models.ImageAlbum;

public interface GalleryView extends MvpView {
    void showImages(ImageAlbum imageAlbum);
}
