package dratalix.mobi.picArtEditor.tasks;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dratalix.mobi.picArtEditor.models.Image;
import dratalix.mobi.picArtEditor.models.ImageAlbum;

/**
 * Reads the device's images from MediaStore off the main thread and groups them by folder.
 */
public class ImageFetchTask extends AsyncTask<Void, Void, List<ImageAlbum>> {

    public interface OnImageLoadedListener {
        /** albums is null when the device has no images. */
        void onImageLoaded(List<ImageAlbum> albums);
    }

    private final Context mContext;
    private OnImageLoadedListener mListener;

    public ImageFetchTask(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setOnImageLoadedListener(OnImageLoadedListener listener) {
        mListener = listener;
    }

    @Override
    protected List<ImageAlbum> doInBackground(Void... voids) {
        String[] projection = {MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Map<String, ImageAlbum> albums = new LinkedHashMap<>();
        try (Cursor cursor = mContext.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(1);
                ImageAlbum album = albums.get(name);
                if (album == null) {
                    album = new ImageAlbum(name);
                    albums.put(name, album);
                }
                album.getImages().add(new Image(cursor.getString(0)));
            }
        }
        return albums.isEmpty() ? null : new ArrayList<>(albums.values());
    }

    @Override
    protected void onPostExecute(List<ImageAlbum> albums) {
        if (mListener != null) mListener.onImageLoaded(albums);
    }
}
