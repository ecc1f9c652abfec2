/*
 * Dagger members injector that fills an EditorText's mEditorFrame field from a provider fixed at
 * construction. injectMembers rejects a null instance and calls get() on every injection, so
 * whether text items share one frame depends on the provider's scoping.
 */
package dratalix.mobi.picArtEditor.core.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorText_MembersInjector implements MembersInjector<EditorText> {
  private final Provider<EditorFrame> mEditorFrameProvider;

  public EditorText_MembersInjector(Provider<EditorFrame> mEditorFrameProvider) {
    assert mEditorFrameProvider != null;
    this.mEditorFrameProvider = mEditorFrameProvider;
  }

  public static MembersInjector<EditorText> create(Provider<EditorFrame> mEditorFrameProvider) {
    return new EditorText_MembersInjector(mEditorFrameProvider);
  }

  @Override
  public void injectMembers(EditorText instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEditorFrame = mEditorFrameProvider.get();
  }

  /**
   * Static form taking the provider per call; it has no explicit null guard, so a null instance
   * ends in a plain NullPointerException.
   */
  public static void injectMEditorFrame(
      EditorText instance, Provider<EditorFrame> mEditorFrameProvider) {
    instance.mEditorFrame = mEditorFrameProvider.get();
  }
}
