/*
 * The panel's add, colour and font buttons each lead to the AddTextPresenter, either directly or
 * through a picker dialog that targets this fragment and calls back onColorPicked or onFontPicked.
 * The presenter's view calls then recolour the colour button, add the finished text to the
 * activity's ImageEditorView and clear the field, or show a short message.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.models.Font;
import dratalix.mobi.picArtEditor.models.Text;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.AddTextPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView;
import dratalix.mobi.picArtEditor.ui.activities.EditorActivity;
import dratalix.mobi.picArtEditor.ui.dialogs.ColorPickerDialog;
import dratalix.mobi.picArtEditor.ui.dialogs.FontPickerDialog;

/**
 * Types a text, picks its colour and font in their dialogs and adds it to the image.
 */
public class TextFragment extends MvpAppCompatFragment implements AddTextView {

    @InjectPresenter
    AddTextPresenter mAddTextPresenter;

    @BindView(R.id.edit_text)
    EditText mEditText;

    /**
     * Kept so onTextColorChanged can tint it and set its label colour.
     */
    private Button mColorButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        ButterKnife.bind(this, view);
        mColorButton = view.findViewById(R.id.selectTextColorButton);
        return view;
    }

    @OnClick(R.id.addTextButton)
    void onClickAddText() {
        mAddTextPresenter.addText(mEditText.getText().toString());
    }

    @OnClick(R.id.selectTextColorButton)
    void onClickTextColorButton() {
        ColorPickerDialog dialog = new ColorPickerDialog();
        // The target fragment is how the dialog reaches this fragment to call onColorPicked.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), null);
    }

    @OnClick(R.id.selectFontButton)
    void onClickFontButton() {
        FontPickerDialog dialog = new FontPickerDialog();
        // The target fragment is how the dialog reaches this fragment to call onFontPicked.
        dialog.setTargetFragment(this, 0);
        dialog.show(getFragmentManager(), null);
    }

    /**
     * Entry point for the colour picker's result; the presenter decides what changes.
     */
    public void onColorPicked(int color) {
        mAddTextPresenter.changeColor(color);
    }

    /**
     * Entry point for the font picker's result; the presenter decides what changes.
     */
    public void onFontPicked(Font font) {
        mAddTextPresenter.changeFont(font);
    }

    @Override
    public void onTextColorChanged(int color) {
        ViewCompat.setBackgroundTintList(mColorButton, ColorStateList.valueOf(color));
        // The label is white or black, whichever reads better on the colour over the panel.
        int shown = ColorUtils.compositeColors(color,
                ContextCompat.getColor(getContext(), R.color.panelBackground));
        // Ties go to white; pure yellow gives about 1.07 against white and about 19.6 against
        // black, so its label turns black.
        boolean light = ColorUtils.calculateContrast(Color.WHITE, shown)
                >= ColorUtils.calculateContrast(Color.BLACK, shown);
        mColorButton.setTextColor(light ? Color.WHITE : Color.BLACK);
    }

    @Override
    public void addText(Text text) {
        ((EditorActivity) getActivity()).getImageEditorView().addText(text);
        // Clearing after the add lets the next text start from an empty field.
        mEditText.setText(null);
    }

    @Override
    public void showToastMessage(int messageText) {
        // Skipped while Moxy replays saved commands, so a recreated fragment doesn't show the same
        // toast again.
        if (mAddTextPresenter.isInRestoreState(this)) return;
        Toast.makeText(getContext(), messageText, Toast.LENGTH_SHORT).show();
    }
}
