// Stand-in for the device's media provider, which Robolectric lacks: registered under the
// "media" authority, it answers image queries with a row for each picture file under external
// storage's public Pictures folder (id, path, folder name, date added).
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class MediaStoreProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (projection == null) projection = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        MatrixCursor cursor = new MatrixCursor(projection);
        addImages(cursor, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        return cursor;
    }

    private void addImages(MatrixCursor cursor, File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                addImages(cursor, file);
                continue;
            }
            String name = file.getName().toLowerCase();
            if (!name.endsWith(".jpg") && !name.endsWith(".jpeg") && !name.endsWith(".png")) continue;
            MatrixCursor.RowBuilder row = cursor.newRow();
            row.add(MediaStore.Images.Media._ID, cursor.getCount());
            row.add(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            row.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
            row.add(MediaStore.Images.Media.DATE_ADDED, file.lastModified() / 1000);
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }
}
