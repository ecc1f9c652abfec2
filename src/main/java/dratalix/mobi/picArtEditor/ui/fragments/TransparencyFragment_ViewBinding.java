/*
 * Binds the transparency fragment's seek bar and current-value label to fields on the fragment,
 * and sends the apply and cancel buttons to onClickApply and onClickCancel. The two buttons are
 * held here, not in the fragment, so that unbind can remove their listeners. Unbind then nulls the
 * fragment's two fields and the target, and throws if it has already run.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class TransparencyFragment_ViewBinding<T extends TransparencyFragment> implements Unbinder {
  protected T target;

  private View applyButton;

  private View cancelButton;

  @UiThread
  public TransparencyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Both lookups check the view's type, so the layout must hold a DiscreteSeekBar and a TextView
    // at these ids, or binding fails with an error naming the field.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.transparencySeekBar, "field 'mSeekBar'", DiscreteSeekBar.class);
    target.mCurrentValueTextView = Utils.findRequiredViewAsType(source, R.id.transparencyCurrentValueTextView, "field 'mCurrentValueTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.transparencyApplyButton, "method 'onClickApply'");
    applyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.transparencyCancelButton, "method 'onClickCancel'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSeekBar = null;
    target.mCurrentValueTextView = null;

    applyButton.setOnClickListener(null);
    applyButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;

    this.target = null;
  }
}
