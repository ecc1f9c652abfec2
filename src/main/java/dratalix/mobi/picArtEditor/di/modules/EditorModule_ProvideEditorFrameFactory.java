/*
 * Dagger factory for EditorModule.provideEditorFrame. Each get calls the module again, so each
 * injected sticker or text receives a separate frame, and a null result fails with a
 * NullPointerException.
 */
package dratalix.mobi.picArtEditor.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dratalix.mobi.picArtEditor.core.model.EditorFrame;

public final class EditorModule_ProvideEditorFrameFactory implements Factory<EditorFrame> {
  private final EditorModule module;

  public EditorModule_ProvideEditorFrameFactory(EditorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditorFrame get() {
    return Preconditions.checkNotNull(
        module.provideEditorFrame(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditorFrame> create(EditorModule module) {
    return new EditorModule_ProvideEditorFrameFactory(module);
  }
}
