/*
 * Asks the presenter once to scan the device's images, then shows whatever it reports: a vertical
 * list of albums or, when there are none, a take-photo layout in the list's place. Each album row
 * decodes its first image's file as a thumbnail when bound. Album taps and the take-photo button
 * hand off to GalleryActivity, so the fragment only works attached to that activity.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.io.File;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.models.ImageAlbum;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.GalleryAlbumsPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.GalleryAlbumsView;
import dratalix.mobi.picArtEditor.ui.activities.GalleryActivity;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;
import dratalix.mobi.picArtEditor.utils.BitmapUtils;

/**
 * The device's image folders, each with its first image, its name and its count; with no images, a
 * button that takes a photo instead.
 */
public class GalleryAlbumsFragment extends MvpAppCompatFragment implements GalleryAlbumsView {
    /**
     * Package-private so GalleryImagesFragment decodes its grid thumbnails at the same 200 pixel
     * limit.
     */
    static final int THUMBNAIL_SIZE = 200;

    @InjectPresenter
    GalleryAlbumsPresenter mGalleryAlbumsPresenter;

    @BindView(R.id.recycler_view_albums)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_layout_no_images)
    LinearLayout mNoImagesLinearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; a restored presenter keeps its results and replays setupAdapter
        // or showNoImages.
        if (savedInstanceState == null) {
            mGalleryAlbumsPresenter.fetchImages(getContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery_albums, container, false);
        // Binding has to come first, since it is what fills mRecyclerView before the layout
        // manager is set on it.
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void setupAdapter(final List<ImageAlbum> imageAlbums) {
        mRecyclerView.setAdapter(new ItemsAdapter<>(imageAlbums, (album, image, text) -> {
            // Decoded on each bind, so scrolling back to a row reads the file again; the path
            // becomes a file Uri for the content resolver.
            image.setImageBitmap(BitmapUtils.decode(getContext(),
                    Uri.fromFile(new File(album.getImages().get(0).getPath())), THUMBNAIL_SIZE));
            // album_title is formatted with the album name and its image count, so a folder of 12
            // images shows 12.
            text.setText(getString(R.string.album_title, album.getName(),
                    album.getImages().size()));
        }, position -> ((GalleryActivity) getActivity())
                .onAlbumClicked(imageAlbums.get(position))));
    }

    @Override
    public void showNoImages() {
        mRecyclerView.setVisibility(View.GONE);
        mNoImagesLinearLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.button_take_photo)
    void onClickTakePhoto() {
        ((GalleryActivity) getActivity()).takePhoto();
    }
}
