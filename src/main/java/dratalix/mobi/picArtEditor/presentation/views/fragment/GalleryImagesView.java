package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Image;

/**
 * Gallery images view.
 */
public interface GalleryImagesView extends MvpView {

    void setupAdapter(List<Image> images);

    /**
     * Not recorded: only the views attached at the call receive it.
     */
    void editImage(String imagePath);

}
