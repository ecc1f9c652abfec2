/*
 * Hooks HomeActivity's camera and gallery buttons to onClickCamera and onClickGallery through
 * Butter Knife; no views are stored on the activity, only the two button references kept here so
 * unbind can detach their listeners.
 */
package dratalix.mobi.picArtEditor.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  private View cameraButton;

  private View galleryButton;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_camera, "method 'onClickCamera'");
    cameraButton = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // it, so a quick double tap runs onClickCamera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_button, "method 'onClickGallery'");
    galleryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    cameraButton.setOnClickListener(null);
    cameraButton = null;
    galleryButton.setOnClickListener(null);
    galleryButton = null;

    this.target = null;
  }
}
