/*
 * Moxy presenter for TransformView, annotated with InjectViewState so the library attaches a view
 * state to it; it keeps no fields.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import dratalix.mobi.picArtEditor.core.enums.EditorTool;
import dratalix.mobi.picArtEditor.presentation.views.fragment.TransformView;

@InjectViewState
public class TransformPresenter extends MvpPresenter<TransformView> {
    public void setupTransform(EditorTool transform){}
}
