/*
 * Relays three FiltersView calls from a presenter to every attached view and keeps each in
 * mViewCommands, so restoreState can replay them to a view that attaches later. Each method wraps
 * its arguments in a command, records it, delivers it to each view in mViews, and marks it in that
 * view's current-state set. All three use AddToEndStrategy, including the intensity click that
 * carries a Fragment, so that call is also replayed to a later view.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.graphics.ColorMatrix;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.Filter;

public class FiltersView$$State extends MvpViewState<FiltersView> implements FiltersView {
    private ViewCommands<FiltersView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(FiltersView view, Set<ViewCommand<FiltersView>> currentState) {
        if (!mViewCommands.isEmpty()) {
            // reapply receives currentState so that commands the view already got are not sent
            // twice.
            mViewCommands.reapply(view, currentState);
        }
    }

    @Override
    public void setupFiltersAdapter(Uri uri, List<Filter> filters) {
        SetupFiltersAdapterCommand setupFiltersAdapterCommand = new SetupFiltersAdapterCommand(uri, filters);
        // Recorded before the attached-view check: with no view attached the command is still kept
        // for replay, and the early return skips afterApply.
        mViewCommands.beforeApply(setupFiltersAdapterCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (dratalix.mobi.picArtEditor.presentation.views.fragment.FiltersView view : mViews) {
            getCurrentState(view).add(setupFiltersAdapterCommand);
            view.setupFiltersAdapter(uri, filters);
        }

        mViewCommands.afterApply(setupFiltersAdapterCommand);
    }

    @Override
    public void filterChanged(ColorMatrix colorMatrix) {
        FilterChangedCommand filterChangedCommand = new FilterChangedCommand(colorMatrix);
        mViewCommands.beforeApply(filterChangedCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (dratalix.mobi.picArtEditor.presentation.views.fragment.FiltersView view : mViews) {
            getCurrentState(view).add(filterChangedCommand);
            view.filterChanged(colorMatrix);
        }

        mViewCommands.afterApply(filterChangedCommand);
    }

    @Override
    public void onChangeFilterIntensityClicked(Fragment fragment) {
        OnChangeFilterIntensityClickedCommand onChangeFilterIntensityClickedCommand = new OnChangeFilterIntensityClickedCommand(fragment);
        mViewCommands.beforeApply(onChangeFilterIntensityClickedCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (dratalix.mobi.picArtEditor.presentation.views.fragment.FiltersView view : mViews) {
            getCurrentState(view).add(onChangeFilterIntensityClickedCommand);
            view.onChangeFilterIntensityClicked(fragment);
        }

        mViewCommands.afterApply(onChangeFilterIntensityClickedCommand);
    }

    /**
     * Keeps the Uri and filter list together so that replay calls setupFiltersAdapter with the
     * same pair.
     */
    public class SetupFiltersAdapterCommand extends ViewCommand<FiltersView> {
        public final Uri uri;
        public final List<Filter> filters;

        SetupFiltersAdapterCommand(Uri uri, List<Filter> filters) {
            super("setupFiltersAdapter", AddToEndStrategy.class);
            this.uri = uri;
            this.filters = filters;
        }

        @Override
        public void apply(FiltersView mvpView) {
            mvpView.setupFiltersAdapter(uri, filters);
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Stores the same ColorMatrix reference that was passed in, so changes made to that object
     * after the call appear when the command is replayed. Each change is kept: three filter
     * changes replay as three filterChanged calls in order.
     */
    public class FilterChangedCommand extends ViewCommand<FiltersView> {
        public final ColorMatrix colorMatrix;

        FilterChangedCommand(ColorMatrix colorMatrix) {
            super("filterChanged", AddToEndStrategy.class);
            this.colorMatrix = colorMatrix;
        }

        @Override
        public void apply(FiltersView mvpView) {
            mvpView.filterChanged(colorMatrix);
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Holds a Fragment and, under AddToEndStrategy, stays in the history, so every past intensity
     * click is delivered again to a view that attaches later.
     */
    public class OnChangeFilterIntensityClickedCommand extends ViewCommand<FiltersView> {
        public final Fragment fragment;

        OnChangeFilterIntensityClickedCommand(Fragment fragment) {
            super("onChangeFilterIntensityClicked", AddToEndStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(FiltersView mvpView) {
            mvpView.onChangeFilterIntensityClicked(fragment);
            getCurrentState(mvpView).add(this);
        }
    }
}
