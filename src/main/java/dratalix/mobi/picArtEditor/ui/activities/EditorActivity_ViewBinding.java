/*
 * Connects EditorActivity's layout to its fields through Butter Knife: the constructor finds the
 * toolbar, undo button, image editor view and fragment container in the source view, stores them
 * on the target, and routes undo clicks to onClickUndo. unbind may run once, after which those
 * four fields are null and the undo listener is gone.
 */
package dratalix.mobi.picArtEditor.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;
import dratalix.mobi.picArtEditor.core.ImageEditorView;

public class EditorActivity_ViewBinding<T extends EditorActivity> implements Unbinder {
  protected T target;

  private View undoButton;

  @UiThread
  public EditorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_editor, "field 'mToolbar'", Toolbar.class);
    // Throws an IllegalStateException quoting this description if the layout has no view with this
    // id, so both the field and the click handler depend on it.
    view = Utils.findRequiredView(source, R.id.button_undo, "field 'mUndoButton' and method 'onClickUndo'");
    target.mUndoButton = Utils.castView(view, R.id.button_undo, "field 'mUndoButton'", Button.class);
    undoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUndo();
      }
    });
    target.mImageEditorView = Utils.findRequiredViewAsType(source, R.id.image_editor_view, "field 'mImageEditorView'", ImageEditorView.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.frame_layout_fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mUndoButton = null;
    target.mImageEditorView = null;
    target.mFragmentContainer = null;

    // Clearing the listener drops its captured reference to the activity.
    undoButton.setOnClickListener(null);
    undoButton = null;

    this.target = null;
  }
}
