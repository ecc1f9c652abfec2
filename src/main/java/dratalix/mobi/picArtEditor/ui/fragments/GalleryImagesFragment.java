/*
 * Shows one album's images in a three-column grid, each cell decoding its file at the albums
 * screen's thumbnail size. The album arrives as a serialized argument, and its images go to the
 * presenter on first creation only. A tap goes to the presenter, and editImage passes the chosen
 * path on to GalleryActivity.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.io.File;
import java.util.List;

import dratalix.mobi.picArtEditor.models.Image;
import dratalix.mobi.picArtEditor.models.ImageAlbum;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.GalleryImagesPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.GalleryImagesView;
import dratalix.mobi.picArtEditor.ui.activities.GalleryActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;
import dratalix.mobi.picArtEditor.utils.BitmapUtils;

/**
 * One album's images in a grid; a tap opens the crop screen on the image.
 */
public class GalleryImagesFragment extends MvpAppCompatFragment implements GalleryImagesView {
    /**
     * Bundle key under which newInstance stores the serialized album.
     */
    private static final String ARG_ALBUM = "album";
    private static final int COLUMNS = 3;

    @InjectPresenter
    GalleryImagesPresenter mGalleryImagesPresenter;

    private RecyclerView mRecyclerView;

    /**
     * Use this rather than the constructor, so the album is kept in the fragment arguments across
     * recreation.
     */
    public static GalleryImagesFragment newInstance(ImageAlbum album) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_ALBUM, album);
        GalleryImagesFragment fragment = new GalleryImagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later creations skip this: the retained presenter keeps the list, so the argument is
        // read only once.
        if (savedInstanceState == null) {
            mGalleryImagesPresenter.setupImages(
                    ((ImageAlbum) getArguments().getSerializable(ARG_ALBUM)).getImages());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The grid is the whole view, built in code without a layout file.
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        return mRecyclerView;
    }

    @Override
    public void setupAdapter(final List<Image> images) {
        // Each cell's text view is left unset; cells show only the thumbnail, decoded again on
        // every bind.
        mRecyclerView.setAdapter(new ItemsAdapter<>(images,
                (item, image, text) -> image.setImageBitmap(BitmapUtils.decode(getContext(),
                        Uri.fromFile(new File(item.getPath())),
                        GalleryAlbumsFragment.THUMBNAIL_SIZE)),
                position -> mGalleryImagesPresenter.onImageClicked(images.get(position))));
    }

    @Override
    public void editImage(String imagePath) {
        ((GalleryActivity) getActivity()).startEditing(imagePath);
    }
}
