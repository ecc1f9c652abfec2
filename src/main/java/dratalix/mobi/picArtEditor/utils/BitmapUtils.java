/*
 * Loads a down-sampled bitmap from a content Uri in two passes over separate streams: the first
 * reads only the bounds, the second decodes pixels at a power-of-two sample size.
 */
package dratalix.mobi.picArtEditor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Decodes the image at uri, halved until its larger side is at most maxSize; null if it can't
     * be read.
     */
    public static Bitmap decode(Context context, Uri uri, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass only fills outWidth and outHeight; no pixels are decoded.
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        options.inSampleSize = 1;
        // For a 4000x3000 image and maxSize 200 the sample size goes 1, 2, 4, 8, 16, 32, where
        // 4000 / 32 = 125 fits, giving about 125x93.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decode(context, uri, options);
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
        // A fresh stream for each pass, closed by try-with-resources.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
