/*
 * Contract a frames screen implements: receive the frame list for its adapter and each changed
 * frame bitmap.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import android.graphics.Bitmap;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import dratalix.mobi.picArtEditor.models.Frame;

/**
 * Frames fragment view.
 */
public interface FramesView extends MvpView {

    void setupAdapter(List<Frame> frames);

    void onFrameChanged(Bitmap bitmap);

}
