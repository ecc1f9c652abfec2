/*
 * The constructor stores the EditText in the fragment and gives each of the three buttons a
 * listener that calls the matching fragment method. One local, view, is reused for each lookup,
 * while each button is also kept in its own field because unbind needs all three to detach their
 * listeners. After unbind the target is null, so a second call throws IllegalStateException.
 */
package dratalix.mobi.picArtEditor.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dratalix.mobi.picArtEditor.R;

/**
 * Binds the edit text and three buttons: add text, text colour, and font.
 */
public class TextFragment_ViewBinding<T extends TextFragment> implements Unbinder {
  protected T target;

  private View addTextButton;

  private View selectTextColorButton;

  private View selectFontButton;

  @UiThread
  public TextFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'mEditText'", EditText.class);
    View view;
    // findRequiredView throws if the id is missing; the description names the handler method, not
    // a field, so the error points at the click binding.
    view = Utils.findRequiredView(source, R.id.addTextButton, "method 'onClickAddText'");
    addTextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddText();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectTextColorButton, "method 'onClickTextColorButton'");
    selectTextColorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextColorButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectFontButton, "method 'onClickFontButton'");
    selectFontButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditText = null;

    // Each listener is removed before its field is nulled, since that field is the last handle on
    // the button.
    addTextButton.setOnClickListener(null);
    addTextButton = null;
    selectTextColorButton.setOnClickListener(null);
    selectTextColorButton = null;
    selectFontButton.setOnClickListener(null);
    selectFontButton = null;

    this.target = null;
  }
}
