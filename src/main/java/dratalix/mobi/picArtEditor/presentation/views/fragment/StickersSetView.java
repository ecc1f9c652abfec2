/*
 * setupAdapter receives the list of StickersSet items, and showStickers receives a string resource
 * id with a list of Sticker items.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.support.annotation.StringRes;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;
import java.util.List;

import dratalix.mobi.picArtEditor.models.Sticker;
import dratalix.mobi.picArtEditor.models.StickersSet;

/** View представления паков со стикерами */

public interface StickersSetView extends MvpView {
    void setupAdapter(List<StickersSet> stickersSets);

    /**
     * SkipStrategy keeps this call out of the replay queue, so views that attach later do not
     * receive it.
     */
    @StateStrategyType(SkipStrategy.class)
    void showStickers(@StringRes int titleRes, ArrayList<Sticker> stickers);
}
