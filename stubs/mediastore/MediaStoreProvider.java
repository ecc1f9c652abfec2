// Stand-in for the device's media provider, which Robolectric lacks: registered under the
// "media" authority, it answers image queries with a row for each picture file under external
// storage's public Pictures folder (id, path, folder name, date added), in the order asked for.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        List<Map<String, Object>> rows = new ArrayList<>();
        // The URI, selection and its arguments are ignored, so every query gets the same image
        // rows. The real media provider filters by them.
        addImages(rows,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        if (sortOrder != null) rows.sort(order(sortOrder));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (Map.Entry<String, Object> column : row.entrySet()) {
                builder.add(column.getKey(), column.getValue());
            }
        }
        return cursor;
    }

    /** An SQL ORDER BY: columns separated by commas, each ascending unless followed by DESC. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Comparator<Map<String, Object>> order(String sortOrder) {
        Comparator<Map<String, Object>> order = (a, b) -> 0;
        for (String term : sortOrder.split(",")) {
            String[] words = term.trim().split("\\s+");
            Comparator<Map<String, Object>> byColumn =
                    Comparator.comparing(row -> (Comparable) row.get(words[0]));
            boolean descending = words.length > 1 && words[1].equalsIgnoreCase("DESC");
            order = order.thenComparing(descending ? byColumn.reversed() : byColumn);
        }
        return order;
    }

    private void addImages(List<Map<String, Object>> rows, File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                addImages(rows, file);
                continue;
            }
            String name = file.getName().toLowerCase();
            if (!name.endsWith(".jpg") && !name.endsWith(".jpeg") && !name.endsWith(".png")) {
                continue;
            }
            Map<String, Object> row = new HashMap<>();
            // _ID is the file's position in this scan, so it can change as files come and go,
            // unlike the real provider's stored ids.
            row.put(MediaStore.Images.Media._ID, rows.size());
            row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
            row.put(MediaStore.Images.Media.DATE_ADDED, file.lastModified() / 1000);
            rows.add(row);
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes throw here, whereas the real provider accepts inserts, deletes and updates.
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
