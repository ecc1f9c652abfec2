/*
 * Binds the transform fragment's horizontal, straighten and vertical buttons, each to its own
 * click handler on the fragment. The constructor looks up each button by id, keeps it in a field
 * and attaches a listener. Unbind takes the same three buttons in the same order, removes each
 * listener, then drops the target. Nothing is written into the fragment itself, so no fragment
 * fields need clearing.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;

public class TransformFragment_ViewBinding<T extends TransformFragment> implements Unbinder {
  protected T target;

  private View transformHorizontalButton;

  private View transformStraightenButton;

  private View transformVerticalButton;

  @UiThread
  public TransformFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If any of the three ids is missing, findRequiredView throws and the buttons after it are
    // left without listeners.
    view = Utils.findRequiredView(source, R.id.transformHorizontalButton, "method 'onClickTransformHorizontal'");
    transformHorizontalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTransformHorizontal();
      }
    });
    view = Utils.findRequiredView(source, R.id.transformStraightenButton, "method 'onClickTransformStraighten'");
    transformStraightenButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTransformStraighten();
      }
    });
    view = Utils.findRequiredView(source, R.id.transformVerticalButton, "method 'onClickTransformVertical'");
    transformVerticalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTransformVertical();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The button fields are non-null whenever target is, since the constructor sets them together
    // and this method clears them together.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    transformHorizontalButton.setOnClickListener(null);
    transformHorizontalButton = null;
    transformStraightenButton.setOnClickListener(null);
    transformStraightenButton = null;
    transformVerticalButton.setOnClickListener(null);
    transformVerticalButton = null;

    target = null;
  }
}
