/*
 * Contract for an albums screen: fill its adapter with albums or show that no images exist.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import dratalix.mobi.picArtEditor.models.ImageAlbum;

/**
 * Gallery albums view.
 */
public interface GalleryAlbumsView extends MvpView {

    void setupAdapter(List<ImageAlbum> imageAlbums);

    void showNoImages();

}
