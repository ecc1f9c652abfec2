/*
 * Declares one view callback that receives an EditorTool value on change.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.MvpView;

import dratalix.mobi.picArtEditor.core.enums.EditorTool;

public interface TiltShiftView extends MvpView {
    void onTiltShiftChanged(EditorTool editorTool);
}
