/*
 * Sends taps on the linear and radial tilt-shift buttons to the fragment's onClickLinear and
 * onClickRadial. No views are stored in the fragment, so unbind only detaches both listeners and
 * forgets the target; calling it again throws.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;

public class TiltShiftFragment_ViewBinding<T extends TiltShiftFragment> implements Unbinder {
  protected T target;

  private View linearTiltShiftButton;

  private View radialTiltShiftButton;

  @UiThread
  public TiltShiftFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_linear_tilt_shift, "method 'onClickLinear'");
    linearTiltShiftButton = view;
    // The anonymous listener captures the final constructor parameter target, not the field, so it
    // keeps calling the fragment until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinear();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_radial_tilt_shift, "method 'onClickRadial'");
    radialTiltShiftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRadial();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checks the field directly; nulling it at the end of unbind is what makes a repeated call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    linearTiltShiftButton.setOnClickListener(null);
    linearTiltShiftButton = null;
    radialTiltShiftButton.setOnClickListener(null);
    radialTiltShiftButton = null;

    target = null;
  }
}
