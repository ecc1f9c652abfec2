/*
 * View contract with two calls: setupAdapter takes the default strategy, recorded as
 * AddToEndStrategy, while adjustChanged is annotated with SkipStrategy and is not replayed.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.support.v4.app.Fragment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Adjust;

public interface AdjustView extends MvpView {

    void setupAdapter(List<Adjust> adjusts);

    @StateStrategyType(SkipStrategy.class)
    void adjustChanged(Fragment fragment);

}
