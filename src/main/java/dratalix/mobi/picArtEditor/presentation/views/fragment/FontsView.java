/*
 * View contract with one call that hands the view a list of Font items.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Font;

public interface FontsView extends MvpView {

    void setupAdapter(List<Font> fonts);

}
