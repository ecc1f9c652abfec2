/*
 * Drives the editor's text panel under Robolectric. Tests type into its field, pick a colour in
 * ColorPickerDialog and a font in FontPickerDialog, and tap add. They then check the EditorText
 * the editor holds, the panel's colour button, the toast on empty input, that the text survives
 * recreation, and drags on the text's frame. Dialogs are found by type among the activity's
 * support fragments, so a null lookup shows that a dialog has been dismissed.
 */
package dratalix.mobi.picArtEditor;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import dratalix.mobi.picArtEditor.core.ImageEditorView;
import dratalix.mobi.picArtEditor.core.model.EditorFrame;
import dratalix.mobi.picArtEditor.core.model.EditorText;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.dialogs.ColorPickerDialog;
import dratalix.mobi.picArtEditor.ui.dialogs.FontPickerDialog;

import static dratalix.mobi.picArtEditor.TestPictures.drag;
import static dratalix.mobi.picArtEditor.TestPictures.tapPanelItem;
import static dratalix.mobi.picArtEditor.TestPictures.tapItem;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TextTest {
    private static final String CAPTION = "Summer by the sea, with all of the family and friends";

    /**
     * The controller is kept so that addedTextStaysOnTheImageThroughRecreation can rebuild the
     * activity.
     */
    private ActivityController<EditorActivity> controller;
    private EditorActivity activity;
    private ImageEditorView editor;
    private Fragment panel;

    @Before
    public void openTextPanel() throws Exception {
        controller = TestPictures.buildEditor();
        activity = controller.get();
        editor = activity.getImageEditorView();
        // Position 5 of the tools list opens the text panel. click, add and buttonTint all search
        // this fragment's view, so they hold only while it stays in the container.
        panel = tapPanelItem(activity, 5);
    }

    private void click(int id) {
        TestPictures.click(panel.getView().findViewById(id));
    }

    private <T extends Fragment> T dialog(Class<T> type) {
        // Returns the first fragment of that type, or null if there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    private RecyclerView palette() {
        // Throws if the colour dialog is not open, so a test must tap the colour button first.
        return dialog(ColorPickerDialog.class).getView().findViewById(R.id.colorRecyclerView);
    }

    private void dialogClick(int id) {
        TestPictures.click(dialog(ColorPickerDialog.class).getView().findViewById(id));
    }

    /** Types the text and taps add; returns the text the editor then holds, if any. */
    private EditorText add(String text) {
        ((EditText) panel.getView().findViewById(R.id.edit_text)).setText(text);
        click(R.id.addTextButton);
        // Null when add was refused. The cast assumes the newest item, the last one, is text.
        return editor.getItems().isEmpty() ? null
                : (EditorText) editor.getItems().get(editor.getItems().size() - 1);
    }

    private int buttonTint() {
        // The colour button's background tint is how the panel shows the applied colour.
        return ViewCompat
                .getBackgroundTintList(panel.getView().findViewById(R.id.selectTextColorButton))
                .getDefaultColor();
    }

    @Test
    public void textAddedInThePickedColourAndFontAndUndoRemovesIt() {
        click(R.id.selectTextColorButton);
        // Palette position 2 is red in the default mode, as the assert below shows.
        tapItem(palette(), 2);
        dialogClick(R.id.applyColor);
        assertNull(dialog(ColorPickerDialog.class));
        assertEquals(Color.RED, buttonTint());
        click(R.id.selectFontButton);
        // Tapping a font dismisses its dialog at once, with no apply step.
        tapItem((RecyclerView) dialog(FontPickerDialog.class).getView(), 1);
        assertNull(dialog(FontPickerDialog.class));

        EditorText text = add(CAPTION);
        assertEquals(CAPTION, text.getText().getText());
        assertEquals(Color.RED, text.getPaint().getColor());
        assertEquals(Typeface.create("serif", Typeface.NORMAL), text.getPaint().getTypeface());
        assertEquals(editor.getWidth() / 2f, text.getEditorFrame().getCenterX(), 0.01);
        assertSame(text, editor.getSelectedItem());
        // The field is cleared once the text has been added.
        assertEquals("",
                ((EditText) panel.getView().findViewById(R.id.edit_text)).getText().toString());

        TestPictures.click(activity.findViewById(R.id.button_undo));
        assertTrue(editor.getItems().isEmpty());
    }

    @Test
    public void argbPicksTheColourTranslucentAndCancelKeepsTheOldOne() {
        click(R.id.selectTextColorButton);
        // In ARGB mode position 7 gives 0x800000FF: blue, with alpha 0x80 making it translucent.
        dialogClick(R.id.argbButton);
        tapItem(palette(), 7);
        dialogClick(R.id.applyColor);
        assertEquals(0x800000FF, buttonTint());

        click(R.id.selectTextColorButton);
        tapItem(palette(), 2);
        // Cancel closes the dialog, and both the button and newly added text keep the earlier
        // colour.
        dialogClick(R.id.cancelColor);
        assertNull(dialog(ColorPickerDialog.class));
        assertEquals(0x800000FF, buttonTint());
        assertEquals(0x800000FF, add(CAPTION).getPaint().getColor());
    }

    @Test
    public void addedTextStaysOnTheImageThroughRecreation() {
        add(CAPTION);
        // recreate runs the looper after rebuilding, so restored items are in place before they
        // are read.
        ImageEditorView recreated = TestPictures.recreate(controller).getImageEditorView();
        assertEquals(1, recreated.getItems().size());
        assertEquals(CAPTION, ((EditorText) recreated.getItems().get(0)).getText().getText());
    }

    @Test
    public void colourButtonLabelIsDarkOnWhiteAndLightOnBlackOrBlue() {
        int[] labels = new int[3];
        // Palette positions that, going by the test name, are white, black and blue in the default
        // mode.
        int[] palette = {0, 1, 7};
        for (int i = 0; i < palette.length; i++) {
            // The dialog is reopened on each pass because apply closes it.
            click(R.id.selectTextColorButton);
            tapItem(palette(), palette[i]);
            dialogClick(R.id.applyColor);
            labels[i] = ((Button) panel.getView().findViewById(R.id.selectTextColorButton))
                    .getCurrentTextColor();
        }
        assertArrayEquals(new int[]{Color.BLACK, Color.WHITE, Color.WHITE}, labels);
    }

    @Test
    public void emptyFieldShowsTheMessageAndAddsNothing() {
        // A whitespace-only field counts as empty: no item is added, so add returns null, and a
        // toast shows the message.
        assertNull(add("  "));
        assertEquals(activity.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dragMovesTheTextAndTheWidthHandleWidensItsBox() {
        // CAPTION is long enough that a quarter in from the centre is clear of every handle.
        EditorFrame frame = add(CAPTION).getEditorFrame();
        float x = frame.getCenterX();
        float y = frame.getCenterY();
        float w = frame.getWidth();
        float h = frame.getHeight();
        // The finger lands at the offset (-w/4, -h/4) from the centre and moves by (30, 10), and
        // the centre moves by exactly that.
        drag(editor, x - w / 4, y - h / 4, x - w / 4 + 30, y - h / 4 + 10);
        assertEquals(x + 30, frame.getCenterX(), 0.01);
        assertEquals(y + 10, frame.getCenterY(), 0.01);
        assertEquals(w, frame.getWidth(), 0.01);

        // The centre is moved along so that the next drag starts on the right edge's handle at (x
        // + w/2, y).
        x += 30;
        y += 10;
        drag(editor, x + w / 2, y, x + w / 2 + 20, y);
        // The centre stays fixed, so both sides move out and the width grows by twice the handle's
        // travel: for w = 300, a 20 px drag gives 340.
        assertEquals(w + 40, frame.getWidth(), 0.01);
        assertEquals(h, frame.getHeight(), 0.01);
        assertEquals(0, frame.getRotation(), 0.01);
        assertEquals(x, frame.getCenterX(), 0.01);
    }
}
