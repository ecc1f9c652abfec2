/*
 * Declares one view callback that receives a list of Tool items.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Tool;

public interface ToolsView extends MvpView {
    void setupTools(List<Tool> tools);
}
