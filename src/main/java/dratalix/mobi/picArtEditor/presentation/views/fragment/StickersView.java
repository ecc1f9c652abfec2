/*
 * Receives the Sticker list through setupAdapter, a string resource id for the toolbar subtitle,
 * and single sticker bitmaps through addSticker.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.graphics.Bitmap;
import android.support.annotation.StringRes;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Sticker;

/** View представления стикеров */

public interface StickersView extends MvpView {

    void setupAdapter(List<Sticker> stickers);

    void setupToolbarSubtitle(@StringRes int nameResId);

    /**
     * Not replayed on restore; each bitmap goes only to the views attached at call time.
     */
    @StateStrategyType(SkipStrategy.class)
    void addSticker(Bitmap sticker);
}
