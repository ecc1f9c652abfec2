/*
 * View contract that extends MvpView but declares no methods of its own.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.MvpView;

public interface TransformView extends MvpView {
}
