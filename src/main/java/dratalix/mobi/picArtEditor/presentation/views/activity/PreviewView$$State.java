/*
 * Keeps the presenter-side history of the preview screen: each of the seven PreviewView calls
 * becomes a command that is appended to mViewCommands and then pushed to every attached view.
 * Because AddToEndStrategy keeps commands in the queue, a view that attaches later, for example
 * after recreation, is given the whole sequence in call order through restoreState, minus the
 * commands already in its current-state set. The pairing of showProgress and dismissProgress
 * relies on that order: a replay runs show and then dismiss, matching the last state the presenter
 * asked for.
 */
package dratalix.mobi.picArtEditor.presentation.views.activity;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

public class PreviewView$$State extends MvpViewState<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView> implements dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView
{

    /**
     * Captures createTab arguments; the title int is the tab parameter under a different name.
     */
    public class CreateTabCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView> {
        public final int title;
        /**
         * Whether this tab is created as the selected one; replay passes it back unchanged.
         */
        public final boolean selected;

        CreateTabCommand(int title, boolean selected) {
            super("createTab", AddToEndStrategy.class);
            this.title = title;
            this.selected = selected;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView mvpView) {
            mvpView.createTab(title, selected);
            getCurrentState(mvpView).add(this);
        }
    }


    /**
     * Argument-free; each dismissProgress call is a separate instance, so three calls queue three
     * commands.
     */
    public class DismissProgressCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView> {
        DismissProgressCommand() {
            super("dismissProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView mvpView) {
            mvpView.dismissProgress();
            getCurrentState(mvpView).add(this);
        }
    }


    /**
     * Keeps the Drawable reference given to flipImage, so replay hands the same object to the
     * view.
     */
    public class FlipImageCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView> {
        public final android.graphics.drawable.Drawable drawable;

        FlipImageCommand(android.graphics.drawable.Drawable drawable) {
            super("flipImage", AddToEndStrategy.class);
            this.drawable = drawable;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView mvpView) {
            mvpView.flipImage(drawable);
            getCurrentState(mvpView).add(this);
        }
    }


    /**
     * Argument-free like DismissProgressCommand; queued in order with it so replay keeps show and
     * dismiss in sequence.
     */
    public class ShowProgressCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndStrategy.class);
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView mvpView) {
            mvpView.showProgress();
            getCurrentState(mvpView).add(this);
        }
    }


    /**
     * Keeps the Uri for startEditingImage; replaying to a recreated view calls startEditingImage
     * with it again.
     */
    public class StartEditingImageCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView> {
        public final android.net.Uri uri;

        StartEditingImageCommand(android.net.Uri uri) {
            super("startEditingImage", AddToEndStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView mvpView) {
            mvpView.startEditingImage(uri);
            getCurrentState(mvpView).add(this);
        }
    }


    /**
     * Carries a CropImageView.CropMode from the crop library so a newly attached view gets the
     * same crop mode.
     */
    public class OnCropModeChangedCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView> {
        public final com.isseiaoki.simplecropview.CropImageView.CropMode cropMode;

        OnCropModeChangedCommand(com.isseiaoki.simplecropview.CropImageView.CropMode cropMode) {
            super("onCropModeChanged", AddToEndStrategy.class);
            this.cropMode = cropMode;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView mvpView) {
            mvpView.onCropModeChanged(cropMode);
            getCurrentState(mvpView).add(this);
        }
    }


    /**
     * Holds the Bitmap reference for as long as the command stays queued, so replay gives the same
     * bitmap to a new view.
     */
    public class SetupImageCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView> {
        public final android.graphics.Bitmap bitmap;

        SetupImageCommand(android.graphics.Bitmap bitmap) {
            super("setupImage", AddToEndStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView mvpView) {
            mvpView.setupImage(bitmap);
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Single queue for all seven commands; call order is kept, so setupImage followed by
     * onCropModeChanged(mode) replays as image first, then mode.
     */
    private ViewCommands<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView view, Set<ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView>> currentState) {
        // No calls recorded yet, so an attaching view gets nothing.
        if (mViewCommands.isEmpty()) {
            return;
        }
        // Applies, in queue order, each command not already in currentState.
        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void setupImage(android.graphics.Bitmap bitmap) {
        SetupImageCommand setupImageCommand = new SetupImageCommand(bitmap);
        // Queued before checking for views, so a setupImage made while nothing is attached is
        // still delivered on attach.
        mViewCommands.beforeApply(setupImageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView view : mViews) {
            // Recording first keeps restoreState from applying this command to the same view
            // again.
            getCurrentState(view).add(setupImageCommand);
            view.setupImage(bitmap);
        }

        // AddToEndStrategy leaves the command queued after it is applied.
        mViewCommands.afterApply(setupImageCommand);
    }

    @Override
    public void onCropModeChanged(com.isseiaoki.simplecropview.CropImageView.CropMode cropMode) {
        OnCropModeChangedCommand onCropModeChangedCommand = new OnCropModeChangedCommand(cropMode);
        // Same queue-then-deliver sequence as setupImage.
        mViewCommands.beforeApply(onCropModeChangedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView view : mViews) {
            getCurrentState(view).add(onCropModeChangedCommand);
            view.onCropModeChanged(cropMode);
        }

        mViewCommands.afterApply(onCropModeChangedCommand);
    }

    @Override
    public void startEditingImage(android.net.Uri uri) {
        StartEditingImageCommand startEditingImageCommand = new StartEditingImageCommand(uri);
        mViewCommands.beforeApply(startEditingImageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView view : mViews) {
            getCurrentState(view).add(startEditingImageCommand);
            view.startEditingImage(uri);
        }

        mViewCommands.afterApply(startEditingImageCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        // Queued even with no view attached, so a view attaching mid-operation still sees the
        // progress call.
        mViewCommands.beforeApply(showProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView view : mViews) {
            getCurrentState(view).add(showProgressCommand);
            view.showProgress();
        }

        mViewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void flipImage(android.graphics.drawable.Drawable drawable) {
        FlipImageCommand flipImageCommand = new FlipImageCommand(drawable);
        // The Drawable is passed by reference; every attached view gets the same object.
        mViewCommands.beforeApply(flipImageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView view : mViews) {
            getCurrentState(view).add(flipImageCommand);
            view.flipImage(drawable);
        }

        mViewCommands.afterApply(flipImageCommand);
    }

    @Override
    public void dismissProgress() {
        DismissProgressCommand dismissProgressCommand = new DismissProgressCommand();
        // If a view attaches after this, replay runs the earlier showProgress and then this
        // command.
        mViewCommands.beforeApply(dismissProgressCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView view : mViews) {
            getCurrentState(view).add(dismissProgressCommand);
            view.dismissProgress();
        }

        mViewCommands.afterApply(dismissProgressCommand);
    }

    @Override
    public void createTab(int tab, boolean selected) {
        // The parameter tab is stored as the command's title field.
        CreateTabCommand createTabCommand = new CreateTabCommand(tab, selected);
        mViewCommands.beforeApply(createTabCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // With two views attached, one createTab call runs on both, and each view's state records
        // the same command.
        for(dratalix.mobi.picArtEditor.presentation.views.activity.PreviewView view : mViews) {
            getCurrentState(view).add(createTabCommand);
            view.createTab(tab, selected);
        }

        mViewCommands.afterApply(createTabCommand);
    }
}
