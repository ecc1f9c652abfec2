/*
 * Records calls on a GalleryImagesView, forwards them to each attached view, and replays queued
 * ones to views that attach later. setupAdapter is queued with AddToEndStrategy, so every list
 * passed is kept and replayed in call order, while editImage uses SkipStrategy and is absent from
 * replays. A view restored after setupAdapter(a), editImage(p), setupAdapter(b) therefore receives
 * setupAdapter(a) and then setupAdapter(b).
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.List;
import java.util.Set;

import dratalix.mobi.picArtEditor.models.Image;

/**
 * Gallery images view state.
 */
public class GalleryImagesView$$State extends MvpViewState<GalleryImagesView> implements GalleryImagesView {

    private ViewCommands<GalleryImagesView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(GalleryImagesView mvpView, Set<ViewCommand<GalleryImagesView>> currentState) {
        // Returning early on an empty queue avoids a reapply that has nothing to deliver.
        if (mViewCommands.isEmpty()) {
            return;
        }
        mViewCommands.reapply(mvpView, currentState);
    }

    @Override
    public void setupAdapter(List<Image> images) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(images);
        mViewCommands.beforeApply(setupAdapterCommand);

        // Without attached views the command only sits in the queue until restoreState.
        if (mViews != null && !mViews.isEmpty()) {
            for (GalleryImagesView view : mViews) {
                getCurrentState(view).add(setupAdapterCommand);
                view.setupAdapter(images);
            }

            mViewCommands.afterApply(setupAdapterCommand);
        }
    }

    @Override
    public void editImage(String imagePath) {
        EditImageCommand editImageCommand = new EditImageCommand(imagePath);
        // SkipStrategy keeps editImage out of the queue, so a recreated view never replays it.
        mViewCommands.beforeApply(editImageCommand);

        // With no view attached the call has no effect beyond creating the command.
        if (mViews != null && !mViews.isEmpty()) {
            for (GalleryImagesView view : mViews) {
                getCurrentState(view).add(editImageCommand);
                view.editImage(imagePath);
            }

            mViewCommands.afterApply(editImageCommand);
        }
    }

    public class SetupAdapterCommand extends ViewCommand<GalleryImagesView> {

        /**
         * Kept by reference, so a replay hands views the same list object that was passed in.
         */
        public final List<Image> images;

        SetupAdapterCommand(List<Image> images) {
            super("setupAdapter", AddToEndStrategy.class);
            this.images = images;
        }

        @Override
        public void apply(GalleryImagesView mvpView) {
            mvpView.setupAdapter(images);
            getCurrentState(mvpView).add(this);
        }
    }

    public class EditImageCommand extends ViewCommand<GalleryImagesView> {

        public final String imagePath;

        EditImageCommand(String imagePath) {
            super("editImage", SkipStrategy.class);
            this.imagePath = imagePath;
        }

        @Override
        public void apply(GalleryImagesView mvpView) {
            mvpView.editImage(imagePath);
            getCurrentState(mvpView).add(this);
        }
    }

}
