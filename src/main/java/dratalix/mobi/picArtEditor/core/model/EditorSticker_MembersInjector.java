/*
 * Dagger members injector that fills an EditorSticker's mEditorFrame field from a provider fixed
 * at construction. injectMembers rejects a null instance and calls get() on every injection, so
 * whether stickers share one frame depends on how the provider scopes EditorFrame.
 */
package dratalix.mobi.picArtEditor.core.model;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorSticker_MembersInjector implements MembersInjector<EditorSticker> {
  private final Provider<EditorFrame> mEditorFrameProvider;

  public EditorSticker_MembersInjector(Provider<EditorFrame> mEditorFrameProvider) {
    assert mEditorFrameProvider != null;
    this.mEditorFrameProvider = mEditorFrameProvider;
  }

  public static MembersInjector<EditorSticker> create(Provider<EditorFrame> mEditorFrameProvider) {
    return new EditorSticker_MembersInjector(mEditorFrameProvider);
  }

  @Override
  public void injectMembers(EditorSticker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEditorFrame = mEditorFrameProvider.get();
  }

  /**
   * Static form taking the provider per call; it has no explicit null guard, so a null instance
   * ends in a NullPointerException without the message.
   */
  public static void injectMEditorFrame(
      EditorSticker instance, Provider<EditorFrame> mEditorFrameProvider) {
    instance.mEditorFrame = mEditorFrameProvider.get();
  }
}
