package dratalix.mobi.picArtEditor.ui.dialogs;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.models.EditorColor;
import dratalix.mobi.picArtEditor.presentation.presenters.fragment.ColorsPresenter;
import dratalix.mobi.picArtEditor.presentation.views.fragment.ColorsView;
import dratalix.mobi.picArtEditor.ui.adapters.ItemsAdapter;
import dratalix.mobi.picArtEditor.ui.fragments.TextFragment;

/**
 * The palette, opaque (RGB) or translucent (ARGB); apply hands the tapped colour to the text
 * fragment that opened it.
 */
public class ColorPickerDialog extends MvpAppCompatDialogFragment implements ColorsView {
    private static final int COLUMNS = 5;

    @InjectPresenter
    ColorsPresenter mColorsPresenter;

    @BindView(R.id.colorRecyclerView)
    RecyclerView recyclerView;

    private EditorColor mSelectedColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_color_picker, container, false);
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
        return view;
    }

    @Override
    public void setupAdapter(final List<EditorColor> colors) {
        recyclerView.setAdapter(new ItemsAdapter<>(colors,
                (color, image, text) -> image.setBackgroundColor(color.getColor()),
                position -> mSelectedColor = colors.get(position)));
    }

    @OnClick(R.id.applyColor)
    void onClickApply() {
        if (mSelectedColor != null) {
            ((TextFragment) getTargetFragment()).onColorPicked(mSelectedColor.getColor());
        }
        dismiss();
    }

    @OnClick(R.id.cancelColor)
    void onClickCancel() {
        dismiss();
    }

    @OnClick(R.id.rgbButton)
    void onClickRGB() {
        mColorsPresenter.showRgb();
    }

    @OnClick(R.id.argbButton)
    void onClickARGB() {
        mColorsPresenter.showArgb();
    }
}
