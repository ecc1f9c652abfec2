/*
 * Declares two view callbacks: one takes an overlay Bitmap, and the other takes the list of
 * Overlay items passed to setupAdapter.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.graphics.Bitmap;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Overlay;

public interface OverlaysView extends MvpView {

    void onOverlayChanged(Bitmap bitmap);

    void setupAdapter(List<Overlay> overlays);
}
