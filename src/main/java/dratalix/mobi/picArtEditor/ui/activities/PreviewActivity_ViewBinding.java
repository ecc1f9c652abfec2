/*
 * Binds PreviewActivity's toolbar, crop tab layout and CropImageView to its fields and routes four
 * buttons to the flip and rotate handlers. Each button view is kept in a field here because the
 * activity holds no reference to it, and unbind needs it to clear the listener. The constructor is
 * marked for the UI thread; after unbind the activity's three view fields are null.
 */
package dratalix.mobi.picArtEditor.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.isseiaoki.simplecropview.CropImageView;

import dratalix.mobi.picArtEditor.R;

public class PreviewActivity_ViewBinding<T extends PreviewActivity> implements Unbinder {
  protected T target;

  private View flipHorizontalButton;

  private View flipVerticalButton;

  private View rotateLeftButton;

  private View rotateRightButton;

  @UiThread
  public PreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_preview, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_crop, "field 'mTabLayout'", TabLayout.class);
    // findRequiredViewAsType both looks up and casts; a view of another class under this id raises
    // an IllegalStateException rather than a ClassCastException.
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'mCropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.button_flip_horizontal, "method 'onClickFlipHorizontal'");
    flipHorizontalButton = view;
    // Each handler is reached through the target captured by this anonymous class, so the listener
    // keeps the activity reachable until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlipHorizontal();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_flip_vertical, "method 'onClickFlipVertical'");
    flipVerticalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlipVertical();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rotate_left, "method 'onClickRotateLeft'");
    rotateLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRotateLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rotate_right, "method 'onClickRotateRight'");
    rotateRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRotateRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws, since target was set to null at the end of the first
    // call.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mCropImageView = null;

    flipHorizontalButton.setOnClickListener(null);
    flipHorizontalButton = null;
    flipVerticalButton.setOnClickListener(null);
    flipVerticalButton = null;
    rotateLeftButton.setOnClickListener(null);
    rotateLeftButton = null;
    rotateRightButton.setOnClickListener(null);
    rotateRightButton = null;

    this.target = null;
  }
}
