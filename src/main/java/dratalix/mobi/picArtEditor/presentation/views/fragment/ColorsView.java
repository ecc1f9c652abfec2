/*
 * View contract with one call that hands the view a list of EditorColor items.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import dratalix.mobi.picArtEditor.models.EditorColor;

public interface ColorsView extends MvpView {


    void setupAdapter(List<EditorColor> colors);

}
