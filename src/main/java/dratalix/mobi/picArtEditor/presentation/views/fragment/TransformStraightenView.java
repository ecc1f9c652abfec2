/*
 * Declares no methods and, unlike TransformView, does not extend MvpView.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

public interface TransformStraightenView {
}
