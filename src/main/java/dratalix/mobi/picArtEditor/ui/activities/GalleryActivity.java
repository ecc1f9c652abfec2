package dratalix.mobi.picArtEditor.ui.activities;

import android.os.Bundle;

import com.arellomobile.mvp.presenter.InjectPresenter;

import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.models.ImageAlbum;
import dratalix.mobi.picArtEditor.presentation.presenters.activity.GalleryPresenter;
import dratalix.mobi.picArtEditor.presentation.views.activity.GalleryView;
import dratalix.mobi.picArtEditor.ui.fragments.GalleryAlbumsFragment;
import dratalix.mobi.picArtEditor.ui.fragments.GalleryImagesFragment;

public class GalleryActivity extends CaptureActivity implements GalleryView {

    @InjectPresenter
    GalleryPresenter mGalleryPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_layout_gallery, new GalleryAlbumsFragment()).commit();
        }
    }

    public void onAlbumClicked(ImageAlbum album) {
        mGalleryPresenter.onAlbumClicked(album);
    }

    @Override
    public void showImages(ImageAlbum imageAlbum) {
        if (mGalleryPresenter.isInRestoreState(this)) return;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_gallery, GalleryImagesFragment.newInstance(imageAlbum))
                .addToBackStack(null).commit();
    }
}
