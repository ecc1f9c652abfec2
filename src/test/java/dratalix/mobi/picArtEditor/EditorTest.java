package dratalix.mobi.picArtEditor;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    @Test
    public void opensWithImageAndSevenTools() throws Exception {
        EditorActivity activity = TestPictures.openEditor();
        assertNotNull(activity.getImageEditorView().getImageBitmap());
        RecyclerView tools = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout_fragment_container).getView();
        assertEquals(7, tools.getAdapter().getItemCount());
        TestPictures.tapItem(tools, 0);
    }
}
