/*
 * Records every call a presenter makes on HomeView and forwards it to each attached view, so views
 * that attach later, such as after recreation, catch up. Each of the four methods builds a command
 * object, queues it in mViewCommands with AddToEndStrategy, then, if any views are attached, marks
 * it as applied per view and calls the view. restoreState hands a view only the queued commands
 * missing from its current-state set.
 */
package dratalix.mobi.picArtEditor.presentation.views.activity;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

public class HomeView$$State extends MvpViewState<dratalix.mobi.picArtEditor.presentation.views.activity.HomeView> implements dratalix.mobi.picArtEditor.presentation.views.activity.HomeView
{

    /**
     * Holds the string resource id passed to showPermissionDenied for replay.
     */
    public class ShowPermissionDeniedCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.HomeView> {
        public final int message;

        ShowPermissionDeniedCommand(int message) {
            super("showPermissionDenied", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.HomeView mvpView) {
            mvpView.showPermissionDenied(message);
            getCurrentState(mvpView).add(this);
        }
    }


    /**
     * Keeps the photo path so startEditing can be repeated on a view that attaches after the call.
     */
    public class StartEditingCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.HomeView> {
        public final String photoPath;

        StartEditingCommand(String photoPath) {
            super("startEditing", AddToEndStrategy.class);
            this.photoPath = photoPath;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.HomeView mvpView) {
            mvpView.startEditing(photoPath);
            getCurrentState(mvpView).add(this);
        }
    }


    /**
     * Keeps the camera Uri; replay passes the same Uri object to the view.
     */
    public class StartCameraCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.HomeView> {
        public final android.net.Uri uri;

        StartCameraCommand(android.net.Uri uri) {
            super("startCamera", AddToEndStrategy.class);
            this.uri = uri;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.HomeView mvpView) {
            mvpView.startCamera(uri);
            getCurrentState(mvpView).add(this);
        }
    }


    /**
     * Has no arguments, so every queued instance replays the same startGallery call.
     */
    public class StartGalleryCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.HomeView> {
        StartGalleryCommand() {
            super("startGallery", AddToEndStrategy.class);
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.activity.HomeView mvpView) {
            mvpView.startGallery();
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Shared queue of all commands in call order; with AddToEndStrategy nothing is removed, so a
     * sequence startGallery then startCamera(u) replays as both calls in that order.
     */
    private ViewCommands<dratalix.mobi.picArtEditor.presentation.views.activity.HomeView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(dratalix.mobi.picArtEditor.presentation.views.activity.HomeView view, Set<ViewCommand<dratalix.mobi.picArtEditor.presentation.views.activity.HomeView>> currentState) {
        // Nothing has been called yet, so there is nothing to replay.
        if (mViewCommands.isEmpty()) {
            return;
        }
        mViewCommands.reapply(view, currentState);
    }

    @Override
    public void startGallery() {
        StartGalleryCommand startGalleryCommand = new StartGalleryCommand();
        // Queued before the view check so the call is not lost while no view is attached.
        mViewCommands.beforeApply(startGalleryCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.HomeView view : mViews) {
            // Marked as applied first so a later restoreState for this view does not run it twice.
            getCurrentState(view).add(startGalleryCommand);
            view.startGallery();
        }

        mViewCommands.afterApply(startGalleryCommand);
    }

    @Override
    public void startCamera(android.net.Uri uri) {
        StartCameraCommand startCameraCommand = new StartCameraCommand(uri);
        // Same pattern as startGallery: queue, then deliver to attached views, then let the
        // strategy finish.
        mViewCommands.beforeApply(startCameraCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.HomeView view : mViews) {
            getCurrentState(view).add(startCameraCommand);
            view.startCamera(uri);
        }

        mViewCommands.afterApply(startCameraCommand);
    }

    @Override
    public void startEditing(String photoPath) {
        StartEditingCommand startEditingCommand = new StartEditingCommand(photoPath);
        mViewCommands.beforeApply(startEditingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.HomeView view : mViews) {
            getCurrentState(view).add(startEditingCommand);
            view.startEditing(photoPath);
        }

        mViewCommands.afterApply(startEditingCommand);
    }

    @Override
    public void showPermissionDenied(int message) {
        ShowPermissionDeniedCommand showPermissionDeniedCommand = new ShowPermissionDeniedCommand(message);
        // The int is queued unchanged, and replaying hands the same id to a view that attaches
        // later.
        mViewCommands.beforeApply(showPermissionDeniedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(dratalix.mobi.picArtEditor.presentation.views.activity.HomeView view : mViews) {
            getCurrentState(view).add(showPermissionDeniedCommand);
            view.showPermissionDenied(message);
        }

        // For AddToEndStrategy this step leaves the queued command in place.
        mViewCommands.afterApply(showPermissionDeniedCommand);
    }
}
