/*
 * Relays the three AddTextView calls from a presenter to every attached view and keeps a
 * replayable history of them. Each call is wrapped in a command, recorded in mViewCommands,
 * forwarded to the views in mViews, and marked in each view's current-state set. restoreState
 * later replays the history to a view that attaches. All three commands use AddToEndStrategy, so
 * every call is kept in call order.
 */
package dratalix.mobi.picArtEditor.presentation.views.fragment;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.Set;

import dratalix.mobi.picArtEditor.models.Text;

public class AddTextView$$State extends MvpViewState<dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView> implements dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView {
    /**
     * Command history shared by all views; every view method records into it and restoreState
     * replays from it.
     */
    private ViewCommands<dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView> mViewCommands = new ViewCommands<>();

    @Override
    public void restoreState(dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView view, Set<ViewCommand<dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView>> currentState) {
        // An empty history leaves the view as it is; otherwise reapply passes it the recorded
        // commands, with currentState listing those it already received.
        if (!mViewCommands.isEmpty()) {
            mViewCommands.reapply(view, currentState);
        }
    }

    @Override
    public void addText(Text text) {
        AddTextCommand addTextCommand = new AddTextCommand(text);
        // Recording happens before the attached-view check, so a call made with no view attached
        // is still replayed to the next one; in that case the early return also skips afterApply.
        mViewCommands.beforeApply(addTextCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView view : mViews) {
            // The command is marked as received before the view runs, so a later replay to this
            // view does not deliver it a second time.
            getCurrentState(view).add(addTextCommand);
            view.addText(text);
        }

        mViewCommands.afterApply(addTextCommand);
    }

    @Override
    public void onTextColorChanged(int color) {
        OnTextColorChangedCommand onTextColorChangedCommand = new OnTextColorChangedCommand(color);
        mViewCommands.beforeApply(onTextColorChangedCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView view : mViews) {
            getCurrentState(view).add(onTextColorChangedCommand);
            view.onTextColorChanged(color);
        }

        mViewCommands.afterApply(onTextColorChangedCommand);
    }

    @Override
    public void showToastMessage(int messageText) {
        ShowToastMessageCommand showToastMessageCommand = new ShowToastMessageCommand(messageText);
        mViewCommands.beforeApply(showToastMessageCommand);

        if (mViews == null || mViews.isEmpty()) return;

        for (dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView view : mViews) {
            getCurrentState(view).add(showToastMessageCommand);
            view.showToastMessage(messageText);
        }

        mViewCommands.afterApply(showToastMessageCommand);
    }

    /**
     * Keeps the Text argument for replay; two addText calls stay as two commands and replay as two
     * additions in the same order.
     */
    public class AddTextCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView> {
        public final Text text;

        AddTextCommand(Text text) {
            super("addText", AddToEndStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView mvpView) {
            mvpView.addText(text);
            // Marks the replayed command as received, as the direct path in addText does.
            getCurrentState(mvpView).add(this);
        }
    }

    /**
     * Every color change is kept, so after red then blue a replay calls onTextColorChanged with
     * red and then blue, leaving blue.
     */
    public class OnTextColorChangedCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView> {
        public final int color;

        OnTextColorChangedCommand(int color) {
            super("onTextColorChanged", AddToEndStrategy.class);
            this.color = color;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView mvpView) {
            mvpView.onTextColorChanged(color);
            getCurrentState(mvpView).add(this);
        }
    }

    public class ShowToastMessageCommand extends ViewCommand<dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView> {
        public final int messageText;

        ShowToastMessageCommand(int messageText) {
            super("showToastMessage", AddToEndStrategy.class);
            this.messageText = messageText;
        }

        @Override
        public void apply(dratalix.mobi.picArtEditor.presentation.views.fragment.AddTextView mvpView) {
            mvpView.showToastMessage(messageText);
            getCurrentState(mvpView).add(this);
        }
    }
}
