/*
 * Shows the frame list on first attach and sends the view a decoded Bitmap of a tapped frame.
 */
package dratalix.mobi.picArtEditor.presentation.presenters.fragment;

import android.graphics.BitmapFactory;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;
import dratalix.mobi.picArtEditor.App;
import dratalix.mobi.picArtEditor.models.Frame;
import dratalix.mobi.picArtEditor.presentation.views.fragment.FramesView;

@InjectViewState
public class FramesPresenter extends MvpPresenter<FramesView> {
    @Inject
    Lazy<List<Frame>> mFrames;

    public FramesPresenter() {
        App.getAppComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        getViewState().setupAdapter(mFrames.get());
    }

    public void onFrameClicked(Frame frame) {
        // decodeResource runs on the calling thread on every tap, and no decoded bitmap is kept
        // between taps.
        getViewState().onFrameChanged(BitmapFactory.decodeResource(
                App.getAppComponent().getContext().getResources(), frame.getImage()));
    }
}
