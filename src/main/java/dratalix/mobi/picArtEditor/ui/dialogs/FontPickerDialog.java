/*
 * Shows the fonts as a vertical list in a dialog, and hands the tapped font to the target
 * TextFragment before closing. onCreate injects the font list. onCreateView builds the list view
 * in code. The presenter then calls setupAdapter with the fonts to bind.
 */
package dratalix.mobi.picArtEditor.ui.dialogs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import javax.inject.Inject;

import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.Font;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.FontsPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.FontsView;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;
import dratalix.mobi.picArtEditor.ui.fragments.TextFragment;

/**
 * The fonts, each name shown in its own typeface; a tap hands the font to the text fragment that
 * opened it.
 */
public class FontPickerDialog extends MvpAppCompatDialogFragment implements FontsView {

    @Inject
    List<Font> mFonts;

    @InjectPresenter
    FontsPresenter mFontsPresenter;

    private RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before any tap, because the tap handler reads mFonts by
        // position.
        App.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The list is built in code with no layout file, and setupAdapter needs it to exist.
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return mRecyclerView;
    }

    @Override
    public void setupAdapter(List<Font> fonts) {
        // The target fragment must be a TextFragment, or the cast in the tap handler throws.
        mRecyclerView.setAdapter(new ItemsAdapter<>(fonts, (font, image, text) -> {
            text.setTypeface(font.getTypeface());
            text.setText(font.getName());
        }, position -> {
            ((TextFragment) getTargetFragment()).onFontPicked(mFonts.get(position));
            dismiss();
        }));
    }
}
