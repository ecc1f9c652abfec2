/*
 * Puts the drawing fragment's sizes and colours RecyclerViews from an inflated view into the
 * fragment's fields, and clears them on unbind. The constructor must run before the fragment uses
 * those fields, and unbind may run once after it.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;

public class DrawingFragment_ViewBinding<T extends DrawingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DrawingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the quoted text names the
    // field in that error.
    target.mSizesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_sizes, "field 'mSizesRecyclerView'", RecyclerView.class);
    target.mColorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_colors, "field 'mColorsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSizesRecyclerView = null;
    target.mColorsRecyclerView = null;

    this.target = null;
  }
}
