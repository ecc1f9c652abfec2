package dratalix.mobi.picArtEditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Pictures for the tests, and the editor opened on one. */
public final class TestPictures {
    private TestPictures() {
    }

    /** Writes a PNG of the given size, its left half red and right half blue. */
    public static File write(File file, int width, int height) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, x < width / 2 ? Color.RED : Color.BLUE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static EditorActivity openEditor() throws IOException {
        return buildEditor().get();
    }

    public static ActivityController<EditorActivity> buildEditor() throws IOException {
        File file = write(File.createTempFile("picture", ".png"), 120, 80);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(file));
        return Robolectric.buildActivity(EditorActivity.class, intent).setup();
    }

    /**
     * Recreates the activity as on a rotation, then lets the posted work run; returns the new
     * one.
     */
    public static <T extends Activity> T recreate(ActivityController<T> controller) {
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /** Taps the item at position of the list, then lets the posted work run. */
    public static void tapItem(RecyclerView list, int position) {
        item(list, position).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The view of the item at position, the list laid out large enough to hold it. */
    public static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }


    /** Clicks the view, then lets the posted work run (ButterKnife re-enables clicks in it). */
    public static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Presses back, then lets the fragment transaction run. */
    public static void back(EditorActivity activity) {
        activity.onBackPressed();
        shadowOf(getMainLooper()).idle();
    }

    /** The panel now in the editor's fragment container. */
    public static Fragment panel(EditorActivity activity) {
        return activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout_fragment_container);
    }

    /**
     * Taps the item at position of the editor's current panel (in the tools list: 0 filters … 6
     * drawing); returns the panel then shown.
     */
    public static Fragment tapPanelItem(EditorActivity activity, int position) {
        tapItem((RecyclerView) panel(activity).getView(), position);
        return panel(activity);
    }

    /** A finger put down on the view at the first point, moved through the others and lifted. */
    public static void drag(View view, float... xy) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, xy[i], xy[i + 1], 0));
        }
        int last = xy.length - 2;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP,
                xy[last], xy[last + 1], 0));
    }
}
