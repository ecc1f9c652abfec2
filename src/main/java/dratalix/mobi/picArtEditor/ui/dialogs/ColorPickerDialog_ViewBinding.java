/*
 * Attaches ColorPickerDialog to its layout through Butter Knife: the color RecyclerView goes into
 * the dialog's recyclerView field, and the apply, cancel, RGB and ARGB buttons call onClickApply,
 * onClickCancel, onClickRGB and onClickARGB. The binder keeps the four button views itself so
 * unbind can remove their listeners, then nulls recyclerView and its own target.
 */
package dratalix.mobi.picArtEditor.ui.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;

public class ColorPickerDialog_ViewBinding<T extends ColorPickerDialog> implements Unbinder {
  protected T target;

  private View applyButton;

  private View cancelButton;

  private View rgbButton;

  private View argbButton;

  @UiThread
  public ColorPickerDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // recyclerView is the only field set on the dialog itself; the buttons only get click
    // handlers.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.colorRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description string only feeds the error message thrown when the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.applyColor, "method 'onClickApply'");
    applyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelColor, "method 'onClickCancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rgbButton, "method 'onClickRGB'");
    rgbButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRGB();
      }
    });
    view = Utils.findRequiredView(source, R.id.argbButton, "method 'onClickARGB'");
    argbButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickARGB();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    // Listeners are cleared before target is nulled; the guard above throws when unbind runs
    // twice.
    applyButton.setOnClickListener(null);
    applyButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
    rgbButton.setOnClickListener(null);
    rgbButton = null;
    argbButton.setOnClickListener(null);
    argbButton = null;

    this.target = null;
  }
}
