/*
 * View contract for three calls: a Uri with a Filter list, a ColorMatrix for the current filter,
 * and a Fragment passed on an intensity click.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.graphics.ColorMatrix;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Filter;

public interface FiltersView extends MvpView {

    void setupFiltersAdapter(Uri bitmapUri, List<Filter> filterList);

    void filterChanged(ColorMatrix filterColorMatrix);

    void onChangeFilterIntensityClicked(Fragment fragment);

}
