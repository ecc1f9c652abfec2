/*
 * Presenter that loads gallery albums in an ImageFetchTask and reports the outcome to its view
 * state, either as albums for the adapter or as a no-images notice.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import android.content.Context;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import dratalix.mobi.picArtEditor.presentation.views.fragment.GalleryAlbumsView;
import dratalix.mobi.picArtEditor.tasks.ImageFetchTask;

@InjectViewState
public class GalleryAlbumsPresenter extends MvpPresenter<GalleryAlbumsView> {
    public void fetchImages(Context context) {
        ImageFetchTask fetchTask = new ImageFetchTask(context);
        // A null result selects showNoImages, and any non-null value goes to setupAdapter.
        fetchTask.setOnImageLoadedListener(albums -> {
            if (albums != null) getViewState().setupAdapter(albums);
            else getViewState().showNoImages();
        });
        fetchTask.execute();
    }
}
