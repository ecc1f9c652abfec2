/*
 * Finds the adjustment fragment's minimum, current and maximum value labels and its
 * DiscreteSeekBar in the given view, and stores them in the fragment. Nothing listens for events
 * here. Unbind nulls the four fields and the target, and refuses a second call.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ImageAdjustmentFragment_ViewBinding<T extends ImageAdjustmentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ImageAdjustmentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mMinValueTextView = Utils.findRequiredViewAsType(source, R.id.minValueTextView, "field 'mMinValueTextView'", TextView.class);
    target.mCurrentValueTextView = Utils.findRequiredViewAsType(source, R.id.currentValueTextView, "field 'mCurrentValueTextView'", TextView.class);
    target.mMaxValueTextView = Utils.findRequiredViewAsType(source, R.id.maxValueTextView, "field 'mMaxValueTextView'", TextView.class);
    // The type check throws if the layout holds some other kind of view at this id.
    target.mToolSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_adjust, "field 'mToolSeekBar'", DiscreteSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field once into a local, so the null check and the clearing below act on the same
    // object.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMinValueTextView = null;
    target.mCurrentValueTextView = null;
    target.mMaxValueTextView = null;
    target.mToolSeekBar = null;

    this.target = null;
  }
}
