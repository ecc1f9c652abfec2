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
     * Recorded like setupAdapter, so views attached later also receive it.
     */
    void editImage(String imagePath);

}
