/*
 * Connects the albums fragment to its layout. The constructor copies the album list and the
 * empty-state layout into fragment fields and sends taps on the take-photo button to
 * onClickTakePhoto. The button is kept in a field only so that unbind can detach its listener;
 * unbind then clears every reference, and a second call throws.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;

public class GalleryAlbumsFragment_ViewBinding<T extends GalleryAlbumsFragment> implements Unbinder {
  protected T target;

  private View takePhotoButton;

  @UiThread
  public GalleryAlbumsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_albums, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoImagesLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_no_images, "field 'mNoImagesLinearLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_take_photo, "method 'onClickTakePhoto'");
    takePhotoButton = view;
    // DebouncingOnClickListener ignores further clicks until the view's message queue has run
    // once, so a rapid double tap calls onClickTakePhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTakePhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mNoImagesLinearLayout = null;

    // Removing the listener drops the anonymous class that holds the fragment, so the button no
    // longer keeps the fragment reachable.
    takePhotoButton.setOnClickListener(null);
    takePhotoButton = null;

    this.target = null;
  }
}
